package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.api.request2.RoomInfoChangeRequest;
import com.evteria.live.proto.Live2.ChangeRoomInfoRsp;
import com.evteria.live.video.BaseComponentActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Features of a running live that follow its room: it remembers the anchor and room once the
 * live starts, follows the game stream's pause and resume, and changes the room title on the
 * server (zhibo.live.roominfochange).
 */
public class LiveFeaturePresenter implements PresenterLifecycle {
    private static final String TAG = "LiveFeaturePresenter";

    private BaseComponentActivity activity;
    private GamePresenter gamePresenter;
    private long anchorId;
    private String roomId;
    private boolean started;
    private boolean paused;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveFeaturePresenter(BaseComponentActivity activity, GamePresenter gamePresenter) {
        this.activity = activity;
        this.gamePresenter = gamePresenter;
    }

    public void startFeature(long anchorId, String roomId) {
        this.anchorId = anchorId;
        this.roomId = roomId;
        this.started = true;
        this.paused = false;
    }

    public void stopFeature() {
        started = false;
        disposables.clear();
    }

    public boolean isStarted() {
        return started;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Sends the new title off the main thread; a failure is only logged.
     */
    public void updateTitle(long anchorId, String roomId, String title) {
        disposables.add(Observable.fromCallable(() -> {
            ChangeRoomInfoRsp rsp = new RoomInfoChangeRequest(anchorId, roomId, title).syncRsp();
            return rsp != null ? rsp.getRetCode() : -1;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(retCode -> Logger.logVerboseTagged(TAG, "updateTitle retCode=" + retCode),
                        throwable -> Logger.logWarnThrowable(TAG, throwable)));
    }

    @Override
    public void onDestroy() {
        stopFeature();
        disposables.dispose();
        activity = null;
        gamePresenter = null;
    }
}
