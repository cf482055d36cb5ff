/*
 * Bottom bar of the pre-live screen with a beauty button and a start button, laid out by the
 * broadcast source given to setSource and, for source 2, by whether mirroring has started. bind
 * must run before any click, since both buttons use the live view and data it stores; it also
 * starts a MagicSupportPresenter check whose answer comes back through setSupportMagic. The beauty
 * panel is created on the first beauty click and reused afterwards, and a back press closes it.
 * Whether the one-time beauty guide shows is kept in a preference set the first time the beauty
 * button is used.
 */
package com.evteria.live.view.preparelive;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.mi.live.presentation.presenters.MagicSupportPresenter;
import com.mi.live.presentation.view.LiveBottomView;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.MethodCallCache;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomLiveData;
import com.evteria.live.video.view.bottom.BottomPanelListeners.PanelParams;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;
import com.xiaomi.businesslib.statistic.TrackController;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播准备页底部面板，包括美颜按钮和开始按钮
 */
public class PrepareLiveBottomView extends RelativeLayout implements View.OnClickListener,
        LiveBottomView {

    private int source;//0 相机，1，游戏 2.airplay

    SoundSettingPanel bottomPresenter;
    BeautyPanel beautyPanel;
    LocationData locationInfo;
    /**
     * Filters repeated clicks per view id in onClick.
     */
    MethodCallCache clickThrottle = new MethodCallCache();
    private boolean airPlayStarted = false;

    LiveView liveView;
    PrepareLiveMiddlePartView middlePart;
    BottomLiveData liveData;
    private MagicSupportPresenter presenter;

    TextView beautyGuideButton;
    TextView beautyGuideView;
    TextView beautyButton;
    TextView beginButton;
    private boolean beautyShown;
    /**
     * Stays true until the presenter reports otherwise; reaches the beauty panel as an event.
     */
    private boolean supportMagic = true;

    public PrepareLiveBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareLiveBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_prepare_live_bottom, this);
        beautyButton = (TextView) findViewById(R.id.beauty_tv);
        beginButton = (TextView) findViewById(R.id.begin_btn);
        beautyGuideView = (TextView) findViewById(R.id.tv_beauty_guide_part);
        beautyGuideButton = (TextView) findViewById(R.id.tv_beauty_btn_guide);
        findViewById(R.id.beauty_tv).setOnClickListener(this);
        findViewById(R.id.begin_btn).setOnClickListener(this);

        updateBeautyGuide();

        // Logs an exposure event each time the view is constructed.
        TrackController.INSTANCE.trackCustom(StatEvents.preLivePageExpose,
                new TrackParams().put("anchor_id", AccountManager2.getInstance().getUuid()));
    }

    public void bind(LiveView liveView, BottomLiveData liveData, PrepareLiveMiddlePartView middlePart) {
        this.liveView = liveView;
        this.liveData = liveData;
        this.middlePart = middlePart;
        this.presenter = new MagicSupportPresenter(liveView.getFragment(), this);
        this.presenter.checkSupportMagic();
    }

    public void getLocation() {
        if (PermissionUtils.checkAccessLocation(getContext())) {
            // With no location or no address, a new request goes to LocationHelper with a callback
            // into this view; a location that already has an address is cleared instead.
            if (locationInfo == null || locationInfo.getAddress() == null) {
                LocationHelper.getInstance().requestLocation(new BottomViewCallback(this));
            } else {
                locationInfo = null;
            }
        }
    }

    public void setSource(int source) {
        this.source = source;

        switch (source) {
            case 0:
                setVisibility(View.VISIBLE);
                beautyButton.setVisibility(VISIBLE);
                // Camera mode re-evaluates the guide so it reappears if it was never dismissed.
                updateBeautyGuide();
                break;
            case 1:
                setVisibility(View.VISIBLE);
                beautyButton.setVisibility(GONE);
                beautyGuideView.setVisibility(GONE);
                break;
            case 2://airplay 在开启了以后才展示该面板
                // Stays hidden until setAirPalyStart reports a start.
                if (!airPlayStarted) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    beautyButton.setVisibility(GONE);
                    beautyGuideView.setVisibility(GONE);
                }
                break;
        }
    }

    public void setAirPalyStart(boolean start) {
        // Ignored for other sources, so airPlayStarted only changes while the source is 2.
        if (source == 2) {
            airPlayStarted = start;
            if (!airPlayStarted) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                beautyButton.setVisibility(GONE);
                beautyGuideView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Skips the click when the throttle reports this view id as already handled.
        if (clickThrottle.checkOncePerMethod(v.getId())) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.beauty_tv) {
            TrackController.INSTANCE.trackCustom(StatEvents.beautyBtnClick,
                    new TrackParams().put("anchor_id", AccountManager2.getInstance().getUuid())
                            .put("beauty_type", "pre_live"));
            hideBeautyGuide();
            liveView.hideContentArea();
            // The panel is built once inside the live view's magic area and kept for later clicks.
            if (beautyPanel == null) {
                showBeautyPanel(liveView.getMagicArea(), liveData);
            }
            beautyPanel.show(true, false);
            // Lets handleBackPressed close the panel later.
            beautyShown = true;
        } else if (viewId == R.id.begin_btn) {
            // Starting needs a network connection; without one a toast is shown and nothing else
            // happens.
            if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil()
                        .showToast(R.string.network_offline_warning);
                return;
            }

            // Resets the stored live time to zero before starting.
            PreferenceUtils.putLong("sp_live_time_key", 0L);

            // If the panel was opened its settings are applied; otherwise the default style is
            // tracked with no item.
            if (beautyPanel != null) {
                beautyPanel.applyBeautySettings();
            } else {
                BeautyEffectHandler.getInstance()
                        .trackStyle(true, (FullBeautyItem) null);
            }

            liveView.onLiveStart();
        }
    }

    private void updateBeautyGuide() {
        boolean isGuideShown = isBeautyGuideShown();
        // The guide views show until the preference records that the guide was dismissed.
        beautyGuideButton.setVisibility(isGuideShown ? GONE : VISIBLE);
        beautyGuideView.setVisibility(isGuideShown ? GONE : VISIBLE);
    }

    private void hideBeautyGuide() {
        if (!isBeautyGuideShown()) {
            beautyGuideView.setVisibility(GONE);
            beautyGuideButton.setVisibility(GONE);
            // Stored so the guide does not come back on later visits to this screen.
            PreferenceUtils.putBoolean("live_sensetime_beauty_guide", true);
        }
    }

    private boolean isBeautyGuideShown() {
        return PreferenceUtils.getBoolean("live_sensetime_beauty_guide", false);
    }

    private void showBeautyPanel(ViewGroup parent, BottomLiveData liveData) {
        Logger.logInfo("testData2" + liveData);
        // The current magic support is posted before the panel is built, covering an answer that
        // arrived before the first beauty click.
        EventBus.getDefault().post(new EventClass.MagicSupportEvent(supportMagic));
        beautyPanel = new BeautyPanel(parent, new PanelParams(null, liveData), 3, 7, false);
        // Requires liveData from bind; its room info provider supplies the beauty data.
        beautyPanel.setBeautyData(liveData.getRoomInfoProvider().getBeautyData());
        beautyPanel.setPreLive(true);
    }

    public boolean handleBackPressed() {
        // Consumes the back press while the panel is open and marks it closed.
        if (beautyShown) {
            if (beautyPanel != null) {
                beautyPanel.hide(true);
            }
            beautyShown = false;
            return true;
        }
        return false;
    }

    public void hideBeautyPanel() {
        // Does not clear beautyShown, so the next back press still returns true once.
        if (beautyPanel != null) {
            beautyPanel.hide(true);
        }
    }

    public void setBeginButtonText(String text) {
        this.beginButton.setText(text);
    }

    public void destroyPanel() {
        if (bottomPresenter != null) {
            bottomPresenter.onDestroyView();
        }
    }

    @Override
    public void setSupportMagic(boolean isSupport) {
        supportMagic = isSupport;
        // Only posted once the panel exists; before that, showBeautyPanel posts the stored value
        // when it builds the panel.
        if (beautyPanel != null) {
            EventBus.getDefault().post(new EventClass.MagicSupportEvent(isSupport));
        }
    }

    public boolean isAirPlayStarted() {
        return airPlayStarted;
    }
}
