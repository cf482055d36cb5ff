/*
 * Holds one member's live room entry from a response and, once conversion finishes, replaces a
 * null or empty anchor nickname or schema URL with an empty string, so readers never see null
 * there.
 */
package com.evteria.live.tianteam.detail.bean;

import android.text.TextUtils;

import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

public class LiveRoom implements DataConvert, DataProtocol {
    public String anchorNickname;
    public String liveId;
    public String schemaUrl;
    public int currentMemberCnt;
    public long anchorAvatar; // 主播头像
    public long zuid; //主播uuid

    @Override
    public void onConverted() {
        // 不接受null数据
        if (TextUtils.isEmpty(anchorNickname)) {
            anchorNickname = "";
        }
        if (TextUtils.isEmpty(schemaUrl)) {
            schemaUrl = "";
        }
    }
}
