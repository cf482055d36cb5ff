/*
 * Wraps the Weibo SDK for sign-in, sharing and sign-out. Each constructor registers the app key,
 * redirect and scopes with the SDK and builds a share handler. Only the three-argument constructor
 * with its flag set builds the SSO handler, and authorize, authorizeWithListener and
 * onAuthActivityResult do nothing without it. The share methods build a text-plus-image message,
 * shrink the image below a byte limit in compressBitmap and pass it to sendMessage. Share results
 * come back through handleIntentResult or handleShareResult. logout revokes a valid stored token
 * with the server and then clears the local copy.
 */
package com.evteria.live.account.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

public class SinaAuthHelper implements WbShareCallback {

    public static final String logTag = "b";

    /**
     * Read once, when the class is initialized, from the current pack's Weibo config; the static
     * logout also uses it, so it cannot be an instance field.
     */
    public static final String appKey = CurrentPack.getCurPack().getWeiboConfig().getAppKey();
    private AuthInfo authInfo;

    private WbShareHandler shareHandler;
    private SsoHandler ssoHandler;

    /**
     * Compared with Bitmap.getByteCount, the in-memory pixel size, not the size of the image file.
     */
    int maxImageBytes = 2 * 1024 * 1024;
    int thumbMaxBytes = 32 * 1024;

    /**
     * WeiboAuthListener copies this into the token event it posts; only the three-argument
     * constructor overrides the default.
     */
    int source = 1001;


