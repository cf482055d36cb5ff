/*
 * Runs the quick recharge panel inside a live activity. The constructor registers the controller
 * both as a panel under KEY and as a lifecycle listener. Showing the panel adds the recharge
 * fragment once, hiding it removes the fragment, and a hide in progress removes the fragment and
 * re-adds it on the next main-loop pass. In onDetach the controller becomes the static instance
 * and subscribes to EventBus; onAttach undoes that and drops the activity. While the controller is
 * subscribed, an event with value 8 shows the panel. A dismissed pay dialog calls closeFragment.
 */
package com.evteria.live.video.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.MainThread;

import com.common.mvp.LifecycleListener;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.view.PayChannelDialog;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.recharge.view.QuickRechargeFragment;
import com.evteria.live.video.BaseLiveActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class SupportQuickRechargeController implements LifecycleListener, QuickRechargeCallback {
    /**
     * Public and mutable, and it is the only value getKey returns, so changing it changes the key
     * used for every panel call.
     */
    public static String KEY = "SupportQuickRecharge";

    /**
     * Holds the controller that last ran onDetach; it is cleared only by that same controller's
     * onAttach.
     */
    private static SupportQuickRechargeController instance;
    private BaseLiveActivity activity;
    private Bundle bundle;
    /**
     * Guards openFragmentIfNeeded so that repeated shows add the fragment only once until the
     * panel is hidden or reset.
     */
    private boolean fragmentOpened = false;
    QuickRechargeFragment fragment;
    private PayChannelDialog payDialog;

    public SupportQuickRechargeController(BaseLiveActivity baseActivity) {
        this.bundle = new Bundle();
        this.activity = baseActivity;
        this.activity.addPanel(this);
        this.activity.addBindActivityLifeCycle(this, true);
    }

    @MainThread
    @Nullable
    public static SupportQuickRechargeController getInstance() {
        return instance;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public CommonAlertDialog showPayDialog(final PayChannelDialog.OnPayResultListener onPayResultListener) {
        if (this.payDialog == null) {
            // The dialog is built once with three pay ways; later calls only swap in the new
            // result listener.
            this.payDialog = new PayChannelDialog(this.activity, Arrays.asList(PayWay.WEIXIN, PayWay.ZHIFUBAO, PayWay.MIWALLET), onPayResultListener);
        } else {
            this.payDialog.setOnPayResultListener(onPayResultListener);
        }
        // A new CommonAlertDialog is created on each call from the shared PayChannelDialog, and
        // each one gets its own dismiss listener.
        final CommonAlertDialog dialog = this.payDialog.createDialog(RechargePresenter.getPayOption());
        dialog.setOnDismissListener(new QuickRechargeDismissListener(this));
        return dialog;
    }

    public void closeFragment() {
        if (this.fragment != null) {
            this.fragment.showFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.TripleObjectEvent event) {
        // Ignored once onAttach has cleared the activity, or while the activity is finishing.
        if (event != null && event.value == 8 && this.activity != null && !this.activity.isFinishing()) {
            this.activity.showPanel(this.getKey(), new boolean[0]);
            EventBus.getDefault().post(new EventClass.TripleObjectEvent(5));
        }
    }

    private void openFragmentIfNeeded() {
        if (!this.fragmentOpened) {
            this.fragmentOpened = true;
            final Bundle bundle = new Bundle();
            bundle.putInt("recharge_from", 1);
            // ACTIVITY_DIRECTION is true when auto-rotation is not allowed or portrait is applied,
            // and false only for an applied landscape with rotation allowed.
            bundle.putBoolean("ACTIVITY_DIRECTION", !this.activity.isAutoRotateAllowed() || this.activity.isAppliedPortrait());
            this.fragment = QuickRechargeFragment.showQuickRecharge(this.activity, R.id.main_act_container, bundle, true);
        }
    }

    public void openFragment() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("ACTIVITY_DIRECTION", !this.activity.isAutoRotateAllowed() || this.activity.isAppliedPortrait());
        bundle.putInt("recharge_from", 1);
        // Unlike openFragmentIfNeeded, this skips the flag check and uses attachQuickRecharge;
        // onPanelHiding calls it to re-add the fragment.
        this.fragment = QuickRechargeFragment.attachQuickRecharge(this.activity, R.id.main_act_container, bundle, true);
    }

    @Override
    public void onAttach() {
        // Clears the activity, so later events are ignored and the resetFragment panel removal is
        // skipped.
        this.activity = null;
        if (instance == this) {
            instance = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        // Only one controller is registered at a time: the previous instance is unregistered
        // before this one takes over.
        if (instance != null) {
            instance.onAttach();
        }
        instance = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPanelShown(boolean animation, boolean isLandscape) {
        this.openFragmentIfNeeded();
    }

    @Override
    public void onPanelHidden(boolean animation) {
        if (this.fragment != null) {
            this.fragment.removeFragment();
            this.fragment = null;
        }
        // Resetting the flag lets the next show add a new fragment.
        this.fragmentOpened = false;
    }

    @Override
    public void onPanelHiding(boolean isLandscape) {
        if (this.fragment != null) {
            this.fragment.removeFragment();
            // The fragment is re-added on a later main-loop pass with the new direction flag; the
            // flag stays true, so a show does not add a second fragment.
            new Handler().post(this::openFragment);
        }
    }

    public void resetFragment() {
        this.fragmentOpened = false;
        this.fragment = null;
        if (this.activity != null) {
            // Removes this panel from the activity by key, but only while an activity is still
            // attached.
            this.activity.removePanel(this.getKey(), false);
        }
    }

    @Override
    public String getKey() {
        return SupportQuickRechargeController.KEY;
    }
}
