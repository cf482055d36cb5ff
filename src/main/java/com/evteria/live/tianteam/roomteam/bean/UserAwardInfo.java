/*
 * Holds one ranked team row as Gson maps it; onConverted does nothing, so name, icon and award may
 * stay null, and the adapter checks award itself.
 */
package com.evteria.live.tianteam.roomteam.bean;

import com.google.gson.annotations.SerializedName;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.util.List;

public class UserAwardInfo implements DataConvert, DataProtocol {

    @SerializedName("gid")
    public long gid;

    @SerializedName("name")
    public String name;

    @SerializedName("owner")
    public long owner;

    @SerializedName("icon")
    public String icon;

    @SerializedName("ownerName")
    public String ownerName;

    /**
     * A long, and the adapter formats it as a string for display.
     */
    @SerializedName("contributionValue")
    public long contributionValue;

    @SerializedName("award")
    public List<String> award;

    @SerializedName("ownerIsLive")
    public boolean ownerIsLive;

    @Override
    public void onConverted() {

    }
}
