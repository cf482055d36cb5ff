/*
 * Shows a group's feed list inside an IVfansView and reacts to likes, comment sends, comment
 * deletes and feed deletes. Nothing is built until lazyInit. It inflates the layout once and wires
 * a FeedsListRecyclerAdapter to a PicClickFeedsAdapter, which holds four action presenters that
 * report back to this view. It also creates a FeedsPresenter whose pages land in showFeeds. Action
 * results are posted as EventBus events; this view subscribes to the comment events itself and
 * edits the matching feed in the adapter. setVfansCallBack must come before lazyInit, and release
 * undoes the bus registration.
 */
package com.evteria.live.vfans.moudle.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.FeedsListRecyclerAdapter;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;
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
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.vfans.IVfansView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VfansFeedsView extends IVfansView implements FeedsCommentDeletePresenter.DeleteCommentView,
        FeedsLikePresenter.LikeView, FeedsCommentSendPresenter.FeedsCommentSendView,
        FeedsInfoDeletePresenter.FeedsInfoDeleteView, FeedsListView {
    /**
     * Also used for log lines by the nested static PicClickFeedsAdapter.
     */
    static final String TAG = "VfansFeedsView";
    /**
     * Set by setJoinVfansStatus and then replaced from the callback when initViews first runs.
     */
    protected boolean joinedVfans;
    protected View rootView;
    protected GroupDetailModel groupDetail;

    public VfansFeedsView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed on; the superclass gets null as its third argument.
        super(context, attrs, null);

    }

    public VfansFeedsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfansFeedsView(Context context, com.evteria.live.vfans.VfansCallback vfansCallback) {
        super(context, vfansCallback);
    }

    private RecyclerView recyclerView;
    LinearLayout loadingView;
    ImageView loadingImg;
    Animation loadingAnim;
    private FeedsListRecyclerAdapter adapter;
    FeedsPresenter presenter;
    /**
     * Holds the lastEId cursor passed to the latest showFeeds call.
     */
    long lastRefreshTime;

    private void initViews() {
        // The null check makes setup happen once, so later lazyInit calls do nothing.
        // vfansCallBack must already be set, since it is read first.
        if (rootView == null) {
            joinedVfans = vfansCallBack.isJoinedVfans();
            groupDetail = vfansCallBack.getGroupDetail();
            // Registered here, so bus events arrive only after lazyInit; release unregisters.
            EventBus.getDefault().register(this);
            // With this view as root, the layout is attached to it and inflate returns this view,
            // so rootView is the view itself.
            rootView = inflate(getContext(), R.layout.vfans_feeds, this);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            loadingView = (LinearLayout) rootView.findViewById(R.id.loading);
            loadingImg = (ImageView) rootView.findViewById(R.id.loading_img);
            loadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ml_loading_animation);
            // 点击事件
            feedsAdapter = new PicClickFeedsAdapter(getContext());
            feedsAdapter.likeHelper = new FeedsLikePresenter(this, new FeedsLikeRepository());
            feedsAdapter.commentSender = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
            feedsAdapter.actionHelper = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());
            feedsAdapter.deleteHelper = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
            // recycler view
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
            adapter = new FeedsListRecyclerAdapter(vfansCallBack.getFragment(), recyclerView);
            adapter.setNeedShowUnread(false);
            adapter.setRefreshing(true);
            adapter.setLastPosition(R.string.pls_wait);
            adapter.setViewHolderListener(feedsAdapter);
            recyclerView.setAdapter(adapter);
            // Scrolling is handled by VfansFeedsScrollListener, which receives this view.
            recyclerView.addOnScrollListener(new VfansFeedsScrollListener(this));
            // The presenter is only constructed here; this method requests no page.
            presenter = new FeedsPresenter(this, new VFansRepository());
        }
    }

    /**
     * 处理回复
     */
    private void handleCommentReply(int resultCode, Intent data) {
        // Outcomes for a comment-reply result: anything other than RESULT_OK is only logged. A
        // null intent, an empty finish mode, cancel, unshow_keyboard, or send with blank text each
        // call clearFeedsInfo. Send with text passes it to onRequestCodeReply, and any other mode
        // is only logged.
        Logger.logError(TAG + " handleRequetCodeReply resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            Logger.logVerbose(TAG + " handleRequesetCodeComment resultCode == RESULT_OK");
            if (data == null) {
                Logger.logVerbose(TAG + " handleRequesetCodeComment data == null");
                if (feedsAdapter != null) {
                    feedsAdapter.clearFeedsInfo();
                }
                return;
            }

            // The text is trimmed first, so text of only spaces counts as blank under
            // finish_mode_send and leads to clearFeedsInfo.
            String commentText = data.getStringExtra("result_text").trim();
            String finishMode = data.getStringExtra("extra_finish_mode_out");
            if (TextUtils.isEmpty(finishMode)) {
                Logger.logVerbose(TAG + " handleRequesetCodeComment finishMode is empty");
                if (feedsAdapter != null) {
                    feedsAdapter.clearFeedsInfo();
                }
                return;
            }

            if (finishMode.equals("finish_mode_cancel") ||
                    finishMode.equals("finish_mode_unshow_keyboard")) {
                if (feedsAdapter != null) {
                    feedsAdapter.clearFeedsInfo();
                }

            } else if (finishMode.equals("finish_mode_send")) {
                if (!TextUtils.isEmpty(commentText)) {
                    if (feedsAdapter != null) {
                        feedsAdapter.onRequestCodeReply(commentText);
                    }
                } else {
                    if (feedsAdapter != null) {
                        feedsAdapter.clearFeedsInfo();
                    }
                }
            } else {
                Logger.logVerbose(TAG + " handleRequesetCodeComment unknown finishMode == " + finishMode);
            }

        } else {
            Logger.logVerbose(TAG + " handleRequetCodeReply resultCode == " + resultCode);
        }

    }

    //----------------------------------------------------View接口方法--------------------------------------------------------
    public boolean lazyInit() {
        initViews();
        // Always returns false, whether or not setup ran on this call.
        return false;
    }

    public void onSelected() {

    }

    public void onUnselected() {

    }

    public void release() {
        // Each step is null-checked because release may run before lazyInit built anything.
        if (adapter != null) adapter.release();
        if (feedsAdapter != null) feedsAdapter.release();
        if (loadingAnim != null && !loadingAnim.hasEnded()) loadingAnim.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressedConsumed() {
        return false;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 107 is handled, and the method returns false in every case.
        if (requestCode == 107) {
            handleCommentReply(resultCode, data);
        }
        return false;
    }

    @Override
    public boolean hasPendingUpdate() {
        return false;
    }

    @Override
    public void setJoinVfansStatus(boolean joinedVfans) {
        this.joinedVfans = joinedVfans;
    }

    @Override
    public void setGroupDetail(GroupDetailModel groupDetailModel) {
        groupDetail = groupDetailModel;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // Uses the host fragment's binding for the presenter's fetch streams.
        return vfansCallBack.getFragment().bindUntilEvent();
    }

    @Override
    public void showFeeds(List<FeedsInfo> feedsList, long lastEId) {
        // The loading indicator is hidden first, so it disappears even for an empty page.
        loadingView.setVisibility(GONE);
        loadingImg.clearAnimation();
        this.lastRefreshTime = lastEId;
        // addFeeds returns the count of items to show, and the list is refreshed only when that
        // count is above zero, so an empty page changes nothing on screen.
        int showItemCount = adapter.addFeeds(feedsList);
        if (showItemCount > 0) {
            adapter.refreshItems();
        }
    }

    @Override
    public void hideLoadingView() {
        // Used on fetch errors; unlike showFeeds, it leaves the list and the cursor untouched.
        loadingView.setVisibility(GONE);
        loadingImg.clearAnimation();
    }


    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean isLike) {
        // A null feed or an empty feed id skips posting the UnreadStateEvent.
        if (feedsInfo == null
                || TextUtils.isEmpty(feedsInfo.getFeedsInfoId())) {
            Logger.logVerbose(TAG + " onFeedsLikeOrUnLikeSuccess feedsInfo == null || TextUtils.isEmpty(feedsInfo.getFeedsInfoId()");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feedsInfo.getFeedsInfoId(), isLike));

    }

    @Override
    public void showLikeError(int reqCode, String clientId, Throwable throwable, FeedsInfo feedsInfo, boolean isLike) {

    }

    @Override
    public void showSendResult(FeedsInfo feedsInfo, int retCode, CommentInfo commentInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        // Code 0 with a comment posts FeedCommentReply with flag true, which this view's own
        // handler below then inserts. Code 17506 shows the blocked-user toast, and any other code
        // is only logged.
        if (retCode == 0) {
            if (commentInfo == null) {
                Logger.logVerbose(TAG + " onFeedsCommentSendSuccess commentInfo == null");
                return;
            }

            EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(feedsInfo, commentInfo, true, "FeedsListFragment"));
        } else if (retCode == 17506) {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.comment_send_failed_black_user);
        } else {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess unknown returnCode : " + retCode);
        }

    }

    @Override
    public void showSendError(int reqCode, String toastMsg, Throwable throwable, FeedsInfo feedsInfo) {
        // Shows the presenter's message using the application context.
        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastMsg);
    }


    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, CommentInfo commentInfo) {
        // Both objects are needed to build the FeedCommentPair that the handler below uses to
        // remove the comment.
        if (feedsInfo == null || commentInfo == null) {
            Logger.logVerbose(TAG + " onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feedsInfo, commentInfo));
    }

    @Override
    public void showDeleteError(int reqCode, String toastMsg, FeedsInfo sourcFeeds, CommentInfo commentInfo) {
        // Ignores toastMsg and shows the fixed feeds_delete_failed string.
        ServiceLocator.getToastUtil().showContextToast(getContext(), getContext().getString(R.string.feeds_delete_failed));
    }


    @Override
    public void onDeleteError(int reqCode, String toastMsg, FeedsInfo feedsInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply event) {
        // Events with flag false are skipped, as are events missing a feed or a comment.
        if (event == null || !event.flag) {
            return;
        }

        if (event.feed == null) {
            return;
        }

        if (event.commentInfo == null) {
            return;
        }

        FeedsInfo feed = null;
        if (adapter != null) {
            // findFeeds maps the event's feed to the adapter's entry, and a null result ends
            // handling.
            feed = adapter.findFeeds(event.feed);
        }
        if (feed == null) {
            return;
        }

        // The comment is written into the adapter's feed object before that feed's holder is
        // refreshed.
        FeedsCommentUtils.insertCommentToFeed(feed, event.commentInfo, true);
        if (adapter != null) {
            adapter.updateHolderComments(feed);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            Logger.logVerbose(TAG + " onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }

        if (event.feed == null || event.commentInfo == null) {
            Logger.logVerbose(TAG + " onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        if (adapter != null) {
            FeedsInfo targetFeed = adapter.findFeeds(event.feed);
            if (targetFeed == null) {
                return;
            }

            // The holder is refreshed only when the removal result is positive.
            int deleteComRet = FeedsCommentUtils.removeCommentFromFeed(targetFeed, event.commentInfo.id);
            if (deleteComRet > 0) {
                adapter.updateHolderComments(targetFeed);
            }
        }

    }

    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        if (feedsInfo != null) {
            // Posts the server id together with the client id; this class declares no handler for
            // StringPair.
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(feedsInfo.getFeedsInfoId(),
                    feedsInfo.getFeedsClientId()));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedHolderEvent event) {
        if (event != null) {
            // Passes the keyboard height to setContainerHeight, and the SignalEventAn handler
            // below passes the same measure negated.
            vfansCallBack.setContainerHeight(KeyboardUtils.getKeyboardHeight(vfansCallBack.getFragment().getActivity()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventAn event) {
        if (event != null) {
            vfansCallBack.setContainerHeight(-KeyboardUtils.getKeyboardHeight(vfansCallBack.getFragment().getActivity()));
        }
    }



    /**
     * 显示大图
     */
    public static final class PicClickFeedsAdapter extends DefaultFeedsInfoClickListener {
        public PicClickFeedsAdapter(Context context) {
            super(context);
        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {
            // The statistic is recorded before the null check, so it also counts taps where
            // feedsInfo is null.
            StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_click_picture_main", 1L);
            if (feedsInfo == null) {
                Logger.logVerbose(TAG + " onClickPic feedsInfo == null");
                return;
            }

            if (contextReference == null || contextReference.get() == null) {
                return;
            }

            Context context = contextReference.get();
            String pic = feedsInfo.getCoverUrl();
            // Only a BaseActivity context can open PicViewFragment; any other context ends without
            // action.
            if (context instanceof BaseActivity) {
                PicViewFragment.openBySinglePic((BaseActivity) contextReference.get(), pic);
            }
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {

        }
    }

    /**
     * Null until initViews runs.
     */
    private PicClickFeedsAdapter feedsAdapter = null;

}
