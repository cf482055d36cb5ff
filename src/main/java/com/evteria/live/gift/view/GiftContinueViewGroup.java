/*
 * Stacks two GiftContinuousView rows vertically and gives them one shared GiftSchedulerImpl. The
 * scheduler is made when the group is attached to the window or bound to the page, and torn down
 * when it is detached or the page goes away. Because bind makes the scheduler only while none
 * exists and release nulls it, either may run twice without making a second scheduler. setOrient
 * only changes the gap above the second row, and the input hooks hide the group in landscape.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.gift.GiftContinuousView;
import com.evteria.live.gift.GiftScheduler;
import com.evteria.live.gift.GiftSchedulerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间左下方的连送礼物区：两条 GiftContinuousView 共用一个调度器，收到礼物事件后轮流展示。
 */
public class GiftContinueViewGroup extends LinearLayout implements LifecycleListener {
    private static final int VIEW_COUNT = 2;

    private final List<GiftContinuousView> views = new ArrayList<>(VIEW_COUNT);
    private GiftScheduler scheduler;
    private boolean landscape;

    public GiftContinueViewGroup(Context context) {
        this(context, null);
    }

    public GiftContinueViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The rows get indices 0 and 1. Only the lower row has a top gap, 6 dp, the same as
        // portrait setOrient.
        int gap = ServiceLocator.getDisplayInfo().dpToPx(6);
        for (int i = 0; i < VIEW_COUNT; i++) {
            GiftContinuousView view = new GiftContinuousView(context, i);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = i == 0 ? 0 : gap;
            addView(view, lp);
            views.add(view);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindScheduler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseScheduler();
    }

    /**
     * 页面绑定时开始接收礼物事件
     */
    @Override
    public void onDetach() {
        bindScheduler();
    }

    /**
     * 页面销毁时停止接收并清空
     */
    @Override
    public void onAttach() {
        releaseScheduler();
    }

    /**
     * The null check keeps one scheduler across both the window-attach and page-bind calls.
     * setViews hands it both rows.
     */
    private void bindScheduler() {
        if (scheduler == null) {
            scheduler = new GiftSchedulerImpl();
            scheduler.setViews(views);
        }
    }

    /**
     * The scheduler is unregistered and cleared before the reference is dropped. Then each row is
     * reset and unhooked, which happens even when no scheduler existed.
     */
    private void releaseScheduler() {
        if (scheduler != null) {
            scheduler.unregister();
            scheduler.clear();
            scheduler = null;
        }
        for (GiftContinuousView view : views) {
            view.reset();
            view.setGiftScheduler(null);
        }
    }

    /**
     * 横屏时礼物条更靠下、更紧凑
     */
    public void setOrient(boolean isLandscape) {
        landscape = isLandscape;
        // Row 0 keeps no top margin. From row 1 on, the margin becomes 2 dp in landscape or 6 dp
        // in portrait, and setLayoutParams makes the row lay out again.
        int gap = ServiceLocator.getDisplayInfo().dpToPx(isLandscape ? 2 : 6);
        for (int i = 1; i < views.size(); i++) {
            LayoutParams lp = (LayoutParams) views.get(i).getLayoutParams();
            lp.topMargin = gap;
            views.get(i).setLayoutParams(lp);
        }
    }

    /**
     * 输入框弹起时横屏下礼物条会挡住输入区，先隐藏
     */
    public void onShowInput() {
        // INVISIBLE keeps the group's space in the layout; in portrait this call changes nothing.
        if (landscape) {
            setVisibility(INVISIBLE);
        }
    }

    public void onHideInput() {
        // Shown again in both orientations, even when it was never hidden.
        setVisibility(VISIBLE);
    }
}
