/*
 * ViewPager adapter that shows one RedPacketView per red-envelope model and animates a page away
 * when its OK button is tapped. Each page gets a ClickOkListener that carries its position and
 * calls animateRemoveItem with the neighbouring pager children. When the animation ends,
 * RemoveAndSwitchListener deletes the model and reattaches the adapter to rebuild the pages. With
 * no neighbours, RemoveCloseListener deletes the model and calls closeListener instead.
 */
package com.evteria.live.redpacket;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.redpacket.view.RedPacketView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RedPacketPagerAdapter extends PagerAdapter {

    /**
     * Backing list owned by the adapter; setModels copies into it, and the removal listeners edit
     * it directly.
     */
    List<RedEnvelopeModel> models = new ArrayList<>();
    /**
     * Needed when the last page is removed, because RemoveCloseListener calls close() on it.
     */
    CloseListener closeListener;

    /**
     * Read by ClickOkListener and RemoveAndSwitchListener, so setViewPager has to run before any
     * page can be removed.
     */
    ViewPager viewPager;

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setModels(Collection<RedEnvelopeModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RedPacketView redPacketView = new RedPacketView(container.getContext());
        redPacketView.setModel(models.get(position));
        redPacketView.setOnClickOkListener(new ClickOkListener(this, position, redPacketView));
        container.addView(redPacketView);
        return redPacketView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RedPacketView view = (RedPacketView) object;
        view.release();
        container.removeView(view);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager re-create every page on a data change, so each new
        // ClickOkListener captures the current position.
        return POSITION_NONE;
    }

    /**
     * Runs a one-second linear animation that scales the tapped page to zero and fades it out. Any
     * existing neighbour slides toward its slot and grows from 0.84 to full scale.
     */
    final void animateRemoveItem(View view, View leftItem, View rightItem, int position, RedEnvelopeModel model) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        set.setDuration(1000);
        set.setInterpolator(new LinearInterpolator());
        // With both neighbours, the right one moves toward the tapped slot while the left one
        // nudges 32 px right and back.
        if (rightItem != null && leftItem != null) {
            int[] outLandV = new int[2];
            rightItem.getLocationOnScreen(outLandV);
            int rightStartPos = outLandV[0];
            view.getLocationOnScreen(outLandV);
            int rightEndPos = outLandV[0];
            // This is the screen-x distance between the two pages. For example, a right page at
            // 900 and a tapped page at 100 give 800, so the right page animates to translationX
            // -750, stopping 50 px short.
            int rightOffset = rightStartPos - rightEndPos;
            ObjectAnimator rightOffsetXAnim = ObjectAnimator.ofFloat(rightItem, "translationX", new float[]{0, -rightOffset + 50});

            ObjectAnimator scaleXBigEffect = ObjectAnimator.ofFloat(rightItem, "scaleX", new float[]{0.84f, 1.0f});
            ObjectAnimator scaleYBigEffect = ObjectAnimator.ofFloat(rightItem, "scaleY", new float[]{0.84f, 1.0f});

            ObjectAnimator leftOffsetXAnim = ObjectAnimator.ofFloat(leftItem, "translationX", new float[]{0, 16 * 2, 0});
            leftOffsetXAnim.setDuration(1000);
            leftOffsetXAnim.setInterpolator(new LinearInterpolator());

            set.playTogether(scaleXAnim, scaleYAnim, alphaAnim, rightOffsetXAnim, scaleXBigEffect, scaleYBigEffect, leftOffsetXAnim);
        } else if (rightItem == null && leftItem != null) {
            int[] outLandV = new int[2];
            leftItem.getLocationOnScreen(outLandV);
            int leftStartPos = outLandV[0];
            view.getLocationOnScreen(outLandV);
            int leftEndPos = outLandV[0];
            int leftOffset = leftStartPos - leftEndPos;
            ObjectAnimator leftOffsetXAnim = ObjectAnimator.ofFloat(leftItem, "translationX", new float[]{0, -leftOffset - 50});

            ObjectAnimator scaleXBigEffect = ObjectAnimator.ofFloat(leftItem, "scaleX", new float[]{0.84f, 1.0f});
            ObjectAnimator scaleYBigEffect = ObjectAnimator.ofFloat(leftItem, "scaleY", new float[]{0.84f, 1.0f});

            set.playTogether(scaleXAnim, scaleYAnim, alphaAnim, leftOffsetXAnim, scaleXBigEffect, scaleYBigEffect);

        } else if (rightItem != null && leftItem == null) {
            // With only a right neighbour, it gets the same slide and growth as the two-neighbour
            // case, without the left nudge.
            int[] outLandV = new int[2];
            rightItem.getLocationOnScreen(outLandV);
            int rightStartPos = outLandV[0];
            view.getLocationOnScreen(outLandV);
            int rightEndPos = outLandV[0];
            int rightOffset = rightStartPos - rightEndPos;
            ObjectAnimator rightOffsetXAnim = ObjectAnimator.ofFloat(rightItem, "translationX", new float[]{0, -rightOffset + 50});

            ObjectAnimator scaleXBigEffect = ObjectAnimator.ofFloat(rightItem, "scaleX", new float[]{0.84f, 1.0f});
            ObjectAnimator scaleYBigEffect = ObjectAnimator.ofFloat(rightItem, "scaleY", new float[]{0.84f, 1.0f});

            set.playTogether(scaleXAnim, scaleYAnim, alphaAnim, rightOffsetXAnim, scaleXBigEffect, scaleYBigEffect);

        } else {
            // last remaining item: close the list once it has vanished
            set.addListener(new RemoveCloseListener(this, position));
            set.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
            set.addListener(new EmptyAnimatorListener(this));

            set.start();
            return;
        }

        // This is reached only by the three neighbour branches; the no-neighbour branch has
        // already started and returned.
        set.addListener(new RemoveAndSwitchListener(this, position));
        set.start();
    }

    public interface CloseListener {
        void close();
    }
}
