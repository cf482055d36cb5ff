/*
 * Loads a game sub-channel list for its view. setParam stores the request parameters, and loadData
 * passes them to GameSublistRepository on the io scheduler, delivering results on the main thread
 * to SuccessConsumer, ErrorConsumer or CompleteConsumer. unsubscribe disposes the latest
 * subscription.
 */
package com.evteria.live.michannel.game.presenter;

import com.evteria.live.michannel.game.sublist.GameSublistRepository;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GameSublistPresenter {
    public static final String TAG = "b";

    private GameSublistRepository model;
    /**
     * Package-visible so that the three consumer classes can reach the view.
     */
    GameSublistView view;
    private Disposable disposable;
    private SubChannelParam param;

    public GameSublistPresenter(GameSublistView view) {
        this.model = new GameSublistRepository();
        this.view = view;
    }

    public void setParam(SubChannelParam param) {
        this.param = param;
    }

    public void loadData() {
        // Each call replaces the stored disposable, so unsubscribe can only cancel the most recent
        // load.
        disposable = model.fetchSubGames(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SuccessConsumer(this),
                        new ErrorConsumer(this),
                        new CompleteConsumer(this));
    }

    public void unsubscribe() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
