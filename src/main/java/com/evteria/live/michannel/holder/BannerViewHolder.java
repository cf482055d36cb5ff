/*
 * Binds a carousel of banners for one channel section and handles taps on them. bindData hands the
 * model's banner items to the banner view, registers this holder as its click listener and
 * refreshes it, then sends an exposure report for each item not yet reported. A tap with a
 * non-empty link records a statistic and notifies the web page helper and the click reporter. It
 * then forwards the link to the jump listener, or posts a banner click event on the default
 * EventBus when no listener is set.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.ChannelBannerView;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.statistics.StatisticsManager2;

import org.greenrobot.eventbus.EventBus;

/**
 * 轮播图
 */
public class BannerViewHolder extends GenericChannelViewHolder<ChannelLiveViewModel>
        implements BannerClickListener {

    protected ChannelBannerView bannerView;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        bannerView = findViewById(R.id.banner_view);
    }

    @Override
    protected void bindData() {
        bannerView.setBannerClickListener(this);
        bannerView.setData(model.getBannerItems());
        bannerView.refreshBanner();
        // Every item goes through exposeItem on each bind. The exposed flag checked there keeps
        // re-binds of a recycled holder from reporting the same item twice.
        for (BaseJumpItem baseJumpItem : model.getItemDatas()) {
            exposeItem(baseJumpItem);
        }
    }

    protected void exposeItem(BaseJumpItem baseJumpItem) {
        Logger.logInfoTagged(tag, "exposureItem=" + baseJumpItem.isExposured());
        if (!baseJumpItem.isExposured()) {
            JumpUtils.sendExposure(baseJumpItem);
            baseJumpItem.setIsExposured(true);
        }
    }


    @Override
    public void onBannerClick(ChannelBannerViewModel.Banner banner) {
        String link = banner.getLinkUrl();
        // An empty or null link makes the tap do nothing at all, including no statistic.
        if (!TextUtils.isEmpty(link)) {
            String bannerId = banner.getEncodeKey();
            // The statistic is recorded only when the banner has an encode key; the jump still
            // happens without one.
            if (!TextUtils.isEmpty(bannerId)) {
                StatisticsManager2.getInstance().recordEvent("ml_app", bannerId, 1L);
            }
            WebViewActivity.clickActStatic(link, 2);
            JumpUtils.sendClick(banner);
            // The jump listener takes priority; the EventBus event carrying the banner converted
            // to a banner item is only the fallback.
            if (jumpListener != null) {
                jumpListener.jumpToScheme(banner.getLinkUrl(), model.getSectionId());
            } else {
                EventBus.getDefault().post(new EventClass.BannerClickEvent(banner.toBannerItem()));
            }
        }
    }
}
