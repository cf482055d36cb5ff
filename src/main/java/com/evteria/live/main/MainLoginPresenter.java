package com.evteria.live.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.presenter.LoginPresenter;

/**
 * The main screen's login presenter. Besides logging in, it knows the login panel the main screen
 * opens over its tabs (in main_act_container): whether it shows, and it can hide or close it.
 */
class MainLoginPresenter extends LoginPresenter {
    private final BaseAppActivity activity;

    MainLoginPresenter(BaseAppActivity activity, LoginCallback callback, int loginSource) {
        super(activity, callback, loginSource);
        this.activity = activity;
    }

    private Fragment loginPanel() {
        if (activity.isFinishing()) {
            return null;
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
    }

    /**
     * Whether the login panel is open and visible.
     */
    public boolean isShowing() {
        Fragment panel = loginPanel();
        return panel != null && panel.isAdded() && !panel.isHidden();
    }

    public void setVisible(boolean visible) {
        Fragment panel = loginPanel();
        if (panel == null || !panel.isAdded()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (visible) {
            fm.beginTransaction().show(panel).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().hide(panel).commitAllowingStateLoss();
        }
    }

    /**
     * Closes the login panel and forgets a login that was under way.
     */
    public void dismiss() {
        clearPendingLoginState();
        Fragment panel = loginPanel();
        if (panel != null && panel.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(panel).commitAllowingStateLoss();
        }
    }
}
