/*
 * Binds or replaces the account's phone number. It sends a protobuf request through PacketSender
 * and hands the parsed reply to BindPhoneConsumer or ReplacePhoneConsumer. Each public method
 * builds and sends the request on an IO thread and blocks in PacketSender.sendSync for the reply.
 * Invalid input, a missing reply or a parse failure all become a null response. A stream error is
 * also passed to the consumer as null, so the consumer handles every failure in one place.
 */
package com.mi.live.presentation.presenters;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.presentation.view.BindPhoneView;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Account.BindPhoneNumReq;
import com.evteria.live.proto.Account.BindPhoneNumRsp;
import com.evteria.live.proto.Account.ReplacePhoneNumReq;
import com.evteria.live.proto.Account.ReplacePhoneNumRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

public class PhonePresenter extends BasePresenter {
    BindPhoneView view;

    public PhonePresenter(BindPhoneView view) {
        this.view = view;
    }

    /**
     * Runs the blocking request on io.reactivex.schedulers.Schedulers.io(), delivers the result on the main thread,
     * and stops delivery once the presenter reaches DESTROY. BindPhoneConsumer receives the phone
     * number used.
     */
    public void bindPhoneNum(String phone, String token) {
        // The consumer is created before the stream so the error path below can reuse it with the
        // same phone number.
        BindPhoneConsumer consumer = new BindPhoneConsumer(this, phone);
        Observable.create((ObservableOnSubscribe<BindPhoneNumRsp>) e -> {
            // RxJava 2 rejects null items, so a null reply here turns into an error and reaches
            // the error handler below instead of onNext.
            BindPhoneNumRsp rsp = requestBindPhoneNum(AccountManager2.getInstance().getUuidAsLong(), phone, token);
            e.onNext(rsp);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(consumer, t -> {
                    // After logging, the consumer is called with null so a failure still produces
                    // exactly one callback rather than none.
                    Logger.logVerboseThrowable(tag, t);
                    consumer.accept(null);
                });
    }

    /**
     * Same flow as bindPhoneNum, but it uses the replace command, request types and
     * ReplacePhoneConsumer.
     */
    public void replacePhoneNum(String phone, String token) {
        ReplacePhoneConsumer consumer = new ReplacePhoneConsumer(this, phone);
        Observable.create((ObservableOnSubscribe<ReplacePhoneNumRsp>) e -> {
            ReplacePhoneNumRsp rsp = requestReplacePhoneNum(
                    AccountManager2.getInstance().getUuidAsLong(), phone, token);
            e.onNext(rsp);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(consumer, t -> {
                    Logger.logVerboseThrowable(tag, t);
                    consumer.accept(null);
                });
    }

    /**
     * Checks uuid, phone and token in that order, and the first failure logs and returns null
     * without sending. For example, uuid 0 returns null before the phone is even checked.
     */
    private BindPhoneNumRsp requestBindPhoneNum(long uuid, String phone, String token) {
        if (uuid <= 0) {
            Logger.logDebugTagged(tag, "bindPhoneNumRsp uid is invalid");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            Logger.logDebugTagged(tag, "bindPhoneNumRsp phoneNum is empty");
            return null;
        }
        if (TextUtils.isEmpty(token)) {
            Logger.logDebugTagged(tag, "bindPhoneNumRsp captcha is empty");
            return null;
        }
        BindPhoneNumReq numReq = new BindPhoneNumReq.Builder()
                .setUuid(uuid)
                .setPhoneNum(phone)
                .setCaptcha(token)
                .build();
        // The serialized request is sent under the bind command name. Both a null reply and bytes
        // that fail to parse end in the null return below.
        PacketData requestData = sendPacket(numReq.toByteArray(), "zhibo.account.bindphonenum");
        if (requestData != null) {
            try {
                return BindPhoneNumRsp.parseFrom(requestData.getData());
            } catch (IOException e) {
                Logger.logVerboseThrowable(tag, e);
            }
        }
        return null;
    }

    /**
     * Mirrors requestBindPhoneNum step for step, differing only in message types, log text and
     * command name.
     */
    private ReplacePhoneNumRsp requestReplacePhoneNum(long uuid, String phone, String token) {
        if (uuid <= 0) {
            Logger.logDebugTagged(tag, "replacePhoneNumRsp uid is invalid");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            Logger.logDebugTagged(tag, "replacePhoneNumRsp phoneNum is empty");
            return null;
        }
        if (TextUtils.isEmpty(token)) {
            Logger.logDebugTagged(tag, "replacePhoneNumRsp captcha is empty");
            return null;
        }
        ReplacePhoneNumReq numReq = new ReplacePhoneNumReq.Builder()
                .setUuid(uuid)
                .setPhoneNum(phone)
                .setCaptcha(token)
                .build();
        PacketData requestData = sendPacket(numReq.toByteArray(), "zhibo.account.replacephonenum");
        if (requestData != null) {
            try {
                return ReplacePhoneNumRsp.parseFrom(requestData.getData());
            } catch (IOException e) {
                Logger.logVerboseThrowable(tag, e);
            }
        }
        return null;
    }

    /**
     * Wraps the bytes and command name in a new PacketData and returns whatever sendSync gives
     * back. Callers treat null as no reply.
     */
    private static PacketData sendPacket(byte[] data, String cmdName) {
        PacketData request = new PacketData();
        request.setCommand(cmdName);
        request.setData(data);
        return PacketSender.getInstance().sendSync(request, 10000);
    }
}
