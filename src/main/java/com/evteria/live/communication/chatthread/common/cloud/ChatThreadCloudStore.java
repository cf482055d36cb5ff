/*
 * Wraps the chat-thread server calls. Each static method builds a protobuf request, serializes it
 * into a PacketData under a command string, and sends it with PacketSender.sendSync and a timeout
 * argument of 10 * 1000 = 10,000 ms. The reply body is then parsed into the matching response
 * type. A null packet, a null body or a caught parse exception ends in null, or in false for
 * sayHello. The class has no fields. The two sync calls read stored timestamps without writing
 * them, and sayHello writes a preference only on success.
 */
package com.evteria.live.communication.chatthread.common.cloud;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.channel.proto.MiTalkChatMessage.AckGreetThreadsRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.AckGreetThreadsResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatUserSetting;
import com.xiaomi.channel.proto.MiTalkChatMessage.DeleteThreadRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.DeleteThreadResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SayHelloMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SayHelloMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SetChatUserSettingRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SetChatUserSettingResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncChatThreadsRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncChatThreadsResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncGreetThreadsRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncGreetThreadsResponse;

import java.io.IOException;

public class ChatThreadCloudStore {

    /**
     * 同步会话列表
     */
    public static SyncChatThreadsResponse syncChatThreads() {
        // The user id comes from AccountManager2 here, while setChatUserSetting, syncGreetThreads
        // and ackGreetThread use MyUserInfoManager's uid.
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        // This falls back to 0 when the key was never stored. Nothing in this method updates the
        // key, so repeated calls send the same timestamp until other code changes it.
        long syncChatThreadTime = LiveSettings.getLong("sync_chat_thread_timestamp", 0);
        SyncChatThreadsRequest request = new SyncChatThreadsRequest.Builder().setUid(uuid).setTimestamp(syncChatThreadTime).build();
        Logger.logInfo("ChatThreadCloudStore syncSingleChatThreadsSync request.toString() : " + request.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.syncThreads");
        packetData.setData(request.toByteArray());
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        // This check keeps a missing reply or empty packet away from parseFrom, and it returns
        // null without logging.
        if (result == null || result.getData() == null) {
            return null;
        }
        SyncChatThreadsResponse response = null;
        try {
            response = SyncChatThreadsResponse.parseFrom(result.getData());
        } catch (Exception e) {
            Logger.logError("ChatThreadCloudStore" + "syncSingleChatThread" + e.getMessage());
            return null;
        }
        return response;
    }

    /**
     * 删除会话：从服务器删除会话
     */
    public static DeleteThreadResponse deleteChatThread(long peer) {
        String category = "ChatThreadCloudStore";
        DeleteThreadRequest request = new DeleteThreadRequest.Builder().setUid(AccountManager2.getInstance().getUuidAsLong()).setPeer(peer).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.deleteThread");
        packetData.setData(request.toByteArray());
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        // Unlike syncChatThreads, a missing reply is logged as a warning before null is returned.
        if (result == null || result.getData() == null) {
            Logger.logWarnTagged(category, "deleteChatThreadSync failed, packetdata is null");
            return null;
        }
        DeleteThreadResponse response = null;
        try {
            // The parsed response is returned whatever its contents, so callers must inspect it
            // themselves to learn whether the server accepted the deletion.
            response = DeleteThreadResponse.parseFrom(result.getData());
            return response;
        } catch (Exception e) {
            Logger.logThrowable(category, e);
            return null;
        }
    }

    /**
     * 发起设置单人会话置顶、免打扰请求，0 表示不修改，1 表示开启
     */
    public static SetChatUserSettingResponse setChatUserSetting(long peer, int top, int notDestrub) {
        SetChatUserSettingRequest.Builder builder = new SetChatUserSettingRequest.Builder()
                .setUid(MyUserInfoManager.getInstance().getUid())
                .setPeer(peer);
        ChatUserSetting.Builder settingBuilder = new ChatUserSetting.Builder();
        // The values follow a tri-state rule. A value of 0 leaves the field unset, 1 sets it true,
        // and any other nonzero value sets it false. For example, top = 1 and notDestrub = 2 give
        // toTop = true and notDisturb = false.
        if (top != 0) {
            settingBuilder.setToTop(top == 1);
        }
        if (notDestrub != 0) {
            settingBuilder.setNotDisturb(notDestrub == 1);
        }
        // The setting is attached even when both arguments are 0, so the request then carries an
        // empty ChatUserSetting.
        builder.setSetting(settingBuilder.build());
        SetChatUserSettingRequest request = builder.build();
        Logger.logInfo("ChatThreadCloudStore setSingleChatTopAsync request : " + request.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.setUserSetting");
        packetData.setData(request.toByteArray());
        // Parsing follows inside the try, and a missing reply leaves response at null.
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        SetChatUserSettingResponse response = null;
        try {
            // As in the other calls, a null result or a reply with a null body skips parsing and
            // returns null.
            if (result != null && result.getData() != null) {
                response = SetChatUserSettingResponse.parseFrom(result.getData());
            }
        } catch (IOException e) {
            Logger.logVerboseThrowable("ChatThreadCloudStore", e);
            return null;
        }
        return response;
    }

    /**
     * 同步服务发送的会话
     */
    public static SyncGreetThreadsResponse syncGreetThreads() {
        // The greet timestamp is read from PreferenceUtils with a default of 0, a different store
        // from the LiveSettings value used by syncChatThreads. This method does not write it back.
        long lastTimeStamp = PreferenceUtils.getLong("sp_key_sync_greet_chat_thrad_timestamp", 0);
        long uid = MyUserInfoManager.getInstance().getUid();
        SyncGreetThreadsRequest request = new SyncGreetThreadsRequest.Builder()
                .setUid(uid).setTimestamp(lastTimeStamp).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.syncGreetThreads");
        packetData.setData(request.toByteArray());
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        SyncGreetThreadsResponse response = null;
        try {
            if (result != null && result.getData() != null) {
                response = SyncGreetThreadsResponse.parseFrom(result.getData());
            } else {
                return null;
            }
        } catch (Exception e) {
            Logger.logError("ChatThreadCloudStore" + e.getMessage());
            return null;
        }
        return response;
    }

    /**
     * 告诉服务器，已经处理完毕服务通知的消息
     */
    public static AckGreetThreadsResponse ackGreetThread(long timestamp) {
        long uid = MyUserInfoManager.getInstance().getUid();
        // The caller supplies the timestamp to acknowledge, and the method does not read or update
        // any stored timestamp.
        AckGreetThreadsRequest request = new AckGreetThreadsRequest
                .Builder()
                .setTimestamp(timestamp)
                .setUid(uid)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.ackGreetThread");
        packetData.setData(request.toByteArray());
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        AckGreetThreadsResponse response = null;
        try {
            if (result != null && result.getData() != null) {
                response = AckGreetThreadsResponse.parseFrom(result.getData());
                if (response != null) {
                    // A nonzero ret is only logged. The response is still returned, so callers
                    // must check getRet themselves to detect a rejected acknowledgement.
                    if (response.getRet() != 0) {
                        Logger.logError("ChatThreadCloudStore" + "sendAckGreetThread" + " error" + " errorcode :"
                                + response.getRet() + " errormsg:" + response.getErrorMsg());
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            Logger.logError("ChatThreadCloudStore" + e.getMessage());
            return null;
        }
        return response;
    }

    /**
     * 发送打招呼请求
     */
    public static boolean sayHello(long uuid) {

        String category = "ChatThreadCloudStore";
        Logger.logVerbose(category + " SayHelloMessageRequest uuid" + uuid);
        // Non-positive ids are rejected before any network traffic. For example, uuid = 0 or -1
        // returns false immediately.
        if (uuid <= 0) {
            Logger.logVerbose(category + " SayHelloMessageRequest uuid <0");
            return false;
        }
        // The target's id is placed in the request's uid field, and the current user's id is not
        // added to the request.
        SayHelloMessageRequest request = new SayHelloMessageRequest.Builder()
                .setUid(uuid).build();
        Logger.logInfo(category + " SayHelloMessageRequest request.toString() : " + request.toString());

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.helloMsg");
        packetData.setData(request.toByteArray());
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        // A missing reply or body counts as failure and returns false.
        if (result == null || result.getData() == null) {
            Logger.logVerbose(category + " requestNotify result == null ");
            return false;
        }
        SayHelloMessageResponse response = null;
        try {
            response = SayHelloMessageResponse.parseFrom(result.getData());
            // A null check after parseFrom gives false rather than an exception when no message
            // comes back.
            if (response == null) {
                Logger.logVerbose(category + " deleteChatThreadSync response == null");
                return false;
            }
            Logger.logInfo(category + " deleteChatThreadSync response : " + response.toString());

            // Unlike ackGreetThread, a nonzero server code makes this method report failure. For
            // example, a ret of 1 returns false and skips the preference write.
            if (response.getRet() != 0) {
                Logger.logVerbose(category + " deleteChatThreadSync response.getRet() != 0, is " + response.getRet());
                return false;
            }

            // Only on success is a value stored, and it is the current user's uid from
            // MyUserInfoManager, not the uuid that was greeted.
            PreferenceUtils.setLong("per_key_service_say_hello", MyUserInfoManager.getInstance().getUid());
            return true;
        } catch (Exception e) {
            // Any exception during parsing or logging is reduced to false, so callers get only a
            // boolean and no error detail.
            Logger.logErrorTagged(category, " deleteThreads" + e.getMessage());
            return false;
        }
    }
}
