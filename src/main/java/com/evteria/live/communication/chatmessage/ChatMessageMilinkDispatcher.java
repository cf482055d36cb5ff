/*
 * Receives push packets, decodes their bytes as protobuf messages and hands the results to
 * ChatMessageProcessor. One lazily created instance is reached through getInstance. getCommands
 * declares the four commands it handles, and processPacketData switches on the command string.
 * Chat pushes go to processPushChatMessage, which posts a single-item ChatMessageEvent of type 1
 * carrying the greet flag. Notify pushes go to processPushNotifyMessage, which posts a
 * PushNotifyMessage. Both processing methods catch and log their own failures instead of
 * propagating them.
 */
package com.evteria.live.communication.chatmessage;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ChatMessageItemFactory;
import com.evteria.live.communication.chat.common.bean.PushNotifyMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessagePush;
import com.xiaomi.channel.proto.MiTalkChatMessage.MessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.PPLSystemMsg;

import java.io.IOException;

import okio.ByteString;

/**
 * 接收mi.link返回数据的处理类
 */
public class ChatMessageMilinkDispatcher implements PushRegistry.PacketListener {
    private ChatMessageMilinkDispatcher() {
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first getInstance call, without
     * explicit locking.
     */
    private static class InstanceHolder {
        private static final ChatMessageMilinkDispatcher INSTANCE = new ChatMessageMilinkDispatcher();
    }

    public final static ChatMessageMilinkDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every path that returns gives false, including null packets, null payloads and unknown
     * commands. The command string alone chooses the decoder.
     */
    @Override
    public boolean processPacketData(PacketData data) {
        Logger.logInfo("ChatMessageMilinkDispatcherHandler processPacketData " + data.getCommand());
        if (data == null) {
            Logger.logVerbose("ChatMessageMilinkDispatcherHandler processPacketData data == null");
            return false;
        }

        byte chatMessagePushBytes[] = data.getData();
        if (chatMessagePushBytes == null) {
            Logger.logVerbose("ChatMessageMilinkDispatcherHandler processPacketData bytes == null");
            return false;
        }

        switch (data.getCommand()) {
            // Both chat push commands share one decoder, because their bytes are a ChatMessagePush
            // protobuf.
            case "zhibo.chat.pushMsg":
            case "miliao.chat.pushMsg":
                try {
                    ChatMessagePush chatMessagePush = ChatMessagePush.parseFrom(chatMessagePushBytes);
                    this.processPushChatMessage(chatMessagePush);
                } catch (IOException e) {
                }
                break;
            // Notify bytes are decoded inside processPushNotifyMessage, which handles its own
            // parse errors.
            case "zhibo.notify.msg":
                this.processPushNotifyMessage(chatMessagePushBytes);
                break;
            // These pushes are decoded with the same ChatMessagePush schema but go to
            // inspectPplMessage rather than processPushChatMessage.
            case "zhibo.chat.pushPPLMsg":
                try {
                    ChatMessagePush chatMessagePush = ChatMessagePush.parseFrom(chatMessagePushBytes);
                    inspectPplMessage(chatMessagePush);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }

        return false;
    }

    private void inspectPplMessage(ChatMessagePush chatMessagePush) {
        chatMessagePush.getChatMsg().getMsgType().intValue();
    }

    /**
     * Lists the same four command strings that processPacketData switches on, so the two places
     * have to change together.
     */
    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.chat.pushMsg", "zhibo.chat.pushPPLMsg", "miliao.chat.pushMsg", "zhibo.notify.msg"};
    }

    /**
     * Turns the inner ChatMessage into an item through ChatMessageItemFactory, keyed by its
     * message type, and fills it from the protobuf. It then posts the item as a type-1 event with
     * the push's greet flag. Any Throwable thrown here, from the factory or the item's
     * deserializer, is logged and not rethrown.
     */
    public void processPushChatMessage(ChatMessagePush chatMessagePush) {
        Logger.logInfo("ChatMessageMilinkDispatcherHandler processPushChatMessage ");
        try {
            if (chatMessagePush == null) {
                Logger.logVerbose("ChatMessageMilinkDispatcherHandler processPushChatMessage chatMessagePush == null");
                return;
            }
            Logger.logInfo("ChatMessageMilinkDispatcherHandler processPushChatMessage chatMessagePush : " + chatMessagePush);
            // 判断是否打招呼消息
            boolean greet = chatMessagePush.getGreet();
            ChatMessage message = chatMessagePush.getChatMsg();
            AbsChatMessageItem chatMessageItembase = null;
            if (message.getMsgType().intValue() == 18) {
                // PPL系统消息只做解析，不生成消息项
                ByteString msgExt = message.getMsgExt();
                try {
                    PPLSystemMsg msg = PPLSystemMsg.parseFrom(msgExt.toByteArray());
                    int subType = msg.getSubType().intValue();
                } catch (IOException e) {
                    Logger.logWarnThrowable("ChatMessageMilinkDispatcherHandler", e);
                }
            } else {
                // If the factory yields null for a type, the next call throws
                // NullPointerException. The outer catch logs it, so nothing is posted.
                chatMessageItembase = ChatMessageItemFactory.createItem(message.getMsgType());
                chatMessageItembase.serialFromChatMessagePb(message);
            }

            // This is null only for message type 18, so any posted event holds exactly one item.
            if (chatMessageItembase != null) {
                ChatMessageEvent event = new ChatMessageEvent(chatMessageItembase, 1, greet);
                ChatMessageProcessor.getInstance().postMsgListFromServer(event);
            }
        } catch (Throwable t) {
            Logger.logWarnThrowable("ChatMessageMilinkDispatcherHandler", t);
        }
    }

    /**
     * Parses the bytes as MessageNotify, copies it into a PushNotifyMessage through fromNotifyPb
     * and posts it with postPushNotify. Malformed bytes raise IOException, which the Throwable
     * catch logs.
     */
    private void processPushNotifyMessage(byte[] bytes) {
        if (bytes == null) {
            Logger.logVerbose("ChatMessageMilinkDispatcherHandler processPushNotifyMessage bytes == null");
            return;
        }
        try {
            MessageNotify messageNotify = MessageNotify.parseFrom(bytes);
            if (messageNotify == null) {
                Logger.logVerbose("ChatMessageMilinkDispatcherHandler processPushNotifyMessage messageNotify == null");
                return;
            }

            PushNotifyMessage message = new PushNotifyMessage();
            message.fromNotifyPb(messageNotify);

            Logger.logInfo("ChatMessageMilinkDispatcherHandler processPushNotifyMessage message : " + message.toString());

            ChatMessageProcessor.getInstance().postPushNotify(message);
        } catch (Throwable t) {
            Logger.logWarnThrowable("ChatMessageMilinkDispatcherHandler", t);
        }
    }
}
