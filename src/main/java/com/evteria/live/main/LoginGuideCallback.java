/*
 * Serves the login guide presenter. showGuide schedules a LoginGuideSchemeTask on the activity
 * handler after delay milliseconds, but only in guest mode, and otherwise logs. bindUntilEvent
 * returns the activity's own bindUntilEvent transformer.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.presenter.LoginGuidePresenter;

import io.reactivex.ObservableTransformer;

class LoginGuideCallback implements LoginGuidePresenter.LoginGuideView {
    final LiveMainActivity activity;

    LoginGuideCallback(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showGuide(long delay, String buttonScheme) {
        if (PacketSender.getInstance().isGuestMode()) {
            // Guest mode is checked again when the task runs, since it can change during the
            // delay.
            this.activity.handler.postDelayed(new LoginGuideSchemeTask(this, buttonScheme), delay);
            return;
        }
        Logger.logVerboseTagged(LoginGuidePresenter.LOGIN_TAG_PREFIX + "LiveMainActivity", "loginGuide has account");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return this.activity.bindUntilEvent();
    }
}
