/*
 * Pages one notice list into the view: each loadInitial fetches the next batch from mTimestamp and
 * stops once a reply says there are no more. The fetch shares mDisposable, so calls made while one
 * is running are logged and dropped; ListCompleteAction and ListLoadErrorHandler dispose it to
 * allow the next fetch. loadMore does nothing here.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.proto.Fornotice.UserFornoticeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FornoticeListPresenter extends BaseListPresenter {

    /**
     * Cursor from the last successful reply; 0 fetches from the start.
     */
    private long mTimestamp = 0;
    private boolean mHasMore = true;

    public FornoticeListPresenter(MyRxFragment myRxFragment, FornoticeListView fornoticeView) {
        super(myRxFragment, fornoticeView);
        mModel = new FornoticeService();
    }


    @Override
    protected String getTag() {
        return FornoticeListPresenter.class.getSimpleName();
    }

    @Override
    public void loadInitial() {
        if (mHasMore) {
            loadFornoticeList();
        }
    }

    @Override
    public void loadMore() {

    }

    public void loadFornoticeList() {
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = mModel.getFornoticeList(mTimestamp, 0)
                    .map(rsp -> {
                        List<FornoticeItem> list = null;
                        // A nonzero code leaves list null, which RxJava 2 map rejects as an error,
                        // so ListLoadErrorHandler frees the slot and the cursor stays put.
                        if (rsp.getRetCode().intValue() == 0) {
                            List<UserFornoticeInfo> infoList = rsp.getFornoticesList();
                            list = new ArrayList<>();
                            for (UserFornoticeInfo info : infoList) {
                                // Infos without fornotice data are skipped, so a page can hold
                                // fewer items than the reply.
                                if (info.hasFornoticeInfo()) {
                                    list.add(new FornoticeItem(info));
                                }
                            }
                            mHasMore = rsp.getHasMore();
                            mTimestamp = rsp.getTimestamp();
                        }
                        return list;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListConsumer(this), new ListLoadErrorHandler(this), new ListCompleteAction(this));
        } else {
            Logger.logVerboseTagged(mTag, "mLoadDataSubscription has in process, so ignore it");
        }
    }

    @Override
    public void onDestroy3() {
        // Disposing stops ListConsumer from updating the view after the presenter is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }
}
