/*
 * Shows a guide card that zooms in and offers to open a fan group. Its open button closes the
 * guide and posts SignalEventJz, and VFansGroupListFragment answers that event by showing the
 * create-group dialog. The close button only closes the guide. showIfFirstTime and start share one
 * preference flag that limits how often the guide appears.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.PreferenceUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 引导开启粉丝的首次弹框页
 */
public class VFansGuideOpenFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout centerRoot;
    TextView openButton;
    ImageView closeButton;

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide_open, container, false);
    }

    @Override
    protected void bindView() {
        centerRoot = (LinearLayout) rootView.findViewById(R.id.center_root);
        closeButton = (ImageView) rootView.findViewById(R.id.close_btn);
        openButton = (TextView) rootView.findViewById(R.id.open_tv);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        Animation zoomIn = AnimationUtils.loadAnimation(getContext(), R.anim.login_zoom_in);
        centerRoot.startAnimation(zoomIn);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_tv) {
            closeSelf();
            EventBus.getDefault().post(new EventClass.SignalEventJz());
        } else if (id == R.id.close_btn) {
            closeSelf();
        }
    }

    private void closeSelf() {
        FragmentUtils.popBackStackSafe(getActivity());
    }

    public static void start(BaseActivity act) {
        FragmentUtils.addFragmentWithRightAnim(act, R.id.main_act_container, VFansGuideOpenFragment.class,
                null, true, false, true);
        // The flag is written as soon as the guide is added, so it counts as shown even if the
        // user leaves without tapping either button.
        PreferenceUtils.putBoolean(act, "pref_show_open_fans_guide", true);
    }

    public static void showIfFirstTime(BaseActivity act) {
        // A missing preference reads as false, so the first call opens the guide and later calls
        // do nothing. Calling start directly skips this check.
        Boolean isShowed = PreferenceUtils.getBoolean(act, "pref_show_open_fans_guide", false);
        if (!isShowed) {
            VFansGuideOpenFragment.start(act);
        }
    }
}
