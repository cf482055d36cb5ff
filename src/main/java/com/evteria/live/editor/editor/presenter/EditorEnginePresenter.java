/*
 * Reads a video's dimensions on an io thread and bundles width, height and the editor's duration
 * into EventParams. The result is delivered on the main thread to SyncSuccessConsumer, which
 * forwards it to the view, while errors go to SyncErrorConsumer. Only one load is kept at a time,
 * and the chain is bound to the presenter's DESTROY event.
 */
package com.evteria.live.editor.editor.presenter;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.editor.EditorController;
import com.evteria.live.event.presenter.BasePresenter.EventParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class EditorEnginePresenter extends BasePresenter {

    @Nullable
    protected EditorController view;

    private Disposable disposable;

    public void setView(EditorController view) {
        this.view = view;
    }

    public void loadVideoInfo(final String path) {
        // A new call cancels an earlier load that is still running, so an older result cannot
        // arrive after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.just(0)
                .map(integer -> {
                    // Runs on the io scheduler. setView must have been called first, because
                    // view.editorData is read here without a null check and a null view sends the
                    // error to SyncErrorConsumer.
                    Pair<Integer, Integer> pair = ServiceLocator.getIntentUtils().getVideoSize(path);
                    return new EventParams()
                            .add(pair.first)
                            .add(pair.second)
                            .add(view.editorData.getDuration());
                })
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncSuccessConsumer(this), new SyncErrorConsumer(this));
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // Cancels any pending load and drops the reference when the presenter is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
