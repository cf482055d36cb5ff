/*
 * Binds a full-width live card from the first item of the live model. It shows an avatar with a
 * profile jump, a square cover that opens the item, an optional linkified title, a certification
 * or level badge, the nickname, live status and location, and a follow button. Live-specific
 * fields are hidden before each bind and shown again only for live items, so recycled holders do
 * not keep stale status text. Follow state and its click handling are delegated to a FollowHelper
 * created once per holder from the item view's context.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.FollowHelper;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

/**
 * 直播卡片 显示用户和直播信息
 */

public class LiveViewHolder2 extends BaseChannelHolder {

    private BaseImageView avatar;
    private ImageView badge;
    private TextView nameText;
    private TextView locationText;
    private TextView concernText;
    private BaseImageView cover;
    private TextView liveText;
    private TextView titleText;

    private FollowHelper userCardBinder;

    public LiveViewHolder2(View itemView) {
        super(itemView);
        userCardBinder = new FollowHelper(itemView.getContext());
    }

    @Override
    protected void bindContent() {
        avatar = findViewById(R.id.avatar_iv);
        badge = findViewById(R.id.badge_iv);
        nameText = findViewById(R.id.name_tv);
        locationText = findViewById(R.id.location_tv);
        concernText = findViewById(R.id.concern_tv);
        cover = findViewById(R.id.cover_iv);
        liveText = findViewById(R.id.live_tv);
        titleText = findViewById(R.id.title_tv);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel activeModel) {
        ChannelLiveViewModel.BaseItem playerM = activeModel.getFirstItem();
        // A missing first item returns before anything is rebound, leaving the previous content in
        // place.
        if (playerM == null) {
            return;
        }
        exposeItem(playerM);
        AvatarLoader.loadAvatar(avatar, playerM.getUser().getUid(), playerM.getUser().getAvatar(), true);
        avatar.setOnClickListener(v -> {
            if (jumpListener != null) {
                jumpListener.openPersonInfo(playerM.getUser().getUid());
            } else {
                Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
            }
        });

        // The cover is forced to a square of the full screen width on every bind. If it has no
        // layout params yet, new ones are created at that size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(
                    ServiceLocator.getDisplayInfo().getScreenWidth(),
                    ServiceLocator.getDisplayInfo().getScreenWidth());
        } else {
            layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
            layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        }
        cover.setLayoutParams(layoutParams);
        AvatarLoader.loadImage(cover, playerM.getImageUrl(3),
                false);
        cover.setOnClickListener(v -> jumpTo(playerM));
        if (!TextUtils.isEmpty(playerM.getLineOneText())) {
            titleText.setVisibility(View.VISIBLE);
            // The line-one text is built into link text tagged with the main activity's simple
            // name. LinkMovementMethod makes its spans tappable, and long-click is turned off.
            titleText.setText(UserLevelUtils.buildLinkText(LiveMainActivity.class.getSimpleName(), playerM.getLineOneText()));
            titleText.setMovementMethod(new LinkMovementMethod());
            titleText.setLongClickable(false);
        } else {
            titleText.setVisibility(View.GONE);
        }
        // A certification type above zero uses the certification icon at 14.4 dp; otherwise the
        // level icon is used at 12 dp.
        if (playerM.getUser().getCertificationType() > 0) {
            badge.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
            badge.setImageDrawable(UserLevelUtils.getCertificationDrawable(playerM.getUser().getCertificationType()));
        } else {
            badge.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
            badge.setImageDrawable(UserLevelUtils.getLevelDrawable(playerM.getUser().getLevel()));
        }
        nameText.setText(playerM.getUser().getNickname());
        // Hiding first matters because bindLiveInfo only shows views, so non-live items must not
        // keep the previous card's status and location.
        hideLiveInfo();
        if (playerM instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveInfo((ChannelLiveViewModel.BaseLiveItem) playerM);
        }
        // Follow binding runs last, with the user and the concern text view it updates.
        userCardBinder.checkLoginAndFollow(playerM.getUser(), concernText);
    }

    private void hideLiveInfo() {
        liveText.setVisibility(View.GONE);
        locationText.setVisibility(View.GONE);
    }

    private void bindLiveInfo(ChannelLiveViewModel.BaseLiveItem itemData) {
        liveText.setText(itemData.getUpRightText());
        liveText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(itemData.getLocation())) {
            locationText.setText(itemData.getLocation());
        } else {
            locationText.setText(ServiceLocator.getApplication().getString(R.string.live_location_unknown));
        }
        locationText.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the base holder's title switch off for this card on every bind.
     */
    @Override
    protected boolean shouldShowTitle() {
        return false;
    }
}
