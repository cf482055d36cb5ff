/*
 * RelativeLayout that gives presenters a lifecycle through a BehaviorSubject of presenter events.
 * bindUntilEvent returns a transformer that completes an upstream Observable once destroy() emits
 * DESTROY, so subscriptions composed with it stop together with the view. Because the subject is a
 * BehaviorSubject, a stream bound after destroy() gets DESTROY replayed and ends at once.
 */
package com.evteria.live.lit.mvp.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.mvp.PresenterEvent;

import io.reactivex.ObservableTransformer;

/**
 * RxRelativeLayout support a lifecycle
 */
public class RxRelativeLayout extends RelativeLayout implements RxView {

    protected static final String TAG = "RxRelativeLayout";

    //presenter的生命周期控制
    private io.reactivex.subjects.BehaviorSubject<PresenterEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    public RxRelativeLayout(Context context) {
        super(context);
    }

    public RxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final <V extends View> V findView(@IdRes int id) {
        return (V) findViewById(id);
    }

    @CallSuper
    public void destroy() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    static <T, R> ObservableTransformer<T, T> takeUntilEvent(final io.reactivex.subjects.BehaviorSubject<R> lifecycle, final R event) {
        // The inner takeUntil lets the matching event through before it completes, and the outer
        // takeUntil ends upstream on the first lifecycle emission of any kind; here the only
        // emission is DESTROY from destroy().
        return upstream -> upstream.takeUntil(lifecycle.takeUntil(new IdentityPredicate(event)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return takeUntilEvent(lifecycleSubject, PresenterEvent.DESTROY);
    }
}
