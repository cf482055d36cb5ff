/*
 * Starts Instagram sign-in and builds an intent that sends one image to the Instagram app.
 * startLogin launches InstagramLoginActivity for a result, passing the callback URL and client id
 * as extras. createShareIntent turns a file path into a uri the Instagram app can read. The two
 * methods share no state.
 */
package com.evteria.live.account.instagram;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import android.support.v4.content.FileProvider;

import com.common.utils.FileUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.InstagramLoginActivity;

import java.io.File;

/**
 * Instagram sign-in (through InstagramLoginActivity, which returns the code for request 2002) and
 * image sharing to the Instagram app.
 */
public class InstagramShareHelper {
    private static final String TAG = "InstagramShareHelper";

    public static final String CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID";
    public static final String CALLBACK_URL = "YOUR_INSTAGRAM_CALLBACK_URL";

    public void startLogin(Activity activity) {
        // A null activity launches nothing, and the caller is not told.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, InstagramLoginActivity.class);
        intent.putExtra("CALLBACKURL_KEY", CALLBACK_URL);
        intent.putExtra("CLIENT_ID_KEY", CLIENT_ID);
        activity.startActivityForResult(intent, 2002);
    }

    /** Returns null when there is no image to share. */
    public Intent createShareIntent(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Logger.logVerboseTagged(TAG, "share file is empty");
            return null;
        }
        Uri uri;
        File file = new File(filePath);
        // An existing file goes through FileProvider, so the receiver gets a content uri it can
        // open under FLAG_GRANT_READ_URI_PERMISSION. A path with no file behind it is passed to
        // Uri.parse unchanged, for example a string that is already a content uri.
        if (file.exists()) {
            uri = FileProvider.getUriForFile(ServiceLocator.getApplication(), FileUtils.getFileProviderAuthority(), file);
        } else {
            uri = Uri.parse(filePath);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage aims the send at the Instagram app alone, so no chooser opens; starting this
        // intent without that app throws ActivityNotFoundException.
        intent.setPackage("com.instagram.android");
        return intent;
    }
}
