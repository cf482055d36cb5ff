/*
 * Base fragment that logs each lifecycle callback and forwards start, resume, pause, stop and
 * destroy to every PresenterLifecycle in its set. It registers with the default EventBus when
 * isEventBusEnabled() allows. Teardown runs once through destroy(), guarded by the destroyed flag:
 * in onPause when the host activity is finishing, otherwise in onDestroy. Pager visibility comes
 * from setUserVisibleHint together with onResume and onPause, which call the onFragmentVisible and
 * onFragmentInvisible hooks.
 */
package com.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.fragment.FragmentView;
import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有fragment的基类，包含fragment基础方法
 **/
public abstract class BaseFragment extends Fragment implements FragmentView {
    protected final String tag = getClass().getSimpleName();
    View rootView;
    private final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Because this is a HashSet, a presenter added twice still receives each callback once.
     */
    private HashSet<PresenterLifecycle> presenters = new HashSet<>();

    // 防止多次destroy
    boolean destroyed = false;

    // fragment当前的展示状态
    protected boolean hasBeenVisible = false;
    /**
     * fragmentVisible follows the last user-visible hint. hasBeenVisible is never reset, so a
     * hidden hint fires onFragmentInvisible only after the fragment has been shown once.
     */
    protected boolean fragmentVisible = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        // Calls the one-argument onViewCreated overload after createView and before the view goes
        // back to the framework.
        onViewCreated(savedInstanceState);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logWarnTagged(tag,"onCreate savedInstanceState="+savedInstanceState);
        super.onCreate(savedInstanceState);

        // EventBus rejects registering the same subscriber twice, hence the isRegistered check
        // when onCreate runs again.
        if(isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)){
            // 注册eventbus
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStart() {
        Logger.logWarnTagged(tag,"onStart");
        super.onStart();
        // 开启所有的presenter
        for(PresenterLifecycle presenter:presenters){
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        Logger.logWarnTagged(tag,"onResume");
        super.onResume();
        for(PresenterLifecycle presenter:presenters){
            presenter.onResume();
        }

        // Covers a visible hint that arrived before resume, since setUserVisibleHint only sets the
        // flags in that case.
        if(fragmentVisible){ onFragmentVisible(); }
    }



    @Override
    public void onPause() {
        Logger.logWarnTagged(tag,"onPause");
        super.onPause();

        for(PresenterLifecycle presenter:presenters){
            presenter.onPause4();
        }

        if (fragmentVisible) { onFragmentInvisible(); }

        // When the activity is finishing, teardown runs here instead of waiting for onDestroy, and
        // the flag stops it from running a second time.
        if (getActivity().isFinishing() && !destroyed) {
            this.destroy();
            destroyed = true;
        }
    }

    @Override
    public void onStop() {
        Logger.logWarnTagged(tag,"onStop");
        super.onStop();
        // The unbraced if guards the whole for loop, so after an early destroy in onPause the
        // presenters get no stop call.
        if(!destroyed)
        // 停止所有presenter
        for(PresenterLifecycle presenter:presenters){
            presenter.onStop4();
        }
    }

    @Override
    public void onDestroyView() {
        Logger.logVerboseTagged(tag, "onDestroyView");
        super.onDestroyView();
    }

    public void destroy(){
        Logger.logVerboseTagged(tag, "destroy");
        // 销毁所有presenter
        for(PresenterLifecycle presenter:presenters){
            presenter.onDestroy3();
        }

        // Unregisters only when registered, so this also works when isEventBusEnabled() returned
        // false.
        if(EventBus.getDefault().isRegistered(this)){
            // 解绑eventbus
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!destroyed){
            this.destroy();
            destroyed=true;
        }
    }

    protected void onFragmentVisible(){
        Logger.logWarnTagged(tag, "onFragmentVisible");
    }

    protected void onFragmentInvisible(){
        Logger.logWarnTagged(tag, "onFragmentInvisible");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // There are three cases. A hint shown while resumed fires onFragmentVisible now. A hint
        // shown before resume only sets the flags, and onResume fires the hook later. A hint
        // hidden after an earlier show fires onFragmentInvisible. A hidden hint before any show
        // does nothing.
        if(isVisibleToUser && isResumed()){
            fragmentVisible=true;
            hasBeenVisible=true;
            onFragmentVisible();
        } else if (isVisibleToUser){
            fragmentVisible=true;
            hasBeenVisible=true;
        } else if (!isVisibleToUser && hasBeenVisible) {
            fragmentVisible=false;
            onFragmentInvisible();
        }
    }

    public boolean isEventBusEnabled() {
        return true;
    }
}
