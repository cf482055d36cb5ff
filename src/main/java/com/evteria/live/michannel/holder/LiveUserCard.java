/*
 * Card that shows the first item of a live channel model as a wide avatar cover, with a name, a
 * second line, a type label and, for live items, a count. The constructor sizes the avatar after
 * the base setup, so avatarIv must already be assigned by bindContent at that point. bindLive then
 * fills the views: the avatar opens the item, and both text lines open the user's profile.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

/**
 * 卡片 头像+昵称+类型+人数
 */
public class LiveUserCard extends BaseChannelHolder {
    private BaseImageView avatarIv;
    private TextView nameTv;
    private TextView displayTv;
    private TextView typeTv;
    private TextView countTv;

    public LiveUserCard(View itemView) {
        super(itemView);
        initAvatarSize();
    }

    @Override
    protected void bindContent() {
        avatarIv = (BaseImageView) findViewById(R.id.avatar_iv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        typeTv = (TextView) findViewById(R.id.type_tv);
        displayTv = (TextView) findViewById(R.id.display_tv);
        countTv = (TextView) findViewById(R.id.count_tv);
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        // Unlike the base, which checks for null, this requires a split_line view in the layout.
        splitLine.setVisibility(View.GONE);
    }

    protected void initAvatarSize() {
        // A width of -1 is MATCH_PARENT; subclasses can override both getters to change the avatar
        // size.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) avatarIv.getLayoutParams();
        layoutParams.width = getAvatarWidth();
        layoutParams.height = getAvatarHeight();
    }

    protected int getAvatarWidth() {
        return -1;
    }

    protected int getAvatarHeight() {
        // Height is 16:9 of the content width. With a 1080 px screen and a 30 px SIDE_MARGIN,
        // (1080 - 60) × 9/16 = 573.75, truncated to 573.
        return (int) ((ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2) * (9 / 16f));
    }

    @Override
    protected void bindLive(ChannelLiveViewModel liveVM) {
        final ChannelLiveViewModel.BaseItem item = liveVM.getFirstItem();
        if (item == null) {
            return;
        }
        exposeItem(item);
        loadImage(avatarIv, item.getImageUrl(4), false, 640, 640,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        avatarIv.setOnClickListener(view -> jumpTo(item));

        setTextOrHide(nameTv, item.getLineOneText());
        setTextOrHide(displayTv, item.getLineTwoText());

        // With a user, both text lines open the profile through jumpListener, or log a warning
        // when it is missing. Without a user, both listeners are cleared so recycled views keep no
        // earlier click.
        if (item.getUser() != null) {
            nameTv.setOnClickListener(view -> {
                if (jumpListener != null) {
                    jumpListener.openPersonInfo(item.getUser().getUid());
                } else {
                    Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
                }
            });
            displayTv.setOnClickListener(view -> {
                if (jumpListener != null) {
                    jumpListener.openPersonInfo(item.getUser().getUid());
                } else {
                    Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
                }
            });
        } else {
            nameTv.setOnClickListener(null);
            displayTv.setOnClickListener(null);
        }
        setTextOrHide(typeTv, item.getUpRightText());
        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindCount((ChannelLiveViewModel.BaseLiveItem) item);
        } else {
            countTv.setVisibility(View.GONE);
        }
    }

    private void bindCount(ChannelLiveViewModel.BaseLiveItem liveItem) {
        setTextOrHide(countTv, liveItem.getCountString());
    }
}
