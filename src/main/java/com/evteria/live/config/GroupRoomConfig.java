/*
 * Gson model in which lastWeekRewardVisible stays true when the JSON lacks showLastWeekReward.
 */
package com.evteria.live.config;

import com.google.gson.annotations.SerializedName;

public class GroupRoomConfig {
    @SerializedName("showLastWeekReward")
    public boolean lastWeekRewardVisible = true;
}
