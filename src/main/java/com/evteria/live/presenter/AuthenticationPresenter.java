/*
 * Sends two kinds of request over the packet channel, phone-based user authentication and
 * youth-mode configuration, each as a serialized protobuf under a fixed command string. Each
 * method wraps sendSync in an Observable that runs on the IO scheduler and delivers on the Android
 * main thread, so callers get results on the UI thread. Replies are parsed and passed to
 * AuthenticationObserver or YouthModeObserver, which translate them into the matching callback
 * interface. A null reply or a parse failure becomes onError.
 */
package com.evteria.live.presenter;

import com.common.mvp.BasePresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.AuthenticationTypeEnum;
import com.evteria.live.proto.Live.UserAuthenticationReq;
import com.evteria.live.proto.Live.UserAuthenticationResp;
import com.evteria.live.proto.Live.YouthModeConfigReq;
import com.evteria.live.proto.Live.YouthModeConfigResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class AuthenticationPresenter extends BasePresenter {

    /**
     * The uuid is read from the current account when the request is built, not taken from the
     * caller; captcha, phoneNumber and type are forwarded unchanged.
     */
    public void authenticate(final AuthenticationTypeEnum type, final String phoneNumber, final String captcha, final AuthenticationCallback callback) {
        Observable.create(emitter -> {
            UserAuthenticationReq req = new UserAuthenticationReq.Builder()
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .setCaptcha(captcha)
                    .setPhoneNumber(phoneNumber)
                    .setType(type)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.live.authentication");
            packetData.setData(req.toByteArray());
            // sendSync returns the reply directly, so this body is placed on Schedulers.io()
            // instead of the caller's thread.
            PacketData data = PacketSender.getInstance().sendSync(packetData);
            if (data != null) {
                try {
                    UserAuthenticationResp rsp = UserAuthenticationResp.parseFrom(data.getData());
                    emitter.onNext(rsp);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            } else {
                // A missing reply is turned into an error so the caller hears onAuthFailure
                // instead of nothing.
                emitter.onError(new Exception("data = null"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationObserver(this, callback));
    }

    /**
     * All four settings travel together in one YouthModeConfigReq; the reply is judged by
     * YouthModeObserver, which treats any non-zero code as failure.
     */
    public void setYouthMode(final Long uuid,
                             final Boolean startBlock,
                             final Integer password,
                             final Boolean forcedClosure,
                             final YouthModeCallback callback) {
        Observable.create(emitter -> {
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.live.youthmodeconfig");
            YouthModeConfigReq req = new YouthModeConfigReq.Builder()
                    .setUuid(uuid)
                    .setStartBlock(startBlock)
                    .setPassword(password)
                    .setForcedClosure(forcedClosure)
                    .build();
            packetData.setData(req.toByteArray());
            PacketData data = PacketSender.getInstance().sendSync(packetData);
            if (data != null) {
                try {
                    emitter.onNext(YouthModeConfigResp.parseFrom(data.getData()));
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new Exception("data = null"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YouthModeObserver(AuthenticationPresenter.this,
                        callback));
    }

    public interface YouthModeCallback {
        void onYouthModeSuccess(YouthModeConfigResp rsp);

        void onYouthModeFailure(Throwable e);
    }

    public interface AuthenticationCallback {
        void onAuthSuccess(UserAuthenticationResp resp);

        void onAuthFailure(Throwable e);
    }
}
