/*
 * Checks the password for a live room or a replay and reports the outcome through
 * VerifyResultListener. Once VerifierBuilder has built a verifier, queryCachedToken reads the
 * room's cached token on an IO thread. Back on the main thread it either retries the cached
 * password, opens TokenFragment for input, or reports the room forbidden. A confirmed input
 * reaches verifyPassword through onConfirm; the room-info request runs on IO, and its result is
 * handled on the main thread. A success saves a newly typed password; error codes go to
 * handleErrorCode, which counts retries. The activity is held weakly, and handlers that find it
 * gone stop early.
 */
package com.evteria.live.utils;

import android.support.annotation.CheckResult;
import android.support.annotation.IdRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.db.adapter.LiveTokenAdapter;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.token_live.TokenFragment;

import java.lang.ref.WeakReference;

/**
 *
 *  the password verifier for requesting roomInfo with password
 */

public class PasswordVerifier implements TokenFragment.PasswordInputListener {

    private static final String TAG = "PasswordVerifier";

    /**
     * onVerifyFinish follows most final outcomes, but it is not sent after a wrong password with
     * retries left, after a forbidden cached token, or when the activity is gone.
     */
    public interface VerifyResultListener {

        void onLiveVerified(RoomInfoRsp roomInfoRsp, String password);

        void onReplayVerified(HistoryRoomInfoRsp historyRoomInfoRsp, String password);

        /**
         * verify password fail
         */
        void onVerifyFail(int errorCode);

        void onViewForbidden();

        void onPasswordWrong();

        void onVerifyFinish();
    }

    /**
     * Chooses the request in verifyPassword: Live sends RoomInfoRequest, Reply sends
     * HistoryRoomInfoRequest.
     */
    public enum VerifyType {
        Live, Reply
    }

    private VerifyType verifyType;

    private WeakReference<BaseAppActivity> mActivityRef;

    private String roomId;

    private long ownerUserId;

    private int tokenFragmentContainerId;

    private VerifyResultListener resultListener;

    private TokenFragment tokenFragment;

    /**
     * Code from the last cached-token query. A value of 0 means the password came from the cache,
     * so the success handlers do not save it. It also stays 0 if queryCachedToken was never
     * called, so a success from a direct verifyPassword call is not saved either.
     */
    private int currentCode;

    // password retry count read from the cached token
    private int errorTimes;

    // if the cached token is used for verifying password, to make sure data of soft keyboard be cleared
    private boolean cachedTokenUsed;

    /**
     * The pending verify request; verifyPassword disposes it before starting another, so only the
     * response for the latest password is handled.
     */
    private io.reactivex.disposables.Disposable disposable;

    private PasswordVerifier() {
        // deny external construction for builder mode
    }

    public void queryCachedToken() {
        LiveTokenAdapter.getInstance().fetchToken(roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> {
                    // Stored before the activity check, so the later success handlers know whether
                    // the password came from the cache.
                    currentCode = tokenResult.code;
                    Logger.logVerboseTagged(TAG, new StringBuilder()
                            .append("query live cached token, code:")
                            .append(currentCode)
                            .append(", roomId:")
                            .append(roomId)
                            .toString()
                    );
                    BaseAppActivity activity = mActivityRef == null ? null : mActivityRef.get();
                    if (null == activity) {
                        return;
                    }
                    // Code 0 retries the cached value as the password; 1 and 2 carry a retry count
                    // and show the input fragment; 3 reports the room forbidden without sending
                    // onVerifyFinish; 4 logs and then shows the fragment; any other code does
                    // nothing.
                    switch (currentCode) {
                        case 0:
                            verifyPassword(tokenResult.value);
                            // Set after verifyPassword returns but before its result arrives,
                            // since that result is delivered later on the main thread; the success
                            // path then skips hideSoftInput.
                            cachedTokenUsed = true;
                            break;
                        case 1:
                        case 2:
                            // A non-numeric value makes parseInt throw; RxJava passes that to the
                            // error consumer, which only logs it, so no fragment appears.
                            errorTimes = Integer.parseInt(tokenResult.value);
                            // The null check covers show returning no fragment; otherwise this
                            // verifier receives the fragment's onConfirm and onCancel.
                            tokenFragment = TokenFragment.show(activity, tokenFragmentContainerId);
                            if (null != tokenFragment) {
                                tokenFragment.setPasswordInputListener(this);
                            }
                            break;
                        case 3:
                            resultListener.onViewForbidden();
                            break;
                        case 4:
                            Logger.logErrorTagged(TAG, new StringBuilder()
                                    .append("query live cached token fail, param error, roomId:")
                                    .append(roomId)
                                    .toString()
                            );
                            tokenFragment = TokenFragment.show(activity, tokenFragmentContainerId);
                            if (null != tokenFragment) {
                                tokenFragment.setPasswordInputListener(this);
                            }
                            break;
                        default:
                            break;
                    }
                }, throwable -> Logger.logInfoTaggedThrowable(TAG, "occurred error when verifying password", throwable), () -> {});
    }

