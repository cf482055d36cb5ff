/*
 * Presenter base that tracks one current panel and swaps panels through showPanel, hiding the old
 * one before showing the new one.
 */
package com.evteria.live.event.presenter;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.editor.component.view.BasePanel;

import java.lang.ref.WeakReference;

/**
 * Presenter 辅助类
 *
 * @param <VIEW_GROUP> view 类型
 */
public abstract class BasePanelPresenter<VIEW_GROUP extends ViewGroup> extends BasePresenter<VIEW_GROUP> {
    public BasePanel<? extends View, VIEW_GROUP> currentPanel;

    /**
     * resolveTag runs during construction of this base class, before subclass fields are set, so
     * it must not read them.
     */
    protected String tag4 = resolveTag();

    protected boolean animationEnabled = false;

    @Override
    protected abstract String resolveTag();

    public BasePanelPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
    }

    @CheckResult
    protected final <T> T unwrap(WeakReference<T> ref) {
        // Returns null for a null reference or for one that has already been cleared.
        return ref != null ? ref.get() : null;
    }

    /**
     * 显示一个面板
     */
    protected final void showPanel(@Nullable BasePanel panel, boolean useAnimation) {
        Logger.logWarnTagged(tag4, "showPanel panel=" + panel + " useAnimation=" + useAnimation);
        // Showing the panel that is already current does nothing. A different panel is hidden with
        // the same useAnimation flag before the new one shows, and null just hides and clears the
        // current panel. animationEnabled is passed to showSelf as a second flag.
        if (currentPanel != null && currentPanel == panel) {
            Logger.logWarnTagged(tag4, "mCurrPanel != null && mCurrPanel == panel return");
            return;
        }
        if (currentPanel != null && currentPanel != panel) {
            Logger.logWarnTagged(tag4, "mCurrPanel.hideSelf(useAnimation)");
            currentPanel.hideSelf(useAnimation);
        }
        currentPanel = panel;
        if (currentPanel != null) {
            Logger.logWarnTagged(tag4, "mCurrPanel.showSelf");
            currentPanel.showSelf(useAnimation, animationEnabled);
        }
    }
}
