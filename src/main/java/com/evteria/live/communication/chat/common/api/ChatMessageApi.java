/*
 * Wraps the chat-message server calls as blocking static methods. Each one builds a request from
 * its arguments, packs the encoded bytes into a PacketData under a fixed command string and waits
 * in PacketSender.sendSync for the reply. It then parses the reply bytes into the matching
 * response type. A call succeeds only when the reply is non-null, parses without IOException and
 * carries ret 0. The two fetch methods turn each returned ChatMessage into a typed item through
 * ChatMessageItemFactory, while sendChatMessage attaches a per-type extension payload built by
 * getMsgExt.
 */
package com.evteria.live.communication.chat.common.api;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ChatMessageItemFactory;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ShareChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.xiaomi.channel.proto.MiTalkChatMessage.AudioMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.DeleteChatMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.DeleteChatMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.ImageMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.PullOldChatMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.PullOldChatMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.RecallChatMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.RecallChatMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SendChatMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SendChatMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SendChatReadMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SendChatReadMessageResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.ShareMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncChatMessageRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncChatMessageResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Holds no instance state and shares only the logging TAG, so the static methods need no setup and
 * no particular call order.
 */
public class ChatMessageApi {

    private static final String TAG = "ChatMessageApi";

    /**
     * 同步某小米号的最新消息
     *
     * @param myUid     我的uid
     * @param otherUid  对方的uid
     * @param counts    需要同步的个数，大于0时才设置
     * @param timestamp 本地已有的最大seq
     * @return 失败时返回 null
     */
    public static List<AbsChatMessageItem> syncChatMessages(long myUid, long otherUid, int counts, long timestamp) {
        // The timestamp argument is sent as maxSeq, which the doc above describes as the highest
        // seq already held locally; uid and peer select the one-to-one conversation.
        SyncChatMessageRequest.Builder builder = new SyncChatMessageRequest.Builder()
                .setMaxSeq(timestamp)//本地已有最大seq
                .setUid(myUid)
                .setPeer(otherUid);
        // The limit is set only for positive counts, so with 0 or a negative value the request
        // carries no limit field at all.
        if (counts > 0) {
            builder.setLimit(counts);
        }
        SyncChatMessageRequest request = builder.build();
        Logger.logInfo("ChatMessageApi syncSingleChatMessageSync request : " + request.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.syncMsg");
        packetData.setData(request.toByteArray());
        // The second argument is the wait limit handed to sendSync. A null reply skips the parsing
        // and ends in the final return null.
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData != null) {
            try {
                SyncChatMessageResponse response = SyncChatMessageResponse.parseFrom(packetData.getData());
                // A non-zero ret ends in null, and so does an IOException from parseFrom. Callers
                // can therefore tell failure (null) from a successful sync with no new messages
                // (empty list).
                if (response != null && response.getRet() == 0) {
                    List<ChatMessage> chatMessagePbs = response.getChatMessageList();
                    List<AbsChatMessageItem> chatMessageItems = new ArrayList<>();
                    int length = chatMessagePbs.size();
                    for (int i = 0; i < length; i++) {
                        ChatMessage chatMessagePb = chatMessagePbs.get(i);
                        if (chatMessagePb != null) {
                            // createItem chooses the item subclass from msgType, and a null result
                            // drops that message. The returned list can therefore be shorter than
                            // the server's list; for example, 5 messages with one unmapped type
                            // yield 4 items.
                            AbsChatMessageItem messageItem = ChatMessageItemFactory.createItem(chatMessagePb.getMsgType());
                            if (messageItem != null) {
                                messageItem.serialFromChatMessagePb(chatMessagePb);
                                chatMessageItems.add(messageItem);
                            }
                        }
                    }
                    return chatMessageItems;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 同步在某条消息之前的消息
     *
     * @param myUid       自己的Uid
     * @param otherUid    该聊天窗口对面人的uid
     * @param beginSeq    本地该人聊天窗口最早的消息的seq
     * @param eveyCounens 需要同步的个数
     */
    public static List<AbsChatMessageItem> pullOldChatMessages(
            long myUid, long otherUid, long beginSeq, int eveyCounens) {

        // Created before the request so that every failure path returns this empty list. Unlike
        // syncChatMessages, this method never returns null, so callers cannot tell a failed pull
        // from one with no older messages.
        List<AbsChatMessageItem> chatMessageItems = new ArrayList<>();
        PullOldChatMessageRequest.Builder builder = new PullOldChatMessageRequest.Builder()
                .setUid(myUid)
                .setPeer(otherUid)
                .setStartSeq(beginSeq);
        if (eveyCounens > 0) {
            builder.setLimit(eveyCounens);
        }
        PullOldChatMessageRequest request = builder.build();
        Logger.logInfo("ChatMessageApi pullOldMessage " + request);
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.pullOld");
        packetData.setData(request.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData != null) {
            // Kept outside the try so that a parse failure leaves it null, which the ret check
            // below treats the same as a non-zero ret.
            PullOldChatMessageResponse response = null;
            try {
                response = PullOldChatMessageResponse.parseFrom(packetData.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // ret is compared with the long literal 0l. This has the same effect as comparing with
            // 0 in syncChatMessages.
            if (response != null && response.getRet() == 0l) {
                List<ChatMessage> chatMessagePbs = response.getChatMessageList();
                int length = chatMessagePbs.size();
                for (int i = 0; i < length; i++) {
                    ChatMessage chatMessagePb = chatMessagePbs.get(i);
                    if (chatMessagePb != null) {
                        AbsChatMessageItem messageItem = ChatMessageItemFactory.createItem(chatMessagePb.getMsgType());
                        if (messageItem != null) {
                            messageItem.serialFromChatMessagePb(chatMessagePb);
                            // Audio items pulled as history are flagged as read here. Items from
                            // syncChatMessages keep whatever state serialFromChatMessagePb gave
                            // them.
                            if (messageItem instanceof AudioChatMessageItem) {
                                ((AudioChatMessageItem) messageItem).setHasRead(true);
                            }
                            chatMessageItems.add(messageItem);
                        }
                    }
                }
            } else {
                // Logs the non-zero ret, or null when parsing failed; the list returned is still
                // empty.
                Logger.logVerboseTagged(TAG, " " + (response == null ? null : response.getRet()));
            }
        }
        return chatMessageItems;
    }

    /**
     * Asks the server to recall the message with this seq in the conversation between myUid and
     * otherUid. Returns true only on ret 0; a missing reply, a null response, a non-zero ret or a
     * parse IOException all give false.
     */
    public static boolean recallChatMessage(long myUid, long otherUid, long seq) {
        RecallChatMessageRequest request = new RecallChatMessageRequest.Builder()
                .setUid(myUid)
                .setPeer(otherUid)
                .setSeq(seq)
                .build();
        Logger.logInfo("ChatMessageApi recallSingleChatMessage requeset : " + request.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.recallMsg");
        packetData.setData(request.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData == null) {
            Logger.logVerboseTagged(TAG, "recallSingleChatMessage failed, packetdata is null");
            return false;
        }
        try {
            RecallChatMessageResponse response = RecallChatMessageResponse.parseFrom(packetData.getData());
            if (response == null) {
                Logger.logVerbose("ChatMessageApi recallSingleChatMessage response == null");
                return false;
            }
            Logger.logVerbose("ChatMessageApi recallSingleChatMessage response : " + response);
            if (response.getRet() == 0) {
                return true;
            } else {
                Logger.logVerbose("ChatMessageApi recallSingleChatMessage response.getRet() != 0, is : " + response.getRet());
                return false;
            }
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return false;
    }

    /**
     * Unlike the other calls, this one takes the own uid from MyUserInfoManager instead of a
     * parameter, so it always acts as the currently signed-in user. Its outcome rules match
     * recallChatMessage.
     */
    public static boolean deleteChatMessage(long otherUid, long seq) {
        DeleteChatMessageRequest request = new DeleteChatMessageRequest.Builder()
                .setUid(MyUserInfoManager.getInstance().getUid())
                .setPeer(otherUid)
                .setDelSeq(seq)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.deleteMsg");
        packetData.setData(request.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData == null) {
            Logger.logVerboseTagged(TAG, "recallSingleChatMessage failed, packetdata is null");
            return false;
        }
        try {
            DeleteChatMessageResponse response = DeleteChatMessageResponse.parseFrom(packetData.getData());
            if (response == null) {
                Logger.logVerbose("ChatMessageApi recallSingleChatMessage response == null");
                return false;
            }
            Logger.logVerbose("ChatMessageApi recallSingleChatMessage response : " + response);
            if (response.getRet() == 0) {
                return true;
            } else {
                Logger.logVerbose("ChatMessageApi recallSingleChatMessage response.getRet() != 0, is : " + response.getRet());
                return false;
            }
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return false;
    }

    /**
     * Reports maxSeq to the server as the read position for this conversation. Returns true only
     * when a reply arrives, parses and carries ret 0.
     */
    public static boolean readChatMessage(
            long myUid, long otherId, long maxSeq) {
        SendChatReadMessageRequest request = new SendChatReadMessageRequest.Builder()
                .setUid(myUid)
                .setPeer(otherId)
                .setReadSeq(maxSeq)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.readMsg");
        packetData.setData(request.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData != null) {
            try {
                SendChatReadMessageResponse response =
                        SendChatReadMessageResponse.parseFrom(packetData.getData());
                if (response != null && response.getRet() == 0) {
                    return true;
                }
            } catch (IOException e) {
                Logger.logVerboseThrowable(TAG, e);
            }
        }
        return false;
    }

    /**
     * 发送某条消息
     */
    public static SendChatMessageResponse sendChatMessage(
            AbsChatMessageItem messageItem) {
        SendChatMessageRequest.Builder builder = new SendChatMessageRequest.Builder();
        builder.setFrom(messageItem.getFromUserId())
                .setTo(messageItem.getToUserId())
                .setMsgType(messageItem.getMsgType())
                .setCid(messageItem.getMsgId())
                .setResend(messageItem.isResend());

        // TextUtils.isEmpty is true for both null and "", so in either case the body field stays
        // unset instead of being sent as an empty string.
        if (!TextUtils.isEmpty(messageItem.getBody())) {
            builder.setMsgBody(messageItem.getBody());
        }

        // Null for text items, for unknown subclasses and for a null item, so in those cases the
        // request goes out without msgExt.
        ByteString byteString = getMsgExt(messageItem);
        if (byteString != null) {
            builder.setMsgExt(byteString);
        }

        SendChatMessageRequest request = builder.build();
        Logger.logDebugTagged(TAG, " postOneChatMessageByMilinkSync request == " + request
                .toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.chat.sendMsg");
        packetData.setData(request.toByteArray());
        // Sending uses a wait limit of 5000, half the 10000 used by every other call in this
        // class.
        packetData = PacketSender.getInstance().sendSync(packetData, 5000);
        if (packetData != null) {
            try {
                SendChatMessageResponse response =
                        SendChatMessageResponse.parseFrom(packetData.getData());
                Logger.logDebugTagged(TAG, " postOneChatMessageByMilinkSync response == " +
                        response);
                return response;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logVerbose("ChatMessageApi postOneChatMessageByMilinkSync failed, packetdata is null");
        }
        return null;
    }

    /**
     * Encodes the type-specific part of a message into bytes for the msgExt field. The branch is
     * chosen by the item's runtime subclass, not by getMsgType.
     */
    protected static ByteString getMsgExt(AbsChatMessageItem messageItem) {
        if (messageItem == null) {
            Logger.logVerbose("ChatMessageApi getMsgExtBasedByMessageType messageItem == null");
            return null;
        }
        // Text messages carry everything in the body, so they get no extension.
        if (messageItem instanceof TextChatMessageItem) {
            return null;
        } else if (messageItem instanceof AudioChatMessageItem) {
            AudioChatMessageItem item = (AudioChatMessageItem) messageItem;
            // mimeType, url and duration are always set. md5, fileName and size are added only
            // when non-empty or positive, so a file size of 0 leaves the size field absent.
            AudioMessage.Builder builder = new AudioMessage.Builder()
                    .setMimeType(item.getMimeType())
                    .setUrl(item.getUrl())
                    .setDuration(item.getDuration());
            if (!TextUtils.isEmpty(item.getMd5())) {
                builder.setMd5(item.getMd5());
            }
            if (!TextUtils.isEmpty(item.getFileName())) {
                builder.setFileName(item.getFileName());
            }
            if (item.getFileSize() > 0) {
                builder.setSize(item.getFileSize());
            }
            // The builder's encoded bytes become the okio ByteString that sendChatMessage places
            // in msgExt.
            return ByteString.of(builder.build().toByteArray());
        } else if (messageItem instanceof ImageChatMessageItem) {
            ImageChatMessageItem item = (ImageChatMessageItem) messageItem;
            // For images, size and the original-quality flag are always set, unlike audio where
            // size is optional; md5 and fileName are added only when non-empty.
            ImageMessage.Builder builder = new ImageMessage.Builder()
                    .setMimeType(item.getMimeType())
                    .setUrl(item.getUrl())
                    .setWidth(item.getWidth())
                    .setHeight(item.getHeight())
                    .setSize(item.getSize())
                    .setIsOriginal(item.isIsOriginal());
            if (!TextUtils.isEmpty(item.getMD5())) {
                builder.setMd5(item.getMD5());
            }
            if (!TextUtils.isEmpty(item.getFileName())) {
                builder.setFileName(item.getFileName());
            }
            return ByteString.of(builder.build().toByteArray());
        } else if (messageItem instanceof ShareChatMessageItem) {
            ShareChatMessageItem shareItem = (ShareChatMessageItem) messageItem;
            ShareMessage.Builder builder = new ShareMessage.Builder();
            // All five share fields are set unconditionally, with no emptiness checks like those
            // in the audio and image branches.
            builder.setDesc(shareItem.getDesc()).setIcon(shareItem.getIcon()).setTitle
                    (shareItem.getTitle()).setShareUrl(shareItem.getShareUrl())
                    .setSource(shareItem.getSource());
            return ByteString.of(builder.build().toByteArray());
        } else {
            // Any other subclass is only logged, and its message is sent without an extension.
            Logger.logVerbose("ChatMessageApi getMsgExtBasedByMessageType unknown " +
                    "type of messageItem " + messageItem);
            return null;
        }
    }
}
