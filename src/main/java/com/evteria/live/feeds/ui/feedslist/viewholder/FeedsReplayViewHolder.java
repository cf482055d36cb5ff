/*
 * Binds a replay feed card. The constructor looks up the card's views once. bindFeed fills them
 * from a FeedsInfo and attaches new cover, title and info click listeners, each holding this
 * holder and the bound feed. The cover comes from the feed's cover URL through loadCover, from the
 * owner's avatar when there is no URL, or from the launcher icon otherwise. The replay label,
 * title, viewer count, head avatar and nickname are rewritten on each bind, so a recycled card
 * shows the new feed's values.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

public class FeedsReplayViewHolder extends FeedsViewHolder implements Thread.UncaughtExceptionHandler {
    public View itemView;

    public View avatarZone;
    public LinearLayout infoZone;
    public RelativeLayout coverZone;
    public BaseImageView coverImage;

    BaseImageView headIcon;
    TextView anchorName;
    public TextView titleText;
    public TextView replayText;
    public View dividerLine;
    public TextView viewerCountText;

   public FeedsReplayViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        avatarZone =  itemView.findViewById(R.id.top_avatar_zone);
        infoZone = (LinearLayout) itemView.findViewById(R.id.feeds_list_replay_llytInfoZone);
        coverZone = (RelativeLayout) itemView.findViewById(R.id.feeds_list_replay_coverZone);
        coverImage = (BaseImageView) itemView.findViewById(R.id.feeds_list_replay_zone_imgAvatar);

        headIcon = (BaseImageView) itemView.findViewById(R.id.iv_head_icon);
        anchorName = (TextView) itemView.findViewById(R.id.tv_anchor_name);
        titleText = (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtTitle);
        replayText = (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtReplay);
        dividerLine = itemView.findViewById(R.id.feeds_list_replay_zone_viewLine);
        viewerCountText= (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtCount);
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        // The base class is given the feed even when it is null; only the binding below is skipped
        // for null.
        super.bindFeed(feedsInfo);
        if (feedsInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {

            // The size suffix from AvatarLoader.getSizeSuffix(1) is appended to the URL; loadCover
            // is called without tap-to-retry, with avatar_default_b as its drawable resource and 8
            // as its last argument.
            loadCover(coverImage,feedsInfo.getCoverUrl()+ AvatarLoader.getSizeSuffix(1), false, R.drawable.avatar_default_b,8);
        } else if (feedsInfo != null && feedsInfo.getOwnerUserId() > 0) {
            // Without a cover URL, a positive owner id lets the owner's avatar fill the cover; an
            // id of 0 or less falls through to the launcher icon.
            AvatarLoader.loadCoverAvatar(coverImage, feedsInfo.getOwnerUserId(), 0L, 8, 0, 0.0f);
        } else {
            coverImage.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.ic_launcher));
        }

        coverZone.setOnClickListener(new ReplayCoverClickListener(this, feedsInfo));

       replayText.setVisibility(View.VISIBLE);
        // Replay types 2, 3 and 5 each select their own label string; any other value, including
        // 0, shows live_played.
        switch (feedsInfo.getReplayType()) {
            case 2:
                replayText.setText(R.string.token_live_replay);
                break;
            case 3:
                replayText.setText(R.string.ticket_live_replay);
                break;
            case 5:
                replayText.setText(R.string.vr_live_replay);
                break;
            default:
                replayText.setText(R.string.live_played);
        }

        // An empty or null title hides the title, divider and count together; the count block
        // below may make the count and divider visible again.
        if(TextUtils.isEmpty(feedsInfo.getFeedsTitle())){
            titleText.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            viewerCountText.setVisibility(View.GONE);
        }else {
            titleText.setVisibility(View.VISIBLE);
            // formatLinkText, called with LiveMainActivity's simple name, builds the title text,
            // and LinkMovementMethod lets links inside it respond to taps.
            titleText.setText(UserLevelUtils.formatLinkText(LiveMainActivity.class.getSimpleName(), feedsInfo.getFeedsTitle()));
            titleText.setMovementMethod(new LinkMovementMethod());
            titleText.setOnClickListener(new ReplayTitleClickListener(this, feedsInfo));
            dividerLine.setVisibility(View.VISIBLE);
            viewerCountText.setVisibility(View.VISIBLE);
        }
        // For example, 12 viewers formats the live_end_viewer_cnt plural for 12 and forces the
        // count and divider visible even when the title was empty. A count of 0 or less formats
        // the zero plural but leaves visibility as the title branch set it, so an empty title with
        // 0 viewers keeps the count hidden.
        if (feedsInfo.getFeedsViewerCount() > 0) {
            viewerCountText.setVisibility(View.VISIBLE);
            String countText = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, feedsInfo.getFeedsViewerCount(), feedsInfo.getFeedsViewerCount());
            viewerCountText.setText(countText);
            dividerLine.setVisibility(View.VISIBLE);
        } else {
            String countText = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, 0, 0);
            viewerCountText.setText(countText);
        }

        infoZone.setOnClickListener(new ReplayInfoClickListener(this, feedsInfo));

        // The head avatar is loaded from the owner id on every bind, whichever path filled the
        // cover.
        AvatarLoader.loadHeadAvatar(headIcon, feedsInfo.getOwnerUserId(), 0L, 1, true);
        anchorName.setText(feedsInfo.getOwnerUserNickName());
    }


    /**
     * Builds one Fresco request and passes it to FrescoImageLoader. An empty url loads the
     * withWaterMark drawable resource directly. Otherwise the url is loaded with that resource,
     * when positive, as the placeholder, and radiusDp is passed to withRotationAngle. withHead
     * turns on tap-to-retry and selects a CENTER_INSIDE failure scale instead of CENTER_CROP. The
     * view's current width and height are read at call time, which are 0 before the view has been
     * laid out.
     */
    private void loadCover(SimpleDraweeView simpleDraweeView, String url, boolean withHead, int withWaterMark, int radiusDp) {
        ImageRequest2 request = null;

        if (TextUtils.isEmpty(url)) {
            request = RequestFactory.fromResource(withWaterMark).withRotationAngle(radiusDp).build();
        } else {
            request = RequestFactory.fromUrl(url)
                            .withHeight(simpleDraweeView.getWidth())
                            .withMaxDimension(simpleDraweeView.getHeight())
                            .withTapToRetry(withHead)
                            .withRotationAngle(radiusDp)
                            .withPlaceholder(withWaterMark > 0 ? ServiceLocator.getApplication().getResources().getDrawable(withWaterMark) : null)
                            .withFailureScaleType(withHead ? com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE : com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                            .build();
        }

        FrescoImageLoader.load(simpleDraweeView, request);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Prints the stack trace of e's cause rather than of e itself.
        e.getCause().printStackTrace();
    }
}
