/*
 * Base activity that republishes its lifecycle callbacks as ActivityEvent values on a subject, so
 * Rx streams can be cut off at a chosen event through RxLifecycle transformers. Create, start and
 * resume are pushed after the superclass call, while pause and stop are pushed before it. DESTROY
 * is pushed only by destroy(); onDestroy itself emits nothing, so streams bound to DESTROY run
 * until a caller invokes destroy(). The LoadingView, error and retry hooks are empty defaults for
 * subclasses to override.
 */
package com.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.common.view.widget.LoadingView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.ObservableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;

/**
 * activity的基类，包含activity的基础方法
 **/
 abstract class BaseActivity2 extends AppCompatActivity implements LoadingView {
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a stream bound late
     * still sees the current lifecycle state.
     */
    private final io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = this.lifecycleSubject;
        return lifecycleSubject;
    }

    @CheckResult
    @NonNull
    public final <T> ObservableTransformer<T, T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The returned transformer ends the upstream once the subject emits the given event; for
        // example, bindUntilEvent(PAUSE) stops a stream at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> FlowableTransformer<T, T> bindUntilEventFlow(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> ObservableTransformer<T, T> bindToLifecycle() {
        // Binds to DESTROY, which only destroy() emits.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY);
    }

    @Override
    protected @CallSuper void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected @CallSuper void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected @CallSuper void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected @CallSuper void onPause() {
        // The event goes out before the superclass call, the reverse of the order used for create,
        // start and resume.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected @CallSuper void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected @CallSuper void onDestroy() {
        super.onDestroy();
    }

    public void destroy() {
        // This is the only place DESTROY is emitted, so streams from bindToLifecycle() and
        // bindUntilEvent() terminate here.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @NonNull
    public <T> FlowableTransformer<T, T> bindUntilEventFlow() {
        return (FlowableTransformer) bindUntilEvent(ActivityEvent.DESTROY);
    }

    public Context context() {
        // Returns the application context rather than this activity.
        return getApplicationContext();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showError(String msg) {

    }

    public void showRetry() {

    }

    public void hideRetry() {

    }

    @Override
    public void onBackPressed() {
        // On API level 29, when this activity is the root of its task, back finishes it with
        // finishAfterTransition instead of the default handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot()) {
            finishAfterTransition();
        } else {
            try {
                super.onBackPressed();
            }catch (Exception ex){
                // Any exception from the default back handling falls back to finishing the
                // activity directly.
                finish();
            }
        }
    }

    /**
     * 返回一个ActivityEvent的subject，可以对其onNext来标记Activity的生命周期。
     *
     * @return the lifecycle {@link io.reactivex.subjects.BehaviorSubject}
     */
    @NonNull
    public io.reactivex.subjects.BehaviorSubject<ActivityEvent> provideLifecycleSubject() {
        // Exposes the same subject that lifecycle() returns, so callers can push events into it
        // themselves.
        return lifecycleSubject;
    }
}
