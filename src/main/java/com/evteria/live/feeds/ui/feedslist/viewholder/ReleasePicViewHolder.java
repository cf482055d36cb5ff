/*
 * Binds the picture cover of a feed being published: it sizes the cover area from the feed's
 * dimensions, then loads the cover from a network URL built from the title, from a local file, or
 * falls back to the launcher icon. For the file source, CoverLoadCallback resizes the area from
 * the decoded image, and the sizeApplied flag decides which of the two size updates takes effect.
 * ReleaseFeedsViewHolder shows or hides the stub through unbindContent and bindContent.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.image.request.ResourceRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.feeds.ui.FeedsImageUtils;
import com.evteria.live.main.R;

/**
 * 先上传图片，然后进行发布的ViewHolder
 */
public class ReleasePicViewHolder extends FeedsStubViewHolder {

    BaseImageView largeAvatar;           // 显示封面图片的区域
    RelativeLayout coverZone;            // 放置图片的区域

    /**
     * Set by updateCoverSize and cleared by CoverLoadCallback; e.g. a 1080x1920 feed resizes at
     * bind and sets it, then the decoded image's callback only clears it, while a feed with 0
     * sizes leaves it false so the decoded size is applied.
     */
    boolean sizeApplied = false;         // 是否应用了尺寸更新


    public ReleasePicViewHolder(ViewStub stub) {
        super(stub);

        coverZone = (RelativeLayout) stubView.findViewById(R.id.content_cover_zone);
        largeAvatar = (BaseImageView) stubView.findViewById(R.id.live_show_large_avatar);
    }

    @Override
    public void bind(FeedsInfo data, final FeedsActionCallback callback) {
        super.bind(data, callback);
        // Tapping the cover reports onFeedsClick with the bound feed.
        largeAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedsClick(feeds);
            }
        });

        // Only runs when both sizes are known (positive); the sizes are used before the null check
        // below.
        if (feeds.getWidth() > 0 && feeds.getHeight() > 0) {
            updateCoverSize(feeds.getWidth(), feeds.getHeight());
        }

        if (feeds == null) {
            return;
        }

        if (!(feeds instanceof ReleaseFeedsInfoModel)) {
            return;
        }

        ReleaseFeedsInfoModel releaseFeedsInfo = (ReleaseFeedsInfoModel) feeds;
        Logger.logInfo("ReleaseFeedsListPicHolder onBindViewHolder releaseFeedsInfo.getNetCoverUrl() : " + releaseFeedsInfo.getTitle());
        Logger.logInfo("ReleaseFeedsListPicHolder onBindViewHolder mFeedsInfo.getCoverUrl() : " + feeds.getCoverUrl());
        // A non-empty title is used as the network cover source: the 480 URL is the main image and
        // the 160 URL is set as the low-res URI, with progressive loading off.
        if (!TextUtils.isEmpty(releaseFeedsInfo.getTitle())) {
            ImageRequest2 imageRequest2 = RequestFactory.fromUrl(LiveShow.getCoverUrlOf480(releaseFeedsInfo.getTitle()))
                    .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withPostprocessor(new FeedsImageUtils.FeedsImagePostprocessor(feeds))
                    .withProgressiveEnabled(false)
                    .withMaxDimension(largeAvatar.getHeight())
                    .withHeight(largeAvatar.getWidth())
                    .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                    .build();
            imageRequest2.setLowResUri(Uri.parse(LiveShow.getCoverUrlOf160(releaseFeedsInfo.getTitle())));
            FrescoImageLoader.load(largeAvatar, imageRequest2);
        } else if (!TextUtils.isEmpty(feeds.getCoverUrl())) {
            ImageRequest2 imageRequest2 = RequestFactory.fromFile(feeds.getCoverUrl())
                    .withHeight(coverZone.getWidth())
                    .withMaxDimension(coverZone.getHeight())
                    .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                    .withPostprocessor(new FeedsImageUtils.FeedsImagePostprocessor(feeds))
                    .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_feeds_show_avatar_loading))
                    .withControllerListener(new CoverLoadCallback(this))
                    .build();
            FrescoImageLoader.load(largeAvatar, imageRequest2);
        } else {
            // With neither source the launcher icon is shown.
            ResourceRequest resourceRequest = new ResourceRequest(R.drawable.ic_launcher);
            FrescoImageLoader.load(largeAvatar, resourceRequest);
        }
    }

    @Override
    public void bindContent() {
        // bindContent hides the stub and unbindContent shows it; ReleaseFeedsViewHolder calls them
        // to switch between the picture and video covers.
        stubView.setVisibility(View.GONE);
    }

    @Override
    public void unbindContent() {
        stubView.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        // Only the background changes; the loaded image and the layout size stay as they are.
        largeAvatar.setBackgroundResource(R.drawable.ic_launcher);
    }

    /**
     * 更新封面region的大小
     */
    void updateCoverSize(int imageWidth, int imageHeight) {
        // Only the first call after the flag was cleared resizes; later calls return until
        // CoverLoadCallback clears it.
        if (sizeApplied) {
            return;
        }
        sizeApplied = true;

        // computeImageSize turns the source size into the cover's width and height at index 0 and
        // 1; the cast expects coverZone to sit in a RelativeLayout.
        int[] size = FeedsImageUtils.computeImageSize(imageWidth, imageHeight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverZone.getLayoutParams();
        layoutParams.width = size[0];
        layoutParams.height = size[1];
        coverZone.setLayoutParams(layoutParams);
    }
}
