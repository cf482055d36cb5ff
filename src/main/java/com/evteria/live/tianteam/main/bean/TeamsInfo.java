/*
 * Gson payload for one page of ranked teams: the team list, which list type it is, and whether
 * more pages exist. onConverted runs each team's own conversion.
 */
package com.evteria.live.tianteam.main.bean;

import com.google.gson.annotations.SerializedName;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.util.ArrayList;

public class TeamsInfo implements DataConvert, DataProtocol {
    /**
     * rankType codes. Any value other than 0 or 1 makes both isRecommand and isWeekly false.
     */
    private static final int RECOMMAND = 0;
    private static final int WEEKLY = 1;
    @SerializedName("groupDetails")
    public ArrayList<TeamInfo> groupDetails;

    @SerializedName("rankType")
    private int rankType;

    @SerializedName("more")
    public boolean hasMore;

    public boolean isWeekly(){
        return rankType == WEEKLY;
    }

    public boolean isRecommand(){
        return rankType == RECOMMAND;
    }

    /**
     * Lets the caller replace the "rankType" value that came from the server.
     */
    public void setRankType(int rankType){
        this.rankType = rankType;
    }
    @Override
    public void onConverted() {
        if (groupDetails != null) {
            // The loop stops at the first element that is not a DataConvert, including a null one.
            // Teams after it stay unconverted.
            for (TeamInfo teamInfo : groupDetails) {
                if (!(teamInfo instanceof DataConvert)) {
                    return;
                }

                ((DataConvert) teamInfo).onConverted();
            }
        }
    }
}
