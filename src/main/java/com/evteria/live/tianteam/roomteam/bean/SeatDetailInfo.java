/*
 * Holds one seat entry as Gson maps it from JSON. A shared EMPTY instance keeps gid at 0, so
 * isEmptySeatInfo reports it as a placeholder, and onConverted replaces a missing name with an
 * empty string.
 */
package com.evteria.live.tianteam.roomteam.bean;

import com.google.gson.annotations.SerializedName;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

public class SeatDetailInfo implements DataConvert, DataProtocol {

    /**
     * One instance serves every placeholder seat; its fields are public and writable, and a change
     * shows in every use of EMPTY.
     */
    public static final SeatDetailInfo EMPTY = new SeatDetailInfo();

    @SerializedName("gid")
    public long gid;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("memberInRoomCnt")
    public int memberInRoomCnt;

    @SerializedName("owner")
    public long owner;

    @SerializedName("currentNum")
    public int currentNum;

    @SerializedName("numberOfMemberInRoom")
    public int numberOfMemberInRoom;

    @SerializedName("contributionValue")
    public int contributionValue;

    @SerializedName("ownerName")
    public String ownerName;

    @SerializedName("limit")
    public int limit;

    public boolean isEmptySeatInfo() {
        // Any seat whose gid is 0, whether parsed or left at the default, counts as empty.
        return gid == 0;
    }

    @Override
    public void onConverted() {
        if (name == null) {
            name = "";
        }
    }
}
