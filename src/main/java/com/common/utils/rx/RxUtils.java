package com.common.utils.rx;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a task off the main thread and hands its result back on the main thread.
 * <p>
 * A task is an {@link RxTaskCallback}: doInBackground runs on the chosen scheduler, onResult on the
 * main thread, onError decides whether an error is handled. The static forms start a task at once;
 * newTask / prepare / create return a builder that is bound to a lifecycle, given a scheduler or
 * retries, and started with execute() or start().
 */
public class RxUtils<T> {
    public static final int SCHEDULER_IO = 0;
    public static final int SCHEDULER_COMPUTATION = 1;
    public static final int SCHEDULER_NEW_THREAD = 2;
    public static final int SCHEDULER_SINGLE = 3;

    final String tag;
    final RxTaskCallback<T> callback;
    private LifecycleBinder binder;
    private ObservableTransformer<Object, Object> transformer;
    private int scheduler = SCHEDULER_IO;
    private int retryCount = 0;
    private int priority = 0;
    private Disposable disposable;
    private boolean started;

    RxUtils(RxTaskCallback<T> callback) {
        this.callback = callback;
        this.tag = "RxUtils:" + (callback == null ? "null" : callback.getClass().getName());
    }

    // <editor-fold desc="callbacks">

    /**
     * A task run by RxUtils: doInBackground off the main thread, onResult on the main thread.
     * onError returns true when it handled the error; otherwise the error is propagated.
     */
    public interface RxTaskCallback<T> {
        T doInBackground() throws Exception;

        void onResult(T result);

        default boolean onError(Throwable e) {
            return RxDefaultErrorHandler.handleUnimplementedError(this, e);
        }
    }

    public interface ResultCallback<T> extends RxTaskCallback<T> {
    }

    /**
     * A task whose errors are only logged and count as handled.
     */
    public interface ErrorIgnoringCallback<T> extends RxTaskCallback<T> {
        @Override
        default boolean onError(Throwable e) {
            return IgnoreErrorHandler.handleIgnoredError(this, e);
        }
    }

    /**
     * run() on the computation scheduler, then onPostExecute() on the main thread.
     */
    public abstract static class ComputationTask implements RxTaskCallback<Object> {
        public void run() {
        }

        public abstract void onPostExecute();

        /**
         * After onPostExecute, or after an error.
         */
        public void onFinish() {
        }

        @Override
        public Object doInBackground() {
            run();
            return null;
        }

        @Override
        public void onResult(Object result) {
            onPostExecute();
            onFinish();
        }

        @Override
        public boolean onError(Throwable e) {
            Logger.logThrowable("RxUtils executeComputation", e);
            onFinish();
            return true;
        }
    }
    // </editor-fold>

    // <editor-fold desc="builder">
    public RxUtils<T> bindLifecycle(LifecycleBinder binder) {
        this.binder = binder;
        return this;
    }

    public RxUtils<T> bindActivity(LifecycleBinder binder) {
        return bindLifecycle(binder);
    }

    public RxUtils<T> bind(LifecycleBinder binder) {
        return bindLifecycle(binder);
    }

    @SuppressWarnings("unchecked")
    public RxUtils<T> compose(ObservableTransformer<?, ?> transformer) {
        this.transformer = (ObservableTransformer<Object, Object>) transformer;
        return this;
    }

