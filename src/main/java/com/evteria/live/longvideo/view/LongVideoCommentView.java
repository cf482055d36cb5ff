/*
 * Comment panel for one long-video feed, which loads pages of comments and handles sending and
 * deleting. bindFeed starts the first pull of 30 comments. showComments builds the adapter on the
 * first page and appends later pages, keeping nextCursor for the next request. While attached, the
 * view listens on EventBus for a UserTextEvent and turns it into a comment sent for the bound
 * feed. Send and delete results update the adapter and post CommentAddedEvent or
 * CommentRemovedEvent. The hosting context must be a BaseAppActivity, because bindUntilEvent casts
 * to it.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.longvideo.LongVideoStatistics;
import com.evteria.live.longvideo.adapter.CommentAdapter;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.FeedInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongVideoCommentView extends RelativeLayout implements
        FeedsCommentDeletePresenter.DeleteCommentView,
        FeedsCommentPresenter.FeedsCommentView,
        FeedsCommentSendPresenter.FeedsCommentSendView {

    private RecyclerView commentList;

    /**
     * Holds the FeedsCommentSendPresenter, used by onEvent to build and send comments.
     */
    private FeedsCommentSendPresenter commentPresenter = null;

    CommentAdapter adapter;

    ArticleInfoModel articleInfo;

    /**
     * Holds the FeedsCommentPresenter that pulls comment pages; bindFeed replaces it on each call.
     */
    FeedsCommentPresenter replyPresenter = null;

    /**
     * Holds the FeedsCommentDeletePresenter, which reports back through onDeleteSuccess and
     * showDeleteError.
     */
    FeedsCommentDeletePresenter sendPresenter = null;

    /**
     * Position for the next page request. It is 0 for a first page and is replaced by the cursor
     * from each successful page.
     */
    long nextCursor = 0L;

    /**
     * True from bindFeed until the pull succeeds or fails, that is, while a request is
     * outstanding.
     */
    boolean loadingComments = false;

    private FeedsCommentUtils.FeedsComment feedsComment;

    public LongVideoCommentView(Context context) {
        this(context, null);
    }

    public LongVideoCommentView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongVideoCommentView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.article_comment_layout, this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        initViews();
    }

    private void initViews()
    {
        commentList = (RecyclerView)findViewById(R.id.comment_rv);

        commentPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
        replyPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());
        sendPresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());

        commentList.setLayoutManager(new LongVideoCommentLayoutManager(this, getContext()));
    }

    /**
     * Rebinding drops the old adapter and cursor, and any page still pending for the previous
     * feed. The first page that arrives then builds a fresh adapter instead of appending to the
     * previous feed's list.
     */
    public void bindFeed(FeedInfo feedInfo)
    {
        articleInfo = new ArticleInfoModel();
        articleInfo.serialFromFeedInfoPb(feedInfo);

        adapter = null;
        nextCursor = 0L;
        replyPresenter.destroy();
        replyPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());

        // Requests the first page from cursor 0 with a page size of 30.
        replyPresenter.pullCommentsOfFeed(
                articleInfo.getFeedsInfoId(),
                nextCursor,
                30,
                false,
                false,
                true,
                1);

        loadingComments = true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSendResult(FeedsInfo feedsInfo, int returnCode, FeedsCommentModel.CommentInfo commentInfo) {
        // Only 0 counts as success. A code of 17506 shows its own toast, and any other code is
        // only logged with no toast.
        if (returnCode == 0) {
            // Before the first page arrives there is no adapter, so the comment is not added to
            // the list. The success toast and CommentAddedEvent are still posted.
            if (adapter != null) {
                adapter.addComment(commentInfo);
                commentList.smoothScrollToPosition(0);
            }
            ServiceLocator.getToastUtil().showToast(R.string.feeds_comment_success);
            EventBus.getDefault().post(new EventClass.CommentAddedEvent());
        } else if (returnCode == 17506) {
            ServiceLocator.getToastUtil().showToast(R.string.comment_send_failed_black_user);
        } else {
            Logger.logVerbose("LongVideoCommentView onFeedsCommentSendSuccess unknown returnCode : " + returnCode);
        }
    }

    @Override
    public void showSendError(int returnCode, String error, Throwable e, FeedsInfo feedsInfo) {
        Logger.logVerboseTagged("LongVideoCommentView", "onFeedsCommentSendFailed msg=" + error);
        ServiceLocator.getToastUtil().showToast(error);
    }

    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> comments, long pullSource, long cursor, int direction, boolean hasMore) {
        loadingComments = false;
        // A null list is treated as a failed pull and leaves adapter and cursor unchanged. An
        // empty list is accepted as a page.
        if (comments == null) {
            Logger.logVerboseTagged("LongVideoCommentView", "onFeedsCommentPullSuccess comments is null");
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_comment_pull_failed);
            return;
        }

        // The first page after bindFeed finds adapter null and builds a new one. Every later page
        // is appended to the existing adapter.
        if(adapter == null)
        {
            adapter = new CommentAdapter(getContext(), articleInfo, comments, hasMore);
            adapter.setOnDeleteListener(new LongVideoCommentActionListener(this));
            commentList.setAdapter(adapter);
        }
        else
        {
            adapter.addComments(comments);
        }

        adapter.setLoading(hasMore);

        // The cursor returned with this page becomes the starting point of the next pull.
        nextCursor = cursor;
    }

    @Override
    public void showError(int returnCode, String error, Throwable e) {
        loadingComments = false;
        Logger.logVerboseTagged("LongVideoCommentView", "onFeedsCommentPullFailed error=" + error);
        ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_comment_pull_failed);
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feed, FeedsCommentModel.CommentInfo commentInfo) {
        if (adapter != null) {
            adapter.removeComment(commentInfo);
        }
        EventBus.getDefault().post(new EventClass.CommentRemovedEvent());
        ServiceLocator.getToastUtil().showToast(R.string.video_commend_detete_success);
    }

    @Override
    public void showDeleteError(int returnCode, String errorMsg, FeedsInfo feed, FeedsCommentModel.CommentInfo commentInfo) {
        ServiceLocator.getToastUtil().showToast(R.string.video_commend_detete_failed);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // EventBus throws if a subscriber registers twice, so repeated attaches check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * POSTING runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.UserTextEvent event) {
        // Events arriving before bindFeed are ignored, because there is no feed id to comment on.
        if (event != null && articleInfo != null) {
            feedsComment = commentPresenter.buildCommentRequest(
                    event.avatar,
                    articleInfo.getFeedsInfoId(),
                    articleInfo.getOwnerUserId(),
                    event.id,
                    event.name,
                    2,
                    0);

            commentPresenter.sendComment(articleInfo, feedsComment);

            LongVideoStatistics.instance.reportShare(event.avatar);
        }
    }

    @Override
    @NonNull
    public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
        // The cast fails with ClassCastException if the view's context is not a BaseAppActivity.
        return ((BaseAppActivity) getContext()).bindUntilEvent();
    }
}
