/*
 * Holds a fragment and a RewardCallback view for loading new-user data. Each load method builds an
 * RxUtils task from a loader that fetches data and reports it to the view. It binds that task
 * through a binder that uses the fragment's bindUntilEvent. The lifecycle callbacks are empty, so
 * any stopping of that work comes from that binding.
 */
package com.evteria.live.incentive.presenter;

import com.common.mvp.PresenterLifecycle;
import com.common.utils.rx.RxUtils;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.incentive.callback.RewardCallback;

public class NewUserPresenter implements PresenterLifecycle {

    /**
     * Package-visible so the loaders and binders can read the view and the fragment directly.
     */
    MyRxFragment fragment;
    RewardCallback view;

    public NewUserPresenter(MyRxFragment fragment, RewardCallback view) {
        this.fragment = fragment;
        this.view = view;
    }

    public void loadReward() {
        RxUtils.newTask(new RewardLoader(this))
                .bindLifecycle(new RewardBinder(this)).start();
    }

    public void loadLogin() {
        RxUtils.newTask(new LoginLoader(this))
                .bindLifecycle(new LoginBinder(this)).start();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
