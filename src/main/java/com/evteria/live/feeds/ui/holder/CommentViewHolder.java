/*
 * Binds one comment row: avatar, nickname, relative time and text with clickable spans. It
 * installs listeners that report through the shared FeedsActionCallback field. The click listeners
 * call back into hideInput and changeBackground. changeBackground posts a highlight and then a
 * delayed reset to white on the view's message queue. setContext must be given a
 * FeedsJournalActivity for hideInput to have any effect.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public View rootContainer;
    public BaseImageView avatarView;
    public TextView timeView;
    public View splitLine;
    public TextView nicknameView;
    public TextView contentView;

    /**
     * Used only by hideInput, and only when it is a FeedsJournalActivity.
     */
    protected Context context;
    /**
     * Read by every comment click listener at click time; when it is null the clicks do nothing.
     */
    public FeedsActionCallback listener = null;

    public CommentViewHolder(View view) {
        super(view);
        rootContainer = view.findViewById(R.id.root_container);
        avatarView = (BaseImageView) view.findViewById(R.id.avatar);
        timeView = (TextView) view.findViewById(R.id.time);
        nicknameView = (TextView) view.findViewById(R.id.nickname);
        contentView = (TextView) view.findViewById(R.id.comment_content);
        splitLine = view.findViewById(R.id.splite_line);
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * A null commentInfo returns before any listener is replaced. feedsInfo must be non-null when
     * the comment has text, since its owner id is read to build the spans.
     */
    public void bindComment(Activity activity, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (commentInfo == null) {
            Logger.logVerbose("CommentFeedsJournalViewHolder onBindViewHolder commentInfo == null");
            return;
        }

        if (commentInfo == null) {
            return;
        }

        if (rootContainer != null) {
            rootContainer.setOnClickListener(new CommentItemClickListener(this, commentInfo, feedsInfo));
            rootContainer.setOnLongClickListener(new CommentItemLongClickListener(this, commentInfo, feedsInfo));
        }

        // Ids of 0 or below skip the URL load and show the default avatar resource.
        if(commentInfo != null && commentInfo.getFromId() > 0){
            Logger.logWarnTagged("CommentFeedsJournalViewHolder", commentInfo.fromAvatar +"dddddddd");
            // The comment's avatar URL is passed along with the id, and the default avatar
            // resource is given for the loader to fall back on.
            AvatarLoader.loadAvatarWithUrl(avatarView, commentInfo.getFromId(), commentInfo.fromAvatar, 1,true,false,R.drawable.avatar_default_a);
        } else {
            avatarView.setImageResource(R.drawable.avatar_default_a);
        }

        if (avatarView != null) {
            avatarView.setOnClickListener(new CommentAvatarClickListener(this, commentInfo));
        }

        if (commentInfo != null && !TextUtils.isEmpty(commentInfo.fromNickName)) {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(commentInfo.fromNickName);
        } else {
            nicknameView.setVisibility(View.GONE);
        }

        if (nicknameView != null) {
            nicknameView.setOnClickListener(new CommentNicknameClickListener(this, commentInfo));
        }

        // A reviewTime of 0 or below hides the time view, as does an empty formatted string.
        if (commentInfo != null && commentInfo.reviewTime > 0) {
            timeView.setVisibility(View.VISIBLE);
            // The time is formatted relative to the current clock at bind time, so it does not
            // refresh until the row is bound again.
            String timeString = TimeUtils.formatRelativeTime(commentInfo.reviewTime, System.currentTimeMillis());
            if (TextUtils.isEmpty(timeString)) {
                timeView.setVisibility(View.GONE);
            } else {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(timeString);
            }
        } else {
            timeView.setVisibility(View.GONE);
        }

        if (commentInfo != null && !TextUtils.isEmpty(commentInfo.reviewText)) {
            contentView.setVisibility(View.VISIBLE);
            // The spans are built with the feed owner's id and the comment, and sized to the
            // content view's current text size.
            SpannableStringBuilder spanned = UserLevelUtils.buildCommentText(activity, feedsInfo.getOwnerUserId(), commentInfo, false, contentView.getTextSize());
            // LinkMovementMethod lets clickable spans inside the text receive taps.
            contentView.setMovementMethod(new LinkMovementMethod());
            // Long press is turned off on the text view itself.
            contentView.setLongClickable(false);
            contentView.setText(spanned);
            // The text view gets its own click listener, so a tap on the text goes through the
            // double-click guard rather than the row listener.
            contentView.setOnClickListener(new CommentContentClickListener(this, commentInfo, feedsInfo));
        } else {
            contentView.setVisibility(View.GONE);
        }

    }


    /**
     * Clears the activity's comment-pending flag; any other context, or none, makes this a no-op.
     */
    public void hideInput(){
        if(context != null && context instanceof FeedsJournalActivity){
            ((FeedsJournalActivity) context).setCommentPending(false);
        }
    }

    /**
     * 先高亮背景, 延迟后恢复为白色
     *
     * @param view
     * @param delaySinceExo 恢复背景色前延迟的毫秒数, 小于0则按0处理
     */
    final void changeBackground(final View view, long delaySinceExo) {
        if (view == null) {
            Logger.logVerbose("CommentFeedsJournalViewHolder changeBackground view == null");
            return;
        }
        // The highlight is posted, not applied at once, so it runs on the view's UI queue ahead of
        // the reset queued after it.
        view.post(new BackgroundHighlightRunnable(this, view));
        delaySinceExo = (delaySinceExo < 0) ? 0 : delaySinceExo;
        // The reset is queued after the highlight with a time no earlier than it, so even a delay
        // of 0 leaves the view white at the end.
        view.postDelayed(new BackgroundResetRunnable(this, view), delaySinceExo);
    }
}