    @Override
    public void onConfirm(String password) {
        verifyPassword(password);
    }

    /**
     * Disposing the previous request first means a second quick confirm drops the first response.
     * Request errors send onVerifyFail(-1) and then onVerifyFinish.
     */
    public void verifyPassword(String password) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        switch (verifyType) {
            case Live:
                disposable = requestLiveRoomInfo(password)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(roomInfoRsp -> handleLiveResult(password, roomInfoRsp), throwable -> {
                            Logger.logMiLiveThrowable(throwable);
                            resultListener.onVerifyFail(-1);
                            resultListener.onVerifyFinish();
                        });
                break;
            case Reply:
                disposable = requestReplayRoomInfo(password)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(historyRoomInfoRsp -> handleReplayResult(password, historyRoomInfoRsp), throwable -> {
                            Logger.logMiLiveThrowable(throwable);
                            resultListener.onVerifyFail(-1);
                            resultListener.onVerifyFinish();
                        });
                break;
        }
    }

    /**
     * Closing the input without a password ends the flow with onVerifyFinish alone, with no fail
     * callback.
     */
    @Override
    public void onCancel() {
        resultListener.onVerifyFinish();
    }

    /**
     * The blocking execute call runs inside map, so it runs on the scheduler chosen by
     * subscribeOn, here IO; any exception it throws reaches the error consumer.
     */
    @CheckResult
    @NonNull
    private io.reactivex.Observable<RoomInfoRsp> requestLiveRoomInfo(String password) {
        return io.reactivex.Observable.just(password)
                .map(s -> new com.evteria.live.api.request2.RoomInfoRequest(ownerUserId, roomId, password).execute());
    }

    /**
     * Same shape as requestLiveRoomInfo, for the replay room info.
     */
    @CheckResult
    @NonNull
    private io.reactivex.Observable<HistoryRoomInfoRsp> requestReplayRoomInfo(String password) {
        return io.reactivex.Observable.just(password)
                .map(s -> new com.evteria.live.api.request2.HistoryRoomInfoRequest(ownerUserId, roomId, password).execute());
    }

    /**
     * When the activity is gone, only a log line is written and no listener callback fires. Live
     * treats ret codes 0 and 5007 as success. A success saves a typed password to the token cache,
     * pops the input unless the cached token was used, then sends onLiveVerified and
     * onVerifyFinish.
     */
    @MainThread
    private void handleLiveResult(String password, RoomInfoRsp roomInfoRsp) {
        BaseAppActivity activity = mActivityRef == null ? null : mActivityRef.get();
        if (null == activity) {
            Logger.logErrorTagged(TAG, new StringBuilder()
                    .append("context is null, roomId:")
                    .append(roomId)
                    .toString()
            );
        } else if (null == roomInfoRsp) {
            Logger.logErrorTagged(TAG, new StringBuilder()
                    .append("verify live fail, RoomInfoRsp is null, roomId:")
                    .append(roomId)
                    .toString()
            );
            resultListener.onVerifyFail(-1);
        } else {
            Logger.logVerboseTagged(TAG, new StringBuilder()
                    .append("RoomInfoRsp=")
                    .append(roomInfoRsp.toString())
                    .toString()
            );
            int errCode = roomInfoRsp.getRetCode();
            if (errCode == 0 ||
                    errCode == 5007) {
                if (currentCode != 0) {
                    // Saved on IO without observeOn because the result is only logged; the success
                    // callbacks below do not wait for it.
                    LiveTokenAdapter.getInstance().updateToken(roomId, password)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(isOK -> {
                                if (!isOK) {
                                    Logger.logErrorTagged(TAG, new StringBuilder()
                                            .append("save token fail, roomId:")
                                            .append(roomId)
                                            .toString()
                                    );
                                }
                            });
                }
                if (!cachedTokenUsed) {
                    hideSoftInput();
                }
                resultListener.onLiveVerified(roomInfoRsp, password);
                resultListener.onVerifyFinish();
            } else {
                Logger.logErrorTagged(TAG, new StringBuilder()
                        .append("verify token live password fail, errorCode:")
                        .append(errCode)
                        .toString()
                );
                handleErrorCode(activity, errCode);
            }
        }
    }

    /**
     * Works like handleLiveResult for replays, except that only ret code 0 counts as success.
     */
    @MainThread
    private void handleReplayResult(String password, HistoryRoomInfoRsp historyRoomInfoRsp) {
        BaseAppActivity activity = mActivityRef == null ? null : mActivityRef.get();
        if (null == activity) {
            Logger.logErrorTagged(TAG, new StringBuilder()
                    .append("context is null, roomId:")
                    .append(roomId)
                    .toString()
            );
        } else if (null == historyRoomInfoRsp) {
            Logger.logErrorTagged(TAG, new StringBuilder()
                    .append("verify playback fail, HistoryRoomInfoRsp is null, roomId:")
                    .append(roomId)
                    .toString()
            );
            resultListener.onVerifyFail(-1);
        } else {
            Logger.logVerboseTagged(TAG, new StringBuilder()
                    .append("HistoryRoomInfoRsp=")
                    .append(historyRoomInfoRsp.toString())
                    .toString()
            );
            int errCode = historyRoomInfoRsp.getRetCode();
            if (errCode == 0) {
                if (currentCode != 0) {
                    LiveTokenAdapter.getInstance().updateToken(roomId, password)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(isOK -> {
                                if (!isOK) {
                                    Logger.logErrorTagged(TAG, new StringBuilder()
                                            .append("save token fail, roomId:")
                                            .append(roomId)
                                            .toString()
                                    );
                                }
                            });
                }
                if (!cachedTokenUsed) {
                    hideSoftInput();
                }
                resultListener.onReplayVerified(historyRoomInfoRsp, password);
                resultListener.onVerifyFinish();
            } else {
                Logger.logErrorTagged(TAG, new StringBuilder()
                        .append("verify token replay password fail, errorCode:")
                        .append(errCode)
                        .toString()
                );
                handleErrorCode(activity, errCode);
            }
        }
    }

    /**
     * 5024 calls onPasswordWrong and leaves the fragment open for another try; 5037 closes it and
     * forbids viewing at once; 5001 and every other code close it and report onVerifyFail with
     * that code.
     */
    @MainThread
    private void handleErrorCode(BaseAppActivity activity, int errCode) {
        if (errCode == 5024) {
            resultListener.onPasswordWrong();
            // errorTimes comes from the cached token and drops by one on each 5024, right after
            // this check and before the async update returns. Example: starting at 2, the first
            // two wrong entries send updates and the third sends none, because errorTimes is then
            // 0. If an update reports retryTimes of 5 or more, the fragment closes and viewing is
            // forbidden.
            if (errorTimes >= 1) {
                LiveTokenAdapter.getInstance().updateRetryTimes(roomId, false, 0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(updateTimesResult -> {
                            if (!updateTimesResult.success) {
                                Logger.logErrorTagged(TAG, new StringBuilder()
                                        .append("add token error times fail, roomId:")
                                        .append(roomId)
                                        .toString()
                                );
                            } else if (updateTimesResult.retryTimes >= 5) {
                                dismissTokenFragment();
                                resultListener.onViewForbidden();
                                resultListener.onVerifyFinish();
                            }
                        });
            }
            errorTimes--;
        } else if (errCode == 5037) {
            dismissTokenFragment();
            resultListener.onViewForbidden();
            resultListener.onVerifyFinish();
            // Forbidden is reported before the stored retry count is updated; the update passes 5,
            // the same count the 5024 branch treats as the limit.
            if (errorTimes >= 1) {
                LiveTokenAdapter.getInstance().updateRetryTimes(roomId, true, 5)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(updateTimesResult -> {
                            if (!updateTimesResult.success) {
                                Logger.logErrorTagged(TAG, new StringBuilder()
                                        .append("set token error times fail, roomId:")
                                        .append(roomId)
                                        .toString()
                                );
                            }
                        });
            }
        } else if (errCode == 5001) {
            dismissTokenFragment();
            resultListener.onVerifyFail(errCode);
            resultListener.onVerifyFinish();
        } else {
            dismissTokenFragment();
            resultListener.onVerifyFail(errCode);
            resultListener.onVerifyFinish();
        }
    }

    /**
     * Calls FragmentUtils.popBackStack2 on the activity, and skips the call once the activity has
     * been collected.
     */
    private void hideSoftInput() {
        BaseAppActivity activity = mActivityRef == null ? null : mActivityRef.get();
        if (null != activity) {
            FragmentUtils.popBackStack2(activity);
        }
    }

    /**
     * Does nothing when no fragment was shown, for example when the cached password was accepted.
     */
    private void dismissTokenFragment() {
        if (null != tokenFragment) {
            tokenFragment.dismiss();
        }
    }

    /**
     * Collects the settings and validates them in build; the verifier's constructor is private, so
     * build is the only way to get an instance.
     */
    public static final class VerifierBuilder {

        private WeakReference<BaseAppActivity> mActivityRef;

        private VerifyType verifyType;

        private String roomId;

        private long ownerUserId;

        private int tokenFragmentContainerId;

        private VerifyResultListener resultListener;

        private VerifierBuilder() {

        }

        public static VerifierBuilder newBuilder() {
            return new VerifierBuilder();
        }

        /**
         * Throws IllegalArgumentException, listing every field, when the type or listener is null,
         * setActivity was never called, roomId is null or blank ("  " trims to empty), or the
         * owner or container id is not positive. The isEmpty check runs first, so trim never sees
         * null. setActivity wraps even a null activity, so that case passes here.
         */
        @CheckResult
        public PasswordVerifier build() {
            if (verifyType == null ||
                    mActivityRef == null ||
                    TextUtils.isEmpty(roomId) ||
                    TextUtils.isEmpty(roomId.trim()) ||
                    ownerUserId <= 0 ||
                    tokenFragmentContainerId <= 0 ||
                    resultListener == null
                    ) {
                throw new    IllegalArgumentException("exist invalid member:" + toString());
            } else {
                PasswordVerifier verifier = new PasswordVerifier();
                verifier.verifyType = this.verifyType;
                verifier.mActivityRef = this.mActivityRef;
                verifier.roomId = this.roomId;
                verifier.ownerUserId = this.ownerUserId;
                verifier.tokenFragmentContainerId = this.tokenFragmentContainerId;
                verifier.resultListener = this.resultListener;
                return verifier;
            }
        }

        public VerifierBuilder setVerifyType(VerifyType verifyType) {
            this.verifyType = verifyType;
            return this;
        }

        /**
         * Held weakly, so the verifier does not keep the activity alive while requests are
         * running.
         */
        public VerifierBuilder setActivity(BaseAppActivity activity) {
            this.mActivityRef = new WeakReference<>(activity);
            return this;
        }

        public VerifierBuilder setOwnerUserId(long ownerUserId) {
            this.ownerUserId = ownerUserId;
            return this;
        }

        public VerifierBuilder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public VerifierBuilder setTokenFragmentContainerId(@IdRes int tokenFragmentContainerId) {
            this.tokenFragmentContainerId = tokenFragmentContainerId;
            return this;
        }

        public VerifierBuilder setResultListener(VerifyResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        /**
         * Used in build's exception message to show which setting is invalid.
         */
        @Override
        public String toString() {
            return "Builder{" +
                    "mActivityRef=" + mActivityRef +
                    ", mVerifyType=" + verifyType +
                    ", mRoomId='" + roomId + '\'' +
                    ", mOwnerUserId=" + ownerUserId +
                    ", mTokenFragmentContainerId=" + tokenFragmentContainerId +
                    ", mPasswordVerifyResultListener=" + resultListener +
                    '}';
        }
    }

}
