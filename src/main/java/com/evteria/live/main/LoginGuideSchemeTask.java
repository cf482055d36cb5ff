/*
 * Runnable posted by LoginGuideCallback. After the guide delay, it opens the guide's button scheme
 * in a web window and marks the guide as shown on the activity's accountGuidePresenter.
 */
package com.evteria.live.main;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.presenter.LoginGuidePresenter;
import com.evteria.live.scheme.handler.SchemeRouter;

class LoginGuideSchemeTask implements Runnable {
    final LoginGuideCallback callback;
    final String buttonScheme;

    LoginGuideSchemeTask(final LoginGuideCallback callback, final String buttonScheme) {
        this.callback = callback;
        this.buttonScheme = buttonScheme;
    }

    public void run() {
        // All three must hold at run time: still in guest mode, LoginFloatFragment.sOpenCount at
        // zero or below, and a non-empty scheme. If any fails, it only logs.
        if (PacketSender.getInstance().isGuestMode() && LoginFloatFragment.sOpenCount <= 0
                && !TextUtils.isEmpty(this.buttonScheme)) {
            Logger.logVerboseTagged(LoginGuidePresenter.LOGIN_TAG_PREFIX + "LiveMainActivity", "loginGuide jump scheme");
            callback.activity.accountGuidePresenter.setGuideShown(true);
            SchemeRouter.openWebWindow(Uri.parse(this.buttonScheme), null, callback.activity);
            return;
        }
        Logger.logVerboseTagged(LoginGuidePresenter.LOGIN_TAG_PREFIX + "LiveMainActivity", "loginGuide has account");
    }
}
