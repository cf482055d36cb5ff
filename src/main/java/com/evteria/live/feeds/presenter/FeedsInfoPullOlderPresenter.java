/*
 * Loads older recommended feeds for the current user from FeedsRecommendRepository and hands them
 * to a PullOlderView. pullNormalOrderData reads the user id and the saved start position and calls
 * pullUGCOlderData. That method cancels any load in flight, then runs the new one on the IO
 * scheduler with main-thread delivery bound to the view's lifecycle. Results go through
 * PullOlderSuccessConsumer and PullOlderErrorConsumer, which read the package-private view;
 * onDestroy clears the view and disposes the last load.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.PreferenceUtils;
import com.common.view.widget.LoadingView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsRecommendRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedsInfoPullOlderPresenter implements PresenterLifecycle {

    private FeedsRecommendRepository repository = new FeedsRecommendRepository();
    private Disposable loadSubscription;
    PullOlderView view = null;

    /**
     * 拉取更早数据
     */
    public interface PullOlderView extends LoadingView {
        void showOlderError(int errorCode, String errorMsg, Throwable throwable);

        void onOlderDataLoaded(List<FeedsInfo> l);
    }

    public FeedsInfoPullOlderPresenter(PullOlderView view) {
        this.view = view;
    }

    /**
     * 按照默认顺序拉取更早的数据
     */
    public void pullNormalOrderData() {
        final long uuid = MyUserInfoManager.getInstance().getUid();

        // Start position stored under spLastStart, or 0 when nothing has been saved.
        final long start = PreferenceUtils.getLong("spLastStart", 0L);

        Logger.logInfo("FeedsInfoPullOlderPresenter pullNormalOrderData uuid == " + uuid + " start == " + start);

        pullUGCOlderData(uuid, start);
    }

    /**
     * 根据start位置拉取普通数据
     */
    public void pullUGCOlderData(long uuid, long start) {
        final String TAG = "FeedsInfoPullOlderPresenter pullUGCOlderData";
        // A uuid of 0 or below ends the call with only a log line, so the view gets no callback.
        if (uuid <= 0) {
            Logger.logVerbose(TAG+" uuid <= 0");
            return;
        }
        if (repository == null) {
            Logger.logVerbose(TAG+" repository is null");
            return;
        }
        // The earlier load is cancelled so that only the latest request's result reaches the view.
        if (loadSubscription != null
                && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
            Logger.logVerbose(TAG+" mLoadOlderDataSubscription unsubscribe");
        }

        loadSubscription = repository.loadRecommendFeeds(uuid,start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new PullOlderSuccessConsumer(this), new PullOlderErrorConsumer(this));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        view = null;
        // Disposes the last load whether or not it has already finished.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }
}
