/*
 * Runs a Facebook read-permission login, turns its outcome into a bus event and builds link-share
 * content. login initialises the SDK, makes a fresh callback manager, registers the result
 * callback and starts the login. The hosting activity must then pass its onActivityResult here so
 * the manager can deliver the result. Each outcome posts at most one LiveDetailEvent tagged with
 * the login source.
 */
package com.evteria.live.account.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.evteria.live.eventbus.EventClass;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Facebook sign-in and link sharing. A login result comes back through onActivityResult (request
 * code 64206) and is posted on the event bus as a LiveDetailEvent of the login source (the
 * password-recovery flow's source is 200).
 */
public class FacebookLoginHelper {
    private static final String TAG = "FacebookLoginHelper";

    private int loginSource;
    /**
     * Left false by the no-argument constructor, so a helper built that way posts no login events.
     */
    private boolean postResult;
    private CallbackManager callbackManager;

    /** Used for sharing only. */
    public FacebookLoginHelper() {
    }

    public FacebookLoginHelper(int loginSource, boolean postResult) {
        this.loginSource = loginSource;
        this.postResult = postResult;
    }

    public void login(Activity activity) {
        if (activity == null) {
            Logger.logVerboseTagged(TAG, "login activity is null");
            return;
        }
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        // A new manager for each login replaces the field, so results reach only the manager of
        // the latest login.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                Logger.logVerboseTagged(TAG, "facebook login success");
                String token = result.getAccessToken().getToken();
                String userId = result.getAccessToken().getUserId();
                // The seconds left until expiry, measured now: a token that expires in one hour
                // gives 3600. With no expiry date it is 0.
                long expiresIn = result.getAccessToken().getExpires() == null ? 0
                        : (result.getAccessToken().getExpires().getTime() - System.currentTimeMillis()) / 1000;
                // 0 marks success; cancel posts -1 and error posts -2. Both failures become event
                // type 0 with no token.
                postOauthResult(0, token, userId, expiresIn);
            }

            @Override
            public void onCancel() {
                Logger.logVerboseTagged(TAG, "facebook login cancel");
                postOauthResult(-1, null, null, 0);
            }

            @Override
            public void onError(FacebookException error) {
                Logger.logErrorTagged(TAG, "facebook login error " + error);
                postOauthResult(-2, null, null, 0);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any login there is no manager, and the result is dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void postOauthResult(int result, String accessToken, String openId, long expiresIn) {
        // With postResult false nothing is posted at all, including cancels and errors.
        if (!postResult) {
            return;
        }
        // Type 2: access token in title, expires_in in url, open id in extra.
        EventBus.getDefault().post(new EventClass.LiveDetailEvent(loginSource, result == 0 ? 2 : 0, accessToken,
                null, String.valueOf(expiresIn), null, openId));
    }

    /**
     * Title and description are always set, even when null. The image and the link are added only
     * when non-empty, each parsed as a Uri.
     */
    public ShareLinkContent buildShareContent(String title, String description, String imageUrl, String url) {
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description);
        if (!TextUtils.isEmpty(imageUrl)) {
            builder.setImageUrl(Uri.parse(imageUrl));
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setContentUrl(Uri.parse(url));
        }
        return builder.build();
    }
}
