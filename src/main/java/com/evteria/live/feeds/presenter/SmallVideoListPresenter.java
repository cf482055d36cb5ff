/*
 * Loads the small video list from SmallVideoInfoLoaderRepository on an io thread and hands it to
 * SmallVideoListObserver on the main thread, bound to the view's lifecycle. No subscription is
 * kept, so overlapping calls each run their own load and onDestroy3 only clears the view.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.SmallVideoInfoLoaderRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SmallVideoListPresenter implements PresenterLifecycle {
    public interface SmallVideoListView extends LoadingView {
        void showList3(List<FeedsInfo> list);

        void showError3(int index, String msg, Throwable e);
    }

    /**
     * Package-visible so SmallVideoListObserver can reach it.
     */
    SmallVideoListView view = null;
    private SmallVideoInfoLoaderRepository repository = null;

    public SmallVideoListPresenter(SmallVideoListView v, SmallVideoInfoLoaderRepository r) {
        this.view = v;
        this.repository = r;
    }

    @Override
    public void onDestroy3() {
        view = null;
    }

    public void loadSmallVideoList() {
        if (repository == null) {
            Logger.logVerbose("SmallVideoListLoaderPresenter mRepository == null");
            return;
        }
        // bindUntilEvent is called on the view here, so a load needs a view to be set; a missing
        // repository is only logged.
        repository.loadSmallVideoInfos().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new SmallVideoListObserver(this));
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }
}
