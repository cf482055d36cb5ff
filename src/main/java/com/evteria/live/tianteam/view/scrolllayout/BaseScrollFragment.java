package com.evteria.live.tianteam.view.scrolllayout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.base.ContentStatusHelper;
import com.evteria.live.fragment.BaseEventBusFragment;

/**
 * A page inside a {@link ScrollableLayout}: it hands the layout its scrollable view and gets the
 * header scroll offsets back. Pages that build their content in onCreateContentView get a
 * status view (loading, failed, empty) laid over it.
 */
public abstract class BaseScrollFragment extends BaseEventBusFragment
        implements ScrollableHelper.ScrollableContainer, ContentStatusHelper.StatusViewCallback {

    protected ScrollableLayout scrollableLayout;
    private ContentStatusHelper statusHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parseArguments(getArguments());
        }
    }

    protected void parseArguments(Bundle arg) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        statusHelper = new ContentStatusHelper(this, frame);
        View content = onCreateContentView(inflater, frame);
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return frame;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void bindView() {
        super.bindView();
        initView();
        initViews();
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    public void setScrollableLayout(ScrollableLayout scrollableLayout) {
        this.scrollableLayout = scrollableLayout;
    }

    /** Called with the header offset of the enclosing layout as it scrolls. */
    public void onScroll(int currentY, int maxY) {
    }

    public void setEmptyHint(@StringRes int hintRes) {
        if (statusHelper != null) {
            statusHelper.setEmptyTipsRes(hintRes);
        }
    }

    protected void setState(int state) {
        if (statusHelper != null) {
            statusHelper.setState(state);
        }
    }

    public void showEmptyState() {
        setState(3);
    }

    @Override
    public boolean isAddStateViewForContent() {
        return false;
    }

    @Override
    public boolean isHideTopBarOnSuccess() {
        return false;
    }

    @Override
    public void onFailStatusAction() {
        setState(0);
    }

    @Override
    public abstract View getScrollableView();
}
