/*
 * Card that shows the first item of a live channel model as a 16:9 cover above a second image,
 * with a name line and, for live items, a count. bindContent finds the views and bindLive fills
 * them. Both image heights are derived from the screen width less SIDE_MARGIN on each side. The
 * second image opens the item, and the name opens the user's profile.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

/**
 * 两张图
 */
public class LiveDoubleCoverCard extends BaseChannelHolder {
    private BaseImageView coverIv;
    private BaseImageView coverIvSecond;
    private TextView nameTv;
    private TextView countTv;

    public LiveDoubleCoverCard(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        coverIv = (BaseImageView) findViewById(R.id.cover_iv);
        coverIvSecond = (BaseImageView) findViewById(R.id.cover_iv_second);
        nameTv = (TextView) findViewById(R.id.name_tv);
        countTv = (TextView) findViewById(R.id.count_tv);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel liveVM) {
        final ChannelLiveViewModel.BaseItem item = liveVM.getFirstItem();
        if (item == null) {
            return;
        }
        exposeItem(item);
        // For example, a 1080 px screen with a 30 px SIDE_MARGIN gives a width of 1020, a cover
        // height of 1020 × 9/16 = 573 after truncation, and a second height of 1020 × 0.6851 =
        // 698.
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        float coverRate = 9 / 16f;
        float coverSecondRate = 0.6851f;
        int height = (int) (width * coverRate);

        coverIv.getLayoutParams().height = (int) (width * coverRate);
        loadImage(coverIv, item.getImageUrl(4), false, width, height,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);

        int secondHeight = (int) (width * coverSecondRate);
        coverIvSecond.getLayoutParams().height = secondHeight;

        // With no second URL, the second image is not loaded and the view is hidden, so a
        // recycled view does not show the previous item's image.
        if (!TextUtils.isEmpty(item.getImgUrl2())) {
            coverIvSecond.setVisibility(View.VISIBLE);
            // CENTER_INSIDE fits the whole second image inside its box instead of cropping it.
            loadImage(coverIvSecond, item.getImgUrl2(), false, width, secondHeight,
                    com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE);
        } else {
            // INVISIBLE rather than GONE keeps the second image's height, so the card size does
            // not depend on whether the URL is present.
            coverIvSecond.setVisibility(View.INVISIBLE);
        }

        coverIvSecond.setOnClickListener(view -> jumpTo(item));

        setTextOrHide(nameTv, item.getLineOneText());

        // The profile opens only when the item has a user and jumpListener is set. Without a user,
        // the listener is cleared so a recycled view does not open someone else.
        if (item.getUser() != null) {
            nameTv.setOnClickListener(view -> {
                if (jumpListener != null) {
                    jumpListener.openPersonInfo(item.getUser().getUid());
                } else {
                    Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
                }
            });
        } else {
            nameTv.setOnClickListener(null);
        }
        // The count shows only for live items and is hidden for other item types.
        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            countTv.setVisibility(View.VISIBLE);
            countTv.setText(((ChannelLiveViewModel.BaseLiveItem) item).getCountString());
        } else {
            countTv.setVisibility(View.GONE);
        }
    }
}
