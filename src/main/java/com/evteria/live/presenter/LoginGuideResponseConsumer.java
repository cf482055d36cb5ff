/*
 * Turns a login-activity reply into the guide display for LoginGuidePresenter on the main thread.
 * Only a reply with retCode 0, status present and equal to 1, and an attached view goes on. It
 * stores both urls on the presenter but shows the guide only when both are non-empty.
 */
package com.evteria.live.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.GuideSet.GetLoginActRsp;

import io.reactivex.functions.Consumer;

class LoginGuideResponseConsumer implements Consumer {
    final LoginGuidePresenter presenter;

    LoginGuideResponseConsumer(LoginGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        GetLoginActRsp rsp = (GetLoginActRsp) o;
        handleResponse(rsp);
    }

    public void handleResponse(GetLoginActRsp rsp) {
        Logger.logVerboseTagged(presenter.logTag, "call rsp=" + (rsp != null ? rsp.toString() : rsp));
        if (rsp == null || rsp.getRetCode() != 0 || !rsp.hasStatus() || rsp.getStatus() != 1 || presenter.view == null) {
            Logger.logVerboseTagged(presenter.logTag, "call other rsp=" + rsp);
            return;
        }

        // A missing or negative stayTime falls back to 60000. For example, -5 yields 60000, while
        // 0 is kept as 0.
        long stayTime = rsp.hasStayTime() && rsp.getStayTime() >= 0L ? rsp.getStayTime() : 60000L;
        presenter.firstGuideUrl = rsp.getFirstPageUrl();
        // Stored before the emptiness check, so onEventMainThread can read whatever this reply
        // carried.
        presenter.secondAwardUrl = rsp.getRedPackResultUrl();
        Logger.logVerboseTagged(presenter.logTag, "mFirstGuideUrl=" + presenter.firstGuideUrl
                + " mSecondAwardUrl=" + presenter.secondAwardUrl);
        if (TextUtils.isEmpty(presenter.firstGuideUrl) || TextUtils.isEmpty(presenter.secondAwardUrl)) {
            Logger.logVerboseTagged(presenter.logTag, "url is empty, so not show half web view");
            return;
        }
        presenter.view.showGuide(stayTime, presenter.firstGuideUrl);
    }
}
