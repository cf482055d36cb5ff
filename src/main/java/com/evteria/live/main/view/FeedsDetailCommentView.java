/*
 * Shows a feed's comments in a RecyclerView, with an empty-state view drawn over it. Comment lists
 * go to the CustomHandlerThread as runnables, and clearComments posts to the Handler; init
 * supplies both. Until init runs, setData, postComments and addComment do nothing. buildItems
 * splits the comments into a "good" section and a remaining section, each under a header item. The
 * adapter's listener wraps this view, and the menu, delete and profile actions act only while the
 * weakly held activity is still alive.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.adapter.FeedsDetailAdapter;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录Feeds详情对象
 */

public class FeedsDetailCommentView extends FeedsDetailBaseView {

    static final String TAG = FeedsDetailCommentView.class.getName();

    /**
     * Supplied by init; clearComments posts its load runnable here.
     */
    Handler handler;
    /**
     * Supplied by init; comment lists and added comments go here as runnables.
     */
    CustomHandlerThread handlerThread;
    /**
     * A weak reference lets the activity be collected while this view exists; every dialog or page
     * launch checks get() first.
     */
    WeakReference<BaseAppActivity> activityRef;
    FeedsInfo ownerFeedsInfo;
    /**
     * Set by the host and shown in the header of the second section; clearComments resets it to 0.
     */
    int commentTotalCount;

    /**
     * findComment searches this list, and addComment is ignored while it is empty.
     */
    List<CommentInfo> comments = new ArrayList<CommentInfo>();

    FeedsDetailAdapter adapter;

    EmptyView emptyView;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    CommentListener commentListener;

    public FeedsDetailCommentView(Context context) {
        this(context, null);
    }

