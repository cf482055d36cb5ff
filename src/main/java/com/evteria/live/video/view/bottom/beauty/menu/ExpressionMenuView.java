/*
 * Builds the face-expression menu and starts its first load. It wraps an ExpressionWrapper, which
 * owns the grid view, creates an ExpressionPresenter from the host's effect manager and attaches a
 * view callback to it. Results come back through ExpressionViewCallback, which pushes either a
 * list or a failure into the wrapper. release destroys the presenter and cancels any pending
 * redraw in the wrapper.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.recorder.presenter.ExpressionContract;
import com.evteria.live.editor.recorder.presenter.ExpressionPresenter;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;

import java.lang.ref.WeakReference;

/**
 * Description :面部特效菜单
 */

public class ExpressionMenuView implements PresenterView {
    ExpressionWrapper wrapper;
    private WeakReference<ExpressionPresenter> presenterRef;

    @Override
    public ViewFinder getViewProxy() {
        // Each call builds a new callback object bound to this menu.
        return createViewCallback();
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        bindPresenter((ExpressionContract.Presenter) presenter);
    }

    public ExpressionMenuView(@NonNull Context context, BeautyListenerAdapter host) {
        wrapper = new ExpressionWrapper(context, host);

        // presenterRef is still null at this point, so dereference yields null and a fresh
        // presenter is created.
        ExpressionPresenter presenter = dereference(presenterRef);
        if (presenter == null) {
            presenter = new ExpressionPresenter(null, host.getEffectManager());
            presenterRef = new WeakReference<>(presenter);
        }
        // The callback is attached before loadExpressions so results have a view to reach. The
        // wrapper gets the same presenter for loads and downloads.
        presenter.attachView(createViewCallback());
        wrapper.setPresenter(presenter);

        wrapper.loadExpressions();
    }

    public View getView() {
        return wrapper.getView();
    }

    public ExpressionContract.View2 createViewCallback() {
        return new ExpressionViewCallback(this);
    }

    @CheckResult
    public final <T> T dereference(WeakReference<T> ref) {
        // Returns null both for a null reference and for one whose target has been cleared.
        return ref != null ? ref.get() : null;
    }

    public void release() {
        ExpressionPresenter presenter = dereference(presenterRef);
        if (presenter != null) {
            presenter.onDestroy3();
        }
        // Clearing the reference makes later release calls skip onDestroy3.
        presenterRef = null;
        wrapper.release();
    }

    public void bindPresenter(@Nullable ExpressionContract.Presenter presenter) {
    }
}
