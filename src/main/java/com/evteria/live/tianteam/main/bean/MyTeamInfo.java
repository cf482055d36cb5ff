/*
 * Gson payload for the user's own team. onConverted first forwards conversion to the nested
 * TeamInfo, then writes the join status onto it.
 */
package com.evteria.live.tianteam.main.bean;

import com.google.gson.annotations.SerializedName;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

public class MyTeamInfo implements DataConvert, DataProtocol {
    @SerializedName("staffGrade")
    public int staffGrade;

    @SerializedName("joinGroupStatus")
    public int joinGroupStatus;

    @SerializedName("myGroup")
    public TeamInfo teamDetail;

    @Override
    public void onConverted() {
        if (teamDetail instanceof DataConvert) {
            ((DataConvert) teamDetail).onConverted();
        }
        // The join status the server sends (1 under review, 2 joined) is the team's verify status.
        if (teamDetail != null && joinGroupStatus > 0) {
            teamDetail.setCreateOrJoinTeamVerifyStatus(joinGroupStatus);
        }
    }

    /**
     * True when the response has no "myGroup" object.
     */
    public boolean isEmptyObj() {
        return teamDetail == null;
    }
}