    public RxUtils<T> setScheduler(int scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public RxUtils<T> setMode(int mode) {
        return setScheduler(mode);
    }

    /**
     * Higher priorities run on the computation pool instead of waiting with the io tasks.
     */
    public RxUtils<T> setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RxUtils<T> retry(int times) {
        this.retryCount = times;
        return this;
    }

    public Disposable start() {
        return execute();
    }

    public Disposable subscribe() {
        return execute();
    }

    /**
     * Starts the task once; later calls return the same subscription (a lifecycle bound after the
     * start applies to it too, by disposing it when that lifecycle ends).
     */
    @SuppressWarnings("unchecked")
    public Disposable execute() {
        if (started) {
            if (binder != null && disposable != null && !disposable.isDisposed()) {
                Observable.never().compose(binder.bindUntilEvent())
                        .subscribe(o -> {
                        }, e -> {
                        }, () -> disposable.dispose());
            }
            return disposable;
        }
        started = true;
        Observable<Object> observable = Observable.fromCallable(() -> {
            T value = callback == null ? null : callback.doInBackground();
            return (Object) new ValueHolder<>(value);
        }).subscribeOn(pickScheduler());
        if (retryCount > 0) {
            observable = observable.retry(retryCount);
        }
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        if (binder != null) {
            observable = observable.compose(binder.bindUntilEvent());
        }
        disposable = observable.subscribe(new RxNextHandler(this), new RxErrorRetryHandler(this));
        return disposable;
    }

    private Scheduler pickScheduler() {
        switch (scheduler) {
            case SCHEDULER_COMPUTATION:
                return Schedulers.computation();
            case SCHEDULER_NEW_THREAD:
                return Schedulers.newThread();
            case SCHEDULER_SINGLE:
                return Schedulers.single();
            default:
                return priority > 0 ? Schedulers.computation() : Schedulers.io();
        }
    }

    /**
     * Hands an error nobody handled to RxJava's global error handler.
     */
    public static void propagateError(RxUtils owner, Throwable throwable) {
        Logger.logErrorTagged("RxUtils", owner.tag + " error: " + throwable);
        RxJavaPlugins.onError(new RxException(owner.tag, throwable));
    }
    // </editor-fold>

    // <editor-fold desc="task factories">
    public static <T> RxUtils<T> newTask(RxTaskCallback<T> callback) {
        return new RxUtils<>(callback);
    }

    public static <T> RxUtils<T> createTask(RxTaskCallback<T> callback) {
        return newTask(callback);
    }

    public static <T> RxUtils<T> prepare(RxTaskCallback<T> callback) {
        return newTask(callback);
    }

    public static <T> RxUtils<T> create(RxTaskCallback<T> callback) {
        return newTask(callback);
    }

    /**
     * Starts the task at once; the returned builder can still bind it to a lifecycle.
     */
    public static <T> RxUtils<T> subscribe(RxTaskCallback<T> callback) {
        RxUtils<T> task = newTask(callback);
        task.execute();
        return task;
    }

    public static <T> Disposable subscribe(RxTaskCallback<T> callback, LifecycleBinder binder) {
        return execute(callback, binder);
    }

    public static <T> Disposable execute(RxTaskCallback<T> callback) {
        return newTask(callback).execute();
    }

    public static <T> Disposable execute(RxTaskCallback<T> callback, LifecycleBinder binder) {
        return newTask(callback).bindLifecycle(binder).execute();
    }

    public static <T> Disposable runTask(RxTaskCallback<T> callback) {
        return execute(callback);
    }

    public static <T> Disposable runTask(RxTaskCallback<T> callback, LifecycleBinder binder) {
        return execute(callback, binder);
    }

    public static <T> Disposable runInBackground(RxTaskCallback<T> callback) {
        return execute(callback);
    }
    // </editor-fold>

    // <editor-fold desc="runnables">
    public static Disposable execute(Runnable runnable) {
        return execute(new IgnoreResultCallback(runnable));
    }

    public static Disposable runAsync(Runnable runnable) {
        return execute(runnable);
    }

    public static Disposable runInBackground(Runnable runnable) {
        return execute(runnable);
    }

    public static Disposable executeWithLifecycle(Runnable runnable, LifecycleBinder binder) {
        return execute(new IgnoreResultCallback(runnable), binder);
    }

    /**
     * Runs the runnable off the main thread after the delay.
     */
    public static Disposable executeDelayed(Runnable runnable, long delayMillis) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(o -> runnable.run(), e -> Logger.logThrowable("RxUtils executeDelayed", e));
    }

    /**
     * Runs the runnable on the main thread after the delay.
     */
    public static Disposable runDelayed(Runnable runnable, long delayMillis) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(o -> runnable.run(), e -> Logger.logThrowable("RxUtils runDelayed", e));
    }

    public static Disposable runOnUiThread(Runnable runnable) {
        return Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> runnable.run(), e -> Logger.logThrowable("RxUtils runOnUiThread", e));
    }

    @SuppressWarnings("unchecked")
    public static Disposable runOnUiThread(Runnable runnable, LifecycleBinder binder) {
        return Observable.just((Object) "").observeOn(AndroidSchedulers.mainThread())
                .compose(binder.bindUntilEvent())
                .subscribe(o -> runnable.run(), e -> Logger.logThrowable("RxUtils runOnUiThread", e));
    }

    public static Disposable runOnMain(Runnable runnable) {
        return runOnUiThread(runnable);
    }

    public static RxUtils<Object> executeComputation(ComputationTask task) {
        return newTask(task).setScheduler(SCHEDULER_COMPUTATION);
    }
    // </editor-fold>

    // <editor-fold desc="observables">
    /**
     * Emits on the main thread the items the source emits, with the work done on the io scheduler.
     */
    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> just(T value) {
        return Observable.just(value);
    }

    public static <T> Observable<T> fromList(List<T> list) {
        return Observable.fromIterable(list);
    }

    public static <T> Observable<T> from(List<T> list) {
        return Observable.fromIterable(list);
    }

    public static <T> Observable<T> fromIterable(Iterable<T> iterable) {
        return Observable.fromIterable(iterable);
    }

    /**
     * Emits "" on each click of the view; the view's click listener is replaced.
     */
    public static Observable<String> clicks(@NonNull View view) {
        return Observable.create(new ViewClickObservable(view));
    }

    public static Observable<String> longClicks(@NonNull View view) {
        return Observable.create(new ViewLongClickObservable(view, v -> Boolean.TRUE));
    }

    /**
     * Emits the current text, then the text after each change.
     */
    public static Observable<CharSequence> textChanges(@NonNull TextView view) {
        return Observable.create(new TextChangeObservable(view));
    }
    // </editor-fold>
}
