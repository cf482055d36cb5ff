/*
 * Callbacks a captcha login screen receives: the captcha request code, the login result with uuid,
 * and countdown ticks.
 */
package com.evteria.live.login.captcha;

import com.evteria.live.lit.mvp.view.RxView;

public interface CaptchaView extends RxView {

    void onLoginResult(int errorCode, boolean servicerToken, long uuid);

    void onCaptchaCode(int captchaCode);

    void onCountdownTick(long countdownSeconds);
}
