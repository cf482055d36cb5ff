/*
 * Binds the video cover of a feed being published: it sets the cover area's height from the feed's
 * aspect ratio, loads the local cover file when there is one, and routes taps on the video area,
 * play button and sound button to the action callback. Its getters let ReleaseFeedsViewHolder
 * expose these views to callers.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.main.R;

/**
 * 先上传视频，后进行发布的ViewHolder
 */
public class ReleaseVideoViewHolder extends FeedsStubViewHolder {

    BaseImageView largeAvatar;           // 显示封面图片的区域
    ViewGroup videoArea;                 // 播放视频的区域
    ImageView playButton;                // 播放按钮
    ImageView soundsButton;              // 小喇叭图标

    public ReleaseVideoViewHolder(ViewStub stub) {
        super(stub);
        largeAvatar = (BaseImageView) stubView.findViewById(R.id.live_show_large_avatar);
        videoArea = (ViewGroup) stubView.findViewById(R.id.video_area);
        playButton = (ImageView) stubView.findViewById(R.id.play_button);
        soundsButton = (ImageView) stubView.findViewById(R.id.sounds_btn);
    }

    @Override
    public void bind(FeedsInfo data, final FeedsActionCallback callback) {
        super.bind(data, callback);
        // 按宽高比计算封面高度，并限制在上下限之间
        int height = (int) ((data.getHeight() != 0 && data.getWidth() != 0 ? data.getHeight() * 1.0F / data.getWidth() : 1.0F)
                * FeedsViewHolder.contentWidth);
        // Example with contentWidth 1000 and imageHeight 400: a 1080x1920 feed gives 1777, clamped
        // to 1000; 1920x1080 gives 562 and stays; 1920x600 gives 312, raised to 400; a zero width
        // or height uses ratio 1, giving 1000.
        if (height > FeedsViewHolder.contentWidth) {
            height = FeedsViewHolder.contentWidth;
        }
        if (height < FeedsViewHolder.imageHeight) {
            height = FeedsViewHolder.imageHeight;
        }
        // Missing layout params are created contentWidth wide; existing ones keep their width and
        // only the height changes.
        ViewGroup.LayoutParams layoutParams = contentCoverZone.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(FeedsViewHolder.contentWidth, height);
        }
        layoutParams.height = height;
        contentCoverZone.setLayoutParams(layoutParams);

        // Without a cover URL the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(feeds.getCoverUrl())) {
            ImageRequest2 imageRequest2 = RequestFactory.fromFile(feeds.getCoverUrl())
                    .withHeight(largeAvatar.getWidth())
                    .withMaxDimension(largeAvatar.getHeight())
                    .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_feeds_show_avatar_loading))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_feeds_show_avatar_loading))
                    .build();
            FrescoImageLoader.load(largeAvatar, imageRequest2);
        }

        // The video area and the play button both report onFeedsAvatarClick; the sound button
        // reports onRefresh.
        videoArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedsAvatarClick(feeds);
            }
        });
        playButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedsAvatarClick(feeds);
            }
        });
        soundsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    @Override
    public void bindContent() {
        stubView.setVisibility(View.GONE);
    }

    @Override
    public void unbindContent() {
        stubView.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        // Hides the video controls and sets the background; the cover height set in bind stays.
        videoArea.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        soundsButton.setVisibility(View.GONE);
        largeAvatar.setBackgroundResource(R.drawable.ic_launcher);
    }

    public ViewGroup getVideoArea() {
        return videoArea;
    }

    public int getAvatarTop() {
        // Adds the cover zone's top within its parent to the parent's own top, giving its offset
        // two levels up; e.g. 12 + 300 = 312.
        return contentCoverZone.getTop() + ((View) contentCoverZone.getParent()).getTop();
    }

    public int getAvatarHeight() {
        return contentCoverZone.getHeight();
    }

    public ImageView getPlayButton() {
        return playButton;
    }

    public ImageView getSoundsButton() {
        return soundsButton;
    }

    public RelativeLayout getContentCoverZone() {
        return contentCoverZone;
    }
}
