/*
 * Runs the re-authorization flow for LiveMainActivity. fetchGuideFlag asks the server whether to
 * show a guide and hands the reply to GuideFlagConsumer. An OauthResultEvent from source 1002 that
 * carries a code then triggers fillUnionId, and FillUnionIdConsumer turns that reply into a dialog
 * or a toast. Both requests block on io threads, deliver on the main thread, and are dropped once
 * the presenter reaches DESTROY.
 */
package com.evteria.live.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.AccountManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxReAuthPresenter extends BasePresenter {

    static final String TAG = "bc";
    /**
     * Written by GuideFlagConsumer from the guide reply and read by FillUnionIdConsumer for the
     * success message; stays 0 if no guide reply set it.
     */
    int diamondsCount;
    /**
     * Both request methods return early while this is null, so onDestroy clearing it stops new
     * requests.
     */
    LiveMainActivity activity = null;

    public WxReAuthPresenter(LiveMainActivity activity) {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events from
        // construction until destruction.
        EventBus.getDefault().register(this);
        this.activity = activity;
    }

    public void fetchGuideFlag() {
        Logger.logVerboseTagged(TAG, "getGuideFlag");
        if (activity == null) {
            return;
        }
        // The map step makes the blocking AccountManager.getGuideFlag call, and subscribeOn moves
        // it to an io thread.
        Observable.just(0)
                .map(integer -> {
                    return AccountManager.getGuideFlag(AccountManager2.getInstance().getUuidAsLong());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new GuideFlagConsumer(this), new GuideFlagErrorConsumer(this));
    }


    public void fillUnionId(String code) {
        Logger.logVerboseTagged(TAG, "fillUnionId");
        if (activity == null) {
            return;
        }
        Observable.just(0)
                .map(new FillUnionIdFunction(this, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new FillUnionIdConsumer(this), new FillUnionIdErrorConsumer(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OauthResultEvent event) {
        Logger.logVerboseTagged(TAG, "EventClass.OauthResultEvent");
        if (event != null && event.getEventFrom() == 1002) {
            // Only a result of 1 with a non-empty code reaches fillUnionId; other results are
            // ignored without logging.
            if (event.getResult() == 1) {
                String code = event.getCode();
                if (TextUtils.isEmpty(code)) {
                    Logger.logVerboseTagged(TAG, "code == null");
                } else {
                    fillUnionId(code);
                }
            }
        } else if (event != null) {
            Logger.logVerboseTagged(TAG, "event.getEventFrom()=" + event.getEventFrom());
        }
    }


    //region 正常生命周期
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing activity before unregistering makes any later fetchGuideFlag or fillUnionId
        // call return at once.
        activity = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    //endregion

}
