/*
 * Static helpers that build red-envelope protobuf requests and send each one synchronously through
 * PacketSender, under its own command name, with a 10-second timeout. Each reply is parsed into
 * the matching response type. All four calls share one shape: build the request, wrap its bytes in
 * PacketData, block on sendSync, then parse. Any exception while reading or parsing the reply,
 * including a null response, is caught and the method returns null. RedPacketPresenter calls the
 * grab methods on the io scheduler because they block.
 */
package com.evteria.live.redpacket;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopReq;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopRsp;
import com.evteria.live.proto.RedEnvelope.GetRedEnvelopSettingReq;
import com.evteria.live.proto.RedEnvelope.GetRedEnvelopSettingRsp;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopReq;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.proto.RedEnvelope.Platform;

public class RedPacketManager {

    public static String tag = "RedPacketManager";

    /**
     * Grabs the envelope with id rid for the logged-in user's uuid. It returns null rather than
     * throwing when no usable reply arrives.
     */
    public static GrabEnvelopRsp grabEnvelope(String rid) {
        GrabEnvelopReq req = new GrabEnvelopReq.Builder()
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .setRedEnvelopId(rid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.bank.grabenvelop");
        data.setData(req.toByteArray());
        Logger.logVerboseTagged(tag, "grabRedEnvelope request:" + req.toString());

        // Blocks the calling thread for up to 10 * 1000 ms, which is 10 seconds.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);

        GrabEnvelopRsp rsp = null;
        try {
            rsp = GrabEnvelopRsp.parseFrom(response.getData());
            Logger.logVerboseTagged(tag, "grabRedEnvelope response:" + rsp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rsp;
    }

    /**
     * Works like grabEnvelope but sets request source 1 and uses its own command.
     * RedPacketPresenter uses it when isInnerEnvelope is true.
     */
    public static GrabEnvelopRsp grabInnerEnvelope(String rid) {
        GrabEnvelopReq req = new GrabEnvelopReq.Builder()
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .setRedEnvelopId(rid)
                .setRequestSource(1)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.bank.innergrabenvelop");
        data.setData(req.toByteArray());
        Logger.logVerboseTagged(tag, "grabRedEnvelope request:" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);

        GrabEnvelopRsp rsp = null;
        try {
            rsp = GrabEnvelopRsp.parseFrom(response.getData());
            Logger.logVerboseTagged(tag, "grabRedEnvelope response:" + rsp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rsp;
    }

    /**
     * Creates an envelope of packageCnt packages holding gemCount gems in roomId. Push is
     * requested for every type except 3. The current time in milliseconds serves as the client id,
     * so two calls in the same millisecond share one id. The user id here comes from
     * MyUserInfoManager, not from AccountManager2 as in the other calls.
     */
    public static CreateRedEnvelopRsp createEnvelope(long zuid, String roomId, String wish, int gemCount, int ambientCount, int packageCnt, int type) {
        CreateRedEnvelopReq req = new CreateRedEnvelopReq.Builder()
                .setUserId(MyUserInfoManager.getInstance().getUid())
                .setZuid(zuid)
                .setRoomId(roomId)
                .setPackageCnt(packageCnt)
                .setType(type)
                .setMsg(wish)
                .setNeedPush(type != 3)
                .setClientId(String.valueOf(System.currentTimeMillis()))
                .setGemCnt(gemCount)
                .setPlatform(Platform.ANDROID)
                .setViewerCnt(ambientCount)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.bank.createnvelop");
        data.setData(req.toByteArray());
        Logger.logDebugTagged(tag, "grabRedEnvelope request:" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);

        CreateRedEnvelopRsp rsp = null;
        // Unlike the grab calls, a parse failure here is swallowed without printing a stack trace.
        try {
            rsp = CreateRedEnvelopRsp.parseFrom(response.getData());
            Logger.logDebugTagged(tag, "grabRedEnvelope response:" + rsp);
        } catch (Exception e) {
        }

        return rsp;
    }

    /**
     * Fetches the settings that RedEnvelopeSettingTask applies, for the given zuid and the Android
     * platform.
     */
    public static GetRedEnvelopSettingRsp fetchEnvelopSetting(long zuid) {
        GetRedEnvelopSettingReq req = new GetRedEnvelopSettingReq.Builder()
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .setZuid(zuid)
                .setPlatform(Platform.ANDROID)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.bank.getenvelopsetting");
        data.setData(req.toByteArray());
        Logger.logDebugTagged(tag, "grabRedEnvelopeSetting request:" + req.toString());

        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);

        GetRedEnvelopSettingRsp rsp = null;
        try {
            rsp = GetRedEnvelopSettingRsp.parseFrom(response.getData());
            Logger.logDebugTagged(tag, "grabRedEnvelopeSetting response:" + rsp);
        } catch (Exception e) {
        }

        return rsp;
    }

}
