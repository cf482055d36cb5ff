/*
 * Shows the comment list of one feed item and lets the user send a new comment to it. onCreate
 * reads the feed id and owner id from the intent, builds three presenters and asks for the feed
 * detail. onDetailLoaded stores the FeedsInfo and requests the first comment page, which arrives
 * in showComments and is pushed into CommentAdapter. Sending starts from the comment editor's
 * result in onActivityResult: the draft held by the click listener gets the typed text and goes to
 * the send presenter, whose outcome comes back through showSendResult or showSendError. The
 * adapter reads the activity's feedsInfo and click listener through a weak reference at the moment
 * rows are created and bound.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentReply;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.ui.holder.CommentViewHolder;
import com.evteria.live.feeds.ui.holder.EmptyViewHolder;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.MainTopBar;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for all three presenters: detail results arrive in onDetailLoaded or
 * onDetailError, comment pages in showComments or showError, and send results in showSendResult or
 * showSendError.
 */
public class FeedsJournalHotCommentListActivity extends BaseAppActivity
        implements View.OnClickListener, FeedsCommentPresenter.FeedsCommentView,
        FeedsCommentSendPresenter.FeedsCommentSendView, FeedsInfoDetailPresenter.FeedsInfoDetailView  {

    private MainTopBar titleBar;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * hasMore and nextCursor start as true and 0 and are overwritten by each successful
     * showComments call with that page's values; this class never reads them itself, and they are
     * package-visible.
     */
    boolean hasMore = true;
    long nextCursor = 0;
    /**
     * Holds the comments shown so far; showComments builds its merged list from it and stores the
     * result here, so pages stack up in the adapter.
     */
    private List<FeedsCommentModel.CommentInfo> comments = new ArrayList<>();
    private FeedsInfo feedsInfo = null;
    /**
     * Empty until onCreate copies the feeds_id extra; it is the id passed to both the detail
     * request and the comment page request.
     */
    String feedsId = "";
    /**
     * Stays 0 when the extra is missing and is only passed on to loadFeedsDetail.
     */
    private long feedsOwnerId = 0;

    /**
     * Created in onCreate and handed to every comment row the adapter creates; its commentToServer
     * draft is what handleCommentResult fills in and sends, and its commentSender is set to the
     * send presenter.
     */
    private NoOpFeedsInfoClickListener feedsInfoClickListener = null;

    /**
     * Loads the feed detail (it is a FeedsInfoDetailPresenter) and answers through onDetailLoaded
     * or onDetailError.
     */
    private FeedsInfoDetailPresenter commentPullPresenter = null;
    /**
     * Pulls comment pages (it is a FeedsCommentPresenter) and answers through showComments or
     * showError; package-visible.
     */
    FeedsCommentPresenter feedsDetailPresenter = null;
    private FeedsCommentSendPresenter commentSendPresenter = null;

    private CommentAdapter commentAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feeds_journal_hot_comment_list);

        if (getIntent() != null) {
            // If the intent exists but lacks feeds_id, getStringExtra returns null, which replaces
            // the empty default.
            feedsId = getIntent().getStringExtra("feeds_id");
            feedsOwnerId = getIntent().getLongExtra("feeds_owner_id", 0);
        }

        initTitleBar();
        // The recycler is set up before the click listener exists; this works because the adapter
        // reads feedsInfoClickListener only when a comment row is created, not here.
        initRecyclerView();

        this.feedsInfoClickListener = new FeedsJournalHotCommentListActivity.NoOpFeedsInfoClickListener();
        this.feedsInfoClickListener.setContext(this);

        commentPullPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        feedsDetailPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());
        commentSendPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());

        // Must run after commentSendPresenter is built above; assigning it earlier would give the
        // listener null.
        this.feedsInfoClickListener.commentSender = commentSendPresenter;

        // Starts the load chain: detail first, then, only if a non-null detail arrives, the first
        // comment page from onDetailLoaded.
        commentPullPresenter.loadFeedsDetail(AccountManager2.getInstance().getUid(), feedsId, false, feedsOwnerId);
    }

    @Override
    public void destroy() {
        // Each presenter is destroyed and nulled; handleCommentResult checks commentSendPresenter
        // for null, so an editor result arriving after this sends nothing. The click listener is
        // released but the field keeps it.
        super.destroy();
        if (null != commentPullPresenter) {
            commentPullPresenter.destroy();
            commentPullPresenter = null;
        }
        if (null != feedsDetailPresenter) {
            feedsDetailPresenter.destroy();
            feedsDetailPresenter = null;
        }
        if (null != commentSendPresenter) {
            commentSendPresenter.destroy();
            commentSendPresenter = null;
        }

        if (null != this.feedsInfoClickListener) {
            this.feedsInfoClickListener.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // comment editor result
            case 107: {
                handleCommentResult(resultCode, data);
            }
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        commentAdapter = new CommentAdapter(this);
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);
        // The scroll listener is in this package and receives this activity, so it can reach the
        // package-visible hasMore, nextCursor, feedsId and feedsDetailPresenter.
        recyclerView.addOnScrollListener(new FeedsJournalHotCommentScrollListener(this));
    }

    private void initTitleBar() {
        titleBar = (MainTopBar) findViewById(R.id.title_bar);
        // Both the icon and the text back button route to onClick, which finishes the page.
        titleBar.getLeftBtn().setOnClickListener(this);
        TextView leftTvBtn= titleBar.getLeftTvBtn();
        leftTvBtn.setText(R.string.back);
        leftTvBtn.setOnClickListener(this);
        titleBar.setTitle(getResources().getString(R.string.feeds_hot_comments));
    }

    /**
     * Only RESULT_OK with a non-empty finish mode can lead to a send; the cancel and
     * keyboard-hidden modes do nothing and unknown modes are only logged. For finish_mode_send the
     * trimmed text must be non-empty, so text of only spaces trims to an empty string and shows
     * the empty-comment toast.
     */
    private void handleCommentResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment resultCode == RESULT_OK");
            if (null == data) {
                Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment data == null");
                return;
            }
            String resultText = data.getStringExtra("result_text");
            resultText = resultText.trim();
            String finishMode = data.getStringExtra("extra_finish_mode_out");
            if (TextUtils.isEmpty(finishMode)) {
                Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment finishMode is empty");
                return;
            }
            if (finishMode.equals("finish_mode_cancel")
                    || finishMode.equals("finish_mode_unshow_keyboard")) {

            } else if (finishMode.equals("finish_mode_send")) {
                if (TextUtils.isEmpty(resultText)) {
                    ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
                    return;
                }
                String feedsCommentText = resultText.trim();
                if (TextUtils.isEmpty(feedsCommentText)) {
                    ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
                    return;
                }
                FeedsCommentUtils.FeedsComment feedsComment = null;
                // The check holds whenever the listener is non-null, since
                // NoOpFeedsInfoClickListener extends DefaultFeedsInfoClickListener; the draft to
                // send is read from its commentToServer field.
                if (feedsInfoClickListener instanceof DefaultFeedsInfoClickListener) {
                    feedsComment = feedsInfoClickListener.commentToServer;
                } else {
                    Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment mFeedsInfoClickListener not instanceof DefaultFeedsInfoClickListener");
                }

                // With no draft held by the listener nothing is sent, and a failure toast is shown
                // instead.
                if (null == feedsComment) {
                    Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment mLastFeedsCommentSended == null");
                    ServiceLocator.getToastUtil().showResourceToast(this, R.string.commend_failed);
                    return;
                }

                // The draft object is changed in place, so the listener's commentToServer now
                // carries this text as well.
                feedsComment.content = feedsCommentText;
                Logger.logInfo("FeedsJournalHotCommentListActivity onClickSendCommentButton feedComment.toString() : " + feedsComment.toString());
                if (null != commentSendPresenter) {
                    // feedsInfo is whatever onDetailLoaded stored; the outcome returns through
                    // showSendResult or showSendError.
                    commentSendPresenter.sendComment(feedsInfo, feedsComment);
                }
            } else {
                Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment unknown finishMode == " + finishMode);
                return;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        } else {
            Logger.logVerbose("FeedsJournalHotCommentListActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn || id == R.id.left_tv_btn || id == R.id.back_iv) {
            finishPage(false);
        }
    }

    /**
     * The argument is not read; every caller gets a plain finish.
     */
    private void finishPage(boolean isTransGoPic) {
        finish();
    }

    @Override
    public void onUserLoaded(User data) {
    }

    @Override
    public void onDetailLoaded(FeedsInfo data) {
        // The field is assigned before the null check, so a null result also clears any earlier
        // value; only a non-null detail triggers the comment request.
        this.feedsInfo = data;
        if (null == this.feedsInfo) {
            Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsInfoGetDetailSuccess feedsInfoable == null");
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            return;
        }

        // Comments are requested only once the detail exists, because row binding and sending both
        // use feedsInfo.
        feedsDetailPresenter.pullCommentsPage(feedsId, 0, 30,
                false, true, 1);
    }

    @Override
    public void onDetailError(int code, String msg, Throwable throwable) {
        Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsInfoGetDetailFailed");
        Logger.logVerboseThrowable("FeedsJournalHotCommentListActivity", throwable);
        String error = throwable.getMessage();
        // An empty message shows the generic toast only when the packet connection is up or the
        // device has no network; with network present but the packet connection down, no toast
        // appears. A message equal to "17601" shows the not-exist toast, any other message the
        // generic one.
        if (TextUtils.isEmpty(error)) {
            if (PacketSender.getInstance().isConnected() || !NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
        } else if (error.equals("17601")){
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_not_exist);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
        }
    }

    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> data, long offset, long nextOffset, int sourceType, boolean hasMore) {
        // A null page leaves the shown list, cursor and hasMore untouched and only shows a failure
        // toast.
        if (null == data) {
            Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsCommentPullSuccess comments == null");
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_pull_failed);
            return;
        }

        // A new list is built on each call rather than appending into this.comments, and that same
        // object then backs both this.comments and the adapter.
        List<FeedsCommentModel.CommentInfo> commentList = new LinkedList<>();

        // When offset is above 0, the earlier items in this.comments are placed first, so each
        // later page is appended; a page at offset 0 replaces the list.
        if (offset > 0 && null != this.comments) {
            commentList.addAll(this.comments);
        }
        // For example, with 30 comments shown, a page of 20 at offset 30 gives 50 rows, while the
        // same page at offset 0 leaves 20.
        commentList.addAll(data);
        this.comments = commentList;

        if (null != this.commentAdapter) {
            this.commentAdapter.setComments(commentList);
            // notifyDataSetChanged redraws every row, which also switches between the single
            // placeholder row and real comments.
            this.commentAdapter.notifyDataSetChanged();
        }

        // Cursor and hasMore are stored only on success; a null page or showError leaves them as
        // they were.
        this.nextCursor = nextOffset;
        this.hasMore = hasMore;
    }

    @Override
    public void showError(int code, String msg, Throwable throwable) {
        // Page failures are only logged; the list and cursor stay unchanged and no toast is shown.
        Logger.logWarnThrowable("FeedsJournalHotCommentListActivity", throwable);
    }

    @Override
    public void showSendResult(FeedsInfo feedsInfo, int errCode, FeedsCommentModel.CommentInfo data) {
        // The feedsInfo parameter, not the field, is what the event and the statistics key use
        // below.
        if (null == feedsInfo) {
            Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        if (errCode == 0) {
            if (null == data) {
                Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsCommentSendSuccess commentInfo == null");
                return;
            }
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_success);
            // Posts a FeedCommentReply carrying the feed and the new comment on the default
            // EventBus; this screen's own list is not changed here.
            EventBus.getDefault().post(new FeedCommentReply(feedsInfo, data, true, "FeedsJournalHotCommentListActivity"));
            CallFactorLogger.traceCall("feeds_comment_send", 0);
            // The counter key has the form feeds-<type name>-comment-<feed id>, and each
            // successful send adds 1 to it.
            StatisticsManager2.getInstance().addCount("ml_app", String.format("feeds-%s-comment-%s",
                    EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1);
        } else if (errCode == 17506){
            // sender is blocked
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.comment_send_failed_black_user);
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            // Other codes get no toast and no trace, only a log line.
            Logger.logVerbose("FeedsJournalHotCommentListActivity onFeedsCommentSendSuccess unknown returnCode : " + errCode);
        }
    }

    @Override
    public void showSendError(int code, String msg, Throwable throwable, FeedsInfo feedsInfo) {
        Logger.logWarnThrowable("FeedsJournalHotCommentListActivity", throwable);
        // The toast shows the error message as given; failures are traced with code 1, while the
        // blocked case uses 17506 and success uses 0.
        ServiceLocator.getToastUtil().showContextToast(this, msg);
        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }





    /**
     * Static nested class, so it holds no implicit reference to the activity; the activity is
     * reached only through activityRef, and once that is cleared new rows get no listener and
     * comment rows are not bound.
     */
    private static final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private WeakReference<FeedsJournalHotCommentListActivity> activityRef = null;
        /**
         * Replaced as a whole by setComments with the same list object the activity keeps in its
         * comments field.
         */
        private List<FeedsCommentModel.CommentInfo> comments = new ArrayList<FeedsCommentModel.CommentInfo>();

        public CommentAdapter(FeedsJournalHotCommentListActivity activity) {
            if (null != activity) {
                activityRef = new WeakReference<FeedsJournalHotCommentListActivity>(activity);
            }
        }

        public void setComments(List<FeedsCommentModel.CommentInfo> comments) {
            this.comments = comments;
        }

        private boolean isEmpty() {
            // Treats null and size 0 alike; both make getItemCount report 1 so that a single
            // placeholder row shows.
            return null == this.comments
                    || this.comments.size() <= 0;
        }

        @Override
        public int getItemCount() {
            if (isEmpty()) {
                return 1;
            }
            return comments.size();
        }

        // 98: empty list, 99: position out of range, 110: comment
        @Override
        public int getItemViewType(int position) {
            if (isEmpty()) {
                return 98;
            }

            // Type 99 arises only for a position outside 0 to size - 1 while the list is
            // non-empty.
            if (position < 0 || position >= comments.size()) {
                return 99;
            }

            return 110;
        }

        private FeedsCommentModel.CommentInfo getComment(int position) {
            if (isEmpty()) {
                return null;
            }
            if (position < 0 || position >= comments.size()) {
                return null;
            }
            return comments.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 98: {
                    RecyclerView.ViewHolder ret = null;
                    // Without an application context no view can be inflated, so null is returned.
                    if (null == ServiceLocator.getApplication()) {
                        return ret;
                    }
                    // Views are inflated from the application context rather than from the
                    // parent's context.
                    View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                    ((EmptyView)view).setEmptyDrawable(R.drawable.home_empty_icon);
                    // The empty-list row uses EmptyFeedsViewHolder, while type 99 uses
                    // EmptyViewHolder with a different layout.
                    ret = new com.evteria.live.feeds.ui.feedslist.viewholder.EmptyFeedsViewHolder(view);
                    return ret;
                }
                case 110: {
                    RecyclerView.ViewHolder ret = null;
                    View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate
                            (R.layout.feeds_journal_normal_comment, parent, false);
                    CommentViewHolder commentViewHolder = new CommentViewHolder(view);
                    // The listener is copied once when the holder is created, so the row holds the
                    // activity's listener object directly.
                    if (null != activityRef && null != activityRef.get()) {
                        commentViewHolder.listener = activityRef.get().feedsInfoClickListener;
                    }
                    ret = commentViewHolder;
                    return ret;
                }
                case 99: {
                    Logger.logVerbose("FeedsJournalHotCommentListActivity onCreateViewHolder TYPE_NULL");
                    RecyclerView.ViewHolder ret = null;
                    View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, parent, false);
                    ret = new EmptyViewHolder(view);
                    return ret;
                }
                default: {
                    Logger.logVerbose("FeedsJournalHotCommentListActivity unknown viewType == " + viewType);
                    RecyclerView.ViewHolder ret = null;
                    return ret;
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (null == holder) {
                Logger.logVerbose("FeedsJournalHotCommentListActivity onBindViewHolder holder == null");
                return;
            }

            // Only comment rows are bound; placeholder rows show their inflated layout as is.
            // bindComment gets the activity, its current feedsInfo (null until the detail loads)
            // and the comment at this position.
            if (holder instanceof CommentViewHolder) {
                CommentViewHolder commentViewHolder = (CommentViewHolder)holder;
                if (null != activityRef && null != activityRef.get()) {
                    commentViewHolder.bindComment(activityRef.get(), activityRef.get().feedsInfo, getComment(position));
                }
            }
        }
    }

    /**
     * Keeps the inherited comment behaviour but makes refresh, feed clicks and avatar clicks do
     * nothing on this screen.
     */
    private static final class NoOpFeedsInfoClickListener extends DefaultFeedsInfoClickListener {

        @Override
        public void onRefresh() {

        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {

        }
    }

}
