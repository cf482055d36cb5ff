/*
 * Shows one comment thread: the master comment at the top and its replies as pages below it.
 * initFragment reads the arguments, builds the adapter and starts the first page. loadSubComments
 * fetches each page on an io thread and hands the result or error to two consumer objects on the
 * main thread. The fields ts, loading and hasMore carry the paging state between those calls. Add
 * and delete events change the list and its total count in place. Clicks go to FeedsDetailActivity
 * when it is the host, and a long press on someone else's comment opens a report dialog.
 */
package com.evteria.live.feeds.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.activity.FeedsDetailActivity;
import com.evteria.live.feeds.adapter.FeedReplyAdapter;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

import org.json.JSONObject;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Second-level reply page of a feed comment: the master comment on top and its replies below.
 * FeedsDetailActivity opens it with the master comment as JSON under "comment" and the feed id
 * under "feed_id", and forwards the comment add and delete events to it.
 */
public class FeedReplyDetailFragment extends BaseFragment implements FeedReplyAdapter.OnItemClickListener {

    /**
     * Number of replies asked for in each request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Never null after initFragment: a missing or unparsable "comment" argument falls back to a
     * blank CommentInfo, so later reads of its id and counts need no null check.
     */
    private FeedsCommentModel.CommentInfo masterComment;
    /**
     * The comment a long press acted on; ReportDialogClickListener reports it.
     */
    FeedsCommentModel.CommentInfo commentInfo;
    String feedId;

    FeedReplyAdapter replyAdapter;
    EmptyView emptyView;
    private RecyclerView recyclerView;

    /**
     * Paging cursor passed to the fetch as fromTs. It is 0 for the first page and is moved on only
     * through setTs.
     */
    private long ts = 0;
    /**
     * Stops a second request while one is running. doFinally clears it after success, error or
     * dispose.
     */
    private boolean loading = false;
    /**
     * Once false, loadSubComments returns at once, including from the empty view's retry, until
     * setHasMore(true) is called.
     */
    private boolean hasMore = true;
    /**
     * Kept so onDestroyView can cancel a request that is still running.
     */
    private Disposable loadDisposable;

