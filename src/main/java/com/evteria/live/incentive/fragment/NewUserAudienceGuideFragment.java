/*
 * Full-screen tap-through guide for new audience members. createView keeps the inflated layout so
 * that initView can find the five guide views and the buttons in it, start the first two guides
 * animating and attach both listeners to the container layout. AudienceGuideClickListener then
 * steps through the screens using the package-private views and the step counter, and finally
 * calls goToIncentive.
 */
package com.evteria.live.incentive.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.incentive.activity.NewUserIncentiveActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.bottom.button.BarrageBtnView;

public class NewUserAudienceGuideFragment extends MyRxFragment {
    /**
     * Tag under which the click listener logs each guide step.
     */
    final static String LOG_TAG = NewUserAudienceGuideFragment.class.getName();
    View guideView1;
    View guideView2;
    View guideView3;
    View guideView4;
    View guideView5;
    BarrageBtnView barrageButton;
    ImageView button2;
    ImageView button3;
    private View contentView;
    private RelativeLayout container;

    /**
     * Starts at 1, not 0, because the first case in the click listener is 1.
     */
    int step = 1;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Here container is the parent passed in, not the field of the same name; that field is
        // only set in initView.
        contentView = inflater.inflate(R.layout.fragment_audience_guide, container, false);
        return contentView;
    }

    @Override
    protected void initView() {
        guideView1 = contentView.findViewById(R.id.guide1);
        guideView2 = contentView.findViewById(R.id.guide2);
        guideView3 = contentView.findViewById(R.id.guide3);
        guideView4 = contentView.findViewById(R.id.guide4);
        guideView5 = contentView.findViewById(R.id.guide5);
        container = (RelativeLayout) contentView.findViewById(R.id.main_fra_container);
        barrageButton =  (BarrageBtnView)contentView.findViewById(R.id.bt1);
        button2 = (ImageView) contentView.findViewById(R.id.bt2);
        button3 = (ImageView) contentView.findViewById(R.id.bt3);
        guideView1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_main_tab_text_view));
        guideView2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_main_tab_text_view));
        container.setOnTouchListener(new AudienceGuideTouchListener(this));
        container.setOnClickListener(new AudienceGuideClickListener(this));
    }

    /**
     * Opens the new user incentive page through checkAndOpen, then finishes the guide's activity.
     * The cast requires the host to be a BaseAppActivity.
     */
    final void goToIncentive() {
        NewUserIncentiveActivity.checkAndOpen((BaseAppActivity) getActivity());
        getActivity().finish();
    }

    public static NewUserAudienceGuideFragment show(BaseAppActivity activity, @IdRes int container) {
        return FragmentUtils.addFragment(activity,
                container,
                NewUserAudienceGuideFragment.class,
                new Bundle(),
                true,
                false, true);
    }
}
