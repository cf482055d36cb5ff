/*
 * Receives the SSO sign-in outcome for one SinaAuthHelper. On success it parses the token bundle
 * again. A valid session posts a LiveDetailEvent on the default EventBus carrying the helper's
 * source, the tokens, the expiry and the uid, and then saves the parsed token. An invalid session
 * posts item 3, a cancel posts 1 and a connection failure posts 4. These codes go through a
 * different EventPoster from the share events.
 */
package com.evteria.live.account.sina;

import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event.EventPoster;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class WeiboAuthListener implements WbAuthListener {
    /**
     * Only its source field is read, to tag the token event.
     */
    final SinaAuthHelper outer;

    WeiboAuthListener(SinaAuthHelper sinaAuthHelper) {
        outer = sinaAuthHelper;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        Logger.logDebugTagged(SinaAuthHelper.logTag, "onComplete bundle keys =" + oauth2AccessToken.getBundle().keySet());
        // Validity is judged from the re-parsed bundle, and the event's values are raw bundle
        // strings, so expires_in is passed on unconverted.
        Oauth2AccessToken parsedToken = Oauth2AccessToken.parseAccessToken(oauth2AccessToken.getBundle());
        if (parsedToken.isSessionValid()) {
            Bundle bundle = oauth2AccessToken.getBundle();
            String accessToken = bundle.getString("access_token");
            String refreshToken = bundle.getString("refresh_token");
            String expires_in = bundle.getString("expires_in");
            String openId = bundle.getString("uid");

            Logger.logDebugTagged(SinaAuthHelper.logTag, "expires_in=" + expires_in + " openId =" + openId);

            EventClass.LiveDetailEvent accessTokenEvent = new EventClass.LiveDetailEvent(outer.source, 2, accessToken, refreshToken, expires_in, null, openId);
            // The event is posted before the token is written to storage.
            EventBus.getDefault().post(accessTokenEvent);
            SinaAccountHelper.writeAccessToken(ServiceLocator.getApplication(), parsedToken);
        } else {
            EventPoster.postItem(3);
        }
    }

    @Override
    public void cancel() {
        Logger.logDebugTagged(SinaAuthHelper.logTag, "onCancel");
        EventPoster.postItem(1);
    }

    @Override
    public void onFailure(WbConnectErrorMessage e) {
        Logger.logDebugTagged(SinaAuthHelper.logTag, "onWeiboException e=" + e.getErrorMessage());
        EventPoster.postItem(4);
    }
}
