/*
 * A RecyclerView adapter for a feed's comment list. It keeps comments in an in-memory list and
 * maps positions to view types: an empty placeholder when there are no comments, one row per
 * comment, and a trailing no-more footer once hasMore is false. CommentHolder binds one comment's
 * avatar, nickname, relative time and text. It wires those views to this package's listener
 * classes, which call back into the CommentActionListener given to the constructor. The activity
 * is held weakly, and while it is gone or finishing the adapter reports a single item.
 */
package com.evteria.live.video.smallvideo;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.ClickPreventableTextView;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.EmptyView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FeedsCommentAdapter extends RecyclerView.Adapter {
    public static final String TAG = "e";

    /**
     * Held weakly so holders and click listeners do not keep a closed activity alive. The row
     * listeners that take this reference check get() before using it.
     */
    WeakReference<BaseAppActivity> activityRef = null;
    private List<FeedsCommentModel.CommentInfo> commentList = new ArrayList<>();
    /**
     * Receives row actions; it is package-visible so LoadMoreClickListener can reach it.
     */
    CommentActionListener listener;
    /**
     * True while more pages may exist. When it is false, getItemCount adds one trailing row, which
     * getItemViewType maps to the no-more footer.
     */
    boolean hasMore = true;

    public FeedsCommentAdapter(BaseAppActivity activity, CommentActionListener listener) {
        this.activityRef = new WeakReference<BaseAppActivity>(activity);
        this.listener = listener;
    }

    /**
     * Callbacks supplied by the host: row taps, long presses with a position, load-more taps, the
     * feed whose owner id is passed into the comment span builder, and row highlighting.
     */
    public interface CommentActionListener {
        void onCommentClick(FeedsCommentModel.CommentInfo info);

        void onCommentLongClick(FeedsCommentModel.CommentInfo info, int position);

        FeedsInfo getFeedsInfo();

        void onLoadMoreClick();

        void highlightView(View view, int highlightTime);
    }

    /**
     * Appends to the end and redraws the whole list. The argument must be non-null, since its size
     * is logged.
     */
    public void appendComments(List<FeedsCommentModel.CommentInfo> list) {
        commentList.addAll(list);
        Logger.logInfoTagged(TAG, " appendCommentInfoList " + list.size());
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry equal to the argument. A comment that is not in the list still
     * causes a full redraw, while null does nothing.
     */
    public void removeComment(FeedsCommentModel.CommentInfo commentInfo) {
        if (commentInfo != null) {
            commentList.remove(commentInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * No redraw happens here; the screen changes on the next notify, such as one from
     * appendComments or setHasMore.
     */
    public void clearComments() {
        commentList.clear();
    }

    /**
     * These view-type ids only need to differ from one another.
     */
    private static final int ITEM_TYPE_EMPTY = 110;

    private static final int ITEM_TYPE_COMMENT = 115;

    private static final int ITEM_TYPE_LOAD_MORE = 117;

    private static final int ITEM_TYPE_NO_MORE = 118;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // Each layout is inflated from the application context with attachToRoot set to false,
        // because RecyclerView attaches item views itself.
        switch (viewType) {
            case ITEM_TYPE_COMMENT:
                Logger.logInfo(TAG + " onCreateViewHolder ITEM_TYPE_COMMENT");
                View commentView =
                        LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.small_video_pop_comment_item_layout, parent, false);
                holder = new CommentHolder(commentView, activityRef, listener);
                break;
            case ITEM_TYPE_EMPTY:
                // The root of the empty_view layout must be an EmptyView, or the cast fails.
                EmptyView emptyView =
                        (EmptyView) LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                emptyView.setEmptyDrawable(R.drawable.message_empty_icon);
                emptyView.setBackgroundColor(android.graphics.Color.WHITE);
                holder = new EmptyHolder(emptyView);
                break;
            case ITEM_TYPE_LOAD_MORE:
                Logger.logInfo(TAG + " onCreateViewHolder ");
                View loadMoreView = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_detail_load_more, parent, false);
                holder = new LoadMoreHolder(loadMoreView);
                break;
            case ITEM_TYPE_NO_MORE:
                View noMoreView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_no_more, parent, false);
                holder = new NoMoreHolder(noMoreView);
                break;
            default:
                Logger.logInfo(TAG + " onCreateViewHolder viewType : " + viewType);
                // An unrecognised type is only logged and produces no holder.
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null holders are skipped. The holder types are tested in the order empty, comment,
        // load-more, and any other holder, such as the no-more footer, is left unbound.
        if (null == holder) {
            return;
        }

        if (holder instanceof EmptyHolder) {
            bindEmptyHolder((EmptyHolder) holder);
        } else if (holder instanceof CommentHolder) {
            // The position indexes commentList directly. This works because comment rows occupy
            // positions 0 to size-1, ahead of the footer.
            FeedsCommentModel.CommentInfo commentInfo = commentList.get(position);
            ((CommentHolder) holder).bind(commentInfo);
        } else if (holder instanceof LoadMoreHolder) {
            bindLoadMoreHolder(((LoadMoreHolder) holder));
        } else {
            Logger.logVerbose(TAG + " FeedsDetailCommentAdapter onBindViewHolder unknown holder");
        }
    }

    @Override
    public int getItemCount() {
        // Reports one item while the activity is missing or finishing, and also when the list is
        // empty; that item is the placeholder. For example, 3 comments with hasMore false give 4
        // items: positions 0 to 2 are comments and 3 is the footer. With hasMore true, the count
        // is 3.
        if (activityRef == null || activityRef.get() == null) {
            return 1;
        }
        BaseAppActivity activity = activityRef.get();
        if (activity != null && activity.isFinishing()) {
            return 1;
        }
        Logger.logInfo(TAG + " getItemCount count == " + commentList.size());
        if (commentList.isEmpty()) {
            return 1;
        }
        int count = commentList.size();
        if (!hasMore) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list turns every position into the placeholder. Positions past the last comment
        // map to the no-more footer, for example position 3 when there are 3 comments.
        if (commentList.isEmpty()) {
            return ITEM_TYPE_EMPTY;
        } else if (position < commentList.size()) {
            return ITEM_TYPE_COMMENT;
        }
        return ITEM_TYPE_NO_MORE;
    }

    /**
     * Attaches a new click listener on each bind, replacing the previous one.
     */
    private final void bindLoadMoreHolder(LoadMoreHolder holder) {
        if (null == holder) {
            return;
        }
        holder.loadMoreText.setOnClickListener(new LoadMoreClickListener(this));
    }

    private final void bindEmptyHolder(EmptyHolder holder) {
        if (null == holder) {
            return;
        }
        holder.emptyText.setText(R.string.small_video_comment_empty);
    }

    /**
     * Redraws only when the value actually changes, so repeated calls with the same value do
     * nothing.
     */
    public void setHasMore(boolean hasMore) {
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;
            notifyDataSetChanged();
        }
    }

    private static final class EmptyHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty_tv);
        }
    }

    private static final class LoadMoreHolder extends RecyclerView.ViewHolder {
        public TextView loadMoreText;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            loadMoreText = (TextView) itemView.findViewById(R.id.load_more);
        }
    }

    private static final class NoMoreHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;

        public NoMoreHolder(View itemView) {
            super(itemView);
            noMoreText = (TextView) itemView.findViewById(R.id.no_more);
        }
    }

    /**
     * The row holder for one comment. Its click listeners are attached once in the constructor and
     * read commentInfo and position when an event fires, so rebinding retargets them without
     * creating new listeners.
     */
    static final class CommentHolder extends RecyclerView.ViewHolder {
        public BaseImageView avatar;
        public TextView nickname;
        public TextView time;
        public ClickPreventableTextView content;
        public View divider;

        FeedsCommentModel.CommentInfo commentInfo;
        private WeakReference<BaseAppActivity> activityRef = null;
        CommentActionListener listener;
        int position;
        public View container;

        public CommentHolder(View itemView, WeakReference<BaseAppActivity> activityRef,
                             CommentActionListener listener) {
            super(itemView);
            this.activityRef = activityRef;
            this.listener = listener;
            container = itemView.findViewById(R.id.view_container);
            avatar = (BaseImageView) itemView.findViewById(R.id.avatar);
            time = (TextView) itemView.findViewById(R.id.time);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (ClickPreventableTextView) itemView.findViewById(R.id.comment_content);
            divider = itemView.findViewById(R.id.splite_line);

            container.setOnClickListener(new CommentClickListener(this, activityRef));
            container.setOnLongClickListener(new CommentLongClickListener(this, activityRef));
            avatar.setOnClickListener(new AvatarClickListener(this, activityRef));
            nickname.setOnClickListener(new NicknameClickListener(this, activityRef));
            content.setOnClickListener(new ContentClickListener(this));
            content.setOnLongClickListener(new ContentLongClickListener(this));
        }

        public void bind(FeedsCommentModel.CommentInfo commentInfo) {
            // The comment is stored before the activity checks, so the listeners see the current
            // comment even if the views are then left unbound.
            this.commentInfo = commentInfo;
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            BaseAppActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A NumberFormatException from the avatar load is caught and printed, so a bad id does
            // not stop the rest of the row from binding. Without user info, the avatar is not
            // reloaded.
            try {
                if (commentInfo.currReviewVideoUserInfo != null) {
                    AvatarLoader.loadAvatar(avatar, commentInfo.currReviewVideoUserInfo.getZuid(), commentInfo.fromAvatar,
                            1, true, false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            nickname.setVisibility(View.VISIBLE);
            // Prefers the nickname from the attached user info and falls back to the comment's own
            // nickname.
            nickname.setText(commentInfo.currReviewVideoUserInfo != null ? commentInfo.currReviewVideoUserInfo.getNickName() : commentInfo.fromNickName);

            // The time view is hidden for a non-positive timestamp, and also when formatting the
            // difference from now yields an empty string.
            if (commentInfo.reviewTime <= 0) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                String timeText = TimeUtils.formatTimeDiff(commentInfo.reviewTime, System.currentTimeMillis());
                if (TextUtils.isEmpty(timeText)) {
                    time.setVisibility(View.GONE);
                } else {
                    time.setVisibility(View.VISIBLE);
                    time.setText(timeText);
                }
            }

            if (TextUtils.isEmpty(commentInfo.reviewText)) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                CharSequence charSequence = null;
                // Needs a non-null listener. The owner id passed is 0 when the listener has no
                // feed. If the span builder returns null, the raw review text is shown instead.
                // LinkMovementMethod lets clickable spans in the text respond to taps.
                charSequence = UserLevelUtils.buildCommentSpan(activity, listener.getFeedsInfo() != null ? listener.getFeedsInfo().getOwnerUserId() : 0,
                        commentInfo, false, content.getTextSize());
                content.setMovementMethod(new LinkMovementMethod());
                content.setText(charSequence == null ? commentInfo.reviewText : charSequence);
            }
            divider.setVisibility(View.VISIBLE);
        }
    }


}
