package com.evteria.live.feeds.fragment;

import com.common.log.Logger;
import com.evteria.live.fragment.BaseEventBusFragment;

/**
 * Base for pager pages that defer their loading until the page is first selected.
 */
public abstract class FeedsMainPagerFragment extends BaseEventBusFragment {

    private boolean viewsDelayedInit = false;

    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logInfo(TAG + " yaoTest onSelect");
        // Deferred binding is triggered only while the flag is unset, so reselecting a page does
        // not reload it.
        if (!isViewsDelayedInit()) {
            onBindViewsDelayed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //初始化一些延迟加载的界面
    public void onBindViewsDelayed() {
        if (viewsDelayedInit) {
            Logger.logVerbose(TAG + " onBindViewsDelayed viewsDelayedInit is true");
            return;
        }
        // Subclasses call super first, so the flag is set before their own loading starts.
        setViewsDelayedInit(true);
    }

    /**
     * Height the page keeps clear at its top for the pager's bar; pages under a bar override it.
     */
    public int getTopOffset() {
        return 0;
    }

    /**
     * Whether bindView leaves the view setup to the first selection: a page not selected yet waits
     * for onSelected to run onBindViewsDelayed.
     */
    protected boolean needBindViewsDelayed() {
        return !isSelected;
    }

    public final boolean isViewsDelayedInit() {
        return viewsDelayedInit;
    }

    public final void setViewsDelayedInit(boolean viewsDelayedInit) {
        this.viewsDelayedInit = viewsDelayedInit;
    }

}
