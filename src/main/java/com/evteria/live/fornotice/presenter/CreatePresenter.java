/*
 * Creates one notice through its own FornoticeService instance and reports the new id to the
 * fragment. While a create request is open, further calls are ignored. The request shows loading
 * first, and CreateSuccessConsumer or CreateErrorConsumer hides it on the main thread. Some error
 * codes give the user a toast before the stream fails.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreatePresenter extends BasePresenter {

    private static final String TAG = "b";

    private Disposable mCreateDisposable;

    /**
     * Used instead of mModel, which this class never sets.
     */
    private FornoticeService mFornoticeService = new FornoticeService();

    public CreatePresenter(MyRxFragment myRxFragment, FornoticeListView fornoticeView) {
        super(myRxFragment, fornoticeView);
    }


    public void createFornotice(long ownerId, long beginTime, String title, String coverUrl) {
        Logger.logInfo(TAG + " " + ownerId + " " + beginTime + " " + title + " " + coverUrl);
        // Calls made while a create is open are dropped after the log line above.
        if (mCreateDisposable == null || mCreateDisposable.isDisposed()) {
            mFragment.showLoading();
            mCreateDisposable = mFornoticeService.createFornotice(ownerId, beginTime, title, coverUrl).flatMap(
                    rsp -> {
                        if (rsp != null) {
                            Logger.logInfo(TAG + " " + rsp.getErrCode());
                            // Only errCode 0 emits the id. 22001 and 22003 show the begin-time
                            // toasts and 22002 is logged, and every nonzero code, known or not,
                            // ends in an error.
                            if (rsp.getErrCode() == 0) {
                                return Observable.just(rsp.getFornoticeId());
                            } else if (rsp.getErrCode() == 22001) {
                                ServiceLocator.getToastUtil().showToast(R.string.fornotice_begin_time_conflict);
                            } else if (rsp.getErrCode() == 22002) {
                                Logger.logError(TAG + " 没有权限创建");
                            } else if (rsp.getErrCode() == 22003) {
                                ServiceLocator.getToastUtil().showToast(R.string.fornotice_invalid_begin_time);
                            }
                            // Example: errCode 22001 shows the conflict toast, then fails with the
                            // message 'create fornotice failed err_code:22001'.
                            return Observable.error(new Exception("create fornotice failed err_code:" + rsp.getErrCode()));
                        } else {
                            Logger.logInfo(TAG + " " + rsp);
                            return Observable.error(new Exception("create fornotice failed"));
                        }
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                    mFragment.bindToEvent(FragmentEvent.DESTROY)).subscribe(new CreateSuccessConsumer(this),
                    new CreateErrorConsumer(this));
        }
    }


    @Override
    public void onDestroy3() {
        // Disposing stops CreateSuccessConsumer from calling into a destroyed fragment.
        if (mCreateDisposable != null && !mCreateDisposable.isDisposed()) {
            mCreateDisposable.dispose();
            mCreateDisposable = null;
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
