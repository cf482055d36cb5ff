/*
 * Adds delete and revoke to the list presenters. Both run through the single mDelSubscription, so
 * only one such request is in flight at a time; subclasses supply loadInitial and loadMore.
 * Results go to the Delete and Revoke callbacks on the main thread.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseListPresenter extends BasePresenter {

    protected Disposable mDelSubscription;

    public BaseListPresenter(MyRxFragment myRxFragment, FornoticeListView fornoticeView) {
        super(myRxFragment, fornoticeView);
        mModel = new FornoticeService();
    }

    public abstract void loadInitial();

    public abstract void loadMore();


    /**
     * A second delete made while one is running is only logged and dropped; deletes show no
     * loading indicator.
     */
    public void deleteFornotice(FornoticeItem itemData) {
        if (mDelSubscription == null || mDelSubscription.isDisposed()) {
            mDelSubscription = mModel.deleteFornotice(itemData.getOwnerId(), itemData.getFornoticeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteSuccessConsumer(this, itemData), new DeleteErrorConsumer(this));
        } else {
            Logger.logVerboseTagged(mTag, "mDelFornoticeSubscription has in process, so ignore it");
        }
    }

    /**
     * Returns silently if a delete or revoke is running; otherwise it shows loading, which
     * RevokeSuccessConsumer or RevokeErrorConsumer hides.
     */
    public void revokeFornotice(FornoticeItem itemData) {
        if (mDelSubscription != null && !mDelSubscription.isDisposed()) {
            return;
        }
        mFragment.showLoading();
        mDelSubscription = mModel.cancelFornotice(itemData.getOwnerId(), itemData.getFornoticeId())
                .flatMap(
                        rsp -> {
                            if (rsp != null) {
                                Logger.logInfo(mTag + " " + rsp.getErrCode());
                                // A reply maps to true only for errCode 0. Any other code still
                                // arrives as false on the success path, so loading is hidden and
                                // the item is left unchanged.
                                return Observable.just(rsp.getErrCode() == 0);
                            } else {
                                Logger.logInfo(mTag + " " + rsp);
                                return Observable.error(new Exception("cancel fornotice failed"));
                            }
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                        mFragment.bindToEvent(FragmentEvent.DESTROY)).subscribe(new RevokeSuccessConsumer(this, itemData),
                new RevokeErrorConsumer(this));
    }


    @Override
    protected String getTag() {
        // Returns BasePresenter's name, so subclasses that do not override getTag log under that
        // tag.
        return BasePresenter.class.getSimpleName();
    }

    @Override
    public void onDestroy3() {
        // Frees only the delete/revoke request; subclasses free mDisposable themselves.
        if (mDelSubscription != null && !mDelSubscription.isDisposed()) {
            mDelSubscription.dispose();
            mDelSubscription = null;
        }
    }
}
