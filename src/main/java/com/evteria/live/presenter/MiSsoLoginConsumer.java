/*
 * Applies the server's SSO login response for LoginPresenter. A null response or a nonzero retcode
 * fails the login, except retcode 6021, which shows the forbidden dialog instead. On success it
 * reports the login, then opens profile setup, records the login time or uploads missing profile
 * fields, and finally calls callback.onLoginStart. Any exception along the way is caught and
 * turned into a failed login.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.activity.ProfileSettingActivity;
import com.evteria.live.proto.Account.MiSsoLoginRsp;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.functions.Consumer;

/**
 * 处理小米sso登录的结果
 */
class MiSsoLoginConsumer implements Consumer {
    final LoginPresenter presenter;
    final String source;

    MiSsoLoginConsumer(LoginPresenter presenter, String source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleResult((MiSsoLoginRsp) o);
    }

    public void handleResult(MiSsoLoginRsp miSsoLoginRsp) throws Exception {
        try {
            if (miSsoLoginRsp == null) {
                Logger.logVerboseTagged(presenter.tag, "miSsoLoginRsp is null");
                presenter.callback.onLoginFailed();
                presenter.reportLoginFail();
                return;
            }

            Logger.logVerboseTagged(presenter.tag, "mi sso log retcode:" + miSsoLoginRsp.getRetCode());
            // For 6021 the uuid field is read as the freeze end time shown in the dialog. The
            // method then returns without calling onLoginFailed or reporting a failure.
            if (miSsoLoginRsp.getRetCode().intValue() == 6021) {
                long freezeEndTime = miSsoLoginRsp.getUuid();
                AppCommonUtils.showForbiddenDialog(presenter.activityRef.get(), null, true, freezeEndTime).show();
                return;
            }

            // Any other nonzero retcode offers the account dialog for the same source, then fails
            // the login.
            if (miSsoLoginRsp.getRetCode().intValue() != 0) {
                presenter.showUseMiAccountDialog(source);
                presenter.callback.onLoginFailed();
                presenter.reportLoginFail();
                return;
            }

            // 小米sso登录成功
            presenter.reportLoginSuccess();
            // With isSetGuide set, the user goes to ProfileSettingActivity prefilled with the
            // server's avatar URL, nickname and sex.
            if (miSsoLoginRsp.getIsSetGuide()) {
                Logger.logVerboseTagged(presenter.tag, "mi sso login need set userinfo");
                StatisticsManager2.getInstance().recordEvent("ml_app", "log_misso_login_need_guide", 1L);
                ProfileSettingActivity.launchWithProfile(presenter.activityRef.get(), "login_activity"
                        , miSsoLoginRsp.getHeadimgurl(), miSsoLoginRsp.getNickname(), miSsoLoginRsp.getSex(), presenter.isTourist);

            } else {
                Logger.logVerboseTagged(presenter.tag, "mi sso login success");
                // Item 2 is posted and the elapsed login time recorded only when avatar, nickname
                // and sex are all present. Otherwise the values and their presence flags go to
                // startUploadService.
                if (miSsoLoginRsp.getHasInnerAvatar() && miSsoLoginRsp.getHasInnerNickname()
                        && miSsoLoginRsp.getHasInnerSex()) {
                    EventPoster.postItem(2);
                    // A loginSource of 1001 picks the tourist event name. Example: a
                    // loginStartTime 1500 ms before now records 1500.
                    String eventName = (presenter.loginSource == 1001 ?
                            "tourist-time-misso-view" : "log_misso_login_time");
                    StatisticsManager2.getInstance().recordEvent("ml_app", eventName,
                            System.currentTimeMillis() - presenter.loginStartTime);
                } else {
                    presenter.startUploadService(miSsoLoginRsp.getLoginStatus(),
                            miSsoLoginRsp.getHasInnerAvatar(), miSsoLoginRsp.getHasInnerNickname(),
                            miSsoLoginRsp.getHasInnerSex(), miSsoLoginRsp.getHeadimgurl(),
                            miSsoLoginRsp.getNickname(), miSsoLoginRsp.getSex());
                }
            }
            // Reached on every success path, including the profile-setup one.
            presenter.callback.onLoginStart();
        } catch (Exception e) {
            Logger.logWarnTaggedThrowable(presenter.tag, "mi sso login error", e);
            presenter.callback.onLoginFailed();
            presenter.reportLoginFail();
        }
    }
}
