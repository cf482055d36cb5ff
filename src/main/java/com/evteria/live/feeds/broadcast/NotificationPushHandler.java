/*
 * Handles two push commands and a set of notification sync and ack requests for the current
 * account. processPacketData routes a to-me count push to processPushCount, which updates unread
 * state and a cached chat thread, and a notification push to processFollowPush, which either
 * stores a follow notification or hands a system Message to processMessage to become a chat
 * message. The sync and ack methods each build a protobuf request, send it synchronously on a
 * background scheduler and pass the parsed response to an observer. The follow index persisted by
 * processFollowPush under sync_follow_last_index_key is the one syncFollowNotification reads for
 * its next request.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.data.sixingroup.model.notification.NobleNotifyModel;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.bean.NobelChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;
import com.evteria.live.feeds.sync.FeedsSyncTask;
import com.evteria.live.proto.FeedsNotify.NotifyUserMsg;
import com.evteria.live.proto.FeedsNotify.ToMeCount;
import com.evteria.live.proto.LiveMessage.AckFollowNotificationRequest;
import com.evteria.live.proto.LiveMessage.AckFollowNotificationResponse;
import com.evteria.live.proto.LiveMessage.AckSystemNotificationRequest;
import com.evteria.live.proto.LiveMessage.AckSystemNotificationResponse;
import com.evteria.live.proto.LiveMessage.FollowNotification;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.NobleMsg;
import com.evteria.live.proto.LiveMessage.NotificationNotifyMessage;
import com.evteria.live.proto.LiveMessage.NotificationType;
import com.evteria.live.proto.LiveMessage.SyncFollowNotificationRequest;
import com.evteria.live.proto.LiveMessage.SyncFollowNotificationResponse;
import com.evteria.live.proto.LiveMessage.SyncSystemNotificationRequest;
import com.evteria.live.proto.LiveMessage.SyncSystemNotificationResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationPushHandler implements PushRegistry.PacketListener {
    static final String TAG = "a";
    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the only way to
     * obtain the listener.
     */
    private static NotificationPushHandler INSTANCE = new NotificationPushHandler();

    public static NotificationPushHandler getInstance() {
        return INSTANCE;
    }

    private NotificationPushHandler() {
    }

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null)
            return false;
        String cmd = data.getCommand();
        Logger.logWarnTagged(TAG, "processPacketData cmd=" + cmd);

        // Both known commands are processed synchronously on the calling thread; every path,
        // including unknown commands and a null packet, returns false.
        switch (cmd) {
            case "zhibo.feeds.push_tome_count":
                processPushCount(data);
                return false;
            case "zhibo.notify.notification":
                processFollowPush(data);
                return false;
            default:
                return false;

        }
    }

    @Override
    public String[] getCommands() {
        // These strings match the two cases in processPacketData; adding a command means changing
        // both places.
        return new String[]{"zhibo.feeds.push_tome_count", "zhibo.notify.notification"};
    }

    private static void processPushCount(PacketData data) {
        Logger.logVerboseTagged(TAG, "processPushCountMessage");
        if (data == null || data.getData() == null) {
            Logger.logVerbose(TAG + " processPushCountMessage packetData == null");
            return;
        }

        try {

            ToMeCount toMeCount = ToMeCount.parseFrom(data.getData());
            if (toMeCount != null) {

                int count = toMeCount.getCount();
                Logger.logVerboseTagged(TAG, " processPushCountMessage count : " + count);
                // Nothing changes for a count of 0 or less, or when the user has turned off the
                // interaction-notify preference, which counts as enabled when never set.
                if (count > 0) {
                    boolean isNotifyEnable = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "pref_key_interaction_notify_enable", true);
                    if (isNotifyEnable) {
                        // The unread count is recorded before the thread update, so it still
                        // happens when the push carries no message or no cached thread exists.
                        FeedsNotifyMsgBiz.updateUnreadState(count, "");
                        NotifyUserMsg msg = toMeCount.getMsg();
                        if (msg != null) {
                            // 系统通知会话
                            ChatThreadItem item = ChatThreadItemCache.getInstance().getItemByTarget(126L, 1);
                            // The thread is only updated if it is already cached; none is created
                            // here. Its content becomes the text from buildNotifyText, its time
                            // the local clock, and its unread count grows by one per push
                            // regardless of count.
                            if (item != null) {
                                FeedsNotifyMsg feedsMessage = FeedsNotifyMsg.toFeedsNotifyMsg(msg);
                                item.setSendTime(System.currentTimeMillis());
                                item.setContent(buildNotifyText(feedsMessage));
                                item.setUnreadCount(item.getUnreadCount() + 1);
                                ChatThreadItemCache.getInstance().putItem(item);
                            }
                        }
                    }
                }
            } else {
                Logger.logVerbose(TAG + " processPushCountMessage toMeCount == null");
            }
        } catch (Exception e) {
            // Parse failures and runtime errors from any step are logged and swallowed, so a bad
            // packet never reaches the caller.
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Turns a system Message into a chat message event: type 800 becomes a noble chat item
     * carrying the parsed NobleMsg, type 100 becomes a text item with the message body, and any
     * other type is only logged.
     */
    static void processMessage(Message msg) {
        Logger.logWarnTagged(TAG, "processMessage msg.type=" + msg.getMsgType());
        if (msg.getMsgType() == 800) {
            // The message id is the local time in milliseconds rather than anything from the
            // packet; the server sequence is kept separately via setMsgSeq.
            NobelChatMessageItem item = (NobelChatMessageItem) new NobelChatMessageItem.Builder().setFromUserId(msg.getFromUser()).setToUserId(msg.getToUser())
                    .setSendTime(msg.getTimestamp()).setBody("收到一个粉丝召集令")
                    .setMsgId(System.currentTimeMillis()).setMsgTargetType(1).setMsgSendStatus(3).build();
            item.setFromNickName(msg.getFromUserNickName());
            item.setMsgSeq(msg.getMsgSeq());
            try {
                // The event is posted only if the extension parses; an IOException leaves the item
                // unposted and is just logged.
                NobleMsg nblmsg = NobleMsg.parseFrom(msg.getMsgExt().toByteArray());
                if (nblmsg != null) {
                    item.setNobleNotifyModel(new NobleNotifyModel(nblmsg, msg.getTimestamp()));
                    ChatMessageEvent event = new ChatMessageEvent(item, 1);
                    ChatMessageProcessor.getInstance().postNewMessage(event);
                }
            } catch (IOException e) {
                Logger.logVerboseThrowable("SixinMessage", e);
            }
        } else if (msg.getMsgType() == 100) {
            Logger.logWarnTagged(TAG, " VIPVIP " + msg.getMsgBody());
            // Sender is the fixed id 100000 and receiver the current account, and both send time
            // and id come from the local clock, not from the Message.
            TextChatMessageItem item = (TextChatMessageItem) new TextChatMessageItem.Builder()
                    .setFromUserId(100000L)
                    .setToUserId(AccountManager2.getInstance().getUuidAsLong())
                    .setMsgId(System.currentTimeMillis())
                    .setMsgTargetType(1)
                    .setBody(msg.getMsgBody())
                    .setSendTime(System.currentTimeMillis())
                    .setMsgSendStatus(3).build();
            ChatMessageEvent event = new ChatMessageEvent(item, 1);
            ChatMessageProcessor.getInstance().postNewMessage(event);
        }

    }

    /**
     * Requests system notifications for the current account on a new thread, with cid set from the
     * current time. The blocking sendSync call is given a timeout argument of 10000, and the
     * parsed response is emitted once to SyncSystemNotifyObserver.
     */
    public static void syncSystemNotification() {
        Logger.logDebug(TAG + " syncSystemNotification");
        Observable.create((ObservableEmitter<SyncSystemNotificationResponse> e) -> {
            SyncSystemNotificationRequest request = new SyncSystemNotificationRequest.Builder()
                    .setFrom(AccountManager2.getInstance().getUuidAsLong())
                    .setCid(System.currentTimeMillis())
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.sync.sysnotification");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(false);
            packetData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            try {
                SyncSystemNotificationResponse rsp = SyncSystemNotificationResponse.parseFrom(packetData.getData());
                Logger.logVerboseTagged(TAG, " syncSystemNotification rsp = " + rsp);
                e.onNext(rsp);
                e.onComplete();
            } catch (Exception ex) {
                // Parse errors reach the observer as an Exception wrapping the original cause
                // rather than the parse exception itself.
                e.onError(new Exception(ex.getCause()));
            }
        }).subscribeOn(Schedulers.newThread()).subscribe(new SyncSystemNotifyObserver());

    }

    /**
     * Fetches up to 100 follow notifications after the last stored index. lastIdx is read on the
     * calling thread when the method runs, before the request is built on an io thread; a stored
     * 0, the default when nothing was saved, leaves LastIdx unset. Example: after
     * processFollowPush stored idx 42, the next call sends lastIdx 42 with limit 100.
     */
    public static void syncFollowNotification() {
        Logger.logDebug(TAG + " syncFollowNotification");
        int lastIdx = PreferenceUtils.getInt("sync_follow_last_index_key", 0);
        Observable.create((ObservableEmitter<SyncFollowNotificationResponse> e) -> {
            SyncFollowNotificationRequest.Builder builder = new SyncFollowNotificationRequest.Builder()
                    .setFrom(AccountManager2.getInstance().getUuidAsLong())
                    .setLimit(100)
                    .setCid(System.currentTimeMillis());
            if (lastIdx != 0) {
                builder.setLastIdx(lastIdx);
            }
            SyncFollowNotificationRequest request = builder.build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.sync.follownotification");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(false);
            packetData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            try {
                SyncFollowNotificationResponse rsp = SyncFollowNotificationResponse.parseFrom(packetData.getData());
                e.onNext(rsp);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(new Exception(ex.getCause()));
            }
        }).subscribeOn(Schedulers.io()).subscribe(new SyncFollowNotifyObserver());

    }

    /**
     * Acknowledges follow notifications for the current account without any index; the response
     * goes to AckFollowNotifyObserver.
     */
    public static void ackFollowNotification() {
        Logger.logDebug(TAG + " ackFollowNotification");
        Observable.create((ObservableEmitter<AckFollowNotificationResponse> e) -> {
            AckFollowNotificationRequest request = new AckFollowNotificationRequest.Builder()
                    .setFrom(AccountManager2.getInstance().getUuidAsLong())
                    .setCid(System.currentTimeMillis())
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.ack.follownotification");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(false);
            packetData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            try {
                AckFollowNotificationResponse rsp = AckFollowNotificationResponse.parseFrom(packetData.getData());
                e.onNext(rsp);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(new Exception(ex.getCause()));
            }
        }).subscribeOn(Schedulers.newThread()).subscribe(new AckFollowNotifyObserver());

    }

    /**
     * Acknowledges system notifications to toUid, sending the index stored under
     * ack_system_last_index_key, or 0 when absent. The preference is read inside the emitter, so
     * on the background thread when the request is built.
     */
    public static void ackSystemNotification(long toUid) {
        Logger.logDebug(TAG + " ackSystemNotification");
        Observable.create((ObservableEmitter<AckSystemNotificationResponse> e) -> {
            AckSystemNotificationRequest request = new AckSystemNotificationRequest.Builder()
                    .setFrom(AccountManager2.getInstance().getUuidAsLong())
                    .setIdx(PreferenceUtils.getInt("ack_system_last_index_key", 0))
                    .setCid(System.currentTimeMillis())
                    .setTo(toUid)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.ack.sysnotification");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(false);
            packetData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            try {
                AckSystemNotificationResponse rsp = AckSystemNotificationResponse.parseFrom(packetData.getData());
                e.onNext(rsp);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(new Exception(ex.getCause()));
            }
        }).subscribeOn(Schedulers.newThread()).subscribe(new AckSystemNotifyObserver());
    }

    /**
     * Runs on whichever thread posts the ActionTag. When a tag arrives and the packet sender is
     * connected, it starts the feeds sync and then a system-notification sync; a null tag or a
     * disconnected sender does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SignalMessages.ActionTag tag) {
        if (tag != null && PacketSender.getInstance().isConnected()) {

            FeedsSyncTask.startSync();

            NotificationPushHandler.syncSystemNotification();
        }
    }

    /**
     * Decodes a notification push envelope and dispatches on its type: FOLLOW stores the single
     * follow notification and its index, SYSTEM hands the embedded Message to processMessage, and
     * other types are only logged.
     */
    private static void processFollowPush(PacketData data) {
        if (data == null || data.getData() == null) {
            Logger.logVerbose(TAG + " processFollowPush packetData == null");
            return;
        }

        try {
            NotificationNotifyMessage notificationNotifyMessage = NotificationNotifyMessage.parseFrom(data.getData());
            Logger.logWarnTagged(TAG, "enum number=" + notificationNotifyMessage.getType().getValue());
            if (notificationNotifyMessage.getType() == NotificationType.FOLLOW) {
                FollowNotification followNotification = FollowNotification.parseFrom(notificationNotifyMessage.getNotification().toByteArray());
                // The index is saved before the notification itself, so syncFollowNotification
                // resumes from it on its next run even if saving the notification then throws.
                PreferenceUtils.putInt("sync_follow_last_index_key", followNotification.getIdx());
                List<FollowNotification> list = new ArrayList<>();
                list.add(followNotification);
                FollowNotifyStore.saveFollowNotifications(AccountManager2.getInstance().getUuidAsLong(), list);

            } else if (notificationNotifyMessage.getType() == NotificationType.SYSTEM) {
                Message message = Message.parseFrom(notificationNotifyMessage.getNotification().toByteArray());

                processMessage(message);
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Builds the thread preview text for a feeds notification. Types 0 and 1 fill the comment and
     * like templates with the sender's nickname, type 2 prefixes the content with the nickname,
     * type 3 uses the content alone, and other types give an empty string. Example: type 2,
     * nickname "X", content " mentioned you" gives "X mentioned you".
     */
    public static String buildNotifyText(FeedsNotifyMsg msg) {
        String msgText = "";
        String name = msg.getFromUserNickName();

        switch (msg.getType()) {
            case 0:
                msgText = ServiceLocator.getApplication().getString(R.string.someone_comment_on_your_feed, name);
                break;
            case 1:
                msgText = ServiceLocator.getApplication().getString(R.string.someone_like_your_feed, name);
                break;
            case 2:
                msgText = name + msg.getContent();
                break;
            case 3:
                msgText = msg.getContent();
                break;
            default:
                break;
        }

        // Feed type 6 overrides the text above. If the current account owns the feed, type 0 picks
        // the comment-on-work template and any other type the like-on-work template; otherwise the
        // reply template is used whatever the type. Example: type 3 on a type-6 feed owned by the
        // current account yields the like-on-work text.
        if (msg.getFeed_type() == 6) {
            if (msg.getFeedsOwnerId() == AccountManager2.getInstance().getUuidAsLong()) {
                msgText = ServiceLocator.getApplication().getString(msg.getType() == 0 ? R.string.someone_comment_on_your_work : R.string.someone_like_your_work, name);
            } else {
                msgText = ServiceLocator.getApplication().getString(R.string.someone_reply_you, msg.getFromUserNickName());
            }
        }

        return msgText;
    }
}
