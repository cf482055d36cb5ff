/*
 * Binds a replay feed into a row with a cover, a title, a replay count, a viewer count and a
 * divider. The constructor looks up the views, attaches click listeners to the info and cover
 * zones, and hides the base share button. bindFeed runs the base bind and hides the share button
 * again. It then fills the cover, the replay count, the title and the viewer count in that order.
 * The order matters because the viewer count step decides the divider's final visibility.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

public class ReplayFeedsListViewHolder extends FeedsViewHolder {
    private View topAvatarZone;
    private RelativeLayout coverZone;
    private LinearLayout infoZone;
    private BaseImageView avatar;
    private TextView titleView;
    private TextView replayView;
    private View dividerLine;
    private TextView viewerCountView;

    public ReplayFeedsListViewHolder(View itemView) {
        super(itemView);

        topAvatarZone = itemView.findViewById(R.id.top_avatar_zone);

        infoZone = (LinearLayout) itemView.findViewById(R.id.feeds_list_backset_infoZone);
        // The info zone and the cover zone get listeners of two different classes, each built with
        // this holder.
        infoZone.setOnClickListener(new FeedsItemClickListener(this));

        coverZone = (RelativeLayout) itemView.findViewById(R.id.feeds_list_backset_coverZone);
        coverZone.setOnClickListener(new FeedItemClickListener(this));

        avatar = (BaseImageView) itemView.findViewById(R.id.feeds_list_backset_imgAvatar);

        titleView = (TextView) itemView.findViewById(R.id.feeds_list_backset_txtTitle);

        replayView = (TextView) itemView.findViewById(R.id.feeds_list_backset_txtReplay);

        dividerLine = itemView.findViewById(R.id.feeds_list_backset_viewLine);

        viewerCountView = (TextView) itemView.findViewById(R.id.feeds_list_backset_txtCount);

        // shareButton comes from the base holder and may be null, so each hide is guarded.
        if (shareButton != null) {
            shareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindFeed(FeedsInfo model) {
        super.bindFeed(model);

        if (model == null) {
            return;
        }

        // The share button is hidden again after super.bindFeed on every bind, not only at
        // construction.
        if (shareButton != null) {
            shareButton.setVisibility(View.GONE);
        }

        // The cover is chosen in order: the cover url with 3 dp rounded corners, then the owner's
        // rounded avatar when the owner id is positive, and otherwise the launcher icon.
        if (!TextUtils.isEmpty(model.getCoverUrl())) {
            AvatarLoader.loadCoverImage(
                    avatar,
                    model.getCoverUrl(),
                    ServiceLocator.getDisplayInfo().dpToPx(3.0F));
        } else if (model.getOwnerUserId() > 0) {
            AvatarLoader.loadRoundedAvatar(
                    avatar,
                    model.getOwnerUserId(),
                    0,
                    3,
                    false,false,
                    ServiceLocator.getDisplayInfo().dpToPx(3.0F));
        } else {
            avatar.setBackgroundResource(R.drawable.ic_launcher);
        }

        // The replay count shows only for content type 5 with a positive count; any other case
        // hides it.
        if (model.getFeedsContentType() == 5 && model.getBackShowCount() > 0) {
            replayView.setVisibility(View.VISIBLE);
            String content = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_replay_list, model.getBackShowCount(), model.getBackShowCount());
            replayView.setText(content);
        } else {
            replayView.setVisibility(View.GONE);
        }

        // 处理Title标题
        if (TextUtils.isEmpty(model.getFeedsTitle())) {
            // The divider set here is provisional, because the viewer count step below sets it
            // again.
            titleView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            CharSequence content = UserLevelUtils.formatTitle(LiveMainActivity.class.getSimpleName(), model.getFeedsTitle());
            titleView.setText(content);
            // The movement method makes links in the formatted title tappable, and long-click is
            // turned off.
            titleView.setMovementMethod(new LinkMovementMethod());
            titleView.setLongClickable(false);
            dividerLine.setVisibility(View.VISIBLE);
        }

        // 观看人数
        Logger.logInfo("ReplayFeedsListViewHolder feedsInfo.getFeedsViewerCount() " + model.getFeedsViewerCount());
        // This overrides the divider visibility set by the title step. For example, a title with 0
        // viewers ends with the divider gone, and no title with 12 viewers ends with it visible. A
        // count of 0 or less still sets text, using the plural string for 0.
        if (model.getFeedsViewerCount() > 0) {
            String content = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, model.getFeedsViewerCount(), model.getFeedsViewerCount());
            viewerCountView.setText(content);
            dividerLine.setVisibility(View.VISIBLE);
        } else {
            String content = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, 0, 0);
            viewerCountView.setText(content);
            dividerLine.setVisibility(View.GONE);
        }
    }
}
