/*
 * Binds a channel row holding an ad banner carousel. bindData gives the model's items to the
 * banner view, starts its scrolling, sizes its height from the screen width and sends each item's
 * exposure report once. The banner view calls back into the three listener methods.
 * onBannerClicked builds a new ADBannerManager for the banner and reports "VIEW". onBannerShown
 * and onBannerClosed do nothing until such a manager exists, so they only act after a click with a
 * non-null banner.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.ChannelADBannerView;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;
import com.evteria.live.utils.ADBannerManager;

public class ADBannerViewHolder extends GenericChannelViewHolder<ChannelADBannerViewModel>
        implements ADBannerListener {

    private static final int BANNER_GAP = ServiceLocator.getDisplayInfo().dpToPx(3.33f);
    /**
     * views
     */
    protected View splitArea;
    protected ChannelADBannerView bannerView;
    /**
     * Handed to the manager in onBannerClosed, wrapping this holder.
     */
    private BannerClickListener bannerClickListener = new ActionForwarder(this);
    /**
     * Outside listener told when a banner finishes; may be null.
     */
    protected BannerClickListener bannerListener;

    /**
     * Null until the first onBannerClicked with a non-null banner, and replaced by a new manager
     * on every later click.
     */
    protected ADBannerManager adBannerManager; // 跳转


    public interface BannerClickListener {
        void onFinished();
    }

    public ADBannerViewHolder(View itemView) {
        super(itemView);


    }

    @Override
    protected void initViews() {
        splitArea = findViewById(R.id.split_area);
        splitArea.setVisibility(View.GONE);
        bannerView = (ChannelADBannerView) findViewById(R.id.banner_view);
    }

    @Override
    protected void bindData() {
        bannerView.setBannerClickListener(this);
        bannerView.setData(model.getItemDatas());
        bannerView.startScroll();

        // The layout params are changed in place. Example: if the screen is 1080 px wide and
        // SIDE_MARGIN is 30, the width is 1020 and the height is (int) 336.6 = 336.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        float width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        lp.height = (int) (width * 0.33f);
        for (BaseJumpItem item : model.getItemDatas()) {
            exposeItem(item);
        }

    }

    /**
     * 上报广告的曝光
     */
    protected void exposeItem(BaseJumpItem item) {
        Logger.logInfoTagged(tag, "exposureItem=" + item.isExposured());
        // The flag is stored on the item itself, so binding the same model again does not resend
        // its exposure.
        if (!item.isExposured()) {
            JumpUtils.sendExposure(item);
            item.setIsExposured(true);
        }
    }

    @Override
    public void onBannerClicked(ChannelADBannerViewModel.ADBanner banner) {
        trackBannerView(banner);
    }

    @Override
    public void onBannerShown(ChannelADBannerViewModel.ADBanner bannerDTO) {
        // A null banner is ignored before the manager is touched.
        if (bannerDTO == null) {
            return;
        }
        if (adBannerManager != null) {
            adBannerManager.reportType("CLICK");
            adBannerManager.handleAdTarget(bannerDTO.getmAdTarget());
        }
    }

    @Override
    public void onBannerClosed(ChannelADBannerViewModel.ADBanner banner) {
        if (adBannerManager != null) {
            adBannerManager.bindBanner(banner, bannerClickListener);
        }
    }


    private void trackBannerView(ChannelADBannerViewModel.ADBanner banner) {
        if (banner == null) {
            return;
        }
        // Each click discards the previous manager and builds one from this banner's id and extra
        // targets.
        adBannerManager = new ADBannerManager(banner.getId(),
                banner.getmAdTargetAddition());
        adBannerManager.handleTargets(banner.getmAdTargetAddition());
        adBannerManager.reportType("VIEW");
    }
}
