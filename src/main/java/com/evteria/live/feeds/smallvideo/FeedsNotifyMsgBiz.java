package com.evteria.live.feeds.smallvideo;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.dao.FeedsNotifyMsgDao;
import com.evteria.live.feeds.data.FeedsMessageCount;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Local store of the feed notifications ("to me" messages: comments, likes, rewards ...) of the
 * signed-in account, kept in the FeedsNotifyMsg greenDAO table, together with the unread state
 * shown on the feeds page; also holds the bus events the feed screens use to keep each other in
 * step. DAO calls touch the database synchronously, so they run off the main thread.
 */
public class FeedsNotifyMsgBiz {
    private static final String TAG = "FeedsNotifyMsgBiz";

    private static final String PREF_UNREAD_COUNT = "pref_feeds_notify_unread_count_%s";
    private static final String PREF_UNREAD_AVATAR = "pref_feeds_notify_unread_avatar_%s";

    private static FeedsMessageCount sUnreadState;
    /**
     * Set when the account's data was synced again; the next read reloads the stored state.
     */
    private static volatile boolean sUnreadStateDirty = true;
    private static volatile boolean sHasNewFeeds = false;
    private static final Set<String> sCreateFailedFeeds = new HashSet<>();

    private static FeedsNotifyMsgDao getDao() {
        if (ServiceLocator.getApplication() == null) {
            return null;
        }
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFeedsNotifyMsgDao();
    }

