/*
 * Carries the user's team info and the seat list from one response. onConverted passes the
 * post-parse hook on to the team info and then to each seat in list order.
 */
package com.evteria.live.tianteam.roomteam.bean;

import com.google.gson.annotations.SerializedName;
import com.evteria.live.tianteam.main.bean.MyTeamInfo;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.util.List;

public class SeatsInfo implements DataConvert, DataProtocol {

    @SerializedName("userGroupInfo")
    public MyTeamInfo userGroupInfo;

    @SerializedName("seatInfoDetails")
    public List<SeatDetailInfo> seatDetailInfoDetails;

    @Override
    public void onConverted() {
        if (userGroupInfo instanceof DataConvert) {
            ((DataConvert) userGroupInfo).onConverted();
        }
        if (seatDetailInfoDetails != null) {
            for (SeatDetailInfo data : seatDetailInfoDetails) {
                // A null element fails this check and ends the loop, so the seats after it are not
                // converted.
                if (!(data instanceof DataConvert)) {
                    break;
                }
                ((DataConvert) data).onConverted();
            }
        }
    }
}
