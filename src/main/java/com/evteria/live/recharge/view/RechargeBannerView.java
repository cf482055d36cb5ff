/*
 * Shows a single recharge banner image and opens the banner's action link when it is tapped.
 * Construction inflates the layout and creates a BannerPresenter that is asked to load banners.
 * The presenter later answers through showChannels, which either hides the view or stores the
 * first banner, loads its picture and shows the view. The view also registers on the default
 * EventBus so that a pay event hides the banner, and binds itself to the host activity's
 * lifecycle.
 */
package com.evteria.live.recharge.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.lit.mvp.view.RxRelativeLayout;
import com.evteria.live.main.R;
import com.evteria.live.recharge.data.BannerInfo;
import com.evteria.live.recharge.presenter.BannerPresenter;
import com.evteria.live.recharge.wallet.ReceiptValidator;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.LiveStatistics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeBannerView extends RxRelativeLayout implements View.OnClickListener, LifecycleListener, RechargeDataView {

    /**
     * Serves as both the image target for loadBanner and the click source that onClick checks by
     * id.
     */
    BaseImageView bannerImageView;

    private BannerPresenter bannerPresenter;
    /**
     * Set only by showChannels, to the first list entry; loadBanner and onClick read it, so they
     * depend on showChannels having received a non-empty list.
     */
    private BannerInfo bannerInfo;

    public RechargeBannerView(Context context) {
        super(context, null);
        initialize(context);
    }

    public RechargeBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initialize(context);
    }

    public RechargeBannerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        // The view must be inflated before the presenter loads, because the presenter's callback
        // reaches loadBanner, which uses bannerImageView.
        initView(context);
        initPresenter(context);
        bannerPresenter.loadBanners();

        // The context must be a BaseActivity, or this cast throws ClassCastException during
        // construction.
        EventBus.getDefault().register(this);
        ((BaseActivity) context).addBindActivityLifeCycle(this, true);
    }

    private void initView(Context context) {
        inflate(context, R.layout.recharge_banner, this);
        bannerImageView = (BaseImageView) findView(R.id.recharge_banner_iv);

        bannerImageView.setOnClickListener(this);
    }

    private void initPresenter(Context context) {
        bannerPresenter = new BannerPresenter(this, context);
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    private void hide() {
        setVisibility(GONE);
    }

    private void loadBanner() {
        // Requests the picture at 800 by 300, center-cropped with a corner radius of 8, and
        // reports load results to a BannerImageListener built with this view.
        FrescoImageLoader.loadImage(bannerImageView, RequestFactory.fromUrl(bannerInfo.getPicUrl())
                .withWidth(800)
                .withHeight(300)
                .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                .withCornerRadius(8)
                .withControllerListener(new BannerImageListener(this))
                .build());

    }

    @Override
    public void onClick(final View view) {
        // Rapid repeated taps are dropped here before any statistics are recorded or a link is
        // opened.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.recharge_banner_iv) {
            LiveStatistics.getInstance().recordType(17);
            // Nothing opens when the action URL is empty. Any exception from parsing or opening
            // the link is logged and swallowed, so a bad link cannot crash the click handler.
            if (!ReceiptValidator.isEmpty(bannerInfo.getActionUrl())) {
                Logger.logWarnTagged(TAG, "action URL = " + bannerInfo.getActionUrl());
                try {
                    SchemeActivity.openScheme((Activity) getContext(), Uri.parse(bannerInfo.getActionUrl()));
                } catch (Exception e) {
                    Logger.logVerboseThrowable(TAG, e);
                }
            }
        }
    }

    @Override
    public void showChannels(List<BannerInfo> bannerInfoList) {
        // An empty list hides the banner. Only element 0 is used, and any further banners are
        // ignored.
        if (bannerInfoList.size() < 1) {
            hide();
        } else {
            bannerInfo = bannerInfoList.get(0);
            Logger.logWarnTagged(TAG, "get banner info:" + bannerInfo.toString());
            loadBanner();
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PayEvent event) {
        Logger.logVerboseTagged(TAG, "RechargeCheckOrderEvent");
        // Any non-null PayEvent hides the banner, whatever its content.
        if (event != null) {
            hide();
        }
    }

    @Override
    public void onAttach() {
        Logger.logVerboseTagged(TAG, "unregister event bus");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {

    }
}
