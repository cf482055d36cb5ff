/*
 * Binds a live-show feed into a row with a square cover, a live-type label, a viewer count, a
 * title with tappable links and a divider. The base bind runs first and supplies shared views such
 * as timeHintView and likeCommentZone. This holder then fills or hides them, and it always hides
 * the like and comment area. A click on the cover goes through LiveShowAvatarClickListener to the
 * callback's onFeedsMoreClick. The holder's own onClick applies a fast double-click guard before
 * making the same call.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.FeedsImageUtils;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

public class LiveShowFeedsListViewHolder extends FeedsViewHolder implements View.OnClickListener {

    public View itemView;
    public View topAvatarZone;
    public RelativeLayout coverZone;
    public BaseImageView largeAvatar;

    /**
     * Evaluated once, when the class is first loaded, as 3 dp in pixels. The display info must
     * therefore be available before this class is touched.
     */
    public static final int avatarRadius = ServiceLocator.getDisplayInfo().dpToPx(3.0F);

    //live hint
    public TextView liveHintView;
    //title
    public TextView titleView;
    //分隔线
    public View splitLine;
    private long lastClickTime = 0;


    public LiveShowFeedsListViewHolder(View itemView, int type) {
        super(itemView);
        this.itemView = itemView;

        topAvatarZone = itemView.findViewById(R.id.top_avatar_zone);

        coverZone = (RelativeLayout) itemView.findViewById(R.id.content_cover_zone);

        largeAvatar = (BaseImageView) itemView.findViewById(R.id.live_show_large_avatar);

        liveHintView = (TextView) itemView.findViewById(R.id.live_hint_tv);

        titleView = (TextView) itemView.findViewById(R.id.title_hint);
        splitLine = itemView.findViewById(R.id.splite_line);
    }

    /**
     * A second tap that isFastDoubleClick reports as too quick is dropped. Only a click on the
     * large avatar view with both a bound feed and a callback is forwarded.
     */
    @Override
    public void onClick(View view) {
        // 防止双击 点击两次
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (feedItem != null && listener != null) {
            if (view.getId() == R.id.live_show_large_avatar) {
                if (listener != null) {
                    listener.onFeedsMoreClick(feedItem, view);
                }
            }
        }
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        super.bindFeed(feedsInfo);
        if (feedsInfo == null) {
            return;
        }
        // timeHintView comes from the base holder and may be absent. A count of 0 or less hides
        // it; otherwise the plural string is chosen by the count, so 1 and 5 can read differently.
        if (timeHintView != null) {
            if (feedsInfo.getFeedsViewerCount() > 0) {
                timeHintView.setVisibility(View.VISIBLE);
                String viewerCount = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.connect_watch_num_text, feedsInfo.getFeedsViewerCount(), feedsInfo.getFeedsViewerCount());
                timeHintView.setText(viewerCount);
            } else {
                timeHintView.setVisibility(View.GONE);
            }
        }
        liveHintView.setVisibility(View.VISIBLE);
        // Each known live type code selects its own label string. Any other code, including 0,
        // shows the generic living label.
        switch (feedsInfo.getLiveShowType()) {
            case 1:
                liveHintView.setText(R.string.live_type_private);
                break;
            case 4:
                liveHintView.setText(R.string.live_type_token);
                break;
            case 5:
                liveHintView.setText(R.string.live_type_ticket);
                break;
            case 7:
                liveHintView.setText(R.string.live_type_vr);
                break;
            case 8:
                liveHintView.setText(R.string.live_type_game);
                break;
            default:
                liveHintView.setText(R.string.living);
                break;
        }



        // Params missing means the view has no parent yet, so a square of the screen's shorter
        // side is used. Otherwise both sides are set to FeedsImageUtils.maxSize.
        RelativeLayout.LayoutParams relParam = (RelativeLayout.LayoutParams) coverZone.getLayoutParams();
        if (relParam == null) {
            relParam = new RelativeLayout.LayoutParams(
                    ServiceLocator.getDisplayInfo().getScreenMinSide(),
                    ServiceLocator.getDisplayInfo().getScreenMinSide());
        } else {
            relParam.width = FeedsImageUtils.maxSize;
            relParam.height = FeedsImageUtils.maxSize;
        }
        coverZone.setLayoutParams(relParam);

        // The cover is chosen in order: the 480 variant of the cover url, then the owner's avatar
        // when the owner id is positive, and otherwise the launcher icon.
        if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
            String url = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
            AvatarLoader.loadCover(largeAvatar, url, false);
        } else if (feedsInfo.getOwnerUserId() > 0) {
            AvatarLoader.loadAvatar(largeAvatar,
                    feedsInfo.getOwnerUserId(),
                    0,
                    4,
                    false,
                    false);
        } else {
            largeAvatar.setBackgroundResource(R.drawable.ic_launcher);
        }
        largeAvatar.setOnClickListener(new LiveShowAvatarClickListener(this, feedsInfo));

        // Without a title, the divider gets a 10 dp top margin to keep spacing. With a title the
        // margin is 0, and LinkMovementMethod lets links inside the formatted title respond to
        // taps.
        if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
            titleView.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) splitLine.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
        } else {
            ((RelativeLayout.LayoutParams) splitLine.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(0.0F);
            titleView.setVisibility(View.VISIBLE);
            CharSequence content = UserLevelUtils.formatTitle(LiveMainActivity.class.getSimpleName(), feedsInfo.getFeedsTitle());
            titleView.setText(content);
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // likeCommentZone comes from the base holder, so it is null-checked before it is hidden.
        if (likeCommentZone != null) {
            // 隐藏点赞评论区域
            likeCommentZone.setVisibility(View.GONE);
        }
    }
}
