/*
 * Sends a feed statistic report through SetFeedsStatInfoRepository and passes the response to
 * FeedsStatInfoObserver; the lifecycle callbacks do nothing.
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.feeds.repository.SetFeedsStatInfoRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedsStatInfoPresenter implements PresenterLifecycle {
    private SetFeedsStatInfoRepository mRepository = null;

    public void setRepository(SetFeedsStatInfoRepository repository) {
        this.mRepository = repository;
    }

    /**
     * Does nothing except log when feedId is empty or no repository is set, so setRepository must
     * be called first.
     */
    public void setFeedsStatInfo(String feedId, long uid, int statType) {
        if (TextUtils.isEmpty(feedId)) {
            Logger.logVerbose("FeedsStatInfoPresenter setFeedsStatInfo feedId == null");
            return;
        }
        if (null == mRepository) {
            Logger.logVerbose("FeedsStatInfoPresenter setFeedsStatInfo this.mRepository == null");
            return;
        }
        // The request runs on the IO scheduler, and its result reaches a new observer on the
        // Android main thread for each call.
        mRepository.setFeedsStatInfo(feedId, uid, statType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedsStatInfoObserver(this));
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

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy3() {

    }
}
