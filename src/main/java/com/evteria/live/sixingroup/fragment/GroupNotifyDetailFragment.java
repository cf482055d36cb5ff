/*
 * Shows the detail of one group notification. onCreate reads the serialized model from the
 * arguments, and bindView then finds the title bar and container and calls setupContent, which
 * needs that model to be set already. setupContent picks the title from the model's scene value
 * and wires the back button. It then adds one detail view chosen by notification type, or none for
 * a type it does not list. Back presses, from the button or the system, pop this fragment.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.view.GroupNotifyApplyJoinDetailView;
import com.evteria.live.sixingroup.view.GroupNotifyInfoDetailView;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.TimeUnit;

public class GroupNotifyDetailFragment extends MyRxFragment {
    public static final String FRAGMENT_TAG = "GroupNotifyDetailFragment";

    /**
     * Filled only in onCreate, when the arguments hold the "groupNotifyInfoModel" key; it stays
     * null otherwise.
     */
    private GroupNotifyBaseModel notifyModel;
    BackTitleBar titleBar;
    ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("groupNotifyInfoModel")) {
            notifyModel = (GroupNotifyBaseModel) bundle.getSerializable("groupNotifyInfoModel");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_notifity_detail_group, null);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        container = (ViewGroup) rootView.findViewById(R.id.main_container);
        initExtras();
        setupContent();
    }

    private void setupContent() {
        // Scene 1 gets the vfans notify title; any other scene value falls back to the general
        // group notify title.
        if (notifyModel.getSence() == 1) {
            titleBar.setTitle(getResources().getString(R.string.vfans_notify));
        } else {
            titleBar.setTitle(getResources().getString(R.string.group_notify));
        }
        // throttleFirst keeps only the first click in each 200 ms window, so two taps 100 ms apart
        // run onBackPressed once.
        RxUtils.clicks(titleBar.getBackBtn())
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(click -> onBackPressed());


        // Types 100 to 102 use the apply-join view, and 103 to 109 plus 111 use the info view;
        // either one fills the container below the title bar. Any other type, such as 110, leaves
        // the container with no detail view.
        switch (notifyModel.getNotificationType()) {
            case 100:
            case 101:
            case 102:
                GroupNotifyApplyJoinDetailView applyJoinDetail = new GroupNotifyApplyJoinDetailView(getActivity());
                RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                llp1.addRule(RelativeLayout.BELOW, R.id.back_title_bar);
                container.addView(applyJoinDetail, llp1);
                applyJoinDetail.bind(notifyModel);
                break;
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 111:
                GroupNotifyInfoDetailView applyJoinInfo = new GroupNotifyInfoDetailView(getActivity());
                RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                llp2.addRule(RelativeLayout.BELOW, R.id.back_title_bar);
                container.addView(applyJoinInfo, llp2);
                applyJoinInfo.bindModel(notifyModel);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pops only while still attached to an activity, but returns true in every case.
        if (getActivity() != null && !isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
        return true;
    }

    private void initExtras() {
    }

    @Override
    public int getToolbarType() {
        return 0;
    }
}
