/*
 * Hosts a VfansFeedsView for one group and acts as its VfansCallback. openFragment packs the group
 * model and the joined flag into arguments, and bindView reads them, configures the view and
 * starts its lazy setup. The fragment also listens on EventBus for activity results and replays
 * them through onActivityResult into the view. onDestroyView releases the view and drops the bus
 * registration.
 */
package com.evteria.live.vfans.moudle.feeds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.VfansCallback;
import com.evteria.live.vfans.VfansHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VFansFeedsFragment extends com.evteria.live.fragment.MyRxFragment implements View.OnClickListener, VfansCallback {
    BackTitleBar titleBar;
    VfansFeedsView feedsView;
    private long groupId;
    private GroupDetailModel groupDetail;
    private boolean hasJoined;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_vfans_feeds, container, false);
    }

    @Override
    protected void bindView() {
        feedsView = (VfansFeedsView) rootView.findViewById(R.id.vfans_feeds_view);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);

        // Registered before the argument check, so the unregister in onDestroyView always has a
        // matching registration.
        EventBus.getDefault().register(this);

        titleBar.getTitleTv().setText(getContext().getString(R.string.vfan_feeds_title));
        titleBar.getBackBtn().setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            groupDetail = (GroupDetailModel) bundle.getSerializable("group_detail");
        }
        // Without a group model the view is left unconfigured and lazyInit never runs.
        if (groupDetail == null) return;
        groupId = groupDetail.getZuid();
        hasJoined = bundle.getBoolean("has_joined");
        feedsView.setGroupDetail(groupDetail);
        feedsView.setJoinVfansStatus(hasJoined);
        // The callback must be set before lazyInit, because initViews reads the joined flag and
        // the group model from it.
        feedsView.setVfansCallBack(this);
        feedsView.lazyInit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
    }

    public static void openFragment(BaseActivity activity, GroupDetailModel detailModel, boolean hasAcquired) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("group_detail", detailModel);
        // These keys must match the ones bindView reads.
        bundle.putBoolean("has_joined", hasAcquired);
        FragmentUtils.addFragment(activity, VFansFeedsFragment.class, bundle, R.id.main_act_container);
    }

    @Override
    public MyRxFragment getFragment() {
        return this;
    }

    @Override
    public long getZuid() {
        return groupId;
    }

    @Override
    public boolean isJoinedVfans() {
        return hasJoined;
    }

    @Override
    public GroupDetailModel getGroupDetail() {
        return groupDetail;
    }

    /**
     * Ignores its argument, so the group model stays the one read from the arguments.
     */
    @Override
    public void setGroupDetail(GroupDetailModel groupDetail) {

    }

    @Override
    public int getFragmentFlag() {
        return 0;
    }

    /**
     * Does nothing, so the keyboard-height adjustments the view forwards here have no effect in
     * this fragment.
     */
    @Override
    public void setContainerHeight(int heightDiff) {

    }

    @Override
    public String getRoomId() {
        return null;
    }

    @Override
    public String getAnchorName() {
        return null;
    }

    @Override
    public void refreshAll() {

    }

    @Override
    public int getLiveType() {
        // Delegates to VfansHelper, passing this fragment as the callback.
        return VfansHelper.getDefaultVfansValue(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        feedsView.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // feedsView is still null if bindView has not run yet.
        if (feedsView != null) feedsView.handleActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread ActivityResultEvent event:" + event);
        if (event == null) {
            return;
        }
        // Goes through onActivityResult, so results from the bus also call super before reaching
        // the view.
        onActivityResult(event.requestCode, event.resultCode, event.data);
    }

}
