/*
 * Base view for a single ad banner. Construction inflates the subclass layout, binds ButterKnife
 * fields and calls initViews, and setBanner stores a banner and has the subclass bind it. Clicks
 * go to the registered ADBannerListener when one is set; otherwise a default handler records a
 * statistic, passes the banner's image url to WebViewActivity.clickActStatic and posts a
 * BannerClickEvent.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.common.log.Logger;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.michannel.holder.ADBannerListener;
import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;
import com.evteria.live.statistics.StatisticsManager2;

import org.greenrobot.eventbus.EventBus;

public abstract class AbsSingleADBannerView extends RelativeLayout {
    protected ChannelADBannerViewModel.ADBanner mBanner;
    protected ADBannerListener mClickListener;
    protected int mCornerRadius;
    /**
     * getTAG runs during field initialization, before any subclass field is set.
     */
    protected final String TAG = this.getTAG();

    public AbsSingleADBannerView(Context context) {
        super(context);
        this.initBannerView();
    }

    public AbsSingleADBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBannerView();
    }

    public AbsSingleADBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initBannerView();
    }

    protected String getTAG() {
        return this.getClass().getSimpleName();
    }

    /**
     * The layout is inflated first so ButterKnife can find its views, then initViews can use the
     * bound fields.
     */
    private void initBannerView() {
        this.inflate(getContext(), this.getLayoutId(), this);
        ButterKnife.bind(this);
        this.initViews();
    }

    /**
     * Binds the data first, then, when a listener is set, calls its onBannerClicked with the new
     * banner.
     */
    public void setBanner(ChannelADBannerViewModel.ADBanner banner) {
        this.mBanner = banner;
        this.bindBannerData();
        if (mClickListener != null) {
            mClickListener.onBannerClicked(mBanner);
        }
    }

    public void setCornerRadius(int radius) {
        this.mCornerRadius = radius;
    }

    public void setBannerClickListener(ADBannerListener clickListener) {
        this.mClickListener = clickListener;
    }

    protected void handleClick() {
        // Ignored without a banner; with a listener the click goes to onBannerShown, otherwise to
        // the default handler.
        if (mBanner != null) {
            if (mClickListener != null) {
                mClickListener.onBannerShown(mBanner);
            } else {
                defaultClickBanner();
            }
        }
    }

    protected void handleSecondaryClick() {
        // The secondary click goes to onBannerClosed, with the same default fallback.
        if (mBanner != null) {
            if (mClickListener != null) {
                mClickListener.onBannerClosed(mBanner);
            } else {
                defaultClickBanner();
            }
        }
    }

    private void defaultClickBanner() {
        Logger.logWarnTagged(TAG, "defaultClickBanner");
        String url = mBanner.getmImageUrl();
        // Does nothing when the image url is empty; the statistic is recorded only when the banner
        // also has an encode key.
        if (!TextUtils.isEmpty(url)) {
            String key = mBanner.getEncodeKey();
            if (!TextUtils.isEmpty(key)) {
                StatisticsManager2.getInstance().record("ml_app", key, 1L);
            }
            WebViewActivity.clickActStatic(url, 2);
            EventBus.getDefault().post(new EventClass.BannerClickEvent(url));
        }

    }

    protected abstract void initViews();

    protected abstract void bindBannerData();

    protected abstract int getLayoutId();
}
