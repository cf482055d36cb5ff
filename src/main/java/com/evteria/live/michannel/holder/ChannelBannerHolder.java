/*
 * Binds a channel carousel section. initViews finds the banner view and hides the split area.
 * bindData then gives the model's items to the banner, starts auto-scrolling, sets the banner
 * height and reports exposure once per item. Taps come back through onBannerClick, which sends
 * statistics and then either hands the link to the jump listener or posts a banner click event on
 * the EventBus. The holder registers itself as the banner's click listener inside bindData, so
 * bindData must run after initViews has found the view.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.ChannelBannerView;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.common.stat.StatisticsWorker;

import org.greenrobot.eventbus.EventBus;

/**
 * Channel轮播Holder
 */
public class ChannelBannerHolder extends GenericChannelViewHolder<ChannelBannerViewModel>
        implements BannerClickListener {

    private static final int bannerSpacing = ServiceLocator.getDisplayInfo().dpToPx(3.33f);

    protected View splitArea;
    protected ChannelBannerView bannerView;
    /**
     * Handed unchanged to the banner view on every bind.
     */
    private ChannelBannerView.BannerListener viewResumeListener;

    public ChannelBannerHolder(View itemView, ChannelBannerView.BannerListener viewResumeListener) {
        super(itemView);
        this.viewResumeListener = viewResumeListener;
    }

    @Override
    protected void initViews() {
        splitArea = findViewById(R.id.split_area);
        splitArea.setVisibility(View.GONE);
        bannerView = ((ChannelBannerView) findViewById(R.id.banner_view));
    }

    @Override
    protected void bindData() {

        // 点击回调
        bannerView.setBannerClickListener(this);
        bannerView.setData(model.getItemDatas());
        // 开始滚动
        bannerView.startScroll();
        bannerView.setViewResumeListener(viewResumeListener);

        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        if (model.isLargeSize()) {
            llp.height = ServiceLocator.getDisplayInfo().dpToPx(124.67f);
        } else {
            llp.height = ServiceLocator.getDisplayInfo().dpToPx(124.67f);
        }

        for (BaseJumpItem item : model.getItemDatas()) {
            reportExposure(item);
        }
    }

    /**
     * 曝光的上报
     *
     * @param item 单个Item的对象
     */
    protected void reportExposure(BaseJumpItem item) {
        Logger.logInfoTagged(tag, "exposureItem=" + item.isExposured());
        // The exposed flag lives on the item itself, so rebinding the same model does not report
        // an item twice: on a second bindData with unchanged items, no exposure is sent.
        if (!item.isExposured()) {
            JumpUtils.sendExposure(item);
            item.setIsExposured(true);
        }
    }

    /**
     * 点击轮播Item的路径的跳转
     *
     * @param banner CharpterBanner对象获取 LinkUrl
     */
    @Override
    public void onBannerClick(ChannelBannerViewModel.Banner banner) {
        String url = banner.getLinkUrl();
        // An empty link makes the tap a no-op, with no statistics and no navigation.
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(banner.getEncodeKey())) {
                StatisticsWorker.getInstance().sendCommand("ml_app", banner.getEncodeKey(), 1L);
            }
            StatisticsManager.reportTabSwitch("mibo", "banner",
                    String.valueOf(model.getSectionId()), "", "",
                    String.valueOf(banner.getBannerId()), "",
                    0, "", detailListener.getSectionId(), 0);

            WebViewActivity.clickActStatic(url, 2);
            JumpUtils.sendClick(banner);

            if (jumpListener != null) {
                // The banner id is appended as one more query parameter, e.g. a link ending in
                // '?a=1' with id 7 becomes '...?a=1&banner_id=7'.
                jumpListener.jumpToScheme(banner.getLinkUrl() + "&banner_id=" + banner.getBannerId() ,
                        model.getSectionId());
            }else {
                // Without a jump listener the tap is broadcast instead, converted to a banner item
                // for subscribers.
                EventBus.getDefault().post(new EventClass.BannerClickEvent(banner.toBannerItem()));
            }
        }
    }
}
