package com.evteria.live.communication.chatmessage;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.communication.chat.common.api.ChatMessageApi;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.PushNotifyMessage;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.mi.live.data.account.MyUserInfoManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Takes chat messages from the server, the pushes and the local senders, stores them, keeps their
 * threads in the thread cache up to date and tells the chat screens and the notifications.
 * Event types: 1 pushed or synced from the server, 2 older messages pulled, 3 created or reloaded
 * locally, 4 a local change of a stored message (e.g. an audio marked as heard).
 */
public class ChatMessageProcessor {
    private static final String TAG = "ChatMessageProcessor";

    private static final ChatMessageProcessor INSTANCE = new ChatMessageProcessor();

    /**
     * The chat open in the foreground, (0, 0) when none.
     */
    public volatile long currentTargetId;
    public volatile int currentTargetType;

    private ChatMessageProcessor() {
    }

    public static ChatMessageProcessor getInstance() {
        return INSTANCE;
    }

    public void setCurrentTarget(long targetId, int targetType) {
        this.currentTargetId = targetId;
        this.currentTargetType = targetType;
    }

    /**
     * Loads the stored threads into the thread cache off the main thread.
     */
    public void initChatThreadCacheAsync() {
        MainThreadHandler.runOnWorkThread(new ChatThreadInitTask(this));
    }

    /**
     * The text a thread shows for its last message.
     */
    public static String getDisplayBody(AbsChatMessageItem item, int msgType) {
        switch (msgType) {
            case AbsChatMessageItem.MSG_TYPE_IMAGE:
                return "[图片]";
            case AbsChatMessageItem.MSG_TYPE_AUDIO:
                return "[语音]";
            case AbsChatMessageItem.MSG_TYPE_SHARE:
                return "[分享]";
            case AbsChatMessageItem.MSG_TYPE_VOIP_AUDIO:
                return "[语音通话]";
            case AbsChatMessageItem.MSG_TYPE_VOIP_VIDEO:
                return "[视频通话]";
            case AbsChatMessageItem.MSG_TYPE_FAST_CHAT:
                return "[约聊]";
            default:
                return item == null || item.getBody() == null ? "" : item.getBody();
        }
    }

    /**
     * Messages from the server (or reloaded locally): stored, then their threads updated.
     */
    public void postMsgListFromServer(ChatMessageEvent event) {
        if (event == null || event.items == null) {
            return;
        }
        for (AbsChatMessageItem item : event.items) {
            if (item == null) {
                continue;
            }
            ChatMessageDBRepository.insertOrUpdate(item);
            if (event.type == 1 || event.type == 3) {
                updateThread(item, event);
            }
        }
    }

    /**
     * New or changed messages of the app's own (notifications, local changes).
     */
    public void postNewMessage(ChatMessageEvent event) {
        postMsgListFromServer(event);
    }

    /**
     * A stored message changed (e.g. recalled): the chat shows it again, and the thread when it
     * was its last message.
     */
    public void postNewMessage(AbsChatMessageItem item) {
        if (item == null) {
            return;
        }
        ChatThreadItem thread = ChatThreadItemCache.getInstance().getItem(item);
        if (thread != null && thread.getLastMsgSeq() == item.getMsgSeq()) {
            thread.updateWithNewMessage(item);
            ChatThreadItemCache.getInstance().putItem(thread);
        }
        EventBus.getDefault().post(new ChatMessageHolders.FlaggedItemHolder(false, item));
    }

    /**
     * A message sent from here (its send status changed): stored and shown in its thread.
     */
    public void postGreetMessage(AbsChatMessageItem item) {
        if (item == null) {
            return;
        }
        ChatMessageDBRepository.insertOrUpdate(item);
        ChatThreadItem thread = getOrCreateThread(item, false);
        if (thread == null) {
            return;
        }
        thread.updateWithNewMessage(item);
        ChatThreadItemCache.getInstance().putItem(thread);
    }

