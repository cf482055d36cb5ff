/*
 * Fills a single video banner from the base class's bannerData, loading its background image into
 * the banner view and showing its description text; a tap on the image goes to the base class's
 * handleClick.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.evteria.live.main.R;

public class SingleVideoBannerView extends AbsSingleBannerView {

    BaseImageView bannerImage;
    TextView descriptionText;

    public SingleVideoBannerView(Context context) {
        super(context);
    }

    public SingleVideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.michannel_single_video_banner_item;
    }

    @Override
    protected void initViews() {
        bannerImage = (BaseImageView) findViewById(R.id.banner_iv);
        descriptionText = (TextView) findViewById(R.id.single_tv);
        bannerImage.getHierarchy().setPlaceholderImage(R.color.color_black_trans_10);
        bannerImage.setOnClickListener(v -> handleClick());
    }

    @Override
    protected void bindBannerData() {
        // Without data only the description is hidden; the image keeps its placeholder or whatever
        // it showed before.
        if (bannerData != null) {
            ImageRequest2 imageRequest2 = RequestFactory.fromUrl(bannerData.getBgUrl()).build();
            // The target size is set on the built request rather than through the builder.
            imageRequest2.setWidth(1020);
            imageRequest2.setHeight(356);
            FrescoImageLoader.load(bannerImage, imageRequest2);
            descriptionText.setText(bannerData.getBannerDesc());
            descriptionText.setVisibility(VISIBLE);
        } else {
            descriptionText.setVisibility(GONE);
        }
    }
}
