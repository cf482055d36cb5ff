/*
 * A channel banner whose pages are each built as a fresh SingleVideoBannerView, with the banner
 * height capped at 33 through setLimitHeight once the parent setup has run.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;

public class ChannelVideoBannerView extends ChannelBannerView {

    public ChannelVideoBannerView(Context context) {
        super(context);
    }

    public ChannelVideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelVideoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        bannerView.setLimitHeight(33);
    }

    @Override
    protected AbsSingleBannerView createSingleBannerView(int position) {
        // The position argument is not used, so every page gets the same kind of view.
        return new SingleVideoBannerView(getContext());
    }
}
