/*
 * Decodes a pushed MessageNotify protobuf into plain fields for the chat layer. fromNotifyPb reads
 * the notify type first, then parses the nested ext bytes with the protobuf type that matches it,
 * copying the target type, sender, receiver or seq it carries. toString dumps all six fields for
 * logging. A call only writes the fields its notify type supplies, so the others keep their
 * earlier values (zero on a new instance). result is never written in this class.
 */
package com.evteria.live.communication.chat.common.bean;

import com.common.log.Logger;
import com.xiaomi.channel.proto.MiTalkChatMessage.ComposingMessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.MessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.RecallChatMessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.RecallGroupMessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncChatMessageNotify;
import com.xiaomi.channel.proto.MiTalkChatMessage.SyncGroupMessageNotify;

import java.io.IOException;

/**
 * 收到的push消息通知
 */
public class PushNotifyMessage {
    public int notifyType;  //消息的类型 比如群消息 公众号消息 表情
    public int msgTargetType;  //消息的目标类型 比如 群消息 公众号消息 私聊
    public long from;     //来源ID
    public long to;   //目标ID
    public long seq;  //消息的seq
    public int result;

    /**
     * A null pb is only logged, and every field stays as it was. notifyType is read before ext
     * because the switch below picks the parser from it. If pb has ext but no type, the switch
     * runs on whatever notifyType already held; on a new instance that is 0, which reaches default
     * and is only logged.
     */
    public void fromNotifyPb(MessageNotify pb) {
        if (pb == null) {
            Logger.logVerbose("PushNotifyMessage serialFromMessageNotifyPb pb == null");
            return;
        }
        if (pb.hasNotifyType()) {
            notifyType = pb.getNotifyType().getValue();
        }
        if (pb.hasNotifyExt()) {
            byte[] ext = pb.getNotifyExt().toByteArray();
            try {
                // Types 1, 2, 6, 7 and 8 parse ext. Types 4 and 5 only set msgTargetType, and 3
                // and 9 change nothing. msgTargetType becomes 1 for the single-chat cases and 2
                // for the group cases. Example: type 7 parses a RecallGroupMessageNotify, sets
                // msgTargetType to 2, from to its sender, to to the group id and seq to its delete
                // seq.
                switch (notifyType) {
                    case 1:
                        SyncChatMessageNotify syncChatMessageNotify = SyncChatMessageNotify.parseFrom(ext);
                        msgTargetType = 1;
                        to = syncChatMessageNotify.getUid();
                        break;
                    case 2:
                        SyncGroupMessageNotify syncGroupMessageNotify = SyncGroupMessageNotify.parseFrom(ext);
                        msgTargetType = 2;
                        to = syncGroupMessageNotify.getGroupId();
                        break;
                    case 3:
                    case 9:
                        break;
                    case 4:
                        msgTargetType = 1;
                        break;
                    case 5:
                        msgTargetType = 2;
                        break;
                    case 6: //撤回私聊消息
                        RecallChatMessageNotify recallChatMessageNotify = RecallChatMessageNotify.parseFrom(ext);
                        msgTargetType = 1;
                        from = recallChatMessageNotify.getFrom();
                        to = recallChatMessageNotify.getTo();
                        seq = recallChatMessageNotify.getDelSeq();
                        break;
                    case 7: //撤回群聊消息
                        RecallGroupMessageNotify recallGroupMessageNotify = RecallGroupMessageNotify.parseFrom(ext);
                        msgTargetType = 2;
                        from = recallGroupMessageNotify.getFrom();
                        to = recallGroupMessageNotify.getGroupId();
                        seq = recallGroupMessageNotify.getDelSeq();
                        break;
                    // The composing case never writes msgTargetType or seq, so they keep their
                    // previous values.
                    case 8: //正在输入中
                        ComposingMessageNotify composingMessageNotify = ComposingMessageNotify.parseFrom(ext);
                        from = composingMessageNotify.getFrom();
                        to = composingMessageNotify.getTo();
                        break;
                    default:
                        Logger.logVerbose("PushNotifyMessage serialFromMessageNotifyPb unknown mNotifyType " + notifyType);
                        break;
                }
            } catch (IOException e) {
                Logger.logWarnThrowable("PushNotifyMessage", e);
            }
        }
    }

    @Override
    public String toString() {
        // The labels keep the m-prefixed names, so log lines read as mNotifyType, mFrom and so on.
        String why = "[";
        why += ("mNotifyType == " + notifyType);
        why += (" mMsgTargetType == " + msgTargetType);
        why += (" mFrom == " + from);
        why += (" mTo == " + to);
        why += (" mSeq == " + seq);
        why += (" mResult == " + result);
        why += "]";
        return why;
    }
}
