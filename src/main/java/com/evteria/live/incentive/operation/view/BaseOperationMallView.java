/*
 * Vertical panel holding a ViewPager whose adapter receives the operation list; it starts hidden
 * and shows only through show, and isShowing just reads its visibility. release hides the panel
 * and drops the menu view reference, but the pager and its adapter stay in place.
 */
package com.evteria.live.incentive.operation.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evteria.live.incentive.operation.adapter.OperationPagerAdapter;
import com.evteria.live.incentive.operation.model.OperationModel;
import com.evteria.live.video.view.bottom.WatchMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * The operation mall panel of a watch screen: the operations in pages of eight. The portrait and
 * landscape layouts both inflate it; OperationPresenter shows, hides and releases it.
 */
public class BaseOperationMallView extends LinearLayout {
    protected ViewPager viewPager;
    protected OperationPagerAdapter pagerAdapter;
    protected WatchMenuView menuView;

    public BaseOperationMallView(Context context) {
        this(context, null);
    }

    public BaseOperationMallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Starting GONE means the panel takes no space until show is called.
        setVisibility(GONE);
        viewPager = new ViewPager(context);
        pagerAdapter = new OperationPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMenuView(WatchMenuView menuView) {
        this.menuView = menuView;
    }

    public void setDataResouce(List<OperationModel> models) {
        // A null list becomes an empty one, so the adapter is never handed null; a non-null list
        // is passed on directly.
        pagerAdapter.setModels(models == null ? new ArrayList<OperationModel>() : models);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE set elsewhere, counts as not showing.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void release() {
        hide();
        menuView = null;
    }
}