    /**
     * Never builds the SSO handler, so calling authorize on this instance does nothing;
     * WBShareActivity uses it only to receive share results.
     */
    public SinaAuthHelper(Activity activity) {
        authInfo = new AuthInfo(activity,
                appKey, "http://www.liveapp.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        WbSdk.install(activity, authInfo);

        registerShareApi(activity);
    }

    public SinaAuthHelper(Activity activity, int source, boolean shouldSetNewAuthActivity) {
        this.source = source;
        authInfo = new AuthInfo(activity,
                appKey, "http://www.liveapp.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        WbSdk.install(activity, authInfo);

        // Without this flag ssoHandler stays null, and every sign-in entry point on this instance
        // becomes a silent no-op.
        if (shouldSetNewAuthActivity) {
            initSsoHandler(activity);
        }

        registerShareApi(activity);
    }


    /**
     * Asks the SDK twice, once for the log line and once for the result.
     */
    public boolean isWeiboInstalled(Activity activity) {
        Logger.logDebugTagged(logTag, " mWeiboShareAPI.isWeiboAppInstalled() =" + WbSdk.isWbInstall(activity));
        return WbSdk.isWbInstall(activity);
    }

    /**
     * The result is delivered to the given callback, such as WBShareActivity, not to this class's
     * own share callbacks.
     */
    public void handleShareResult(Intent intent, WbShareCallback callback) {
        shareHandler.doResultIntent(intent, callback);
    }

    /**
     * Routes the outcome to this class's callbacks, which show a toast and post share event 1, 2
     * or 3.
     */
    public void handleIntentResult(Intent intent) {
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * The listener is bound to this helper, so the token event it posts carries this instance's
     * source; the SDK only reports the outcome once onAuthActivityResult forwards the activity
     * result.
     */
    public void authorize() {
        if (ssoHandler != null) {
            ssoHandler.authorize(createAuthListener());
        }
    }

    public void authorizeWithListener(WbAuthListener listener) {
        if (ssoHandler != null) {
            ssoHandler.authorize(listener);
        }
    }

    public WbAuthListener createAuthListener() {
        return new WeiboAuthListener(this);
    }

    private void initSsoHandler(Activity activity) {
        Logger.logDebugTagged(logTag, "initSSoHandler");
        ssoHandler = new SsoHandler(activity);
    }

    private void registerShareApi(Activity activity) {
        Logger.logDebugTagged(logTag, "registerWeiboShareAPI");
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
    }

    /**
     * Title and text are joined with no separator, so "Live" and "now" become "Livenow".
     */
    public boolean shareTextAndImageWithPath(Activity activity,
                                             String title,
                                             String imagePath,
                                             String text) {
        Logger.logDebugTagged(logTag, "shareMultiMsgToWeibo");
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = buildTextObject(title + text);
        message.imageObject = buildImageObject(imagePath);
        return sendMessage(activity, message);
    }

    /**
     * Returns true whenever it gets this far; whether the share worked is only reported later
     * through the share callbacks.
     */
    public boolean sendMessage(Activity activity, WeiboMultiMessage message) {
        Logger.logDebugTagged(logTag, "sendMessgae");
        AuthInfo authInfo = new AuthInfo(activity, appKey, "http://www.liveapp.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        String token = "";
        Oauth2AccessToken mAccessToken = SinaAccountHelper.readAccessToken(ServiceLocator.getApplication().getApplicationContext());
        if (mAccessToken != null) {
            token = mAccessToken.getToken();
        }
        // A weak reference to a non-null activity is still set here, so this acts as a null check:
        // a null activity skips the share but still returns true.
        if (new WeakReference<>(activity).get() != null)
            shareHandler.shareMessage(message, false);
        return true;
    }

    /**
     * 创建文本消息对象
     *
     * @return 文本消息对象。
     */
    private TextObject buildTextObject(String mTextObject) {
        TextObject textObject = new TextObject();
        textObject.text = mTextObject;
        return textObject;
    }

    /**
     * 创建图片消息对象
     *
     * @return 图片消息对象
     */
    private ImageObject buildImageObject(String mImageObjectPath) {
        ImageObject imageObject = new ImageObject();
        // A path that fails to decode gives null, and compressBitmap then substitutes the launcher
        // icon.
        Bitmap mImageObject = BitmapFactory.decodeFile(mImageObjectPath);
        imageObject.setImageObject(
                compressBitmap(mImageObject, maxImageBytes));
        return imageObject;
    }

    /**
     * The host activity's onActivityResult must call this so the SSO listener receives its
     * outcome; it is ignored when no SSO handler was built.
     */
    public void onAuthActivityResult(int requestCode, int resultCode, Intent intent) {
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, intent);
        }
    }

    /**
     * A revoke request is sent only when the stored session is valid and has a uid; a failed
     * request is only printed, and the stored token is cleared afterwards in both branches.
     */
    public static void logout() {
        Oauth2AccessToken mAccessToken = SinaAccountHelper.readAccessToken(ServiceLocator.getApplication());
        Logger.logDebugTagged(logTag, "logoutLocalWeiboOauth uid ==" + (mAccessToken != null ? mAccessToken.getUid() : null));
        if (mAccessToken != null && mAccessToken.isSessionValid() && !TextUtils.isEmpty(mAccessToken.getUid())) {
            WeiboParameters params = new WeiboParameters(appKey);
            // Long.valueOf throws on a uid that is not a number, which ends logout before the
            // token is cleared.
            params.put("uid", Long.valueOf(mAccessToken.getUid()));
            params.put("access_token", mAccessToken.getToken());
            String url = "https://api.weibo.com/oauth2/revokeoauth2";
            try {
                // request returns the response string, so the calling thread waits for the network
                // round trip.
                String result = new AsyncWeiboRunner(ServiceLocator.getApplication()).request(url, params, "POST");
                Logger.logDebugTagged(logTag, "logoutLocalWeiboOauth result ==" + result);
            } catch (WeiboException e) {
                e.printStackTrace();
            }
            SinaAccountHelper.clearAccessToken(ServiceLocator.getApplication());
        } else {
            SinaAccountHelper.clearAccessToken(ServiceLocator.getApplication());
        }
    }

    /**
     * Works like shareTextAndImageWithPath but takes no title, and like it does not check that the
     * Weibo client is installed.
     */
    public boolean shareTextWithImagePath(Activity activity,
                                          String text,
                                          String imagePath) {
        Logger.logDebugTagged(logTag, "shareMultiMsgToWeibo");
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = text;

        ImageObject imageObject = new ImageObject();
        Bitmap bitmapObRig = BitmapFactory.decodeFile(imagePath);

        imageObject.setImageObject(
                compressBitmap(bitmapObRig, maxImageBytes));
        weiboMultiMessage.imageObject = imageObject;

        weiboMultiMessage.textObject = textObject;
        return sendMessage(activity, weiboMultiMessage);
    }

    public boolean shareTextWithBitmap(Activity activity,
                                       String text,
                                       Bitmap bitmapObRig) {
        // Only this share path checks for the client; when it is missing, a toast is shown and
        // false is returned without sending anything.
        if (!isWeiboInstalled(activity)) {
            ServiceLocator.getToastUtil().showToast(R.string.install_weibo);
            return false;
        }
        Logger.logDebugTagged(logTag, "shareMultiMsgToWeibo");
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = text;

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(
                compressBitmap(bitmapObRig, maxImageBytes));
        weiboMultiMessage.imageObject = imageObject;

        weiboMultiMessage.textObject = textObject;
        return sendMessage(activity, weiboMultiMessage);
    }

    // Falls back to the launcher icon and scales down so the byte count fits the limit
    private Bitmap compressBitmap(Bitmap bitmap, int bitmapMaxBytes) {
        if (bitmap == null) {
            // decodeResource can also return null, so the check below tests for null again before
            // scaling.
            bitmap = BitmapFactory.decodeResource(ServiceLocator.getApplication().getResources(), R.mipmap.ic_launcher_live);
        }
        if (bitmap != null && bitmap.getByteCount() > bitmapMaxBytes) {
            // Scaling both sides by 1/ratio divides the byte count by ratio squared. A 1000x1000
            // bitmap at 4 bytes per pixel is 4,000,000 bytes; 4,000,000/2,097,152 gives ratio ≈
            // 1.381, so the result is 724x724, or 2,096,704 bytes, under the limit because the int
            // cast truncates.
            double ratio = Math.sqrt(bitmap.getByteCount() * 1.0 / bitmapMaxBytes);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth()
                    / ratio), (int) (bitmap.getHeight() / ratio), true);
        }
        return bitmap;
    }

    /**
     * These callbacks run only for results delivered through handleIntentResult: 1 is posted for
     * success, 2 for cancel and 3 for failure, the same codes WBShareActivity posts.
     */
    @Override
    public void onWbShareSuccess() {
        ServiceLocator.getToastUtil().showToast(R.string.share_success);
        EventPoster.postShareEvent(1);
    }

    @Override
    public void onWbShareCancel() {
        ServiceLocator.getToastUtil().showToast(R.string.share_cancel);
        EventPoster.postShareEvent(2);
    }

    @Override
    public void onWbShareFail() {
        ServiceLocator.getToastUtil().showToast(R.string.share_failed);
        EventPoster.postShareEvent(3);
    }

}
