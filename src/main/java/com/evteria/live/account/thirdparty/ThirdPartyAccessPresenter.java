/*
 * Asks the server for the service token and security key of an app id and user uuid, over a
 * synchronous PacketSender call on an io thread. The response arrives on the main thread. Return
 * code 0 stores both values and calls onSuccess; anything else, an error or no response, calls
 * onFailure. The subscription ends when the presenter sends DESTROY, so no callback runs after
 * that. Set the callback before fetchAccessToken, and read the getters after onSuccess.
 */
package com.evteria.live.account.thirdparty;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Account.GetAccessTokenReq;
import com.evteria.live.proto.Account.GetAccessTokenRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the service token and security key that a third-party app receives when it starts a
 * live through this app.
 */
public class ThirdPartyAccessPresenter extends BasePresenter {
    private static final String TAG = "ThirdPartyAccessPresenter";
    private static final String COMMAND = "zhibo.account.getaccesstoken";

    public interface AccessTokenCallback {
        void onSuccess();

        void onFailure(int errno, String msg);
    }

    /**
     * The callback is read only when the response arrives, so a callback set after the fetch has
     * started is still called.
     */
    private AccessTokenCallback callback;
    private String accessToken;
    private String securityKey;

    public void setCallback(AccessTokenCallback callback) {
        this.callback = callback;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void fetchAccessToken(final String appId, final long uuid) {
        Observable.fromCallable(() -> {
            int id;
            // A null or non-numeric appId throws NumberFormatException and is sent as 0; for
            // example "abc" goes out as app id 0.
            try {
                id = Integer.parseInt(appId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            GetAccessTokenReq req = new GetAccessTokenReq.Builder().setAppid(id).setUuid(uuid).build();
            PacketData packetData = new PacketData();
            packetData.setCommand(COMMAND);
            packetData.setData(req.toByteArray());
            // Blocks the io thread for up to 5000 ms. A null response is turned into return code
            // 10000 with message "timeout", so the caller gets onFailure(10000, "timeout").
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 5 * 1000);
            if (rspData == null) {
                return new GetAccessTokenRsp.Builder().setRetCode(10000).setErrmsg("timeout").build();
            }
            // A response that fails to parse throws here; the error consumer below then calls
            // onFailure(-1, message).
            return GetAccessTokenRsp.parseFrom(rspData.getData());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GetAccessTokenRsp>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(rsp -> {
                    // The return code is a boxed Integer, and checking for null first keeps the
                    // comparison from unboxing null. A null code is reported as -1.
                    if (rsp.getRetCode() != null && rsp.getRetCode() == 0) {
                        // The values change only on success, so a failed fetch leaves those of an
                        // earlier success in place.
                        accessToken = rsp.getServiceToken();
                        securityKey = rsp.getSecurityKey();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if (callback != null) {
                        callback.onFailure(rsp.getRetCode() == null ? -1 : rsp.getRetCode(), rsp.getErrmsg());
                    }
                }, throwable -> {
                    Logger.logErrorTagged(TAG, "fetchAccessToken failed " + throwable);
                    if (callback != null) {
                        callback.onFailure(-1, throwable.getMessage());
                    }
                });
    }
}
