/*
 * Engine callback that ends one recording session and decides what follows from the presenter's
 * flags. Both outcomes first release the recorder. An interrupted session only posts the interrupt
 * and re-record events. A normal session restores the floating notification and posts
 * RecordFinishedEvent. It then either deletes the temporary files (cancelled or failed takes) or
 * enables sharing. UI work goes through presenter.handler rather than running inside the callback.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.RoomRecordModel;
import com.evteria.live.fragment.FloatShareFragment;
import com.evteria.live.main.R;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.video.ReplayActivity;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

class RecordingSessionListener implements RecordingSessionCallback {
    final ScreenRecordPresenter presenter;

    RecordingSessionListener(ScreenRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRecordingOk(int i) {
        Logger.logVerboseTagged(ScreenRecordPresenter.TAG, "onRecordingOk");
        // Success is not reported for an interrupted session, because pauseRecording set the flag
        // and OnReRecordStarting follows.
        if (presenter.callback != null && !presenter.interrupted) {
            presenter.handler.post(() -> {
                //录屏成功
                presenter.callback.onRecordingSuccess();
            });
        }
        // Released before branching, so the recorder is already free when the re-record events or
        // the share screen follow.
        presenter.releaseRecorder();
        if (presenter.interrupted) {
            EventBus.getDefault().post(new EventClass.RecordInterruptedEvent());
            EventBus.getDefault().post(new EventClass.OnReRecordStarting());
        } else {
            presenter.handler.post(new RecordingOkRunnable(this));
            EventBus.getDefault().post(new EventClass.RecordFinishedEvent());
            // Cancelled takes are discarded. The video and cover files are deleted on an io
            // thread, and the work is dropped if the presenter is destroyed first.
            if (presenter.cancelled) {
                Observable.just(0)
                        .map(integer -> {
                            presenter.deleteTmpFile();
                            return true;
                        })
                        .subscribeOn(Schedulers.io())
                        .compose(presenter.bindUntilEvent(PresenterEvent.DESTROY))
                        .observeOn(Schedulers.io())
                        .subscribe(o -> Logger.logVerboseTagged(ScreenRecordPresenter.TAG, "delete tmp file success"),
                                throwable -> Logger.logInfoTaggedThrowable(ScreenRecordPresenter.TAG, "delete tmp file fail",
                                        throwable));
            } else {
                // Both branches enable sharing. After finishRecording (stopRequested) the share
                // screen waits for openShareFragment; otherwise it opens by itself below.
                if (presenter.stopRequested) {
                    presenter.canShare = true;
                } else {
                    presenter.canShare = true;
                    // Opens the share screen 30 ms later with the same steps as openShareFragment.
                    // onDestroy removes this pending post through removeCallbacksAndMessages.
                    presenter.handler.postDelayed(() -> {
                        if (presenter.callback != null) {
                            presenter.callback.onPrepareShare();
                        }
                        RoomRecordModel roomRecord = new RoomRecordModel(presenter.roomData.getUid(), presenter.roomData.getRoomId(),
                                presenter.roomData.getLiveType(), presenter.roomData.getAppType(), presenter.roomData.getLiveTitle(),
                                presenter.roomData.getNickName(), presenter.roomData.getAvatarTs(), presenter.roomData.getCoverUrl());
                        // The flag is true only when the host activity is a ReplayActivity.
                        roomRecord.setIsBackShow(presenter.activity != null && presenter.activity instanceof ReplayActivity);
                        roomRecord.setLocation(presenter.roomData.getAnchorLocation());
                        Logger.logVerboseTagged(ScreenRecordPresenter.TAG, "open share fragment");
                        // The duration passed is endTime - startTime. For example, a start at 1000
                        // and an end at 16000 give 15000 ms.
                        FloatShareFragment.newInstance(presenter.activity, presenter.activity.isLandscape(), presenter.videoPath, presenter.coverPath,
                                roomRecord, presenter.shareOption, presenter.signalEventReceived, presenter.endTime - presenter.startTime);
                    }, 30);
                    StatisticsManager.getInstance().recordEvent("ml_app", "screen_recording-frame", 0);
                }
            }
        }
    }

    @Override
    public void onRecordingFailed() {
        Logger.logVerboseTagged(ScreenRecordPresenter.TAG, "onRecordingFailed");
        // As on success, the recorder is released first. An interrupted session reports its
        // interrupt and starts the next take (take again).
        presenter.releaseRecorder();
        if (presenter.interrupted) {
            EventBus.getDefault().post(new EventClass.RecordInterruptedEvent());
            EventBus.getDefault().post(new EventClass.OnReRecordStarting());
        } else {
            presenter.handler.post(new RecordingFailedRunnable(this));
            EventBus.getDefault().post(new EventClass.RecordFinishedEvent());
            // The toast is skipped for a cancelled take, but onRecordingError is still reported to
            // the callback.
            presenter.handler.post(() -> {
                if (!presenter.cancelled) {
                    //给出toast提示
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.record_fail_tips);
                }
                if (presenter.callback != null) {
                    presenter.callback.onRecordingError();
                }
            });
            // Runs on the callback's own thread, unlike the success path, which deletes on an io
            // thread.
            presenter.deleteTmpFile();
        }
    }
}
