/*
 * Extends the image entry with a UI variant code and optional extra data holding three image URLs
 * and a join count. Its getters fall back to 10 and empty strings when the extra data is absent.
 */
package com.evteria.live.michannel.smallvideo.model;

import com.common.log.MyLog;
import com.evteria.live.proto.CommonChannel.ImageData;
import com.evteria.live.proto.CommonChannel.ImageExtData;

public class NearVideoEntryItem extends ImageItem {
    private int extUi;
    private ImageExtData extData;

    /**
     * Runs the no-argument ImageItem constructor, so every field except type stays at its default
     * and extData is null.
     */
    public NearVideoEntryItem() {
        type = 4;
    }

    public NearVideoEntryItem(ImageData data) {
        super(data);
        extUi = data.getExtUi();
        // Set after super(data), which would otherwise leave ImageItem's code 2.
        type = 4;
        if (data.hasExtData()) {
            extData = data.getExtData();
            MyLog.w(tag, " init"
                    + " url1 : " + extData.getImage1()
                    + " url2： " + extData.getImage2()
                    + " url3: " + extData.getImage3()
                    + " num: " + extData.getJoinNum());
        } else {
            MyLog.v(tag, " NearVideoEntranceModel extData is null");
        }
    }

    public int getJoinNum() {
        return extData != null ? extData.getJoinNum() : 10;
    }

    public String getImage1() {
        return extData != null ? extData.getImage1() : "";
    }

    public String getImage2() {
        return extData != null ? extData.getImage2() : "";
    }

    public String getImage3() {
        return extData != null ? extData.getImage3() : "";
    }

    public int getExtUi() {
        return extUi;
    }

    /**
     * Static helpers compare a code, such as the one from getExtUi, against the values 1 and 2.
     */
    public static boolean isTypeOne(int extUi) {
        return extUi == 1;
    }

    public static boolean isTypeTwo(int extUi) {
        return extUi == 2;
    }
}
