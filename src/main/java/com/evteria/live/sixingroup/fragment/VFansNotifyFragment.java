/*
 * Lists group notifications for the scene read from the arguments: scene 1 gets vfans titles and
 * any other value gets fans-group titles. bindView creates the GroupNotifyPresenter with that
 * scene, sets up the title bar and list, then registers the presenter on the EventBus and loads
 * notifications. onDestroy unregisters the presenter and clears the cached thread's unread count.
 * setArguments must run before bindView because the scene is read only when the presenter is
 * built.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.presenter.GroupNotifyPresenter;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class VFansNotifyFragment extends MyRxFragment {

    BackTitleBar titleBar;
    RecyclerView notifyList;

    private GroupNotifyPresenter adapter;

    /**
     * Defaults to 0 when no arguments are set; ClearClickListener and the presenter read it.
     */
    int scene;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_notifity_group, null);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        notifyList = (RecyclerView) rootView.findViewById(R.id.notify_group);
        // The presenter gets the scene once, at construction.
        adapter = new GroupNotifyPresenter((BaseActivity) getActivity(), scene);
        setupViews();
        registerEventBus();
    }

    private void setupViews() {
        if (scene == 1) {
            titleBar.setTitle(getResources().getString(R.string.vfans_notify));
        } else {
            titleBar.setTitle(getResources().getString(R.string.group_notify));
        }
        titleBar.getRightTextBtn().setText(getResources().getString(R.string.clear_text));
        titleBar.getBackBtn().setOnClickListener(new VFansBackClickListener(this));
        titleBar.getRightTextBtn().setOnClickListener(new ClearClickListener(this));

        adapter.setupRecyclerView(notifyList);
    }

    @Override
    public boolean onBackPressed() {
        // The back stack is popped only while attached to an activity; returning true tells the
        // caller the back press was handled either way.
        if (getActivity() != null && !isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The presenter stops receiving events before the unread count is cleared.
        EventBus.getDefault().unregister(adapter);
        clearNotifications(scene);
        super.onDestroy();
    }

    private void registerEventBus() {
        EventBus.getDefault().register(adapter);
        adapter.loadNotifications();
    }

    /**
     * Emits one dummy value whose handling ClearUnreadConsumer runs on the IO scheduler; scene 0
     * results in no change.
     */
    public static void clearNotifications(int scene) {
        Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ClearUnreadConsumer(scene));
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // The key must match the one written in launch, including its spelling.
            scene = args.getInt("extra_sence");
        }
    }

    public static void launch(BaseActivity activity, int scene) {
        Bundle bundle = new Bundle();
        // This bundle reaches setArguments, which sets the scene before the view is bound.
        bundle.putInt("extra_sence", scene);

        FragmentUtils.addUniqueFragment(
                activity,
                R.id.main_act_container,
                VFansNotifyFragment.class,
                bundle,
                true,
                R.anim.slide_right_in,
                R.anim.slide_right_out);
    }

}
