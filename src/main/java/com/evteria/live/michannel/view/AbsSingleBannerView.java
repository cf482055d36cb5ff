/*
 * Each constructor inflates the subclass layout into this view and calls initViews, both from
 * inside the super constructor, so subclass field initializers have not run yet at that point.
 * setBanner stores the banner and then calls bindBannerData. The corner radius, position and click
 * listener setters only store values for subclasses to read. Subclasses call handleClick when the
 * page is tapped.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.michannel.holder.BannerClickListener;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for one page of a channel banner: inflates the layout given by getLayoutId, and routes
 * clicks to the listener or falls back to opening the banner's link.
 */
public abstract class AbsSingleBannerView extends RelativeLayout {
    protected ChannelBannerViewModel.Banner bannerData;
    protected BannerClickListener clickListener;
    protected int cornerRadius;
    /** The pager position this page stands at. */
    protected int position;
    /**
     * getTAG runs during field initialization and returns the runtime class name, so each subclass
     * logs under its own name.
     */
    protected final String TAG = this.getTAG();

    public AbsSingleBannerView(Context context) {
        super(context);
        this.initBannerView();
    }

    public AbsSingleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBannerView();
    }

    public AbsSingleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initBannerView();
    }

    protected String getTAG() {
        return this.getClass().getSimpleName();
    }

    private void initBannerView() {
        // Passing this as root attaches the inflated layout's views directly to this view, so
        // initViews can find them.
        inflate(getContext(), this.getLayoutId(), this);
        this.initViews();
    }

    public void setBanner(ChannelBannerViewModel.Banner banner) {
        this.bannerData = banner;
        this.bindBannerData();
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setBannerClickListener(BannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * With a listener, a click goes to it; otherwise the banner's link is opened.
     */
    protected void handleClick() {
        // A tap before setBanner has been called does nothing.
        if (bannerData == null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onBannerClick(bannerData);
        } else {
            Logger.logWarnTagged(TAG, "defaultClickBanner");
            String url = bannerData.getLinkUrl();
            // A null or empty link makes the tap do nothing beyond the warning log.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.clickActStatic(url, 2);
                // The same link is posted on the default EventBus, so subscribers learn of the
                // click after the page is opened.
                EventBus.getDefault().post(new EventClass.BannerClickEvent(url));
            }
        }
    }

    protected abstract void initViews();

    protected abstract void bindBannerData();

    protected abstract int getLayoutId();
}
