/*
 * Fills a single ad banner from the base class's mBanner. It shows a resized banner image with the
 * base class's corner radius and a separate corner image in the ad-name view, and hides the action
 * button and display text. Taps on the image and on the close area go to the base class's
 * handleClick and handleSecondaryClick; the action button only shows a toast.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

public class SingleADBannerView extends AbsSingleADBannerView {
    BaseImageView bannerImage;
    BaseImageView adNameImage;
    TextView displayText;
    LinearLayout closeButton;
    TextView liveText;
    TextView actionButton;

    @Override
    protected String getTAG() {
        // The simple class name, so each subclass reports its own name.
        return getClass().getSimpleName();
    }

    public SingleADBannerView(Context context) {
        super(context);
    }

    public SingleADBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleADBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.michannel_single_ad_banner_item;
    }

    @Override
    protected void initViews(){
        // The casts assume the layout from getLayoutId holds these ids with these view types; a
        // mismatch throws ClassCastException.
        bannerImage = (BaseImageView) findViewById(R.id.banner_iv);
        actionButton = (TextView) findViewById(R.id.action_btn);
        displayText = (TextView) findViewById(R.id.display_tv);
        closeButton = (LinearLayout) findViewById(R.id.banner_close);
        liveText = (TextView) findViewById(R.id.live_tv);
        adNameImage = (BaseImageView) findViewById(R.id.ad_name);
        // Placeholder colour shown until the image loads.
        bannerImage.getHierarchy().setPlaceholderImage(R.color.color_black_trans_10);
        bannerImage.setOnClickListener(v -> handleClick());
        closeButton.setOnClickListener(v -> handleSecondaryClick());
        actionButton.setOnClickListener(v -> initBannerView());
    }

    @Override
    protected void bindBannerData() {
        // Nothing is bound when there is no banner or its image URL is empty; the views keep what
        // they showed before.
        if (mBanner != null && !TextUtils.isEmpty(mBanner.getmImageUrl())) {
            String url = AvatarLoader.resizeImageUrl(mBanner.getmImageUrl(), 4);
            FrescoImageLoader.load(bannerImage, RequestFactory.fromUrl(url)
                    .withHeight(1020).withMaxDimension(356).withCornerRadius(mCornerRadius).build());
            // Nothing in this class makes these two visible again once an image has been bound.
            actionButton.setVisibility(GONE);
            displayText.setVisibility(GONE);
            if (mBanner == null) {
                return;
            }
            // The corner image is loaded without progressive rendering.
            ImageRequest2 cornerRequest = RequestFactory.fromUrl(mBanner.getmCornerBottom())
                    .withProgressiveEnabled(false).build();
            FrescoImageLoader.loadCorner(adNameImage, cornerRequest);
        }
    }

    private void initBannerView() {
        ServiceLocator.getToastUtil().showToast("action click");
    }
}
