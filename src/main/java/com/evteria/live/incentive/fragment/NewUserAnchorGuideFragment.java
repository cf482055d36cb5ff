/*
 * Full-screen tap-through guide for new anchors. initView looks up the guide views and buttons,
 * animates the first guide and attaches the click and touch listeners to the outer layout.
 * AnchorGuideClickListener then reads and changes the package-private views and the step counter
 * directly. Ending the guide notifies the optional callback and finishes the host activity.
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
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.incentive.activity.NewAnchorGuideActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class NewUserAnchorGuideFragment extends BaseFragment {
    View guideView1;
    View guideView2;
    View guideView3;
    ImageView button1;
    ImageView button2;
    ImageView button3;

    private RelativeLayout outView;
    private NewAnchorGuideActivity.AnchorGuideCallback listener;

    /**
     * Current guide screen, shared with the click listener. At 0 the first guide is showing and at
     * 1 the second and third are; a tap at any other value ends the guide.
     */
    int step = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide_anchor, container, false);
    }

    @Override
    protected void initView() {
        guideView1 = rootView.findViewById(R.id.guide_view1);
        guideView2 = rootView.findViewById(R.id.guide_view2);
        guideView3 = rootView.findViewById(R.id.guide_view3);
        button1 = (ImageView) rootView.findViewById(R.id.bt1);
        button2 = (ImageView) rootView.findViewById(R.id.bt2);
        button3 = (ImageView) rootView.findViewById(R.id.bt3);
        outView = (RelativeLayout) rootView.findViewById(R.id.out_view);
        outView.setOnTouchListener(new AnchorGuideTouchListener(this));
        guideView1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_main_tab_text_view));
        outView.setOnClickListener(new AnchorGuideClickListener(this));
    }

    /**
     * Calls onSkip only if setListener supplied a callback, then finishes the activity.
     */
    final void finishGuide() {
        if (listener != null) {
            listener.onSkip();
        }
        getActivity().finish();
    }

    /**
     * Adds the guide to the given container of the activity, with empty arguments.
     */
    public static NewUserAnchorGuideFragment show(BaseAppActivity activity, @IdRes int container) {
        return FragmentUtils.addFragment(activity,
                container,
                NewUserAnchorGuideFragment.class,
                new Bundle(),
                true,
                false, true);
    }

    public void setListener(NewAnchorGuideActivity.AnchorGuideCallback listener) {
        this.listener = listener;
    }
}