    public void postMarkThreadAsRead(ChatThreadItem thread) {
        if (thread == null) {
            return;
        }
        thread.setUnreadCount(0);
        thread.setLocalReadSeq(thread.getLastMsgSeq());
        ChatThreadItemCache.getInstance().putItem(thread);
        // The notification count is summed again at the next notification.
        ChatNotificationManager.unreadCount = -1;
    }

    public void postThreadUpdate(ChatThreadItem thread) {
        if (thread != null) {
            ChatThreadItemCache.getInstance().putItem(thread);
        }
    }

    /**
     * Saves the draft left in the input box of a thread.
     */
    public void updateThreadAlias(ChatThreadItem thread, String draft) {
        if (thread == null) {
            return;
        }
        thread.setDraftText(draft);
        ChatThreadItemCache.getInstance().putItem(thread);
    }

    /**
     * A notify push: new private messages are synced, recalled messages marked.
     */
    public void postPushNotify(PushNotifyMessage message) {
        if (message == null) {
            return;
        }
        long myUid = MyUserInfoManager.getInstance().getUid();
        switch (message.notifyType) {
            case 1: {
                ChatThreadItem thread = ChatThreadItemCache.getInstance().getItemByTarget(message.to, 1);
                long maxSeq = thread == null ? 0 : thread.getLocalMaxSeq();
                List<AbsChatMessageItem> items = ChatMessageApi.syncChatMessages(myUid, message.to, 0, maxSeq);
                if (items != null && !items.isEmpty()) {
                    postMsgListFromServer(new ChatMessageEvent(items, 1));
                }
                break;
            }
            case 6:
            case 7: {
                long target = message.msgTargetType == 1 && message.to == myUid ? message.from : message.to;
                String key = ChatThreadItemCache.ChatThreadKey.getKey(target, message.msgTargetType);
                AbsChatMessageItem item = key == null ? null : ChatMessageDBRepository.getChatMessageOfChatThread(key, message.seq);
                if (item != null) {
                    item.setMsgStatus(AbsChatMessageItem.MSG_STATUS_RECALL);
                    postMsgListFromServer(new ChatMessageEvent(item, 1));
                }
                break;
            }
            default:
                Logger.logVerboseTagged(TAG, "postPushNotify not handled " + message);
                break;
        }
    }

    private void updateThread(AbsChatMessageItem item, ChatMessageEvent event) {
        ChatThreadItem thread = getOrCreateThread(item, event.greet);
        if (thread == null) {
            return;
        }
        thread.updateWithNewMessage(item);
        boolean fromOther = item.getFromUserId() != MyUserInfoManager.getInstance().getUid();
        boolean inChat = thread.getTarget2() == currentTargetId && thread.getTargetType() == currentTargetType;
        if (event.type == 1 && fromOther && !inChat && item.isOkStatus()) {
            thread.setUnreadCount(thread.getUnreadCount() + 1);
        }
        ChatThreadItemCache.getInstance().putItem(thread);
        if (event.type != 1 || !fromOther) {
            return;
        }
        if (inChat) {
            EventBus.getDefault().post(new ChatMessageHolders.ItemWrapper(item));
        } else if (event.notify && !event.silent && !thread.isNotDisturb() && item.isOkStatus()) {
            ChatNotificationManager.showNotification(thread);
        }
    }

    private ChatThreadItem getOrCreateThread(AbsChatMessageItem item, boolean greet) {
        ChatThreadItem thread = ChatThreadItemCache.getInstance().getItem(item);
        if (thread != null) {
            return thread;
        }
        long target = item.getToUserId();
        if (item.getMsgTargetType() == AbsChatMessageItem.MSG_TARGET_TYPE_SINGLE
                && item.getToUserId() == MyUserInfoManager.getInstance().getUid()) {
            target = item.getFromUserId();
        }
        if (ChatThreadItemCache.ChatThreadKey.getKey(target, item.getMsgTargetType()) == null) {
            Logger.logWarnTagged(TAG, "no thread for " + item);
            return null;
        }
        return new ChatThreadItem.ChatThreadItemBuilder()
                .setTarget(target)
                .setTargetType(item.getMsgTargetType())
                .setGreet(greet)
                .build();
    }
}
