/*
 * Creates built-in chat content after threads load, in this order: a welcome text message, an
 * interaction thread for target 126 and the video chat greet thread. The welcome message and the
 * interaction thread are created only when the stores lack them. Pinning thread 126 to the top and
 * caching the greet thread happen on every run. isSystemThread reports whether a target id is one
 * of three fixed ids.
 */
package com.evteria.live.communication.chatui;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.cloud.ChatThreadCache;
import com.evteria.live.communication.chatthread.common.presenter.ChatThreadSettingPresenter;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.videochat.api.FastChatOrderManager;

public class ChatThreadInitializer {
    public static void initAll() {
        initWelcomeMessage();
        initInteractionThread();
        initVideoChatThread();
    }

    private static void initWelcomeMessage() {
        // The welcome text is built only when no latest message for id 999 with type 1 exists and
        // the account uuid is positive.
        AbsChatMessageItem chatMessageItem = ChatMessageDBRepository.getLatestChatMessage(999L, 1);
        long selfAccountId = AccountManager2.getInstance().getUuidAsLong();
        if (chatMessageItem == null && selfAccountId > 0L) {
            // Sent from 999 to the current account with send status 3. The message id and send
            // time each read the millisecond clock, and the message is posted through the
            // server-list path as event type 3.
            TextChatMessageItem message = (TextChatMessageItem)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)((TextChatMessageItem.Builder)(new TextChatMessageItem.Builder())
                    .setFromUserId(999L))
                    .setToUserId(selfAccountId))
                    .setMsgId(System.currentTimeMillis()))
                    .setMsgTargetType(1))
                    .setBody("欢迎来到星河TV～"))
                    .setSendTime(System.currentTimeMillis()))
                    .setMsgSendStatus(3))
                    .build();

            ChatMessageEvent event = new ChatMessageEvent(message, 3);
            ChatMessageProcessor.getInstance().postMsgListFromServer(event);
        }
    }

    private static void initInteractionThread() {
        // When thread 126 of target type 1 is missing, it is created with zero unread, every
        // sequence field 0 and placeholder content. setTopAsync then runs regardless, with a null
        // callback.
        ChatThreadItem interactionThread = ChatThreadCache.getThread(126L, 1);
        if (interactionThread == null) {
            interactionThread = (new ChatThreadItem.ChatThreadItemBuilder()).setTarget(126L)
                    .setTargetType(1).setTargetName("互动通知").setGreet(false)
                    .setUnreadCount(0).setSendTime(System.currentTimeMillis())
                    .setContent("暂无新的消息").setLastMsgSeq(0L).setLastMsgId(0L)
                    .setMinAtMesSeq(0L).setLastMsgSendStatus(0).setLocalReadSeq(0L)
                    .setLocalMaxSeq(0L).build();
            ChatThreadItemCache.getInstance().putItem(interactionThread);
        }

        ChatThreadSettingPresenter.setTopAsync(126L, true, null);
    }

    private static void initVideoChatThread() {
        // Takes the fast-chat manager's thread when it returns one, otherwise a new
        // GreetChatThreadItem stamped now and marked changed. Flag 2 is added again below so the
        // manager's item carries it too. The cache put uses the same (true, false) flags as
        // ChatThreadInitTask.
        GreetChatThreadItem interactionThread = FastChatOrderManager.getInstance().buildChatThreadItem();
        if (interactionThread == null) {
            interactionThread = new GreetChatThreadItem();
            interactionThread.setUnreadCount(0);
            interactionThread.setSendTime(System.currentTimeMillis());
            interactionThread.addThreadSettingFlag(2L);
            interactionThread.setContent("暂无约聊消息");
            interactionThread.setHasChange(true, "ensureVideoChatExist");
        }

        interactionThread.addThreadSettingFlag(2L);
        ChatThreadItemCache.getInstance().putItemInternal(interactionThread, true, false);
    }

    public static boolean isSystemThread(long target) {
        return target == 126L || target == 127L || target == 800888L;
    }
}
