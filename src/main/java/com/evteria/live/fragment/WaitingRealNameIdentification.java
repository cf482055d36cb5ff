/*
 * Shows the status of a real-name identification. The arguments choose the tip text, and the back
 * and finish buttons pop the back stack. The go-on button swaps this screen for
 * MiLiveIdentificationFragment in the main container.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class WaitingRealNameIdentification extends BaseFragment implements View.OnClickListener {
    public static final int viewType = ServiceLocator.nextRequestId();
    TextView tipsOneView;
    TextView goOnView;
    TextView finishView;
    BackTitleBar titleBar;

    /**
     * Stays 0 without arguments and becomes 1 when the arguments lack the key; only 2 changes the
     * tip text.
     */
    private int waitingType = 0;

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.waiting_realname_identification, container, false);
    }

    @Override
    protected void bindView() {
        tipsOneView = (TextView) rootView.findViewById(R.id.identification_tips1);
        goOnView = (TextView) rootView.findViewById(R.id.identification_go_on);
        finishView = (TextView) rootView.findViewById(R.id.identification_finish);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

        titleBar.setTitle(R.string.identification_detail);
        titleBar.getBackBtn().setOnClickListener(this);
        finishView.setOnClickListener(this);
        goOnView.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            waitingType = bundle.getInt("waiting_type", 1);
        }

        // 2: 实名认证已通过
        if (waitingType == 2) {
            tipsOneView.setText(getString(R.string.realname_identification_over));
        }
    }

    /**
     * Back handling removes only this fragment, while the back and finish buttons pop the back
     * stack through popBackStack2.
     */
    @Override
    public boolean canLoadMore() {
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.back_iv) {
            FragmentUtils.popBackStack2(getActivity());
        } else if (viewId == R.id.identification_finish) {
            FragmentUtils.popBackStack2(getActivity());
        } else if (viewId == R.id.identification_go_on) {
            FragmentActivity fragmentActivity = getActivity();
            // With no host, or a finishing one, the swap is skipped, since the new fragment needs
            // a live activity to be added to.
            if (fragmentActivity == null || fragmentActivity.isFinishing()) {
                return;
            }
            // The current screen is removed before the identification fragment is added, so it
            // does not stay beneath it. The cast requires the host to be a BaseAppActivity; any
            // other host throws ClassCastException.
            FragmentUtils.removeFragment(this);
            FragmentUtils.addFragment((BaseAppActivity) fragmentActivity, MiLiveIdentificationFragment.class, R.id.main_act_container);
        }
    }
}
