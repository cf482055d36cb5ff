/*
 * Gson payload for the rank page: the user's team, one rank list and the user's config.
 * onConverted passes conversion down to the first two.
 */
package com.evteria.live.tianteam.main.bean;

import com.google.gson.annotations.SerializedName;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

public class RankListInfo implements DataConvert, DataProtocol {
    @SerializedName("userGroupInfo")
    public MyTeamInfo userGroupInfo;

    @SerializedName("rank")
    public TeamsInfo rank;

    @SerializedName("userConfig")
    public UserConfigInfo userConfigInfo;

    @Override
    public void onConverted() {
        if (userGroupInfo instanceof DataConvert) {
            ((DataConvert) userGroupInfo).onConverted();
        }

        // userConfigInfo is not converted here; its onConverted is empty anyway.
        if(rank != null && rank instanceof DataConvert){
            ((DataConvert) rank).onConverted();
        }
    }
}