    private static long currentUid() {
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /**
     * Stores the messages for the current account. Messages already stored are replaced and
     * posted one by one (NotifyMsgEvent); the new ones are posted together (NotifyMsgListEvent).
     */
    public static void saveNotifyMsgs(List<FeedsNotifyMsg> msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        FeedsNotifyMsgDao dao = getDao();
        if (dao == null) {
            return;
        }
        long uid = currentUid();
        List<FeedsNotifyMsg> newMsgs = new ArrayList<>();
        List<FeedsNotifyMsg> updatedMsgs = new ArrayList<>();
        for (FeedsNotifyMsg msg : msgs) {
            if (msg == null || TextUtils.isEmpty(msg.getMsgId())) {
                continue;
            }
            if (msg.getLocalUserUid() == null) {
                msg.setLocalUserUid(uid);
            }
            if (msg.getMsgStatus() == null) {
                msg.setMsgStatus(FeedsNotifyMsg.MSG_STATUS_UNREAD);
            }
            if (msg.getCreateTime() == null) {
                msg.setCreateTime(System.currentTimeMillis());
            }
            if (dao.load(msg.getMsgId()) != null) {
                updatedMsgs.add(msg);
            } else {
                newMsgs.add(msg);
            }
        }
        List<FeedsNotifyMsg> all = new ArrayList<>(newMsgs);
        all.addAll(updatedMsgs);
        if (all.isEmpty()) {
            return;
        }
        dao.insertOrReplaceInTx(all);
        Logger.logVerbose(TAG + " saveNotifyMsgs new=" + newMsgs.size() + " updated=" + updatedMsgs.size());
        for (FeedsNotifyMsg msg : updatedMsgs) {
            EventBus.getDefault().post(new NotifyMsgEvent(msg));
        }
        if (!newMsgs.isEmpty()) {
            EventBus.getDefault().post(new NotifyMsgListEvent(newMsgs));
        }
    }

    /**
     * The current account's messages with the given status (FeedsNotifyMsg.MSG_STATUS_*), newest
     * first.
     */
    public static List<FeedsNotifyMsg> getNotifyMsgsByStatus(int status) {
        FeedsNotifyMsgDao dao = getDao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryBuilder()
                .where(FeedsNotifyMsgDao.Properties.LocalUserUid.eq(currentUid()),
                        FeedsNotifyMsgDao.Properties.MsgStatus.eq(status))
                .orderDesc(FeedsNotifyMsgDao.Properties.CreateTime)
                .list();
    }

    /**
     * All messages stored for the account uid, newest first.
     */
    public static List<FeedsNotifyMsg> getNotifyMsgsByUid(long uid) {
        FeedsNotifyMsgDao dao = getDao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryBuilder()
                .where(FeedsNotifyMsgDao.Properties.LocalUserUid.eq(uid))
                .orderDesc(FeedsNotifyMsgDao.Properties.CreateTime)
                .list();
    }

    public static void deleteNotifyMsgsByUid(long uid) {
        FeedsNotifyMsgDao dao = getDao();
        if (dao == null) {
            return;
        }
        // Deleting the loaded rows (not a bulk delete query) also drops them from the DAO's
        // identity cache, so a later load does not find them.
        dao.deleteInTx(getNotifyMsgsByUid(uid));
        EventBus.getDefault().post(new NotifyMsgDeletedEvent());
    }

    /**
     * Marks every unread message of the current account read; each one is posted as a FeedIdEvent
     * so a shown list can update its rows.
     */
    public static void markAllRead() {
        List<FeedsNotifyMsg> unread = getNotifyMsgsByStatus(FeedsNotifyMsg.MSG_STATUS_UNREAD);
        if (unread == null || unread.isEmpty()) {
            return;
        }
        for (FeedsNotifyMsg msg : unread) {
            msg.setMsgStatus(FeedsNotifyMsg.MSG_STATUS_READ);
        }
        FeedsNotifyMsgDao dao = getDao();
        if (dao == null) {
            return;
        }
        dao.updateInTx(unread);
        for (FeedsNotifyMsg msg : unread) {
            EventBus.getDefault().post(new FeedIdEvent(msg.getMsgId()));
        }
    }

    /**
     * Rows for the message list, newest first.
     */
    public static List<FeedsNotifyMessageItem> toNotifyItems(List<FeedsNotifyMsg> msgs) {
        List<FeedsNotifyMessageItem> items = new ArrayList<>();
        if (msgs == null) {
            return items;
        }
        for (FeedsNotifyMsg msg : msgs) {
            if (msg != null) {
                items.add(new FeedsNotifyMessageItem(msg));
            }
        }
        Collections.sort(items);
        return items;
    }

    /**
     * The unread notification count of the current account and the avatar of the latest sender.
     */
    public static synchronized FeedsMessageCount getUnreadState() {
        if (sUnreadState == null || sUnreadStateDirty) {
            long uid = currentUid();
            FeedsMessageCount state = new FeedsMessageCount();
            state.setCount(PreferenceUtils.getInt(String.format(PREF_UNREAD_COUNT, uid), 0));
            state.setTag(PreferenceUtils.getString(String.format(PREF_UNREAD_AVATAR, uid), ""));
            sUnreadState = state;
            sUnreadStateDirty = false;
        }
        return sUnreadState;
    }

    public static void updateUnreadState(int count, String avatar) {
        FeedsMessageCount state;
        synchronized (FeedsNotifyMsgBiz.class) {
            state = getUnreadState();
            state.setCount(count);
            state.setTag(avatar);
            saveUnreadState(count, avatar);
        }
        EventBus.getDefault().post(new UnreadStateChangedEvent(state));
    }

    public static void clearUnreadState() {
        updateUnreadState(0, "");
    }

    public static void markUnreadStateDirty() {
        sUnreadStateDirty = true;
    }

    private static void saveUnreadState(int count, String avatar) {
        long uid = currentUid();
        PreferenceUtils.putInt(String.format(PREF_UNREAD_COUNT, uid), count);
        PreferenceUtils.putString(String.format(PREF_UNREAD_AVATAR, uid), avatar == null ? "" : avatar);
    }

    public static boolean hasNewFeeds() {
        return sHasNewFeeds;
    }

    public static void setHasNewFeeds(boolean hasNewFeeds) {
        sHasNewFeeds = hasNewFeeds;
    }

    /**
     * Feeds of this account whose release failed on the server.
     */
    public static void addCreateFailedFeed(String feedId) {
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        synchronized (sCreateFailedFeeds) {
            sCreateFailedFeeds.add(feedId);
        }
    }

    public static void removeCreateFailedFeed(String feedId) {
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        synchronized (sCreateFailedFeeds) {
            sCreateFailedFeeds.remove(feedId);
        }
    }

    /**
     * Forgets the in-memory state of the account that signs out; the stored rows stay keyed by
     * their account.
     */
    public static void resetAll() {
        synchronized (FeedsNotifyMsgBiz.class) {
            sUnreadState = null;
            sUnreadStateDirty = true;
        }
        sHasNewFeeds = false;
        synchronized (sCreateFailedFeeds) {
            sCreateFailedFeeds.clear();
        }
    }

    /**
     * A feed was liked (flag true) or the like was cancelled; text is the feed id.
     */
    public static class UnreadStateEvent {
        public String text;
        public boolean flag;

        public UnreadStateEvent(String text, boolean flag) {
            this.text = text;
            this.flag = flag;
        }
    }

    /**
     * A comment (commentInfo) of the feed was deleted.
     */
    public static class FeedCommentPair {
        public FeedsInfo feed;
        public FeedsCommentModel.CommentInfo commentInfo;

        public FeedCommentPair(FeedsInfo feed, FeedsCommentModel.CommentInfo commentInfo) {
            this.feed = feed;
            this.commentInfo = commentInfo;
        }
    }

    /**
     * A comment was sent on the feed; flag is the send result and text names the screen it was
     * sent from.
     */
    public static class FeedCommentReply {
        public FeedsInfo feed;
        public FeedsCommentModel.CommentInfo commentInfo;
        public boolean flag;
        public String text;

        public FeedCommentReply(FeedsInfo feed, FeedsCommentModel.CommentInfo commentInfo, boolean flag, String text) {
            this.feed = feed;
            this.commentInfo = commentInfo;
            this.flag = flag;
            this.text = text;
        }
    }

    /**
     * A feed was deleted: first is the feed id, second its client id.
     */
    public static class StringPair {
        public String first;
        public String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Asks the list named by text to refresh the row of the feed.
     */
    public static class FeedTextPair {
        public FeedsInfo feed;
        public String text;

        public FeedTextPair(FeedsInfo feed, String text) {
            this.feed = feed;
            this.text = text;
        }
    }

    public static class UnreadStateChangedEvent {
        public FeedsMessageCount state;

        public UnreadStateChangedEvent(FeedsMessageCount state) {
            this.state = state;
        }
    }

    /**
     * The stored messages of the account were deleted.
     */
    public static class NotifyMsgDeletedEvent {
    }

    /**
     * New messages were stored.
     */
    public static class NotifyMsgListEvent {
        public List<FeedsNotifyMsg> msgs;

        public NotifyMsgListEvent(List<FeedsNotifyMsg> msgs) {
            this.msgs = msgs;
        }
    }

    /**
     * A message already stored was replaced.
     */
    public static class NotifyMsgEvent {
        public FeedsNotifyMsg msg;

        public NotifyMsgEvent(FeedsNotifyMsg msg) {
            this.msg = msg;
        }
    }

    /**
     * The message with id text was read.
     */
    public static class FeedIdEvent {
        public String text;

        public FeedIdEvent(String text) {
            this.text = text;
        }
    }
}
