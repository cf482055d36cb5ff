/*
 * Fetches whether a user still has a first-recharge status and publishes the answer.
 * fetchFirstRechargeStatus sends a GetUserFirstRechargeStatusC2sReq synchronously through
 * PacketSender on an io thread and parses the reply. FirstRechargeObserver then receives it on the
 * main thread and writes isFirstRecharge, the view model and the optional callback.
 */
package com.evteria.live.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.common.mvp.BasePresenter;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sReq;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class FirstRechargePresenter extends BasePresenter {

    /**
     * Obtained from a ViewModelProvider whose owner is LiveApplication.getImpl(), so every
     * presenter built against that owner gets the same UserFirstRechargeViewModel instance.
     */
    final UserFirstRechargeViewModel viewModel;

    /**
     * Static and volatile: FirstRechargeObserver writes it on the main thread, and other threads
     * can read it. It stays true until a reply arrives.
     */
    public static volatile boolean isFirstRecharge = true;

    public FirstRechargePresenter() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ServiceLocator.getApplication());
        ViewModelProvider p = new ViewModelProvider(LiveApplication.getImpl(), factory);
        viewModel = p.get(UserFirstRechargeViewModel.class);
    }

    public void fetchFirstRechargeStatus(long uuid, final FirstRechargeCallback cb) {
        Observable.create((ObservableOnSubscribe<GetUserFirstRechargeStatusC2sRsp>) emitter -> {
            GetUserFirstRechargeStatusC2sReq req = new GetUserFirstRechargeStatusC2sReq.Builder()
                    .setUuid(uuid)
                    .build();
            PacketData transparentData = new PacketData();
            transparentData.setData(req.toByteArray());
            transparentData.setCommand("zhibo.firstrecharge.getstatus");
            PacketData data = PacketSender.getInstance().sendSync(transparentData);
            try {
                // If parsing throws IOException, nothing is emitted and the observer receives no
                // result for that call.
                emitter.onNext(GetUserFirstRechargeStatusC2sRsp.parseFrom(data.getData()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .subscribe(new FirstRechargeObserver(this, cb));

    }

    public interface FirstRechargeCallback {
        void onResult(GetUserFirstRechargeStatusC2sRsp status);
    }
}
