/*
 * Shows the youth-mode notice with an open button and an acknowledge button. Each time the view is
 * bound, it stores the current time as the last time the notice was shown for the signed-in
 * account.
 */
package com.evteria.live.fragment;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class YouthModeFragment extends MyRxFragment {

    private TextView tvIknow;
    private TextView openModeView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_youth_mode, container, false);
    }

    @Override
    protected void bindView() {
        tvIknow = (TextView) rootView.findViewById(R.id.tv_iknow);
        openModeView = (TextView) rootView.findViewById(R.id.open_younth_mode);

        openModeView.setOnClickListener(new YouthModeOpenClickListener(this));
        tvIknow.setOnClickListener(new YouthModeTimesClickListener(this));

        // Mode 0 is Context.MODE_PRIVATE. Each account gets its own key, for example uuid 42 gives
        // "lasttime42", and apply writes in the background.
        SharedPreferences sharedPrefs = getActivity().getSharedPreferences("younth_mode", 0);
        long currentTime = System.currentTimeMillis(); //设置上次弹出时间
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong("lasttime" + AccountManager2.getInstance().getUuid(), currentTime);
        editor.apply();
    }

    final void closeFragment() {
        FragmentUtils.removeFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back handling closes the fragment and always returns true.
     */
    @Override
    public boolean canLoadMore() {
        closeFragment();
        return true;
    }
}
