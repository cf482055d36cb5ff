/*
 * Synchronous wrappers for the music service calls. Each method builds a protobuf request carrying
 * the current account's uid and wraps its bytes in a PacketData under a fixed command name. It
 * sends the packet with sendSync and a timeout of 10000, then parses the reply bytes into the
 * matching response type. A missing reply or one that fails to parse yields null, so every caller
 * must handle null. Because sendSync hands back the reply directly, each call waits on the calling
 * thread.
 */
package com.evteria.live.editor.music;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Music2.DisLoveMscReq;
import com.evteria.live.proto.Music2.DisLoveMscRsp;
import com.evteria.live.proto.Music2.GetChannelListReq;
import com.evteria.live.proto.Music2.GetChannelListRsp;
import com.evteria.live.proto.Music2.GetMscListByChannelIdReq;
import com.evteria.live.proto.Music2.GetMscListByChannelIdRsp;
import com.evteria.live.proto.Music2.GetMyLoveListReq;
import com.evteria.live.proto.Music2.GetMyLoveListRsp;
import com.evteria.live.proto.Music2.GetMyRcmdListReq;
import com.evteria.live.proto.Music2.GetMyRcmdListRsp;
import com.evteria.live.proto.Music2.LoveMscReq;
import com.evteria.live.proto.Music2.LoveMscRsp;

import java.io.IOException;

public class MusicRequests {

    /**
     * 获取音乐channel列表数据
     */
    public static GetChannelListRsp getChannelList() {
        // The request carries just the uid and has no paging fields.
        GetChannelListReq req =
                new GetChannelListReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.music.getchannellist");
        data.setData(req.toByteArray());
        // A null reply skips parsing and falls through to return null below.
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                // An IOException from parseFrom is caught and dropped, so a malformed reply also
                // ends in the null return.
                return GetChannelListRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }

        return null;
    }

    /**
     * 根据channel id获取音乐列表数据
     */
    public static GetMscListByChannelIdRsp getMscListByChannelId(int channelType, int startIndex) {
        // Pages through one channel: channelType picks the channel, startIndex is widened to long
        // and the limit is fixed at 10. A caller wanting a later page must advance startIndex
        // itself.
        GetMscListByChannelIdReq req =
                new GetMscListByChannelIdReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setChannelType(channelType)
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setStartIndex((long) startIndex)
                        .setLimit(10)
                        .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.music.getmsclist2channel");
        data.setData(req.toByteArray());
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                return GetMscListByChannelIdRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }
        // Here null covers both the no-reply case and the parse-failure case.
        return null;
    }

    /**
     * 获取个人推荐歌曲列表
     */
    public static GetMyRcmdListRsp getMyRcmdList(int startIndex) {
        // Uses the same paging fields as the channel query, start index plus a fixed limit of 10,
        // but has no channel type.
        GetMyRcmdListReq req =
                new GetMyRcmdListReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setStartIndex((long) startIndex)
                        .setLimit(10)
                        .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.music.getmyrcmdlist");
        data.setData(req.toByteArray());
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                return GetMyRcmdListRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }

        return null;
    }

    /**
     * 获取用喜爱列表
     */
    public static GetMyLoveListRsp getMyLoveList(int startIndex) {
        // Paged the same way as the other list calls, with a start index and a limit of 10.
        GetMyLoveListReq req =
                new GetMyLoveListReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setStartIndex((long) startIndex)
                        .setLimit(10)
                        .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.music.getmylovelist");
        data.setData(req.toByteArray());
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                return GetMyLoveListRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }

        return null;
    }

    /**
     * 加入喜爱
     */
    public static LoveMscRsp loveMsc(int id) {
        // The music id is sent as mid alongside the uid. The raw response is returned, and null
        // means no usable reply came back.
        LoveMscReq req =
                new LoveMscReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setMid(id)
                        .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.music.love");
        data.setData(req.toByteArray());
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                return LoveMscRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * 取消喜爱
     */
    public static DisLoveMscRsp disLoveMsc(int id) {
        // Mirrors loveMsc field for field; only the request type, the response type and the
        // command differ.
        DisLoveMscReq req =
                new DisLoveMscReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .setMid(id)
                        .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.music.dislove");
        data.setData(req.toByteArray());
        PacketData reponseData = PacketSender.getInstance().sendSync(data, 10000);

        if (reponseData != null) {
            try {
                return DisLoveMscRsp.parseFrom(reponseData.getData());
            } catch (IOException e) {
            }
        }
        return null;
    }

}
