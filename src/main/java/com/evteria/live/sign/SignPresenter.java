/*
 * Sends the sign-in detail request and the sign-in request as synchronous packets on an IO thread
 * and parses the protobuf replies. The results are delivered on the main thread through
 * DetailObserver and SignInObserver to the caller's listeners. Both streams are bound to the
 * presenter's DESTROY event. Static helpers keep per-user sign state in preferences:
 * setSignedToday writes it after a successful sign-in, and getSignState reads it back as one of
 * three state constants.
 */
package com.evteria.live.sign;

import android.support.annotation.MainThread;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailReq;
import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailRsp;
import com.evteria.live.proto.LiveShow.SignVersionNumber;
import com.evteria.live.proto.LiveShow.ZhiboSignInReq;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 签到控制类，控制签到行为
 */
public class SignPresenter extends BasePresenter {

    /**
     * These are the values getSignState returns. They are public static but not final.
     */
    public static int STATE_SIGNED_OTHER = 1;
    public static int STATE_NEVER_SIGNED = 2;
    public static int STATE_SIGNED_TODAY = 0;

    static final String TAG = "m";

    public void loadSignDetail(final DetailListener listener) {
        super.onStart();
        // The body runs on the IO scheduler because sendSync blocks while waiting for the reply,
        // with a timeout argument of 10000.
        Observable.create(emitter -> {
            GetZhiboSignInDetailReq request = new GetZhiboSignInDetailReq.Builder()
                    .setUuid(MyUserInfoManager.getInstance().getUid())
                    .setSignVersionNumber(SignVersionNumber.VERSION_2.getValue())
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.signin.getdetail");
            packetData.setData(request.toByteArray());
            GetZhiboSignInDetailRsp rsp = null;
            Logger.logDebugTagged(TAG, "GetZhiboSignInDetailReq request:" + request.toString());
            PacketData data = PacketSender.getInstance().sendSync(packetData, 10000);
            if (data == null) {
                Logger.logErrorTagged(TAG, "GetZhiboSignInDetailReq failed!!!!"
                        + " response = null");
            }
            // A parse failure is swallowed, which leaves rsp null.
            try {
                rsp = GetZhiboSignInDetailRsp.parseFrom(data.getData());
                Logger.logDebugTagged(TAG, "GetZhiboSignInDetailRsp response:" + rsp);
            } catch (Exception ignore) {
            }

            // A null result becomes an error whose message is the server-no-response text, and
            // DetailObserver appends that text to its toast.
            if (rsp == null) {
                emitter.onError(new NullPointerException(String.valueOf(ServiceLocator
                        .getIntentUtils().getString(R.string.server_no_response))));
            } else {
                emitter.onNext(rsp);
            }
            // After onError has been called, RxJava's emitter ignores this onComplete.
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(data -> data != null)
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailObserver(this, listener));
    }

    /**
     * The phone number and captcha are added only when both are non-null. Otherwise the request
     * carries just the version and the user id.
     */
    public ZhiboSignInReq buildSignInRequest(String phoneNumber, String vericode) {
        ZhiboSignInReq.Builder builder = new ZhiboSignInReq.Builder()
                .setSignVersionNumber(SignVersionNumber.VERSION_2.getValue())
                .setUuid(MyUserInfoManager.getInstance().getUid());
        if (phoneNumber != null && vericode != null) {
            return builder.setPhoneNumber(phoneNumber)
                    .setCaptcha(vericode)
                    .build();
        }
        return builder.build();
    }

    // 签到数据
    public void signIn(final SignInListener listener, String mobile, String vericode) {
        super.onStart();
        Observable.create(emitter -> {
            ZhiboSignInReq request = buildSignInRequest(mobile, vericode);
            PacketData packetData = new PacketData();
            ZhiboSignInRsp rsp = null;
            packetData.setCommand("zhibo.signin.signin");
            packetData.setData(request.toByteArray());
            // the request carries the phone number and captcha, so its content is not logged
            Logger.logDebugTagged(TAG, "ZhiboSignInReq request sent");

            PacketData data = PacketSender.getInstance().sendSync(packetData, 10000);
            if (data == null) {
                Logger.logErrorTagged(TAG, "sign failed!!!!"
                        + " response = null");
            }
            try {
                rsp = ZhiboSignInRsp.parseFrom(data.getData());
                Logger.logDebugTagged(TAG, "ZhiboSignInRsp response:" + rsp);
            } catch (Exception ignore) {
            }

            // In RxJava 2, emitting null becomes a NullPointerException error. So a missing or
            // unparsable reply reaches SignInObserver.onError and its generic toast.
            emitter.onNext(rsp);
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(data -> data != null)
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignInObserver(this, listener));
    }

    /**
     * A stored time of -1 means this user has no recorded sign time. A time from today only counts
     * when the last signing user id matches the current user. Example: yesterday's time, or
     * another account signing since, gives STATE_SIGNED_OTHER.
     */
    public static int getSignState() {
        long time = PreferenceUtils.getLong("pref_key_signed_time"
                + MyUserInfoManager.getInstance().getUid(), -1);
        // Unlike the time key, this key has no uid suffix, so it holds only the last user who
        // signed on this device.
        long lastSign = PreferenceUtils.getLong("pref_key_sign_user", -1);
        if (time == -1) {
            return STATE_NEVER_SIGNED;
        }

        if (TimeUtils.isToday(time) && lastSign == MyUserInfoManager.getInstance().getUid()) {
            return STATE_SIGNED_TODAY;
        }
        return STATE_SIGNED_OTHER;
    }

    /**
     * The boolean flag is always written. The time and user id are written only when is is true,
     * so passing false leaves the inputs of getSignState unchanged.
     */
    public static void setSignedToday(boolean is) {
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_signed" +
                MyUserInfoManager.getInstance().getUid(), is);
        if (is) {
            PreferenceUtils.putLong(ServiceLocator.getApplication(), "pref_key_signed_time"
                    + MyUserInfoManager.getInstance().getUid(), System.currentTimeMillis());
            PreferenceUtils.putLong(ServiceLocator.getApplication(), "pref_key_sign_user",
                    MyUserInfoManager.getInstance().getUid());
        }
    }

    /**
     * Called on the main thread, because signIn observes its stream on
     * AndroidSchedulers.mainThread().
     */
    public interface SignInListener {
        @MainThread
        void onSignInResult(ZhiboSignInRsp result);
    }

    /**
     * Called on the main thread, because loadSignDetail observes its stream on
     * AndroidSchedulers.mainThread().
     */
    public interface DetailListener {
        @MainThread
        void onDetailLoaded(GetZhiboSignInDetailRsp result);
    }

}
