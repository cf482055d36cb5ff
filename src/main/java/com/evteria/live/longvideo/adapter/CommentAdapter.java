/*
 * Shows a feed's comments in a RecyclerView, with one extra footer row at the end that shows
 * either a loading spinner or a no-comment message. Each comment row shows the author, relative
 * time, avatar and styled text. Tapping the row posts the author's id and nickname on the default
 * EventBus, and tapping the avatar opens the author's page. For the signed-in user's own comments,
 * a more button opens a shared popup whose DeleteClickListener reports the comment to the
 * OnDeleteListener. List changes happen at once, but the refresh is posted to the main-thread
 * Handler.
 */
package com.evteria.live.longvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so add and remove calls change that
     * same list object.
     */
    private List<FeedsCommentModel.CommentInfo> comments = new ArrayList<>();
    private FeedsInfo feedModel;
    /**
     * Read only when the footer is bound; setLoading does not refresh the list by itself.
     */
    private boolean isLoading = false;
    /**
     * Bound to the main looper, so the refresh posted by the add and remove methods runs on the UI
     * thread whichever thread calls them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first delete tap and reused for all later ones. It is package-visible so
     * DeleteClickListener can dismiss it.
     */
    PopupWindow popupWindow;
    /**
     * May stay null, in which case a delete tap only closes the popup.
     */
    OnDeleteListener listener;

    public CommentAdapter(Context context, FeedsInfo feedsModel, List<FeedsCommentModel.CommentInfo> list, boolean isLoading) {
        this.feedModel = feedsModel;
        this.context = context;
        this.comments = list;
        this.isLoading = isLoading;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Appends in the given order after the existing comments; an empty list still posts a refresh.
     */
    public void addComments(List<FeedsCommentModel.CommentInfo> list) {
        for (FeedsCommentModel.CommentInfo commentInfo : list) {
            comments.add(commentInfo);
        }
        handler.post(this::notifyDataSetChanged);
    }

    /**
     * Inserts at index 0, so a new comment appears above the older ones.
     */
    public void addComment(FeedsCommentModel.CommentInfo info) {
        comments.add(0, info);
        handler.post(this::notifyDataSetChanged);
    }

    /**
     * Removes the first element that equals info; if none matches, the list is unchanged but a
     * refresh is still posted.
     */
    public void removeComment(FeedsCommentModel.CommentInfo info) {
        comments.remove(info);
        handler.post(this::notifyDataSetChanged);
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 0 is a comment row and type 1 the footer, matching getItemViewType.
        switch (viewType) {
            case 0: {
                holder = new CommentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.long_video_comment_item_layout, viewGroup, false));
            }
            break;
            case 1:
                holder = new LoadMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.long_video_comment_load_more_layout, viewGroup, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CommentViewHolder) {
            FeedsCommentModel.CommentInfo info = comments.get(position);
            ((CommentViewHolder) viewHolder).bind(info);
            // throttleFirst lets the first click through and drops the others within 300 ms, so a
            // double tap posts one event.
            RxUtils.clicks(viewHolder.itemView).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(click -> {
                EventBus.getDefault().post(new EventClass.LongStringEvent(info.getFromId(), info.fromNickName));
            });

        } else if (viewHolder instanceof LoadMoreViewHolder){
            ((LoadMoreViewHolder) viewHolder).setLoading(isLoading);
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the load-more footer
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 comments, positions 0 to 2 return 0 and position 3, the footer, returns 1; with
        // no comments, position 0 is the footer.
        if (position <= comments.size() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        boolean loading = false;
        ProgressBar progressBar;
        TextView noCommentTv;
        TextView loadingTv;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            noCommentTv = (TextView) itemView.findViewById(R.id.no_comment_tv);
            loadingTv = (TextView) itemView.findViewById(R.id.loading_tv);

            // Starts in the not-loading state until onBindViewHolder applies the adapter's flag.
            setLoading(loading);
        }

        public void setLoading(boolean b) {
            loading = b;
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                loadingTv.setVisibility(View.VISIBLE);
                noCommentTv.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                loadingTv.setVisibility(View.GONE);
                noCommentTv.setVisibility(View.VISIBLE);
            }
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatarIv;
        TextView nicknameTv;
        TextView timeTv;
        TextView contentTv;
        ImageView moreIv;

        public CommentViewHolder(View itemView) {
            super(itemView);
            nicknameTv = (TextView) itemView.findViewById(R.id.nickname_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            avatarIv = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);

            // Lets clickable spans in the built comment text respond to taps.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            contentTv.setLongClickable(false);
            moreIv = (ImageView) itemView.findViewById(R.id.more_iv);
        }

        public void bind(FeedsCommentModel.CommentInfo info) {
            nicknameTv.setText(info.fromNickName);
            // The time is relative to the clock when the row is bound, so it changes only on the
            // next bind.
            timeTv.setText(TimeUtils.formatRelativeTime(info.reviewTime, System.currentTimeMillis()));
            AvatarLoader.loadAvatar(avatarIv, info.getFromId(), info.fromAvatar, true);
            // The context is cast to Activity here and in the avatar click, so the adapter needs
            // an Activity context.
            SpannableStringBuilder content = UserLevelUtils.buildCommentText((Activity) context, feedModel.getOwnerUserId(), info,
                    false, contentTv.getTextSize());
            contentTv.setText(content);

            RxUtils.clicks(avatarIv)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        PersonInfoActivity.openUserPage((Activity) context, info.getFromId());
                    }, throwable -> Logger.logErrorTagged("CommentAdapter", ThrowableUtils.getStackTraceString(throwable)));
            // only the author of a comment gets the delete menu
            if (info.getFromId() == AccountManager2.getInstance().getUuidAsLong()) {
                moreIv.setVisibility(View.VISIBLE);
            } else {
                moreIv.setVisibility(View.GONE);
            }
            // Each tap passes this row's comment, so the shared popup acts on whichever comment
            // was tapped last.
            RxUtils.clicks(moreIv).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(click -> showDeletePopup(info, moreIv), throwable ->
                    Logger.logErrorTagged("CommentAdapter", ThrowableUtils.getStackTraceString(throwable)));
        }
    }

    /**
     * The popup is built once at 80 by 40 dp. A background drawable, outside touch and focus let a
     * tap outside the popup close it.
     */
    private void showDeletePopup(FeedsCommentModel.CommentInfo info, View moreIv) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.video_comment_delete_popup_layout, null);
            popupWindow = new PopupWindow(contentView, ServiceLocator.getDisplayInfo().dpToPx(80.0F), ServiceLocator.getDisplayInfo().dpToPx(40.0F));
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }

        // The listener is replaced on every show so that it refers to the current comment.
        popupWindow.getContentView().setOnClickListener(new DeleteClickListener(this, info));
        popupWindow.showAsDropDown(moreIv);
    }

    /**
     * Receives the comment the user chose to delete; the adapter itself does not remove it from
     * the list.
     */
    public interface OnDeleteListener {
        void onDelete(FeedsCommentModel.CommentInfo info);
    }
}
