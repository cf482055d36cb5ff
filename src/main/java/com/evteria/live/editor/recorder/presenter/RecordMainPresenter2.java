/*
 * Drives the record panel's view. RecordMainPanel calls the PanelListener methods here, which
 * either load data off the main thread with RxJava and write results back through the small
 * consumer and observer classes, or dispatch numbered events to the action registry. It also
 * subscribes to EventBus for engine record events, which update the hint and countdown, and for
 * boolean state events, which become 50000 or 50001 and rebuild the effect menu. Most view writes
 * check view for null, because onDestroy3 clears it and the Rx chains are bound to DESTROY.
 */
package com.evteria.live.editor.recorder.presenter;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.DeviceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.EngineEvents;
import com.evteria.live.editor.recorder.adapter.bean.RecordEffectItem;
import com.evteria.live.editor.recorder.magic.MagicConfig.MagicParams;
import com.evteria.live.editor.recorder.view.RecordMainPanel;
import com.evteria.live.editor.selector.loader.VideoLoader;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.event.presenter.BasePresenter.ActionRegistry;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.CallFactorLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordMainPresenter2 extends BasePresenter<RecordMainPanel.RecordPanelView>
        implements RecordMainPanel.PanelListener {

    private static final String TAG = "RecordMainPresenter";
    /**
     * Package-visible so VideoPathConsumer can set it. onDataReady reads it to skip the directory
     * lookup once a path is known.
     */
    String videoPath;

    /**
     * Holds only the cover lookup, so onCoverReady can skip starting a new one while a lookup is
     * still running. It is disposed in onDestroy3.
     */
    private Disposable loadDisposable;

    public RecordMainPresenter2(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
        registerEvent(10001);
        registerEvent(10002);
        registerEvent(50000);
        registerEvent(50001);
        // Pairs with the isRegistered check in onDestroy3, so a second destroy does not unregister
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (view != null) {
            view.showLoading();
            view = null;
        }

        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.RecordEvent event) {
        if (event == null || view == null) {
            return;
        }
        switch (event.code) {
            case 2:
                view.setHint((String) event.data);
                actionRegistry.dispatch(20004);
                break;

            case 0:
                view.showCountdown();
                actionRegistry.dispatch(20003);
                // The Observable only moves the trace call onto Schedulers.io(); its emitted value
                // is never used.
                Observable.create(e -> {
                    CallFactorLogger.traceCall("key_small_video_record", 0);
                    e.onNext("");
                    e.onComplete();
                }).subscribeOn(Schedulers.io()).subscribe();
                break;

            case 1:
                view.hideCountdown();
                actionRegistry.dispatch(20003);
                Observable.create(e -> {
                    CallFactorLogger.traceCall("key_small_video_record", 1);
                    e.onNext("");
                    e.onComplete();
                }).subscribeOn(Schedulers.io()).subscribe();
                break;
        }
    }

    @Override
    public void onViewReady() {
        // Loads short videos on io and delivers them on the main thread to VideoListObserver. This
        // chain is not bound to DESTROY, so the observer checks view itself.
        VideoLoader loader = new VideoLoader();

        loader.queryShortVideos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListObserver(this));
    }

    @Override
    public void onLayoutReady() {
        // MagicParams.init runs on an io thread. Until DESTROY, the result goes to
        // MagicParamsConsumer, or a failure goes to MagicParamsErrorConsumer, which builds the
        // menu with null.
        Observable.just(0)
                .map(integer -> {
                    MagicParams params = new MagicParams();
                    params.init(ServiceLocator.getDeviceInfo());
                    return params;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MagicParams>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new MagicParamsConsumer(this), new MagicParamsErrorConsumer(this));
    }

    /**
     * Adds buttons in a fixed order: switch camera, beauty, expression, count down. A null params,
     * as after a load failure, keeps all four; otherwise beauty and expression appear only when
     * params report them. Example: hasBeauty true and hasExpression false gives three items.
     */
    void buildMenuItems(MagicParams params) {
        if (view == null) {
            return;
        }

        List<RecordEffectItem> effectItems = new ArrayList<>();
        effectItems.add(new RecordEffectItem(
                R.id.switch_camera,
                R.drawable.iv_reverse_camera,
                R.string.turn_on));

        if (params == null || params.hasBeauty()) {
            effectItems.add(new RecordEffectItem(
                    R.id.beauty_btn,
                    R.drawable.iv_meiyan_camera,
                    R.string.fair));
        }

        if (params == null || params.hasExpression()) {
            effectItems.add(new RecordEffectItem(
                    R.id.expression_btn,
                    R.drawable.iv_texiao_camera,
                    R.string.effect));
        }

        effectItems.add(new RecordEffectItem(
                R.id.count_down,
                R.drawable.video_editor_delayed_off,
                R.string.delay_time));

        view.setEffectList(effectItems);
    }

    @Override
    public void onToggleState(boolean toggle) {
        // Requires a non-null view.
        view.setProgressState(R.id.music_btn, toggle);
    }

    @Override
    public void onDataReady() {
        if (!TextUtils.isEmpty(videoPath)) {
            if (view != null) {
                view.setTitle(videoPath);
            }
            return;
        }

        Observable.just(0)
                .map(integer -> {
                    File baseFile = new File(Environment.getExternalStorageDirectory()
                            + "/ExampleCorp/EXAMPLE_APP/smallvideo/video.temp/");
                    if (!baseFile.exists()) {
                        baseFile.mkdirs();
                    }
                    // The path is returned whether or not mkdirs succeeded.
                    return baseFile.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new VideoPathConsumer(this), new VideoPathErrorConsumer(this));
    }

    @Override
    public void onCoverReady() {
        // Skips while a previous lookup has not finished. findFirstValidPath's result goes to
        // VideoCoverConsumer, which sets it as the music name.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }

        VideoLoader loader = new VideoLoader();

        loadDisposable = loader.findFirstValidPath()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new VideoCoverConsumer(this), new VideoCoverErrorConsumer(this));
    }

    @Override
    public void onAlbumImport() {
        // Each panel callback from here maps to one event. Album import is 40000; expression is
        // 20001, which the container turns into showMagicPanel(true); beauty is 20002, giving
        // showMagicPanel(false). Panel hidden is 20005, which opens the music select panel; panel
        // shown is 20004; state refresh is 20003.
        actionRegistry.dispatch(40000);
    }

    @Override
    public void onExpressionClick() {
        actionRegistry.dispatch(20001);
    }

    @Override
    public void onBeautyClick() {
        actionRegistry.dispatch(20002);
    }

    @Override
    public void onPanelHidden() {
        actionRegistry.dispatch(20005);
    }

    @Override
    public void onPanelShown() {
        actionRegistry.dispatch(20004);
    }

    @Override
    public void onStateRefresh() {
        actionRegistry.dispatch(20003);
    }

    @Override
    public void startMusicPreview() {
        if (view != null) {
            view.showMusicPreview();
        }
    }

    @Override
    public void stopMusicPreview() {
        // The view's showLoading stops the music preview.
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Rebuilds the effect menu by running onLayoutReady's MagicParams load again.
     */
    private void reloadMagicParams(boolean enabled) {
        onLayoutReady();
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        return new MainActionListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        // A null event counts as false and dispatches 50001. MainActionListener handles both 50000
        // and 50001 by reloading the MagicParams.
        if (event != null && event.isFlag()) {
            actionRegistry.dispatch(50000);
        } else {
            actionRegistry.dispatch(50001);
        }
    }

    public class MainActionListener implements EventAction {
        @Override
        public boolean handle(int source, @Nullable EventParams params) {
            if (view == null) {
                Logger.logErrorTagged(TAG, "onAction but mView is null, source=" + source);
                return false;
            }

            // 10001 shows the empty state, 10002 clears progress and hides loading, and 50000 and
            // 50001 rebuild the menu. Any other source returns false.
            switch (source) {
                case 10001: {
                    view.showEmptyState();
                    return true;
                }
                case 10002: {
                    view.clearProgress();
                    view.hideLoading();
                    return true;
                }
                case 50000: {
                    reloadMagicParams(true);
                    return true;
                }
                case 50001: {
                    reloadMagicParams(false);
                    return true;
                }
            }
            return false;
        }
    }
}
