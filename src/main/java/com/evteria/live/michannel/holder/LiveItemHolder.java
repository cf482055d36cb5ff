/*
 * Binds one live card. bindContent finds the cover, text, count and avatar views, and initViews
 * hides the base split line. bindLive takes the model's first item, sends its exposure and loads
 * the cover with its jump. bindBaseItem then fills the labels and user details and hides the
 * count. For live items, bindLiveItem replaces the name with the title and shows the count again,
 * so the hide must run first.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.AvatarLoader;

public class LiveItemHolder extends BaseChannelHolder{
    private BaseImageView coverView;
    private TextView nameView;
    private TextView typeView;
    private TextView displayView;
    private TextView countView;
    private TextView titleView;
    private TextView shadowView;
    private View bottomContainer;
    private BaseImageView avatarView;

    public LiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        coverView = findViewById(R.id.cover_iv);
        nameView = findViewById(R.id.name_tv);
        typeView = findViewById(R.id.type_tv);
        displayView = findViewById(R.id.display_tv);
        countView = findViewById(R.id.count_tv);
        titleView = findViewById(R.id.title_tv);
        shadowView = findViewById(R.id.shadow_tv);
        bottomContainer = findViewById(R.id.bottom_container);
        avatarView = findViewById(R.id.avatar_iv);
    }

    @Override
    protected void initViews() {
        super.initViews();
        splitLine.setVisibility(View.GONE); // 基类的分割线不需要显示
    }

    /**
     * Overridable scale type for the cover; center crop here.
     */
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getCoverScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        final ChannelLiveViewModel.BaseItem live = model.getFirstItem();
        // A null first item returns early and leaves the views from the previous bind in place.
        if (live == null) {
            return;
        }
        exposeItem((BaseJumpItem) live);
        Logger.logWarnTagged(tag, "bindLiveModel imageUrl : " + live.getImageUrl());
        if (this.model.isFullColumn()) {
            // The cover is requested at 320 by 320, and is round only when isCircleCover returns
            // true.
            loadImage(coverView, live.getImageUrl(), isCircleCover(), 320, 320, getCoverScaleType());
        } else {
            loadImage(coverView, live.getImageUrl(), isCircleCover(), 320, 320, getCoverScaleType());
        }
        coverView.setOnClickListener(v -> jumpTo(live));
        // For live items, bindLiveItem replaces this name with the title.
        nameView.setText(live.getNameText());
        bindBaseItem(live);
        if (live instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveItem((ChannelLiveViewModel.BaseLiveItem) live);
        }
    }

    protected void bindBaseItem(ChannelLiveViewModel.BaseItem item) {
        // setTextOrHide shows or hides the upper-right and upper-left texts, one each.
        setTextOrHide(typeView, item.getUpRightText());
        setTextOrHide(titleView, item.getUpLeftText());
        // When there is no user, the old click listener is cleared and the avatar and nickname
        // from a previous bind are hidden.
        if (item.getUser() != null) {
            bottomContainer.setOnClickListener(v -> {
                // jumpListener is checked when the tap happens, not at bind time, so a listener
                // set later still works.
                if (jumpListener != null) {
                    jumpListener.openPersonInfo(item.getUser().getUid());
                } else {
                    Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
                }
            });
            // The avatar URL is built from the user's uid and avatar field, then loaded as a
            // circle.
            String url = AvatarLoader.getAvatarUrl(item.getUser().getUid(), 2, item.getUser().getAvatar());
            avatarView.setVisibility(View.VISIBLE);
            FrescoImageLoader.display(avatarView, RequestFactory.fromUrl(url).withCircle(true).build());
            setTextOrHide(displayView, item.getUser().getNickname());
        } else {
            bottomContainer.setOnClickListener(null);
            avatarView.setVisibility(View.GONE);
            setTextOrHide(displayView, "");
        }
        // Count and shadow start hidden on every bind, so an item that is not live never shows a
        // count left by an earlier bind.
        hideCountViews();
    }

    private void hideCountViews() {
        countView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
    }

    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem live) {
        // The title text replaces the name set in bindLive, and the count and shadow views are
        // shown together.
        nameView.setText(live.getTitleText());
        countView.setText(live.getCountString());
        countView.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);
    }

    /**
     * The cover is loaded as a non-circle unless a subclass returns true.
     */
    protected boolean isCircleCover() {
        return false;
    }
}
