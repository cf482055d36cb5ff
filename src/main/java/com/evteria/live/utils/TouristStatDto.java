/*
 * Serializable record of where a visitor came from: channel, section, tab, whether a scheme link
 * was used, and other sources. toString packs it into five dash-separated fields.
 */
package com.evteria.live.utils;

import java.io.Serializable;

public class TouristStatDto implements Serializable {
    // 起始来源 频道ID
    long fromChannelId;
    // 起始来源 分区ID
    long fromSectionId;
    // 起始来源 模式 TabId
    int fromTabId;
    // 是否从 scheme 链接进来
    boolean fromScheme;
    // 其他渠道进来的
    int fromOthers;

    public TouristStatDto() {

    }

    public TouristStatDto(long fromChannelId, long fromSectionId, int fromTabId, boolean fromScheme, int fromOthers ) {
        this.fromChannelId = fromChannelId;
        this.fromSectionId = fromSectionId;
        this.fromTabId = fromTabId;
        this.fromScheme = fromScheme;
        this.fromOthers = fromOthers;
    }

    /**
     * Zero channel, section and tab ids are left blank, the scheme flag becomes 1 or 0, and
     * fromOthers is always printed. Example: channel 12, section 0, tab 3, from scheme, others 0
     * gives 12--3-1-0.
     */
    @Override
    public String toString() {
        String ret = "";
        if (fromChannelId != 0) {
            ret += fromChannelId;
        }

        ret += "-";
        if (fromSectionId != 0) {
            ret += fromSectionId;
        }

        ret += "-";
        if (fromTabId != 0) {
            ret += fromTabId;
        }

        ret += "-";
        if (fromScheme) {
            ret += "1";
        } else {
            ret += "0";
        }

        ret += "-";
        ret += fromOthers;
        return ret;
    }
}
