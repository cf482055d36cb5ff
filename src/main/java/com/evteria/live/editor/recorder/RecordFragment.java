/*
 * Hosts the video recording screen. initView builds a RecordEnginePresenter, a
 * RecordComponentController and a RecordMainView around the preview surface, and the lifecycle
 * callbacks start, stop, prepare and release the engine through the presenter. UI reactions arrive
 * as integer codes dispatched on the controller. The inner RecordEventHandler handles them,
 * driving the close button, a merge loading dialog, result reporting, video selection and
 * keep-screen-on. Engine state arrives over EventBus as a sticky IntPayloadEvent, which leads to
 * camera-open tracing, error toasts and beauty on the first frame. openRecordFragment adds the
 * fragment and supplies its EditorData and result callback.
 */
package com.evteria.live.editor.recorder;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.engine.base.EngineEvents.IntPayloadEvent;
import com.mi.live.engine.recorder.GalileoRecorder;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.EditorUtils;
import com.evteria.live.editor.component.ComponentView;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.recorder.engine.RecordEnginePresenter;
import com.evteria.live.editor.selector.SelectVideoFragment;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.FragmentDataListener;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.MagicExpressionManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends MyRxFragment implements View.OnClickListener,
        EditorComponent {

    @NonNull
    protected RecordEnginePresenter recorder;
    @NonNull
    protected RecordComponentController controller;

    protected ComponentView mainView;

    protected View closeButton;
    protected View surfaceView;
    protected View maskView;

    private EditorData callback;


    private String[] supportedDeviceModels = {
            "MI 5", "MI MAX" ,"MI 5s", "MI 5s Plus", "OPPO R9s", "vivo X9","OPPO R9m",
            "vivo X7", "Mi Note 2", "MIX","MI 6", "vivo X7Plus","OPPO A59s","MI NOTE Pro",
            "OPPO R9 Plusm A","OPPO R9s Plus","vivo X9Plus","MI PAD 2","OPPO R9tm","vivo Y67",
            "OPPO A57","OPPO A59m","OPPO R9sk","2014501","OPPO A37m","vivo Y51",
            "Le X620","vivo Y66","MI PAD","OPPO A33","vivo Y51A","vivo X9i", "MP1503",
            "vivo X6D", "vivo Y55A", "vivo V3Max A"};

    /**
     * The null check means a view that findViewById did not find is simply skipped.
     */
    protected final void bindClickListener(View v, View.OnClickListener listener) {
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close button is bound to this listener, so clicks on any other id are ignored.
        if (v.getId() == R.id.close_btn) {
            closeActivity();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // This registration pairs with the unregister in onDestroy. Because one subscriber is
        // sticky, registering also delivers the latest cached IntPayloadEvent at once.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.record_video_fragment, container, false);
    }


    @Override
    protected void initView() {
        ServiceLocator.getIntentUtils().adjustView(rootView, false);
        closeButton = findViewById(R.id.close_btn);
        surfaceView = findViewById(R.id.galileo_surface_view);
        maskView = findViewById(R.id.mask_view);

        bindClickListener(closeButton, this);


        // callback must already be set, because the recorder and the controller keep the value
        // passed here. The order matters: the controller needs the recorder, and the main view
        // needs the controller.
        recorder = new RecordEnginePresenter(callback);
        controller = new RecordComponentController(recorder, callback);
        mainView = new RecordMainView(rootView, controller);


        // The flag defaults to true when it is absent. It is set here because initComponents reads
        // it later.
        if (getArguments() != null){
            ((RecordMainView)mainView).setBottomPanelVisible(
                    getArguments().getBoolean("extra_need_effects", true));
        }
        recorder.setCallback(controller);
        Logger.logVerbose("RecordFragment model:" + Build.MODEL + " width:1080" + " height:1920");
        // The output size is 1080x1920, as the log line above states. The engine is attached
        // before the preview view is set.
        GalileoRecorder engine = new GalileoRecorder(1080,1920,15,10485760);
        recorder.setEngine(engine);
        recorder.setPreviewView(surfaceView);
        mainView.initComponents();
        new RecordEventHandler().registerListeners();
        EditorUtils.resume();
    }


    /**
     * Restarts recording on the main thread by stopping the presenter and then starting it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RestartRecorderEvent event) {
        recorder.onStop();
        recorder.onStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        recorder.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        recorder.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume prepares the engine and reapplies the draft before dispatching 10004.
        // showSurface repeats the same steps with code 10002.
        recorder.prepareEngine();
        recorder.reapplyDraft();
        controller.dispatch(10004);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view components are destroyed before controller.clear() frees the stream session and
        // state helper they were built with. The recorder is destroyed last.
        mainView.release();
        controller.clear();
        recorder.onDestroy();
        MagicExpressionManager.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    private void closeActivity() {
        FragmentUtils.popBackStack(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        // If a handler consumes code 10000, the back press is swallowed; otherwise the default
        // back handling applies.
        if (controller.dispatch(10000)) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void showSurface() {
        recorder.prepareEngine();
        recorder.reapplyDraft();
        surfaceView.setVisibility(View.VISIBLE);
        controller.dispatch(10002);
    }

    @Override
    public void hideSurface() {
        // The engine is released, not just hidden, so showSurface must prepare it again before it
        // is used.
        recorder.releaseEngine();
        surfaceView.setVisibility(View.GONE);
        controller.dispatch(10001);
    }

    @Override
    public int getDisplayMode() {
        return 0;
    }


    // 记录监听
    private class RecordEventHandler implements BasePresenter.EventAction {
        /**
         * Created lazily on the first 30000 and reused for every later merge.
         */
        private LoadingDialog loadingDialog;

        private void registerListeners() {
            controller.register(30000, this);
            controller.register(30001, this);
            controller.register(30002, this);
            controller.register(40000, this);
            controller.register(20003, this);
            controller.register(20004, this);
            controller.register(50002, this);
            controller.register(50003, this);
        }

        @Override
        public boolean handle(int code, @Nullable BasePresenter.EventParams params) {

            switch (code){
                case 20003:{
                    if(closeButton.getVisibility() != View.VISIBLE)
                        closeButton.setVisibility(View.VISIBLE);
                return true;
            }
                case 20004:{
                    if(closeButton.getVisibility() == View.VISIBLE)
                        closeButton.setVisibility(View.GONE);
                    return true;

        }
                case 30000:{
                if (loadingDialog == null) {
                    // The dialog is indeterminate and can't be cancelled by back or by an outside
                    // touch, so only 30001 or 30002 close it.
                    loadingDialog = LoadingDialog.create(getContext(), null, getContext().getString(R.string.merging));
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(true);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                return true;
            }
                // Codes 30001 and 30002 both dismiss the dialog and then report to the stored
                // result callback with no data. 30001 passes -1 and 30002 passes 1.
                case 30001:{
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (resultCallback != null) {
                    resultCallback.onResult(requestCode, -1, null);
                }
                return true;

        }
                case 30002:{
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (resultCallback != null) {
                    resultCallback.onResult(requestCode, 1, null);
                }
                return true;
            }
                case 40000 :{

                // Opens video selection in the same container. It hands over this fragment's
                // EditorData and forwards its result callback under request code 1005.
                SelectVideoFragment fragment = FragmentUtils.addFragment(
                        (BaseActivity) getActivity(), SelectVideoFragment.class, R.id.main_act_container);
                fragment.presenter = callback;
                fragment.setResultCallback(1005, resultCallback);
                return true;

        }

                case 50002 : {
                    // 保持亮屏
                    getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    break;
                }
                case 50003 : {
                    // 取消亮屏
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                }
            }
            return false;
        }
    }


    /**
     * needEffect travels in the arguments bundle for initView to read. The EditorData is set
     * directly on the returned fragment, and a result callback is attached only when it is
     * non-null.
     */
    public static void openRecordFragment(BaseAppActivity activity, int requestCode,
                                          ResultCallback callback, boolean needAnim, boolean needEffect,
                                          EditorData presenter) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_need_effects", needEffect);
        RecordFragment fragment = FragmentUtils.addFragmentWithRightAnim(
                activity, R.id.main_act_container,
                RecordFragment.class,
                bundle, true, needAnim, true);
        fragment.callback = presenter;
        if (callback != null) {
            fragment.setResultCallback(requestCode, callback);
        }
    }


    // 引擎状态事件：上报相机打开结果，首帧时应用美颜
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(IntPayloadEvent code) {
        // Codes 9, 2 and 3 trace key_small_video_open_camera with 0, 100 and 101 on the io
        // scheduler, keeping the work off the main thread. Code 10 applies beauty.
        if (code != null) {
            switch (code.code) {
                case 9:
                    Observable.create(emitter -> {
                        CallFactorLogger.traceCall("key_small_video_open_camera", 0);
                        emitter.onNext("");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io()).subscribe();
                    break;
                case 2:
                    Observable.create(emitter -> {
                        CallFactorLogger.traceCall("key_small_video_open_camera", 100);
                        emitter.onNext("");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io()).subscribe();
                    break;
                case 3:
                    Observable.create(emitter -> {
                        CallFactorLogger.traceCall("key_small_video_open_camera", 101);
                        emitter.onNext("");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io()).subscribe();
                    break;
                case 10:
                    Logger.logWarnTagged("DeviceManager", "-----RecordFragment----onFirstFrame: " + code.code);
                    // Only this first-frame event is removed from the sticky cache, so a later
                    // registration will not apply beauty again for a stale frame. Events with
                    // other codes stay cached.
                    EventBus.getDefault().removeStickyEvent(code);
                    applyBeautyFilter();
                    break;
            }
        }

        // Codes 2 and 3 also show a toast once their trace has been scheduled.
        if(code != null && code.code == 2){
            showOpenCameraFailed();
        }else if(code != null && code.code == 3){
            showOpenMicFailed();
        }
    }

    /**
     * Applies the current full-beauty item now if its data is ready. Otherwise the same call waits
     * for BeautyPanelListener.onLoadSuccess.
     */
    private void applyBeautyFilter(){
        BeautyEffectHandler beautyManager = BeautyEffectHandler.getInstance();

        if (beautyManager.isDataReady()) {
            beautyManager.applyFullBeauty(beautyManager.getCurrentItem(false), false, false);
        } else {
            /* 手动实现BeautyPanelListener的监听器，在onLoadSuccess()中应用美颜即可 */
            beautyManager.setDataListener(new BeautyPanelListener(this, beautyManager));
        }
    }
    // 打开相机失败
   private void showOpenCameraFailed(){
       ServiceLocator.getToastUtil().showToast(R.string.smallvideo_open_camera_failed);
    }
    // 打开音频失败
   private void showOpenMicFailed(){
       ServiceLocator.getToastUtil().showToast(R.string.smallvideo_open_mic_failed);
   }
}
