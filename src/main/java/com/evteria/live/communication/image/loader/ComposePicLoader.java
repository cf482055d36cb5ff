package com.evteria.live.communication.image.loader;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.largePicView.PicLoad.BasePicLoader;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 看大图时按会话翻页：从点开的那张图片消息起，向前、向后各取同一会话里的图片消息。
 */
public class ComposePicLoader extends BasePicLoader {
    private static final int MSG_TYPE_IMAGE = 2;

    private final Attachment firstAttachment;
    private final long msgSeq;
    private final long sendTime;
    private final long chatKey;
    private final int chatType;
    private final Map<Attachment, AbsChatMessageItem> itemMap = new IdentityHashMap<>();

    public ComposePicLoader(ImageChatMessageItem item, Attachment attachment) {
        this.firstAttachment = attachment;
        this.msgSeq = item.getMsgSeq();
        this.sendTime = item.getSendTime();
        this.chatType = item.getMsgTargetType();
        if (chatType == AbsChatMessageItem.MSG_TARGET_TYPE_GROUP) {
            chatKey = item.getToUserId();
        } else {
            long me = AccountManager2.getInstance().getUuidAsLong();
            chatKey = item.getFromUserId() == me ? item.getToUserId() : item.getFromUserId();
        }
    }

    @Override
    public Attachment getFirstAttachment() {
        return firstAttachment;
    }

    @Override
    public List<Attachment> getNextAttachement(Attachment attachment) {
        return load(attachment, false);
    }

    @Override
    public List<Attachment> getPreAttachement(Attachment attachment) {
        List<Attachment> list = load(attachment, true);
        // 较早的图片按时间正序排在前面
        Collections.reverse(list);
        return list;
    }

    private List<Attachment> load(Attachment from, boolean earlier) {
        long seq = msgSeq;
        long time = sendTime;
        AbsChatMessageItem anchor = itemMap.get(from);
        if (anchor != null) {
            seq = anchor.getMsgSeq();
            time = anchor.getSendTime();
        }
        List<Attachment> attachments = new ArrayList<>();
        List<AbsChatMessageItem> items = ChatMessageDBRepository.getChatMessagesByTime(seq, time,
                chatKey, chatType, MSG_TYPE_IMAGE, MAX_PRELOAD_COUNT, earlier);
        if (items == null) {
            return attachments;
        }
        for (AbsChatMessageItem item : items) {
            Attachment att = new Attachment();
            att.parseJSONString(item.packetToJson().toString());
            itemMap.put(att, item);
            attachments.add(att);
        }
        return attachments;
    }
}
