/*
 * Deletes feed items through FeedsInfoDeleteRepository, one request at a time. deleteFeedsInfo
 * cancels any earlier request, runs the new one on an io thread and returns the Boolean result or
 * error on the main thread. These go to FeedsInfoDeleteResultConsumer and
 * FeedsInfoDeleteErrorConsumer, which read the package-visible view. onDestroy3 and destroy set
 * the view to null and dispose the request, so late callbacks do nothing. sendFeedback records a
 * statistic and does not use the repository.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedsInfoDeletePresenter implements PresenterLifecycle {
    /**
     * Package-visible so the consumer classes can call it. It is null after onDestroy3, and every
     * consumer checks it before use.
     */
    FeedsInfoDeleteView view = null;

    private FeedsInfoDeleteRepository repository = null;

    /**
     * Holds only the latest delete request, so a new call can cancel the previous one.
     */
    private Disposable subscription;

    public interface FeedsInfoDeleteView extends LoadingView {
        void onDeleteSuccess(FeedsInfo baseModel);

        void onDeleteError(int type, String errorMsg, FeedsInfo baseModel);
    }

    public FeedsInfoDeletePresenter(FeedsInfoDeleteView view, FeedsInfoDeleteRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void deleteFeedsInfo(final FeedsInfo baseModel) {
        // A null item or a missing repository returns quietly, and the view gets no callback.
        if(baseModel == null){
            return;
        }

        if(repository == null){
            Logger.logVerbose("FeedsInfoDeletePresenter deleteFeedsInfo mRepository == null ");
            return;
        }

        // After this dispose, the earlier item receives neither a success nor an error callback;
        // only the newest delete reports back.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            Logger.logVerbose("FeedsInfoDeletePresenter mLoadFromServerSubscription unsubscribe");
        }

        // The view is dereferenced here, so this must be called before onDestroy3. The view's
        // bindUntilEvent transformer also ends the stream on the view's own lifecycle event.
        subscription = repository.deleteFeeds(baseModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new FeedsInfoDeleteResultConsumer(this, baseModel), new FeedsInfoDeleteErrorConsumer(this, baseModel));
    }

    /**
     * Sends the user's "not interested" feedback on the feed (its owner and id); a null feed sends
     * nothing.
     */
    public void sendFeedback(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }
        // The current time, the owner id and the feed id are recorded, with an empty string as the
        // last argument.
        com.evteria.live.statistics.LiveStatistics.getInstance().recordDislikeLiveFromSource(System.currentTimeMillis(),
                feedsInfo.getOwnerUserId(), feedsInfo.getFeedsInfoId(), "");
    }

    /**
     * Ends the work in flight and clears the view (same as onDestroy3).
     */
    public void destroy() {
        onDestroy3();
    }

    @Override
    public void onDestroy3() {
        // Clearing the view first makes every consumer's null check drop a callback that still
        // arrives.
        view = null;

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            Logger.logVerbose("FeedsInfoDeletePresenter mLoadFromServerSubscription unsubscribe");
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

}
