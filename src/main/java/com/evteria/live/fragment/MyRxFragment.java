/*
 * Provides a fragment base class that publishes each lifecycle callback as a FragmentEvent into a
 * BehaviorSubject. It also forwards start, resume, pause, stop and destroy to a set of registered
 * PresenterLifecycle objects. Rx streams composed with bindToEvent, bindToFragmentLifecycle or
 * bindUntilEvent are bound through RxLifecycle to that subject. Attach, create, view creation,
 * start and resume emit after the superclass call. Pause, stop, view destruction, destroy and
 * detach emit before it.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.HashSet;

/**
 * Fragment 基类
 * <p>
 * 向 Rx 流发送生命周期事件，并把生命周期转发给已添加的 presenter
 */
public abstract class MyRxFragment extends BaseFragment implements LoadingView {

    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber, so streams
     * bound late still see the current state.
     */
    private final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * 添加presenter ，进行页面和生命周期的的绑定.
     */
    private HashSet<PresenterLifecycle> presenters = new HashSet<>();

    @CheckResult
    @NonNull
    public final <T> ObservableTransformer<T, T> bindToEvent(@NonNull FragmentEvent event) {
        // The returned stream stops when the subject emits the given event, for example
        // DESTROY_VIEW.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> ObservableTransformer<T, T> bindToFragmentLifecycle() {
        // Unlike bindToEvent, this passes no target event and leaves the stopping rule to
        // RxLifecycle.bind.
        return RxLifecycle.bind(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }
    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }
    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }
    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);

        for (PresenterLifecycle presenter : presenters) {
            presenter.onStart();
        }
    }
    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);

        for (PresenterLifecycle presenter : presenters) {
            presenter.onResume();
        }
    }
    @Override
    @CallSuper
    public void onPause() {
        // Emitted before super so that streams bound to PAUSE end before the base class handles
        // the pause.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();

        for (PresenterLifecycle presenter : presenters) {
            presenter.onPause4();
        }
    }
    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();

        for (PresenterLifecycle presenter : presenters) {
            presenter.onStop4();
        }
    }
    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }
    @Override
    @CallSuper
    public void onDestroy() {
        // Presenters get onDestroy3 after the superclass teardown and are then dropped, so none
        // are called again after destroy.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();

        for (PresenterLifecycle presenter : presenters) {
            presenter.onDestroy3();
        }
        presenters.clear();
    }
    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Empty implementations of LoadingView; subclasses override them to show real progress.
     */
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }

    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // Ends bound streams when the view is destroyed, not when the fragment is, so work tied to
        // views stops with them.
        return bindToEvent(FragmentEvent.DESTROY_VIEW);
    }

    public Context getAppContext() {
        // Needs an attached fragment, since getActivity() is dereferenced directly.
        return getActivity().getApplicationContext();
    }

    public void addPresenter(PresenterLifecycle presenter) {
        // Null presenters are ignored rather than stored and called later.
        if (presenter != null) {
            presenters.add(presenter);
        }
    }

}