    /**
     * Gives code outside this class the fragment's log tag.
     */
    public static String getLogTag(FeedReplyDetailFragment fragment) {
        return fragment.TAG;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The list and the empty view fill the same frame. The empty view is added last, so when
        // visible it is drawn over the list.
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new EmptyView(inflater.getContext());
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected void initFragment() {
        // Broken JSON is only logged; control falls through to the blank comment below.
        Bundle args = getArguments();
        if (args != null) {
            feedId = args.getString("feed_id");
            String json = args.getString("comment");
            if (!TextUtils.isEmpty(json)) {
                try {
                    masterComment = FeedsCommentModel.CommentInfo.serialFromJSON(new JSONObject(json));
                } catch (Exception e) {
                    Logger.logVerboseThrowable(TAG, e);
                }
            }
        }
        if (masterComment == null) {
            masterComment = FeedsCommentModel.CommentInfo.obtain();
        }
        replyAdapter = new FeedReplyAdapter(masterComment, new ArrayList<FeedsCommentModel.CommentInfo>(), this);
        // The total starts at the master comment's subCommentsCnt. After that, only the add and
        // delete events move it, one at a time.
        replyAdapter.setTotalCnt(masterComment.subCommentsCnt);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(replyAdapter);
        // The retry goes through the same guards as the first load, so it does nothing while a
        // load runs or after the last page.
        emptyView.setRetry(true, v -> loadSubComments());
        // Runs after the adapter is attached, so the first page has an adapter to fill.
        loadSubComments();
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels a fetch still in flight, so its consumers never touch a destroyed
        // view. doFinally still resets loading.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Loads the next page of replies to the master comment, from ts on.
     */
    final void loadSubComments() {
        // With no feed id there is nothing to query.
        if (loading || !hasMore || TextUtils.isEmpty(feedId)) {
            return;
        }
        loading = true;
        // The cursor and comment id are copied before the callable runs on the io thread, so a
        // setTs call made meanwhile does not change the request already sent.
        final long fromTs = ts;
        final long commentId = masterComment.id;
        // The call runs on the io scheduler. Its result and any error reach the two consumers on
        // the main thread, and both get this fragment.
        loadDisposable = Observable.fromCallable(() -> FeedsCommentUtils.fetchFeedCommentsOfOneFeedFromServer(
                feedId, fromTs, PAGE_SIZE, false, true, false, 0, true, commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading = false)
                .subscribe(new FeedCommentsLoadedConsumer<FeedsCommentUtils.FeedCommentsFetchResult>(this),
                        new LoadCommentsErrorConsumer<Throwable>(this));
    }

    public FeedsCommentModel.CommentInfo getMasterComment() {
        return masterComment;
    }

    /**
     * Setters for the paging state; loadSubComments reads these three fields as its guard and
     * cursor.
     */
    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * A new comment: a reply to the master comment joins the list and the count.
     */
    public void onEvent(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if (event == null || event.commentInfo == null || replyAdapter == null) {
            return;
        }
        // Only direct replies to this master comment belong here; comments in other threads are
        // ignored.
        if (event.commentInfo.replyReviewId != masterComment.id) {
            return;
        }
        // Marked as a sub comment before it enters the adapter.
        event.commentInfo.isSubComment = true;
        ArrayList<FeedsCommentModel.CommentInfo> added = new ArrayList<>();
        added.add(event.commentInfo);
        replyAdapter.appendData(added);
        // Raises the total by one for each event handled.
        replyAdapter.setTotalCnt(replyAdapter.getTotalCnt() + 1);
        // The list now has at least one item, so the empty view is hidden.
        emptyView.setVisibility(View.GONE);
    }

    /**
     * A deleted comment leaves the list and the count.
     */
    public void onEvent(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null || event.commentInfo == null || replyAdapter == null) {
            return;
        }
        // The item count is compared before and after so the total drops only when something was
        // really removed. For example, 5 items then 4 lowers the total by one, while a comment not
        // in the list leaves it alone. A total of 0 is never lowered further.
        int before = replyAdapter.getItemCount();
        replyAdapter.deleteComment(event.commentInfo);
        if (replyAdapter.getItemCount() < before && replyAdapter.getTotalCnt() > 0) {
            replyAdapter.setTotalCnt(replyAdapter.getTotalCnt() - 1);
        }
    }

    @Override
    public void onItemClick(FeedsCommentModel.CommentInfo info) {
        // With any other host activity a tap does nothing.
        if (getActivity() instanceof FeedsDetailActivity) {
            // A reply to a reply is filed under the master comment.
            ((FeedsDetailActivity) getActivity()).onClickComment(info, masterComment.id);
        }
    }

    @Override
    public void onItemLongClick(FeedsCommentModel.CommentInfo info) {
        // A detached fragment has no activity to show a dialog on.
        if (getActivity() == null) {
            return;
        }
        // The comment's author is compared with the signed-in uid.
        if (info.getFromId() == MyUserInfoManager.getInstance().getUid()
                && getActivity() instanceof FeedsDetailActivity) {
            // Own comments get the activity's menu, which can delete them.
            ((FeedsDetailActivity) getActivity()).onLongClickComment(info);
            return;
        }
        // Saved before the dialog opens so its listener knows which comment to report.
        commentInfo = info;
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Two entries, report and cancel; the listener gets this fragment and reads commentInfo
        // from it.
        builder.setItems(new String[]{getString(R.string.report), getString(R.string.cancel)},
                new ReportDialogClickListener(this));
        builder.create().show();
    }

    @Override
    public void onAvatarClick(FeedsCommentModel.CommentInfo info) {
        // Skipped while the activity is gone or finishing. The keyboard is hidden before the
        // profile page opens.
        if (getActivity() != null && !getActivity().isFinishing()) {
            KeyboardUtils.hideKeyboard(getActivity());
            PersonInfoActivity.openUserPage(getActivity(), info.getFromId());
        }
    }
}
