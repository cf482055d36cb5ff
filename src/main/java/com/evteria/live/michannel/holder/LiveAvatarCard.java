/*
 * Card that shows the first item of a live channel model as an avatar image, with two centre text
 * lines and two lines below it. bindContent finds the views, and bindLive fills them and makes the
 * avatar call jumpTo for the item.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

/**
 * 直播
 */
public class LiveAvatarCard extends BaseChannelHolder {
    private BaseImageView avatarIv;
    private TextView centerTextUp;
    private TextView centerTextDown;
    private TextView displayTv;
    private TextView displayTvDown;

    public LiveAvatarCard(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        avatarIv = (BaseImageView) findViewById(R.id.avatar_iv);
        centerTextUp = (TextView) findViewById(R.id.center_text_up);
        centerTextDown = (TextView) findViewById(R.id.center_text_down);
        displayTv = (TextView) findViewById(R.id.display_tv);
        displayTvDown = (TextView) findViewById(R.id.display_tv_down);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel liveVM) {
        final ChannelLiveViewModel.BaseItem item = liveVM.getFirstItem();
        // With no first item, the method returns before exposure is recorded or any view changes.
        if (item == null) {
            return;
        }
        exposeItem(item);
        // The image is requested through getImageUrl(4), decoded at 640 by 640 and center-cropped.
        loadImage(avatarIv, item.getImageUrl(4), false, 640, 640,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        avatarIv.setOnClickListener(view -> jumpTo(item));
        // Without middle info, the centre texts are left untouched.
        if (item.getMiddleInfo() != null) {
            setTextOrHide(centerTextUp, item.getMiddleInfo().getText1());
            setTextOrHide(centerTextDown, item.getMiddleInfo().getText2());
        }
        setTextOrHide(displayTv, item.getNameText());
        setTextOrHide(displayTvDown, item.getDisplayText());
    }
}
