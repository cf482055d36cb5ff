/*
 * Wraps the award row list read from the awardItems key; it has no post-parse hook, so no
 * onConverted is passed on to its rows here.
 */
package com.evteria.live.tianteam.roomteam.bean;

import com.google.gson.annotations.SerializedName;
import com.xiaomi.http.DataProtocol;

import java.util.List;

public class UserAwardInfos implements DataProtocol {

    @SerializedName("awardItems")
    public List<UserAwardInfo> userAwardInfoList;
}
