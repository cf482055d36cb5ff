/*
 * A profile-page section that lists a user's feeds in a RecyclerView, with a status view shown in
 * its place when there is nothing to list. initViews builds the views, adapter and presenters
 * lazily on the first loadData call, and needs callback set beforehand because the host fragment
 * and uid come from it. PersonFeedsPresenter loads pages into the adapter and reports through
 * onFeedsLoaded or onError. FeedsActionPresenter's like, comment-delete, feed-delete and
 * comment-send helpers report through the view interfaces implemented here. Those callbacks post
 * EventBus events, and this view's own @Subscribe handlers receive them on the main thread and
 * edit the adapter. release unregisters from the bus and frees the presenters.
 */
package com.evteria.live.infomation.module.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.fornotice.presenter.BannerPresenter;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.infomation.module.feeds.adapter.FeedsListAdapter;
import com.evteria.live.infomation.module.feeds.presenter.PersonFeedsPresenter;
import com.evteria.live.infomation.view.PersonInfoEmptyView;
import com.evteria.live.main.R;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoFeedsView extends BaseInformationView implements FeedsCommentDeletePresenter.DeleteCommentView, FeedsLikePresenter.LikeView,
        FeedsCommentSendPresenter.FeedsCommentSendView, FeedsInfoDeletePresenter.FeedsInfoDeleteView, PersonFeedsPresenter.FeedsView2 {

    protected RecyclerView recyclerView;

    protected FeedsListAdapter feedsAdapter;
    protected FeedsActionPresenter feedsPresenter;
    PersonFeedsPresenter feedsLoader;
    /**
     * Kept for inflating, toasts and building presenters, since initViews runs well after
     * construction.
     */
    Context context;

    private FornoticeListView operatorCallback;
    private BannerPresenter noticeManager;
    /**
     * True until the first onFeedsLoaded. onError sets it back to true, so the next loadData
     * fetches again and the next result is treated as a first page.
     */
    private boolean firstLoad = true;
    private PersonInfoEmptyView emptyView;
    /**
     * Set once initViews inflates the layout; refreshUserFeeds does nothing until then.
     */
    private boolean viewInflated = false;
    /**
     * Guards initViews so its body runs only once, even though loadData calls it every time.
     */
    private View contentView;

    public PersonInfoFeedsView(Context context) {
        this(context, null);
    }

    public PersonInfoFeedsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonInfoFeedsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Requires callback to be non-null, because the adapter, uid and both presenters are taken
     * from it. EventBus registration happens here, so release must follow it.
     */
    public void initViews() {
        if(contentView == null) {
            viewInflated = true;
            contentView = inflate(context, R.layout.person_information_feeds, this);
            setBackgroundColor(ServiceLocator.getIntentUtils().getColor(R.color.color_f2f2f2));

            EventBus.getDefault().register(this);
            recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_person_feeds_list);
            emptyView = (PersonInfoEmptyView) contentView.findViewById(R.id.load_empty_view);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                MyLog.logDebug("MyFeedsView");
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
            recyclerView.addOnScrollListener(scrollListener);
            // Adds a 20dp gap above the first item only; see TopSpaceDecoration.
            recyclerView.addItemDecoration(new TopSpaceDecoration(ServiceLocator.getDisplayInfo().dpToPx(20f)));

            feedsAdapter = new FeedsListAdapter(callback.getHostFragment(), recyclerView);
            feedsAdapter.setUid(callback.getUid2());
            // A single FeedsActionPresenter handles item actions from the adapter. Its four
            // helpers all report back to this view through the interfaces it implements.
            feedsPresenter = new FeedsActionPresenter(context, this);
            feedsPresenter.likeHelper = new FeedsLikePresenter(this, new FeedsLikeRepository());
            feedsPresenter.actionHelper = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());
            feedsPresenter.deleteHelper = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
            feedsPresenter.commentSender = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
            feedsAdapter.setViewHolderListener(feedsPresenter);
            recyclerView.setAdapter(feedsAdapter);

            // The host fragment must actually be a PersonInformationFragment, or this cast throws.
            feedsLoader = new PersonFeedsPresenter((PersonInformationFragment) callback.getHostFragment(), this);
            feedsLoader.setUid(callback.getUid2());
            feedsLoader.setFeedsAdapter(feedsAdapter);

            // operatorCallback is assigned inline and handed to the banner presenter in the same
            // call.
            noticeManager = new BannerPresenter(callback.getHostFragment(), operatorCallback = new FeedsNoticeCallback(this));

            // Retry taps on the status view are routed through EmptyViewCallback.
            emptyView.setRetryCallBack(new EmptyViewCallback(this));
        }
    }
    /**
     * Redraws every item from the adapter's current data without fetching anything.
     */
    public void refreshFeeds() {
        if (feedsAdapter != null) {
            feedsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restarts comment scrolling; clearFeeds stops it.
     */
    public void resumeFeeds(){
        if (feedsAdapter != null) {
            feedsAdapter.startScrollComments();
        }
    }

    /**
     * Empties the adapter, drops its listeners and stops comment scrolling. Unlike release, it
     * keeps the presenters and the EventBus registration.
     */
    public void clearFeeds() {
        if (feedsAdapter != null) {
            feedsAdapter.clearFeeds();
            feedsAdapter.clearListeners();
            feedsAdapter.stopScrollComments();
        }
    }

    /**
     * Pairs with the registration in initViews. Any pending reply is cancelled before the action
     * presenter is released. Only feedsLoader is set to null afterwards.
     */
    public void release(){
        EventBus.getDefault().unregister(this);
        if (feedsAdapter != null) {
            feedsAdapter.clearFeeds();
            feedsAdapter.release();
        }

        if(feedsLoader != null){
            feedsLoader.release();
            feedsLoader = null;
        }
        if (feedsPresenter != null) {
            feedsPresenter.cancelReply();
            feedsPresenter.release();
        }
    }

    /**
     * Sends a comment only when the result is RESULT_OK, data is present and finish mode is
     * "finish_mode_send". For example, text "  hi " in that case sends "hi"; every other case
     * cancels the pending reply.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.logError("MyFeedsView onActivityResult resultCode == " + resultCode);

        boolean isPreProcess = resultCode != Activity.RESULT_OK || data == null;

        String sendContent = "";
        if (!isPreProcess) {
            sendContent = data.getStringExtra("result_text");
            sendContent = sendContent.trim();
            String finishMode = data.getStringExtra("extra_finish_mode_out");

            // Text made only of whitespace trims to empty and is treated as a cancel.
            isPreProcess = TextUtils.isEmpty(finishMode) || TextUtils.isEmpty(sendContent)
                    || !finishMode.equals("finish_mode_send");
        }

        if (isPreProcess) {
            if (feedsPresenter != null) {
                feedsPresenter.cancelReply();
            }
        } else {
            if (feedsPresenter != null) {
                feedsPresenter.sendComment(sendContent);
            }
        }

        return requestCode == Activity.RESULT_OK ? true : false;
    }

    /**
     * Stores the user and reloads the banner for it; before initViews has run, storing is all that
     * happens.
     */
    @Override
    public void setUser(User user) {
        this.user = user;
        refreshUserFeeds();
    }

    /**
     * initViews must come first so the status view and loader exist. firstLoad limits the initial
     * fetch to the first call, or the first call after an error; later calls only refresh the
     * banner.
     */
    public void loadData() {
        initViews();
        refreshUserFeeds();
        if(firstLoad){
            //初次加载
            emptyView.setState(0);
            feedsLoader.loadFeeds();
        }
    }

    /**
     * Needs both an inflated view and a user. Each call reloads the banner and installs a fresh
     * fornotice listener on the adapter.
     */
    public void refreshUserFeeds() {
        if(!viewInflated || user == null){
            return;
        }
        noticeManager.setUser(user);
        noticeManager.loadBanner();
        feedsAdapter.setFornoticeListener(new FornoticeClickCallback(this));
    }

    /**
     * Same effect as clearFeeds.
     */
    public void resetFeeds() {
        clearFeeds();
    }

    /**
     * Removes the deleted comment, by id, from the matching feed in the adapter. Holders are
     * refreshed only when at least one comment was actually removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            MyLog.logVerbose("MyFeedsView onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }

        if (event.feed == null || event.commentInfo == null) {
            MyLog.logVerbose("MyFeedsView onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        if (feedsAdapter != null) {
            FeedsInfo feedsInfo = feedsAdapter.findFeeds(event.feed);

            if (feedsInfo != null && FeedsCommentUtils.removeCommentFromFeed(feedsInfo, event.commentInfo.id) > 0) {
                feedsAdapter.updateHolderComments(feedsInfo);
            }
        }
    }

    /**
     * Shows status state 1 and hides the list when the adapter's otherFeeds holds at most one
     * entry. The ids in the pair are not read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsInfoDeleted(FeedsNotifyMsgBiz.StringPair pair) {
        if(feedsAdapter.otherFeeds.size() <= 1){
            recyclerView.setVisibility(View.GONE);
            emptyView.setState(1);
        }
    }

    /**
     * Only events with flag true are applied. The comment is inserted into the matching feed and
     * its holders are refreshed; a missing feed, comment or adapter ends it quietly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if (event != null) {
            if (event.flag == true) {
                if (event.feed == null || event.commentInfo == null || feedsAdapter == null) {
                    return;
                }

                FeedsInfo feedsInfo = feedsAdapter.findFeeds(event.feed);
                if (feedsInfo != null) {
                    FeedsCommentUtils.insertCommentToFeed(feedsInfo,event.commentInfo,true);
                    feedsAdapter.updateHolderComments(feedsInfo);
                }
            }
        }
    }

    /**
     * Created during construction, but only attached to the list in initViews.
     */
    RecyclerView.OnScrollListener scrollListener = new FeedsScrollListener(this);



    /**
     * Presenters bind their streams with this, so their lifetime follows the host fragment's
     * DESTROY event.
     */
    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return callback.getHostFragment().bindToEvent(FragmentEvent.DESTROY);
    }

    /**
     * Posts an UnreadStateEvent with the feed id. Small-video likes are also reported under
     * "feeds-<type>-praise-<id>" with a count of 1.
     */
    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean isSmallVideo){
        if (feedsInfo == null || TextUtils.isEmpty(feedsInfo.getFeedsInfoId())) {
            MyLog.logVerbose("MyFeedsView onFeedsLikeOrUnLikeSuccess eedsInfo == null or feedsInfo.getFeedsInfoId() == null");
            return;
        }

        MyLog.logInfo("MyFeedsView onFeedsLikeOrUnLikeSuccess post FeedsLikeOrCancelEvent");
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(
                feedsInfo.getFeedsInfoId(), isSmallVideo));

        if (isSmallVideo) {
            StatisticsManager2.getInstance().report("ml_app",
                    String.format("feeds-%s-praise-%s", EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1L);
        }
    }


    /**
     * Failures are logged and traced with code 1; the user sees no toast.
     */
    @Override
    public void showLikeError(int errCode, String errContent, Throwable throwable, FeedsInfo feedsInfo, boolean isSmallVideo) {
        MyLog.logErrorTagged("MyFeedsView",
                "onFeedsLikeOrUnLikeFailed errCode = " + errCode + "error content = " + errContent
                        + "throwable = " + throwable);
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    /**
     * The adapter is not changed here. The posted FeedCommentPair reaches the handler above, which
     * removes the comment. The delete is then traced with code 0.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null || commentInfo == null) {
            MyLog.logVerbose("MyFeedsView onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feedsInfo, commentInfo));
        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }

    /**
     * The failure toast and the trace with code 1 do not depend on which feed or comment failed.
     */
    @Override
    public void showDeleteError(int errorCode, String errorMessage, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);
        CallFactorLogger.traceCall("feeds_comment_delete", 1);

    }

    /**
     * The if covers only the post, so the trace with code 0 is recorded even when feedsInfo is
     * null.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        if (feedsInfo != null)
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(
                    feedsInfo.getFeedsInfoId(),
                    feedsInfo.getFeedsClientId()));
        CallFactorLogger.traceCall("feeds_delete",0);
    }

    /**
     * The toast text comes from the host fragment's resources, so callback must still be set.
     */
    @Override
    public void onDeleteError(int errorCode, String errorMessage, FeedsInfo feedsInfo) {
        ServiceLocator.getToastUtil().showContextToast(context,callback.getHostFragment().getString(R.string.feeds_delete_failed));
        CallFactorLogger.traceCall("feeds_delete",1);
    }

    /**
     * A return code of 0 with a comment posts a FeedCommentReply, which the handler above inserts,
     * then traces and reports. A return code of 0 without a comment returns before tracing. A code
     * of 17506 shows the blacklist toast. Other codes are only logged.
     */
    @Override
    public void showSendResult(FeedsInfo feedsInfo, int returnCode, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null) {
            MyLog.logVerbose("MyFeedsView onFeedsCommentSendSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        if (returnCode == 0) {
            if (commentInfo == null) {
                MyLog.logVerbose("MyFeedsView onFeedsCommentSendSuccess commentInfo == null");
                return;
            } else {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(
                        feedsInfo, commentInfo, true, "PersonInfoFragment"));
            }

            CallFactorLogger.traceCall("feeds_comment_send", 0);
            StatisticsManager2.getInstance().report("ml_app",
                    String.format("feeds-%s-comment-%s", EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1L);
        } else if (returnCode == 17506) {
            // the commenter is on the author's black list
            if (context != null) {
                ServiceLocator.getToastUtil().showResourceToast(context, R.string.comment_send_failed_black_user);
            }
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            MyLog.logVerbose("MyFeedsView onFeedsCommentSendSuccess unknown returnCode : " + returnCode);
        }
    }

    /**
     * Shows the errorMessage it receives, unchanged.
     */
    @Override
    public void showSendError(int errorCode, String errorMessage, Throwable throwable, FeedsInfo feedsInfo) {
        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), errorMessage);
    }

    /**
     * Set by setUser. onFeedsLoaded falls back to callback's uid while this is null.
     */
    User user;

    /**
     * Example trace: an empty first page hides the list and shows state 1. A first page of three
     * feeds shows the list with state 2. An empty later page marks the adapter finished. The page
     * is then appended and a FeedsLoadedEvent is posted, and any exception thrown there is logged
     * and swallowed.
     */
    @Override
    public void onFeedsLoaded(List<FeedsInfo> list) {
        if(list.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setState(2);
        } else if(firstLoad) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setState(1);
        }

        if (list.size() == 0 && !firstLoad) {
            feedsAdapter.setLoadFinished(true);
        }

        firstLoad = false;

        try {
            feedsAdapter.addFeeds2(list);
            EventBus.getDefault().post(new EventClass.FeedsLoadedEvent(user == null ? callback.getUid2():user.getUid()));
        } catch (Throwable throwable) {
            MyLog.logThrowable(throwable);
        }
    }

    /**
     * Resets firstLoad so the next loadData fetches again, and shows state 3 in place of the list.
     */
    @Override
    public void onError(int errorCode, String errorMessage, Throwable throwable) {
        firstLoad = true;

        recyclerView.setVisibility(View.GONE);
        emptyView.setState(3);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void onShowFeeds() {

    }

    /**
     * Adds a top offset to the item at layout position 0 only; every other item keeps the offsets
     * it had.
     */
    private static class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        private int topSpace;

        TopSpaceDecoration(int itemSpace) {
            topSpace = itemSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                outRect.top = topSpace;
            }
        }
    }
}
