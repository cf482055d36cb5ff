/*
 * Fetches live-room titles for a user from the server through a blocking MiLink request with a
 * 10-second timeout. getTitleModels turns a successful reply into one RoomTitleModel per
 * TitleInfo, keeping the server's order.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.room.model.RoomTitleModel;
import com.evteria.live.proto.Live.GetTitleListReq;
import com.evteria.live.proto.Live.GetTitleListRsp;
import com.evteria.live.proto.Live.TitleInfo;

import java.util.ArrayList;
import java.util.List;

public class TitleListDataSource {
    private final static String TAG = "k";
    
    /***
     * 从后台拉取直播标题
     */
    public GetTitleListRsp getTitleList(long uuid, List<Integer> sources) {
        GetTitleListRsp getTitleListRsp = null;
        // A uuid of zero or less, or null or empty sources, is logged and returns null before any
        // request is sent.
        if (uuid <= 0 || sources == null || sources.size() <= 0) {
            Logger.logError(TAG + "获取title 失败,uuid: " + uuid + " souce");
            return null;
        }

        GetTitleListReq req = new GetTitleListReq.Builder()
                .setUuid(uuid)
                .addAllSource(sources)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.gettitlelist");
        data.setData(req.toByteArray());

        // Blocks up to 10000 ms. The result stays null if no reply or no data arrives, or if
        // parsing throws.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData != null && rspData.getData() != null) {
            try {
                getTitleListRsp = GetTitleListRsp.parseFrom(rspData.getData());
            } catch (Exception e) {
                Logger.logError(TAG + " getTitleListRsp " + e);
            }
        }

        return getTitleListRsp;
    }

    /***
     * 从后台获取titleinfo
     */
    public List<RoomTitleModel> getTitleModels(long uuid, List<Integer> sources) {
        GetTitleListRsp rsp = getTitleList(uuid, sources);
        // Models are built only when retCode is 0 and the title list is non-empty. A failure and
        // an empty list both return null, so callers can't tell them apart.
        if (rsp != null && rsp.getRetCode().intValue() == 0) {
            List<TitleInfo> titleInfoList = rsp.getTitleInfoList();

            if (titleInfoList != null && titleInfoList.size() > 0) {
                List<RoomTitleModel> titleModelList = new ArrayList<>(titleInfoList.size());

                for (TitleInfo titleInfo : titleInfoList) {
                    RoomTitleModel model = new RoomTitleModel(titleInfo);
                    titleModelList.add(model);
                }

                return titleModelList;
            }
        }

        return null;
    }
}
