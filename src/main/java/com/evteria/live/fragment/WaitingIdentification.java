/*
 * Shows a waiting-for-review screen for a submitted identification. The first tip names the last
 * submission date saved in preferences, or a default text when none is stored, and the second tip
 * shows a fixed count. The back button, the finish button and back handling all just remove the
 * fragment.
 */
package com.evteria.live.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class WaitingIdentification extends BaseFragment implements View.OnClickListener {
    /**
     * Read once at class load and returned by getType.
     */
    public static final int viewType = ServiceLocator.nextRequestId();
    TextView tipsOneView;
    TextView tipsTwoView;
    TextView finishView;
    BackTitleBar titleBar;

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.waiting_identification, container, false);
    }

    @Override
    protected void bindView() {
        finishView = (TextView) rootView.findViewById(R.id.identification_finish);
        tipsTwoView = (TextView) rootView.findViewById(R.id.identification_tips2);
        tipsOneView = (TextView) rootView.findViewById(R.id.identification_tips1);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

        titleBar.setTitle(R.string.waiting_identification_title);
        titleBar.getBackBtn().setOnClickListener(this);
        finishView.setOnClickListener(this);

        // An empty stored value, including a missing key, falls back to the default date string.
        String time = PreferenceUtils.getString(getActivity(), "last_identification_date", "");
        String date = TextUtils.isEmpty(time) ? getString(R.string.submit_identification_default_date) : time;
        String tips1 = getString(R.string.waiting_identification_tips1, date);
        tipsOneView.setText(tips1);

        // The count is a fixed literal inserted into the format string, not a value read from
        // elsewhere.
        String tips2 = getString(R.string.waiting_identification_tips2, "15个");
        tipsTwoView.setText(tips2);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_iv) {
            FragmentUtils.removeFragment(this);
        } else if (viewId == R.id.identification_finish) {
            FragmentUtils.removeFragment(this);
        }
    }

    /**
     * Back handling removes the fragment the same way the two buttons do, and always returns true.
     */
    @Override
    public boolean canLoadMore() {
        FragmentUtils.removeFragment(this);
        return true;
    }

}
