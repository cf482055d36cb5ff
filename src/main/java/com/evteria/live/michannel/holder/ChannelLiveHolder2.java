/*
 * Binds one live card with a static cover. bindLive takes the model's first item, loads its cover,
 * wires the clicks, and fills the title, user, corner label and stats according to the item's
 * type. The cover height is set at construction to 9/16 of the screen width and kept as
 * itemHeight. Once the image loads, ImageSizeCallback stores its size on the model, and
 * updateFrameHeight sets the cover frame from it. After setTrackScroll(true), onTypeChanged passes
 * scroll offsets to the cover through updateOffsets.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.view.MovableImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

/**
 * 静态封面holder
 */
public class ChannelLiveHolder2 extends BaseChannelHolder implements ChannelHeadTypeListener {
    /**
     * Off by default, so onTypeChanged ignores offsets until setTrackScroll(true) is called.
     */
    private boolean trackScroll = false;

    private MovableImageView coverView;
    private TextView titleView;
    private View userContainer;
    private BaseImageView avatarView;
    private TextView nameView;
    private TextView typeView;
    private TextView countView;
    private TextView markView;
    private TextView shadowView;

    private int itemHeight; // 正常状态item的显示高度
    private int scrollOffset; // 滚动偏移量

    public ChannelLiveHolder2(View itemView) {
        super(itemView);
        // getTitleHeight reads coverView's layout params, so coverView must already be assigned
        // when the constructor reaches this call.
        getTitleHeight();
    }

    @Override
    protected void bindContent() {
        coverView = (MovableImageView) findViewById(R.id.cover_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        userContainer = findViewById(R.id.user_container);
        avatarView = (BaseImageView) findViewById(R.id.avatar_iv);
        nameView = (TextView) findViewById(R.id.name_tv);
        typeView = (TextView) findViewById(R.id.type_tv);
        countView = (TextView) findViewById(R.id.count_tv);
        markView = (TextView) findViewById(R.id.mark_tv);
        shadowView = (TextView) findViewById(R.id.shadow_tv);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // splitLine comes from the superclass and is hidden for this card once the base setup has
        // run.
        splitLine.setVisibility(View.GONE);
    }

    /**
     * The returned value becomes the cover's layout width (MATCH_PARENT here); subclasses can
     * override it.
     */
    protected int getCoverHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Sizes the cover through its layout params, with width from getCoverHeight and height from
     * computeCoverHeight. The same height is stored in itemHeight as the baseline for the frame
     * calculations.
     */
    protected void getTitleHeight() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) coverView.getLayoutParams();
        params.width = getCoverHeight();
        params.height = itemHeight = computeCoverHeight();
    }

    protected int computeCoverHeight() {
        // The result is truncated, so a 1080 px wide screen gives 607.
        return (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.5625f);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        // Only the first item is shown; with none, the method returns and leaves the views as they
        // were.
        ChannelLiveViewModel.BaseItem item = model.getFirstItem();
        if (item == null) {
            return;
        }

        exposeItem(item);

        // Requests a 640 by 640 center-cropped image. ImageSizeCallback then reports the decoded
        // size so the frame height can follow the real image.
        loadImageWithListener(coverView, item.getImageUrl(4),
                false, 640, 640, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP, new ImageSizeCallback(this));

        coverView.setOnClickListener(v -> jumpTo(item));

        if (!TextUtils.isEmpty(item.getLineOneText())) {
            titleView.setVisibility(View.VISIBLE);
            // The title is built through UserLevelUtils with this activity's simple name.
            // LinkMovementMethod lets its spans take taps, and long clicks are turned off.
            titleView.setText(UserLevelUtils.buildClickableText(LiveMainActivity.class.getSimpleName(), item.getLineOneText()));
            titleView.setMovementMethod(new LinkMovementMethod());
            titleView.setLongClickable(false);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (item.getUser() != null) {
            userContainer.setOnClickListener(v -> {
                if (jumpListener != null) {
                    jumpListener.openPersonInfo(item.getUser().getUid());
                } else {
                    Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
                }
            });
            userContainer.setVisibility(View.VISIBLE);

            AvatarLoader.loadAvatar(avatarView,
                    item.getUser().getUid(), item.getUser().getAvatar(), true);
            setTextOrHide(nameView, item.getUser().getNickname());
        } else {
            // INVISIBLE rather than GONE keeps the user area's space, so the row does not shift
            // when there is no user.
            userContainer.setVisibility(View.INVISIBLE);
        }

        // typeView shows the up-right text, or is hidden when there is none.
        if (TextUtils.isEmpty(item.getUpRightText())) {
            typeView.setVisibility(View.GONE);
        } else {
            typeView.setText(item.getUpRightText());
            typeView.setVisibility(View.VISIBLE);
        }

        // The stats views are reset on every bind before the type checks, so a reused holder does
        // not keep the previous item's count or mark.
        hideStats();

        // BaseLiveItem is checked before VideoItem and SimpleItem, so an item matching several of
        // them gets the live details.
        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveDetails((ChannelLiveViewModel.BaseLiveItem) item);

        } else if (item instanceof ChannelLiveViewModel.VideoItem) {
            bindVideoDetails((ChannelLiveViewModel.VideoItem) item);

        } else if (item instanceof ChannelLiveViewModel.SimpleItem) {
            bindSimpleDetails((ChannelLiveViewModel.SimpleItem) item);
        }
    }

    final void updateFrameHeight() {
        // The frame is never shorter than itemHeight: a model frame height of 400 with itemHeight
        // 607 uses 607.
        int height = model.getFrameHeight();
        coverView.setFrameHeight(Math.max(height, itemHeight));
    }

    private void hideStats() {
        countView.setVisibility(View.GONE);
        markView.setVisibility(View.GONE);
        shadowView.setVisibility(View.VISIBLE);
    }

    private void bindLiveDetails(ChannelLiveViewModel.BaseLiveItem item) {
        // Only ticketed LiveItems show the mark; hideStats has already hidden it for every other
        // item.
        if (item instanceof ChannelLiveViewModel.LiveItem
                && ((ChannelLiveViewModel.LiveItem)item).isTicket()) {
            markView.setVisibility(View.VISIBLE);
        }

        countView.setText(item.getCountString());
        countView.setVisibility(View.VISIBLE);
    }

    private void bindVideoDetails(ChannelLiveViewModel.VideoItem item) {
        countView.setText(item.getCountString());
        countView.setVisibility(View.VISIBLE);
    }

    private void bindSimpleDetails(ChannelLiveViewModel.SimpleItem item) {
        // Simple items show no count, and they also lose the shadow that hideStats showed.
        shadowView.setVisibility(View.GONE);
    }

    @Override
    public void onTypeChanged(int offset) {
        if (trackScroll) {
            // The offset is stored even when it is zero, but the frame is updated only for a
            // non-zero offset.
            if ((scrollOffset = offset) != 0) {
                applyFrame();
            }
        }
    }

    private void applyFrame() {
        // Passes the base height, the frame height (at least itemHeight) and the last stored
        // offset.
        coverView.updateOffsets(itemHeight,
                Math.max(model.getFrameHeight(), itemHeight), scrollOffset);
    }

    public void setTrackScroll(boolean track) {
        trackScroll = track;
    }
}
