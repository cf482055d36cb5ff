/*
 * Builds and dispatches the notification for a chat thread and keeps a running unread total.
 * showNotification chooses the tap intent (launcher main screen or the thread's chat scheme) and
 * derives a nickname, a title and smiley-converted content. It then updates the static unreadCount
 * cache, dispatches a MessageNotification through NotificationCenter and posts a
 * ChatThreadEvents.RefreshEvent. isInChatScreen reads static flags of the live, watch and video
 * chat activities, plus call state and a sticky EventBus event. unreadCount is package-visible
 * static state shared by every call.
 */
package com.evteria.live.communication.chatmessage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.videochat.activity.AnchorChatActivity;
import com.evteria.live.videochat.activity.GuestChatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

/**
 * 产生聊天消息的notification和未读数
 */
public class ChatNotificationManager {
    private static final String TAG = "ChatNotificationManager";

    /**
     * Filled lazily: the first showNotification sums the unread counts of all cached threads not
     * marked do-not-disturb, and later calls just add one. Setting it back to -1 forces a recount.
     * Example: threads with 3 and 2 unread plus a muted one with 5 give 5, and the next call makes
     * 6.
     */
    static int unreadCount = -1;// 未读数缓存，-1表示尚未计算

    /*
        消息通知
    */
    public static void showNotification(ChatThreadItem chatThreadItem) {
        // A null thread is logged and ignored, so no notification is shown and neither the unread
        // cache nor the refresh event changes.
        Logger.logWarnTagged(TAG, "showNotification chatThreadItem=" + chatThreadItem);
        if (chatThreadItem == null) {
            Logger.logVerbose(TAG + " showNotification chatThreadItem == null");
            return;
        }

        Intent intent;
        //判断是否在聊天界面，如果在聊天界面，就跳转到直播列表
        if (chatThreadItem.getTargetType() == 3 && isInChatScreen()) {
            // Only threads of target type 3 are redirected, and only while isInChatScreen is true.
            // The tap then opens LiveMainActivity in a new or reset task.
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClass(ServiceLocator.getApplication().getApplicationContext(), LiveMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else {
            // 跳转到对应的聊天界面
            Intent chatIntent = new Intent("walilive.view");
            // The scheme URI carries target2 as uuid plus the target type.
            // SchemeUtils.resolveIntent turns it into the concrete intent to launch.
            chatIntent.setData(Uri.parse("walilive://chat?uuid=" + chatThreadItem.getTarget2() + "&targetType=" + chatThreadItem.getTargetType()));
            intent = SchemeUtils.resolveIntent(chatIntent.getData(), ServiceLocator.getApplication().getApplicationContext(), chatIntent);
        }

        String nickname = "";
        // For target type 1 the nickname falls back from the buddy cache entry, to targetName2, to
        // the last sender id written as digits. Type 2 keeps the empty string and every other type
        // is set empty, so only type 1 can get a nickname.
        if (chatThreadItem.getTargetType() == 1) {
            BuddyCache.BuddyCacheEntry buddyCacheEntry = BuddyCache.getInstance().getEntry(chatThreadItem.getTarget2());
            if (buddyCacheEntry != null) {
                nickname = buddyCacheEntry.getNickname();
            } else if (!TextUtils.isEmpty(chatThreadItem.getTargetName2())) {
                nickname = chatThreadItem.getTargetName2();
            } else {
                nickname = String.valueOf(chatThreadItem.getLastMsgFromId());
            }
        } else if (chatThreadItem.getTargetType() != 2) {
            nickname = "";
        }

        String title = null;
        if (chatThreadItem.getTargetType() == 1) {
            title = nickname;
        } else {
            chatThreadItem.getTargetType();
        }
        // Threads of other types, and type-1 threads whose nickname is empty, get the chat_zhibo
        // string resource as title.
        if (TextUtils.isEmpty(title)) {
            title = ServiceLocator.getApplication().getResources().getString(
                    R.string.chat_zhibo);
        }

        //消息中转码成可读内容
        String content = chatThreadItem.getContent();
        // The result is flattened back to a plain String, so any spans convertSmileys produced are
        // dropped.
        CharSequence text = SmileyManager.getInstance().convertSmileys(content, 2);
        content = text.toString();

        // Example: nickname "nick" and content "hi" become "nick:hi".
        if (!TextUtils.isEmpty(nickname)) {
            content = nickname + ":" + content;
        }

        if (unreadCount < 0) {
            unreadCount = 0;
            Collection<ChatThreadItem> allItems = ChatThreadItemCache.getInstance().getAllItems();
            for (ChatThreadItem item : allItems) {
                if (item.isNotDisturb()) {
                    continue;
                }
                unreadCount += item.getUnreadCount();
            }
        } else {
            unreadCount++;
        }

        // The notification key is target2 cast to int, so values beyond the int range lose their
        // high bits.
        MessageNotification notification = new MessageNotification.Builder((int)chatThreadItem.getTarget2(), NotificationFrom.from_sixin)
                .setTitle(title).setContent(content)
                .setIntent(intent)
                .setPriority(1)
                .build();
        NotificationCenter.getInstance().dispatch(notification);

        // Posted after the dispatch on every call with a non-null thread.
        EventBus.getDefault().post(new ChatThreadEvents.RefreshEvent());
    }

    /**
     * Checks run in this order and the first match returns true: broadcasting; watching while
     * speaking in a call; watching while a sticky SignalEvent exists; or either video chat
     * activity flag being set.
     */
    public static boolean isInChatScreen() {
        if (LiveActivity.isLiving) {
            return true;
        }
        if (WatchActivity.isWatching && CallStateManager.getInstance().isSpeaking()) {
            return true;
        }
        if (WatchActivity.isWatching
                && EventBus.getDefault().getStickyEvent(EventClass.SignalEvent.class) != null) {
            return true;
        }
        return GuestChatActivity.sIsRunning || AnchorChatActivity.sIsActive;
    }
}