    public FeedsDetailCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedsDetailCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.feeds_detail_tab_view, this);

        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new FeedsDetailAdapter();

        setupRecyclerView();
    }

    /**
     * The empty view starts visible until updateEmptyView sees adapter items. Change animations
     * are turned off so updated rows rebind without the default cross-fade.
     */
    private void setupRecyclerView() {
        this.emptyView.setVisibility(VISIBLE);
        ((View) this.recyclerView.getParent()).setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_f8f8f8));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator animator = this.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        layoutManager = new SpecialLinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollListener(new FeedsDetailScrollListener(this));
    }

    /**
     * Must run before any data calls, because the posting methods need handlerThread and the
     * adapter listener is only attached here.
     */
    public void init(Handler handler, CustomHandlerThread handlerThread, BaseAppActivity activity, CommentListener commentListener) {
        this.handler = handler;
        this.handlerThread = handlerThread;
        this.activityRef = new WeakReference<>(activity);
        this.commentListener = commentListener;

        adapter.setListener(new FeedsDetailCommentCallback(this));
    }

    public void setmOwnerFeedsInfo(FeedsInfo feedsInfo) {
        this.ownerFeedsInfo = feedsInfo;
    }

    public void setmCommentTotalCount(int totalCount){
        this.commentTotalCount = totalCount;
    }

    public void addCommentCount(int addCount) {
        this.commentTotalCount += addCount;
    }

    public int getCommentTotalCount(){
        return this.commentTotalCount;
    }

    /**
     * A null feed posts an empty list rather than being skipped, so it takes the same path as real
     * data.
     */
    public void setData(FeedsInfo feedsInfo) {
        if (feedsInfo != null) {
            postComments(feedsInfo.getAllComments());
        } else {
            postComments(new ArrayList<CommentInfo>());
        }
    }

    /**
     * Lists are dropped silently when init has not supplied a handler thread.
     */
    public void postComments(List<CommentInfo> commentInfos) {
        if (handlerThread != null) {
            handlerThread.post(new FeedsDetailCommentsPostRunnable(this, commentInfos));
        }
    }


    public void updateComments(List<CommentInfo> commentInfos) {
        this.postComments(commentInfos);
    }

    /**
     * Ignored for a null comment, before init, or while no comments are loaded.
     */
    public void addComment(CommentInfo commentInfo) {
        if (handlerThread != null && commentInfo != null && this.comments.size() > 0) {
            handlerThread.post(new FeedsDetailCommentAddRunnable(this, commentInfo));
        }
    }

    /**
     * Example: five comments, two marked good, give [header(-1, 0, 2), good1, good2, header(-2, 1,
     * commentTotalCount), low1, low2, low3]. The second header carries the stored total, not the
     * size of its section. A null or empty input yields an empty list with no headers.
     */
    final List<FeedItem> buildItems(List<CommentInfo> items) {
        List<FeedItem> topItems = new ArrayList();
        List<FeedItem> lowItems = new ArrayList();
        if (items != null && items.size() > 0) {
            for (CommentInfo info : items) {
                FeedItem item = new FeedItem(info);
                if (item.isGood()) {
                    topItems.add(item);
                } else {
                    lowItems.add(item);
                }

            }
        }

        // section header items: -1 heads the top comments, -2 the remaining ones
        if (topItems.size() > 0) {
            topItems.add(0, new FeedItem(-1, 0, topItems.size()));
        }

        if (lowItems.size() > 0) {
            lowItems.add(0, new FeedItem(-2, 1, this.commentTotalCount));
        }

        topItems.addAll(lowItems);

        return topItems;
    }

    /**
     * If neither the comment's author nor the feed's owner is the current user, the "other"
     * strings are used and rows 0, 1, 2 map to 3, 0, 2. Otherwise the "my" strings are used with
     * rows mapped to themselves. The menu listener gets this map together with the item.
     */
    final void showCommentMenu(FeedItem commentInfo) {
        if (commentInfo != null && activityRef != null && activityRef.get() != null) {
            SparseArray<Integer> sparseArray = new SparseArray<>();
            String[] items = getResources().getStringArray(R.array.feeds_long_click_onther_comment);
            if (commentInfo.fromId != MyUserInfoManager.getInstance()
                    .getUid() && ownerFeedsInfo.getOwnerUserId() != MyUserInfoManager.getInstance().getUid()) {
                sparseArray.put(0, 3);
                sparseArray.put(1, 0);
                sparseArray.put(2, 2);
            } else {
                items = getResources().getStringArray(R.array.feeds_long_click_my_comment);
                sparseArray.put(0, 0);
                sparseArray.put(1, 1);
                sparseArray.put(2, 2);
            }

            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activityRef.get());
            FeedsDetailCommentMenuListener listener = new FeedsDetailCommentMenuListener(this, sparseArray, commentInfo);
            builder.setItems(items, listener);
            builder.create().show();
        } else {
            Logger.logVerbose(TAG + " onLongClickComment commentInfo == null");
        }
    }

    /**
     * Opens the profile page only while the activity is still alive; otherwise it only logs.
     */
    final void openPersonInfo(long uuid) {
        if (activityRef != null && activityRef.get() != null) {
            PersonInfoActivity.openUserPage(activityRef.get(), uuid);
        } else {
            Logger.logVerbose(TAG + " onLongClickComment commentInfo == null");
        }
    }

    /**
     * Needs a live activity and a set ownerFeedsInfo; confirm and cancel each get their own
     * listener bound to this view.
     */
    final void showDeleteDialog(FeedItem commentInfo) {
        if (activityRef != null && activityRef.get() != null && ownerFeedsInfo != null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activityRef.get());
            builder.setMessage(R.string.feeds_comment_delete_dialog_title);

            builder.setPositiveButton(R.string.ok, new FeedsDetailDeleteConfirmListener(this, commentInfo));
            builder.setNegativeButton(R.string.cancel, new FeedsDetailDeleteCancelListener(this));

            builder.setDismissOnClick(false).setCancelable(true).create().show();
        } else {
            Logger.logVerbose(TAG + " onLongClickComment commentInfo == null");
        }
    }

    /**
     * A linear scan that returns the first comment with a matching id, or null when none matches.
     */
    public CommentInfo findComment(long id) {
        if (this.comments != null) {
            for (CommentInfo comment : this.comments) {
                if (comment.id == id) {
                    return comment;
                }
            }
        }

        return null;
    }

    /**
     * The local list, count and owner are cleared at once, before the load runnable runs on the
     * handler.
     */
    public void clearComments() {
        comments.clear();
        commentTotalCount = 0;
        ownerFeedsInfo = null;
        if (handler != null) {
            handler.post(new FeedsDetailCommentLoadRunnable(this));
        }
    }

    /**
     * Reads the adapter attached to the RecyclerView, and shows the empty view when that adapter
     * is missing or has no items.
     */
    final void updateEmptyView() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    public void setFeedsTouchListener(OnTouchListener listener) {
        this.recyclerView.setOnTouchListener(listener);
    }

    public interface CommentListener {
        void onReplyTo(String name, long uuid, String commentId);

        void onCommentSent(String text, CommentInfo commentInfo);


        void onCommentsChanged();
    }

    public interface OnReplyListener {
        void onReply(long commentId, String nickName, long uid);
    }

    /**
     * Item-level actions reported by the adapter, each carrying the tapped FeedItem or user id.
     */
    public interface CommentActionListener {
        void onCommentLongPress(FeedItem commentInfo);

        void onDeleteClick(FeedItem commentInfo);

        void onReplyClick(FeedItem commentInfo);

        void onAvatarClick(long uuid);
    }

    /**
     * Position -1 (no items) counts as top, and any later first position does not. At position 0
     * the two checks together mean a top edge below -10 px: a top of -8 still counts as top, while
     * -11 does not.
     */
    @Override
    public boolean isAtTop() {
        LinearLayoutManager layoutmanager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = layoutmanager.findFirstVisibleItemPosition();
        if (firstPos < 0) {
            return true;
        }
        if (firstPos > 0) {
            return false;
        }
        if (firstPos == 0) {
            View view = layoutmanager.findViewByPosition(firstPos);
            if (layoutmanager.getDecoratedTop(view) < -2 && Math.abs(layoutmanager.getDecoratedTop(view)) > 10) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void scrollToTop() {
        LinearLayoutManager layoutmanager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Offset 0 puts the first item flush with the top edge, matching the position-0 case of
        // isAtTop.
        layoutmanager.scrollToPositionWithOffset(0, 0);
    }
}
