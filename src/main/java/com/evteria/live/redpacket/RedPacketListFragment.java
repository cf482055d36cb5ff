/*
 * Shows received red envelopes as pages of a ViewPager, inside a popup that grows from scale 0 to
 * full size and full opacity in 500 ms. newInstance copies the models into a serializable
 * ArrayList stored under "data". bindView reads that list back, removes the fragment when it is
 * empty, and hands it to RedPacketPagerAdapter. addRedEnvelope inserts into the same list and
 * passes it to the adapter again. Destroying the view clears isShowing and posts
 * RedPacketListCloseEvent.
 */
package com.evteria.live.redpacket;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedPacketListFragment extends BaseFragment {
    private View mRootView;

    private ViewPager mViewPager;
    private RedPacketPagerAdapter mRedPacketPagerAdapter;

    private ImageView mCancelBtn;

    private List<RedEnvelopeModel> mRedEnvelopeModels = new ArrayList<>();

    /**
     * Set true in onResume and false in onDestroyView, so it tells whether the list is on screen.
     */
    public boolean isShowing;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        mRootView = inflater.inflate(R.layout.red_packet_layout, container, false);
        return mRootView;
    }

    @Override
    protected void bindView() {
        mRootView.setAlpha(0);
        mRootView.setVisibility(View.VISIBLE);
        mRootView.setScaleX(0);
        mRootView.setScaleY(0);

        // A default size is set only when inflation gave no layout params, as happens with a null
        // container. It is 720 by 862 dimension units, centered with a RelativeLayout rule.
        if (mRootView.getLayoutParams() == null) {
            int width = getResources().getDimensionPixelSize(R.dimen.view_dimen_720);
            int height = getResources().getDimensionPixelSize(R.dimen.view_dimen_862);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mRootView.setLayoutParams(layoutParams);
        }
        mRootView.animate().alpha(1).scaleX(1).scaleY(1).setInterpolator(new LinearInterpolator()).setDuration(500).start();

        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewpager);
        mCancelBtn = (ImageView) mRootView.findViewById(R.id.iv_cancel);
        mCancelBtn.setOnClickListener(new CloseClickListener(this));

        mRedPacketPagerAdapter = new RedPacketPagerAdapter();

        Bundle bundle = getArguments();
        if (null != bundle) {
            // This is the list stored by newInstance. With no arguments the empty initializer
            // stays, so the check below removes the fragment.
            mRedEnvelopeModels = (List<RedEnvelopeModel>) bundle.getSerializable("data");
        }
        // Removal is requested but binding continues, so the adapter still receives the empty
        // list.
        if (mRedEnvelopeModels.isEmpty()) {
            FragmentUtils.removeFragment(this);
        }
        mViewPager.setAdapter(mRedPacketPagerAdapter);
        mRedPacketPagerAdapter.setViewPager(mViewPager);
        mRedPacketPagerAdapter.setModels(mRedEnvelopeModels);
        mRedPacketPagerAdapter.setCloseListener(new ListCloseListener(this));

        // The offscreen limit equals the starting count, so every initial page stays attached
        // instead of being recreated. Envelopes added later by addRedEnvelope do not raise this
        // limit.
        mViewPager.setOffscreenPageLimit(mRedEnvelopeModels.size());
        mViewPager.setPageTransformer(true, new ScalePageTransformer());
    }

    /**
     * When foreground is true the model goes to index 0, otherwise to the end. This mutates the
     * list read from the arguments, and it must run after bindView because the adapter is created
     * there.
     */
    public void addRedEnvelope(RedEnvelopeModel model, boolean foreground) {
        if (foreground) {
            mRedEnvelopeModels.add(0, model);
        } else {
            mRedEnvelopeModels.add(model);
        }
        mRedPacketPagerAdapter.setModels(mRedEnvelopeModels);
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShowing = false;
        // Posted on every view destruction, including when bindView removed an empty list.
        EventBus.getDefault().post(new EventClass.RedPacketListCloseEvent());
    }

    public static RedPacketListFragment newInstance(FragmentActivity activity, Collection<RedEnvelopeModel> models) {
        // putSerializable needs a Serializable, and an arbitrary Collection may not be one. The
        // copy also keeps later changes to models out of the fragment.
        ArrayList<RedEnvelopeModel> data = new ArrayList<>(models);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        return FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, RedPacketListFragment.class, bundle, true, false, true);
    }


    /**
     * Scales each page between MIN_SCALE 0.84 and 1 according to its distance from the pager's
     * content area, with the same result on both sides.
     */
    public static class ScalePageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            ViewParent vp = view.getParent();

            if (vp == null) {
                return;
            }

            if (vp instanceof ViewGroup) {
                ViewPager parent = (ViewPager) vp;
                int paddingLeft = parent.getPaddingLeft();
                int paddingRight = parent.getPaddingRight();
                int width = parent.getMeasuredWidth();
                width = width - paddingLeft - paddingRight;
                int scrollXOff = parent.getScrollX();
                int scrollXAfter = (int) (scrollXOff + position * width);
                // Here scrollX cancels out, so offset reduces to position*width - paddingLeft,
                // truncated by the int cast. Example: content width 600, paddingLeft 0 and
                // position 0.5 give offset 300 and offsetRatio 0.5.
                int offset = scrollXAfter - paddingLeft - scrollXOff;
                float offsetRatio = (float) offset / width;
                float scaleXFactor;
                final float MIN_SCALE = 0.84f;
                // Continuing the example: 0.84 + (1 - 0.5) * 0.16 = 0.92. Position 0 gives 1.0,
                // and a ratio of 1 gives 0.84.
                scaleXFactor = MIN_SCALE + (1 - Math.abs(offsetRatio)) * (1 - MIN_SCALE);

                // Before measurement the width is 0. A nonzero offset then makes the ratio
                // infinite and lands here. An offset of 0 makes it NaN, which fails every
                // comparison and leaves the scale unchanged.
                if (offsetRatio < -1 || offsetRatio > 1) {//view被完全移出屏幕时
                    view.setScaleX(MIN_SCALE);
                    view.setScaleY(MIN_SCALE);
                } else {
                    // Both branches apply the same factor, so pages left and right of center scale
                    // alike.
                    if (offsetRatio < 0) {//左边的界面进入屏幕时，从0.84~1放大
                        view.setScaleX(scaleXFactor);
                        view.setScaleY(scaleXFactor);
                    } else if (offsetRatio >= 0) {
                        view.setScaleX(scaleXFactor);
                        view.setScaleY(scaleXFactor);
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        //将事件拦截
        return true;
    }
}
