/*
 * Runs the screen that lists interaction notifications for feeds, with a header row for new
 * followers. Work is split three ways: list loading and clearing go to a background handler thread
 * as numbered messages, results come back through the UI handler, and EventBus events update
 * single rows or the follower header. A tap on a row stores its parameters in pendingDetailParams
 * and asks the presenter for the feed's details. The presenter's callback then picks a detail
 * screen by content type, reads the same stored parameters, and clears them.
 */
package com.evteria.live.feeds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.common.utils.PreferenceUtils;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.adapter.FeedsNotifyAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.dao.FollowNotification2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.NotificationPushHandler;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;
import com.evteria.live.feeds.sync.FeedsSyncTask;
import com.evteria.live.fragment.NewFollowersFragment;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示互动通知消息以及新关注信息
 */
public class ShowFeedsNewMessageActivity extends BaseAppActivity implements View.OnClickListener,
        FeedsInfoDetailPresenter.FeedsInfoDetailView {
    /**
     * Used as the prefix of every log line here and as the name of the background work thread.
     */
    static final String TAG = ShowFeedsNewMessageActivity.class.getSimpleName();

    private RelativeLayout newFollowerLayout;
    private TextView newFollowerText;
    private ImageView newFollowerRedDot;
    private TextView newFollowersCountText;

    private BackTitleBar titleBar;
    private TextView backBtn;
    private TextView rightTextBtn;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private EmptyView emptyView;

    /**
     * Holds the rows on screen; mergeMessages and the event handlers use it as the source of
     * message ids already shown.
     */
    FeedsNotifyAdapter feedsAdapter = null;
    /**
     * Passed to the adapter in onCreate, so row taps and refresh requests from the list come back
     * through it.
     */
    private FeedsItemActionHandler actionHandler = null;
    /**
     * Parameters of the row last tapped. They are set before a detail load, read by the jump
     * methods once the presenter answers, and set back to null in onDetailLoaded and
     * onDetailError.
     */
    private HashMap<String, Object> pendingDetailParams = null;

    private FeedsInfoDetailPresenter presenter = null;
    /**
     * Unread follower count from the last read of FollowNotifyStore; a value of 0 leaves the red
     * dot and header text as they were.
     */
    private int newFollowerCount;

    /**
     * True when the pending jump came from a comment row; jumpToSmallVideo reads it to decide
     * whether to post the sticky FeedEvent.
     */
    private boolean commentJump = false;

    /**
     * Callback object the adapter calls for row actions; it works on the outer activity's fields
     * and presenter.
     */
    public class FeedsItemActionHandler {
        public FeedsItemActionHandler() {
        }

        /**
         * The footer is turned off first, so the list does not show a loading footer while message
         * code 0 with arg1 1 waits on the work thread.
         */
        public void notifyRefresh() {
            feedsAdapter.setFooterEnabled(false);

            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = 1;
            workThread.sendMessage(msg);
        }

        /**
         * With no network, a toast is shown and nothing else happens, so an earlier
         * pendingDetailParams value stays in place.
         */
        public void openPendingFeeds(HashMap<String, Object> params) {
            if (!NetworkUtils2.isNetworkAvailable(ShowFeedsNewMessageActivity.this)) {
                GlobalData.getToastUtil().showResourceToast(ShowFeedsNewMessageActivity.this, R.string.network_unavailable);
                return;
            }
            pendingDetailParams = params;
            navigateToPendingDetail();

            // Marks the jump as not coming from a comment, so the sticky FeedEvent is posted if
            // this turns out to be a small video.
            commentJump = false;
        }

        /**
         * Same as openPendingFeeds, but a null map is logged and dropped, and the jump is flagged
         * as coming from a comment.
         */
        public void openCommentMessage(HashMap<String, Object> params) {
            if (!NetworkUtils2.isNetworkAvailable(ShowFeedsNewMessageActivity.this)) {
                GlobalData.getToastUtil().showResourceToast(ShowFeedsNewMessageActivity.this, R.string.network_unavailable);
                return;
            }
            pendingDetailParams = params;
            if (pendingDetailParams == null) {
                Logger.logVerbose(TAG + " onClickCommentMessage mPendingJumpToDetailParams == null");
                return;
            }
            navigateToPendingDetail();

            commentJump = true;
        }

        /**
         * Reads feeds_id, feeds_owner_id and extra_type from pendingDetailParams and starts the
         * matching presenter load; the result arrives later in onDetailLoaded or onDetailError.
         * The casts need a boxed Long for the owner id and an Integer for extra_type. Missing keys
         * fall back to a null id, owner -1 and type 0.
         */
        private void navigateToPendingDetail() {
            String feedsId = null;
            if (pendingDetailParams.containsKey("feeds_id")) {
                feedsId = String.valueOf(pendingDetailParams.get("feeds_id"));
            }
            long feedsOwnerId = -1;
            if (pendingDetailParams.containsKey("feeds_owner_id")) {
                feedsOwnerId = (Long) pendingDetailParams.get("feeds_owner_id");
            }
            int extraType = 0;
            if (pendingDetailParams.containsKey("extra_type")) {
                extraType = (int) pendingDetailParams.get("extra_type");
            }
            // With no presenter nothing is loaded, so no jump happens and the parameters stay
            // pending.
            if (presenter == null) {
                return;
            }
            // Example: extra_type 6 loads video details by id alone; extra_type 7 loads feed
            // details in mode 2; any other value, including a missing key (0), uses mode 0.
            if (extraType == 6) {
                presenter.loadVideoDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId);
            } else {
                int type = 0;
                if (extraType == 7) {
                    type = 2;
                }
                presenter.loadFeedsDetailByMode(AccountManager2.getInstance().getUuidAsLong(),
                        feedsId, false, feedsOwnerId, type, null);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.SignalEventFp event) {
        // 延迟重新加载通知记录
        Message msg = Message.obtain();
        // Uses the same message code 5 that onCreate sends; the one-second delay gives whatever
        // raised the signal time to finish first.
        msg.what = 5;
        workThread.sendMessageDelayed(msg, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_feeds_new_message);
        // Must exist before the adapter is built a few lines down, because the adapter gets it as
        // its action listener.
        actionHandler = new FeedsItemActionHandler();

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.init();
        backBtn = titleBar.getBackBtn();
        backBtn.setText(getString(R.string.message_interact_notify));
        backBtn.setOnClickListener(this);

        rightTextBtn = titleBar.getRightTextBtn();
        rightTextBtn.setText(getString(R.string.clean_all_notification));
        rightTextBtn.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        feedsAdapter = new FeedsNotifyAdapter(this);
        feedsAdapter.setActionListener(actionHandler);
        recyclerView.setAdapter(feedsAdapter);

        emptyView = (EmptyView) findViewById(R.id.empty_view);
        emptyView.setEmptyDrawable(R.drawable.home_empty_icon);
        emptyView.setEmptyTips(R.string.feeds_notify_empty);

        newFollowerLayout = (RelativeLayout) findViewById(R.id.new_follower_layout);
        // Taps closer together than 300 ms are dropped, so a quick double tap does not add the
        // followers fragment twice.
        RxUtils.clicks(newFollowerLayout).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(s -> openNewFollowers());
        newFollowerRedDot = (ImageView) findViewById(R.id.new_follower_red_dot_iv);
        newFollowerText = (TextView) findViewById(R.id.new_follower_tv);
        newFollowersCountText = (TextView) findViewById(R.id.new_followers_count_tv);

        // Created before any row can be tapped, because navigateToPendingDetail does nothing while
        // presenter is null.
        presenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());

        // workThread can be used this early even though it is declared at the end of the class,
        // because field initializers run while the object is constructed, before onCreate.
        Message msg = Message.obtain();
        msg.what = 5;
        workThread.sendMessage(msg);

        // Unread markers are cleared as soon as the screen opens, while the follower header is
        // filled from stored values and then refreshed from the network in refreshUserInfo.
        markInteractRead();
        refreshNewFollowerInfo();
        NotificationPushHandler.syncFollowNotification();
        FeedsSyncTask.startLaunchSync();

        refreshUserInfo();
    }

    /**
     * Looks up the cached chat-thread entry for target 126 with type 1. If it exists, its time is
     * set to now, its unread count to 0 and its preview to a placeholder text, and it is saved
     * back; with no entry, nothing changes.
     */
    public static void clearInteractThread() {
        ChatThreadItem item = ChatThreadItemCache.getInstance()
                .getItemByTarget(126L, 1);
        if (item != null) {
            item.setSendTime(System.currentTimeMillis());
            item.setUnreadCount(0);
            item.setContent("暂无新的通知");
            ChatThreadItemCache.getInstance().putItem(item);
        }
    }

    /**
     * On an io thread, sets the unread count of the same chat-thread entry to 0 without touching
     * its time or text, then clears the unread state kept by FeedsNotifyMsgBiz. It returns before
     * that work is done.
     */
    public void markInteractRead() {
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(integer -> {
            ChatThreadItem item = ChatThreadItemCache.getInstance()
                    .getItemByTarget(126L, 1);
            if (item != null) {
                item.setUnreadCount(0);
                ChatThreadItemCache.getInstance().putItem(item);
            }
            FeedsNotifyMsgBiz.clearUnreadState();
        });
    }

    private void refreshNewFollowerInfo() {
        //关注未读消息
        newFollowerCount = FollowNotifyStore.getNewFollowerCount();
        // With a count of 0 the header text and red dot keep their layout or earlier state; with
        // 3, for example, the text is formatted with "3".
        if (newFollowerCount > 0) {
            newFollowerText.setText(getString(R.string.notify_new_followers, String.valueOf(newFollowerCount)));
            // The dot appears only if the follow-notification preference is on, and a missing
            // preference counts as on.
            boolean redDotShouldShow = PreferenceUtils.getBoolean(this,
                    "pref_key_befollowed_notify_enable", true);
            if (redDotShouldShow) {
                newFollowerRedDot.setVisibility(View.VISIBLE);
            }
        }
        // 关注消息的内容
        String content = PreferenceUtils.getString(GlobalData.app(), "last_follow_nick_name", GlobalData.app().getString(R.string.notify_none_new_folower));
        newFollowersCountText.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; back and the right title button are wired to this listener in
        // onCreate.
        if (v.getId() == R.id.back_iv) {
            exitPage();
        } else if (v.getId() == R.id.right_text_btn) {
            clearAllNotifications();
        } else if (v.getId() == R.id.new_follower_layout) {
            openNewFollowers();
        }
    }

    /**
     * Opens the followers fragment and resets the header to its no-unread look, then stores a
     * count of 0 so later calls to refreshNewFollowerInfo also show none.
     */
    private void openNewFollowers() {
        // 未读关注信修改
        FragmentUtils.addFragment(this, NewFollowersFragment.class);
        newFollowerRedDot.setVisibility(View.INVISIBLE);
        newFollowerText.setText(R.string.interact_new_followers);
        FollowNotifyStore.setNewFollowerCount(0);
    }

    private void exitPage() {
        finish();
    }

    /**
     * The list itself is cleared by message code 2 on the work thread; only the header text is
     * reset here. When called from onClick, which runs on the main thread, runOnUiThread runs the
     * lambda at once.
     */
    private void clearAllNotifications() {
        //清除所有消息
        Message msg = Message.obtain();
        msg.what = 2;
        workThread.sendMessage(msg);
        runOnUiThread(() -> newFollowerText.setText(getString(R.string.interact_new_followers)));
    }

    /**
     * Runs ShowFeedsNewMessageTask on the fallback pool; it is started from destroy, after the
     * work thread has been torn down.
     */
    private void clearNotifyRecords() {
        AsyncTaskUtils.executeOnFallbackPool(new ShowFeedsNewMessageTask(this));
    }

    /**
     * A null list is ignored completely, leaving both the rows and the empty view unchanged. An
     * empty list shows the empty view unless isHackLoadMore is true, and in every case the adapter
     * gets the new list.
     */
    public void showMessages(List<FeedsNotifyMessageItem> data, boolean isHackLoadMore) {
        if (data != null) {
            if (data.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                if (isHackLoadMore) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            feedsAdapter.setItems(data);
        }
    }

    /**
     * The footer is turned off even when there is nothing to merge. Incoming items whose message
     * id is already in the adapter are removed from the caller's own list, the rest are added to
     * the existing rows, and the whole list is re-sorted by the items' natural order. Example:
     * rows A and B with input B and C end up as the sorted A, B, C.
     */
    void mergeMessages(List<FeedsNotifyMessageItem> data) {
        feedsAdapter.setFooterEnabled(false);

        if (CollectionUtils.isNullOrEmpty(data)) {
            return;
        }

        Iterator<FeedsNotifyMessageItem> iter = data.iterator();
        while (iter.hasNext()) {
            FeedsNotifyMessageItem item = iter.next();
            FeedsNotifyMessageItem adapterItem = feedsAdapter.getItemById(item.getMsgId());
            if (adapterItem != null) {
                // 已经存在的时候，直接忽略
                iter.remove();
            }
        }
        List<FeedsNotifyMessageItem> mergedItems = new ArrayList<>();
        // 先把老的添加进去
        mergedItems.addAll(feedsAdapter.getItems());
        // 再把新的添加进去
        mergedItems.addAll(data);
        // 排序
        Collections.sort(mergedItems);
        // show
        showMessages(mergedItems, false);
    }

    /**
     * 重置新关注信息的展示和保存的最近关注信
     */
    final void resetNewFollowerInfo() {
        // Only the view changes are moved to the main thread; the preference writes below run on
        // the calling thread and can finish before the views update.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            newFollowerRedDot.setVisibility(View.GONE);
            newFollowerText.setText(R.string.interact_new_followers);
            newFollowersCountText.setText(R.string.notify_none_new_folower);
        });
        PreferenceUtils.putString("last_follow_nick_name", GlobalData.app().getString(R.string.notify_none_new_folower));
        // -1 is stored as "no last follower" in place of a uid.
        PreferenceUtils.putLong("last_follow_uid", -1L);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping every queued UI message and callback keeps results from touching views after
        // teardown.
        uiHandler.removeCallbacksAndMessages(null);
        // The work thread is stopped before clearNotifyRecords, so record clearing goes through
        // the fallback pool and not through a work-thread message.
        workThread.destroy();
        clearNotifyRecords();
        presenter.destroy();
    }

    /**
     * 清空所有缓存的小视频通知后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.NotifyMsgDeletedEvent event) {
        // Shows an empty list, which also brings up the empty view, because isHackLoadMore is
        // false.
        if (event != null) {
            //列表数据为空
            showMessages(new ArrayList<>(), false);
        }
    }


    /**
     * POSTING runs on the thread that posted the event, so views are not touched here; the
     * converted items go to the UI handler as message code 3.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(FeedsNotifyMsgBiz.NotifyMsgListEvent event) {
        if (event == null) {
            return;
        }
        List<FeedsNotifyMsg> msgList = event.msgs;
        if (msgList == null) {
            return;
        }
        // An empty batch is dropped, so the UI handler never gets an empty code-3 message.
        if (msgList.size() <= 0) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = FeedsNotifyMsgBiz.toNotifyItems(msgList);
        uiHandler.sendMessage(msg);
    }

    /**
     * Marks the row with this id as read (status 1) and redraws the list; ids not on screen are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedIdEvent event) {
        if (event == null) {
            return;
        }

        String id = event.text;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        //修改状态为已读
        FeedsNotifyMessageItem messageItem = feedsAdapter.getItemById(id);
        if (messageItem != null) {
            messageItem.setMsgStatus(1);
            feedsAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowNotifyStore.FollowNotifyBatchEvent event) {
        if (event == null) {
            return;
        }

        // 记录当前展示的未读数量
        newFollowerCount = FollowNotifyStore.getNewFollowerCount();
        if (newFollowerCount > 0) {
            boolean redDotShouldShow = PreferenceUtils.getBoolean(this,
                    "pref_key_befollowed_notify_enable", true);
            if (redDotShouldShow) {
                newFollowerRedDot.setVisibility(View.VISIBLE);
            }
            // The line shows the nickname from the event's notification, passed through
            // String.valueOf, so a null nickname shows as "null".
            newFollowersCountText.setText(getString(R.string.someone_follow_you, String.valueOf(event.notification.getNickname())));

            //保存最近关注信
            Observable.just(0).observeOn(Schedulers.newThread()).subscribe(integer -> {
                PreferenceUtils.putLong("last_follow_uid", event.notification.getUid());
                PreferenceUtils.putString("last_follow_nick_name", GlobalData.app().getString(R.string.someone_follow_you,
                        String.valueOf(event.notification.getNickname())));
            });
        }
    }

    /**
     * Runs on the posting thread. It replaces the row with the same message id in the list the
     * adapter returns and posts a refresher to the UI handler to redraw; messages not already
     * listed are ignored and never added.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(FeedsNotifyMsgBiz.NotifyMsgEvent event) {
        if (event == null) {
            return;
        }
        if (event.msg == null) {
            return;
        }
        FeedsNotifyMsg msg = event.msg;
        FeedsNotifyMessageItem item = new FeedsNotifyMessageItem(msg);

        //更新列表里的状态，如果列表里有有才更新
        List<FeedsNotifyMessageItem> items = feedsAdapter.getItems();
        if (items != null && items.size() > 0) {
            boolean hasFound = false;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMsgId().equals(item.getMsgId())) {
                    items.set(i, item);
                    hasFound = true;
                    break;
                }
            }
            if (hasFound) {
                // The redraw is posted only on a match, so unrelated messages cause no redraw.
                uiHandler.post(new ShowFeedsNewMessageRefresher(this));
            }
        }
    }

    //-----------------------------------------------------------------------------------
    // 打开对应的消息的详情
    //-----------------------------------------------------------------------------------

    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        // Chooses the detail screen. A null result and unknown content types go to the generic
        // detail. Types 1 and 2 go to the journal when the UGC extra type is 1 and to long text
        // when it is 3; otherwise type 1 goes to the generic detail and type 2 to the video
        // detail. Types 3, 6 and 7 go to the video, small-video and long-video screens.
        if (feedsInfo == null) {
            jumpToFeedsDetail();
        } else {
            int contentType = feedsInfo.getFeedsContentType();

            if (contentType == 1) {
                int ugcExtraType = feedsInfo.getUGCExtraType();
                if (ugcExtraType == 1) {
                    jumpToFeedsJournal();
                } else if (ugcExtraType == 3) {
                    jumpToLongText();
                } else {
                    jumpToFeedsDetail();
                }
            } else if (contentType == 2) {
                int ugcExtraType = feedsInfo.getUGCExtraType();
                if (ugcExtraType == 1) {
                    jumpToFeedsJournal();
                } else if (ugcExtraType == 3) {
                    jumpToLongText();
                } else {
                    jumpToFeedsVideo(feedsInfo);
                }
            } else if (contentType == 3) {
                jumpToFeedsVideo(feedsInfo);
            } else if (contentType == 6) {
                //小视频（原片儿）
                jumpToSmallVideo(feedsInfo);
            } else if (contentType == 7) {
                //长视频
                jumpToLongVideoDetail(feedsInfo);
            } else {
                jumpToFeedsDetail();
            }
        }

        // Cleared only after the jump, because the journal, long-text and generic jumps read their
        // ids from these parameters.
        pendingDetailParams = null;
    }

    @Override
    public void onUserLoaded(User user) {

    }

    private void jumpToLongVideoDetail(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logVerboseTagged(TAG, "feedsInfo=null in jumpToLongVideoDetailActivity");
            return;
        }
        // Only the feed id is passed; the empty string is the second argument and owner details
        // are not sent.
        LongVideoDetailActivity.start(this, feedsInfo.getFeedsInfoId(), "");
    }

    private void jumpToSmallVideo(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logVerboseTagged(TAG, "feedsInfo=null in jumpToSmallVideoActivity");
            return;
        }

        // Opened by route path with the feed id, asking the target to show more content.
        ARouter.getInstance().build("/shortVideo/short_video_detail")
                .withString("feedsId", feedsInfo.getFeedsInfoId())
                .withBoolean("needShowMore", true)
                .navigation(this);
        // For a non-comment jump the whole FeedsInfo is posted as a sticky event, so it is there
        // for a subscriber that registers after navigation.
        if (!commentJump) {
            EventBus.getDefault().postSticky(new EventClass.FeedEvent(feedsInfo));
        }
    }

    @Override
    public void onDetailError(int errCode, String errMsg, Throwable exception) {
        jumpToFeedsDetail();
        pendingDetailParams = null;
    }

    /**
     * Unlike the journal and long-text jumps, this one uses the owner id, feed id and content type
     * from the loaded FeedsInfo, not from pendingDetailParams.
     */
    private void jumpToFeedsVideo(FeedsInfo feedsInfo) {
        if (feedsInfo != null) {
            //视频
            FeedsDetailForVideoActivity.launch(this,
                    feedsInfo.getOwnerUserId(),
                    null,
                    feedsInfo.getFeedsInfoId(),
                    feedsInfo.getFeedsContentType(),
                    "");
        } else {
            Logger.logVerbose(TAG + " jumpToFeedsForVedioActivity feedsInfo == null");
        }
    }

    /**
     * Builds the journal intent from pendingDetailParams. An empty feed id is left out, and the
     * owner id is added only when it is 0 or more, so the default -1 is never sent.
     */
    private void jumpToFeedsJournal() {
        if (pendingDetailParams == null) {
            Logger.logVerbose(TAG + " onFeedsInfoGetDetailFailed mPendingJumpToDetailParams == null");
            return;
        }
        String feedsId = null;
        if (pendingDetailParams.containsKey("feeds_id")) {
            feedsId = String.valueOf(pendingDetailParams.get("feeds_id"));
        }
        long feedsOwnerId = -1;
        if (pendingDetailParams.containsKey("feeds_owner_id")) {
            feedsOwnerId = (Long) pendingDetailParams.get("feeds_owner_id");
        }
        if (pendingDetailParams.containsKey("sort_comment_type")) {
            ((Integer) pendingDetailParams.get("sort_comment_type")).intValue();
        }

        Intent intent = new Intent(this, FeedsJournalActivity.class);
        if (!TextUtils.isEmpty(feedsId)) {
            intent.putExtra("feeds_id", feedsId);
        }
        if (feedsOwnerId >= 0) {
            intent.putExtra("feeds_owner_id", feedsOwnerId);
        }
        startActivity(intent);
    }

    /**
     * Same parameter handling as jumpToFeedsJournal, but opens the long-text screen.
     */
    private void jumpToLongText() {
        if (pendingDetailParams == null) {
            Logger.logVerbose(TAG + " onFeedsInfoGetDetailFailed mPendingJumpToDetailParams == null");
            return;
        }
        String feedsId = null;
        if (pendingDetailParams.containsKey("feeds_id")) {
            feedsId = String.valueOf(pendingDetailParams.get("feeds_id"));
        }
        long feedsOwnerId = -1;
        if (pendingDetailParams.containsKey("feeds_owner_id")) {
            feedsOwnerId = (Long) pendingDetailParams.get("feeds_owner_id");
        }
        if (pendingDetailParams.containsKey("sort_comment_type")) {
            ((Integer) pendingDetailParams.get("sort_comment_type")).intValue();
        }

        Intent intent = new Intent(this, LongTextActivity.class);
        if (!TextUtils.isEmpty(feedsId)) {
            intent.putExtra("feeds_id", feedsId);
        }
        if (feedsOwnerId >= 0) {
            intent.putExtra("feeds_owner_id", feedsOwnerId);
        }
        startActivity(intent);
    }

    /**
     * Like the other intent-based jumps, but it also forwards sort_comment_type. The -1 default is
     * left out so that the detail screen keeps its own default order; for example, a stored value
     * of 0 is sent as 0.
     */
    private void jumpToFeedsDetail() {
        if (pendingDetailParams == null) {
            Logger.logVerbose(TAG + " onFeedsInfoGetDetailFailed mPendingJumpToDetailParams == null");
            return;
        }
        String feedsId = null;
        if (pendingDetailParams.containsKey("feeds_id")) {
            feedsId = String.valueOf(pendingDetailParams.get("feeds_id"));
        }
        long feedsOwnerId = -1;
        if (pendingDetailParams.containsKey("feeds_owner_id")) {
            feedsOwnerId = (Long) pendingDetailParams.get("feeds_owner_id");
        }
        int commentOrderType = -1;  //使用详情页设置的默认排序方法
        if (pendingDetailParams.containsKey("sort_comment_type")) {
            commentOrderType = (Integer) pendingDetailParams.get("sort_comment_type");
        }

        Intent intent = new Intent(this, FeedsDetailActivity.class);
        if (!TextUtils.isEmpty(feedsId)) {
            intent.putExtra("feeds_id", feedsId);
        }
        if (feedsOwnerId >= 0) {
            intent.putExtra("feeds_owner_id", feedsOwnerId);
        }
        if (commentOrderType >= 0) {
            intent.putExtra("sort_comment_type", commentOrderType);
        }
        startActivity(intent);
    }

    /**
     * Launcher for this screen; it adds no extras, since onCreate loads everything it needs
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShowFeedsNewMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // On an io thread, reads the current user's follow notifications, fetches those users,
        // copies each nickname and avatar into the matching notification and saves it. On success
        // it refreshes the last-follower line on the main thread; on failure it only logs.
        Observable.<List<Long>>create(subscriber -> {
            List<FollowNotification2> notifyList = FollowNotifyStore.getFollowNotifications(
                    AccountManager2.getInstance().getUuidAsLong());
            List<Long> updateIds = new ArrayList<>();
            HashMap<Long, FollowNotification2> map = new HashMap<>();
            // The map lets each fetched user be matched back to its notification by uid, and the
            // id list is what UserRepository is asked for.
            for (FollowNotification2 item : notifyList) {
                updateIds.add(item.getUid());
                map.put(item.getUid(), item);
            }
            Logger.logVerbose(TAG + " update ids:" + updateIds);
            List<User> userList = UserRepository.getUsers(updateIds);
            for (User u : userList) {
                FollowNotification2 item = map.get(u.getUid());
                item.setNickname(u.getNickname());
                item.setAvatar(u.getAvatar());
                FollowNotifyStore.saveFollowNotification(item);
            }
            subscriber.onNext(updateIds);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(longs -> {
                    Logger.logVerbose(TAG + " update userInfo success");
                    // Called only after the notifications are saved, so the newest one already
                    // carries the updated nickname.
                    refreshLastFollower();
                }, throwable -> Logger.logVerbose(TAG + " update userInfo failed:" + throwable));
    }

    private void refreshLastFollower() {
        // Reads the current user's newest follow notification on an io thread and, on the main
        // thread, sets the header line to its nickname.
        Observable.<FollowNotification2>create(subscriber -> {
            FollowNotification2 item = FollowNotifyStore.getLatestFollowNotification(
                    AccountManager2.getInstance().getUuidAsLong());
            // 不能发射 null
            if (item != null) {
                // RxJava 2 does not allow null items, so with no notification nothing is emitted
                // and the header keeps its current text.
                subscriber.onNext(item);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if (item != null) {
                        Logger.logVerbose(TAG + " get LastFollew:" + String.valueOf(item));
                        newFollowersCountText.setText(getString(R.string.someone_follow_you, item.getNickname()));
                    }
                });
    }

    //-----------------------------------------------------------------------------------
    // 异步工作线程的处理
    //-----------------------------------------------------------------------------------
    Handler uiHandler = new ShowFeedsNewMessageHandler(this);
    /**
     * Background thread that gets the numbered requests (0 refresh, 2 clear all, 5 reload); as a
     * field initializer it exists before onCreate runs.
     */
    private CustomHandlerThread workThread = new ShowFeedsNewMessageThread(this, TAG);
}
