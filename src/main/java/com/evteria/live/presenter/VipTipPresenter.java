/*
 * Shows a one-time text tip once the current user's VIP level is 4 or higher. showVipTipIfNeeded
 * reads the level on the caller's thread, then checks and sets a preference flag on a new thread,
 * so the message is not sent again once the flag is stored. The presenter registers with EventBus
 * on construction, re-runs the check on each ClearEvent, and unregisters in destroy.
 */
package com.evteria.live.presenter;

import com.common.mvp.BasePresenter;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.view.VipBottomTabLayout;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理VIP到达4级时的提示
 */
public class VipTipPresenter extends BasePresenter {

    private LiveMainActivity activity = null;

    /**
     * Because registration happens here, destroy must be called; otherwise the default EventBus
     * keeps a reference to this presenter and its activity.
     */
    public VipTipPresenter(LiveMainActivity liveMainActivity) {
        this.activity = liveMainActivity;
        EventBus.getDefault().register(this);
    }

    public void showVipTipIfNeeded() {
        final int vipLevel = MyUserInfoManager.getInstance().getVipLevel();
        if (vipLevel >= 4) {
            // Observable.just(0) only carries the preference read and write onto
            // Schedulers.newThread(); the emitted value itself is unused.
            Observable.just(0)
                    .observeOn(Schedulers.newThread())
                    .subscribe(integer -> {
                        boolean hasShown = PreferenceUtils.getSettingBoolean(ServiceLocator.getApplication(), "has_shown_vip_tip", false);
                        if (!hasShown) {
                            // vipLevel is concatenated into a String to fill the tip string's
                            // format argument; for example, level 5 fills in "5".
                            VipBottomTabLayout.sendTextMessage(ServiceLocator.getApplication().getString(R.string.vip_to_4_tip, "" + vipLevel));
                            PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "has_shown_vip_tip", true);
                        }
                    });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearEvent event) {
        this.showVipTipIfNeeded();
    }

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        EventBus.getDefault().unregister(this);
    }
}
