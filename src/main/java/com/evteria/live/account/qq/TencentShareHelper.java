package com.evteria.live.account.qq;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.FileUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.pack.PackResource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * QQ login and sharing (to QQ friends or to QZone). The QQ open SDK is not part of this build, so
 * sharing goes through Android's share intent aimed at the QQ app (the QZone app for QZone shares
 * when it is installed); the share result comes back through onActivityResult. Signing in with
 * QQ needs the SDK's authorization, so a login attempt ends as a failed authorization.
 */
public class TencentShareHelper {
    private static final String TAG = "TencentShareHelper";

    /**
     * Empty when the pack has no QQ app id; callers then hide the QQ entries.
     */
    public static final String appId = readAppId();

    /**
     * Request code of a share, the one the QQ SDK uses, so LoginPresenter keeps the helper for it.
     */
    private static final int REQUEST_QQ_SHARE = 10103;

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QQ_INTERNATIONAL_PACKAGE = "com.tencent.mobileqqi";
    private static final String QZONE_PACKAGE = "com.qzone";

    /**
     * Who started the login (LoginPresenter's login source, 200 for the find-password screen); the
     * authorization result event carries it back.
     */
    private final int loginSource;

    public TencentShareHelper() {
        this(0);
    }

    public TencentShareHelper(int loginSource) {
        this.loginSource = loginSource;
    }

    private static String readAppId() {
        PackResource pack = CurrentPack.getCurPack();
        if (pack == null || pack.getQqAppId() == null) {
            return "";
        }
        String id = pack.getQqAppId().getAppId();
        return id == null ? "" : id;
    }

    private static boolean isInstalled(String packageName) {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), packageName);
    }

    private static String qqPackage() {
        if (isInstalled(QQ_PACKAGE)) {
            return QQ_PACKAGE;
        }
        if (isInstalled(QQ_INTERNATIONAL_PACKAGE)) {
            return QQ_INTERNATIONAL_PACKAGE;
        }
        return null;
    }

    /**
     * Returns false when the login could not be started (no activity or no QQ app), so the caller
     * hides its progress. With QQ installed the login is started, and as no authorization can be
     * had without the SDK, a failed authorization result is posted for the login source.
     */
    public boolean loginQQ(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (qqPackage() == null) {
            Logger.logWarnTagged(TAG, "loginQQ: QQ is not installed");
            return false;
        }
        Logger.logWarnTagged(TAG, "loginQQ: no QQ authorization without the QQ SDK, loginSource=" + loginSource);
        EventBus.getDefault().post(new EventClass.LiveDetailEvent(loginSource, 0, null, null, null, null, null));
        return true;
    }

    /**
     * A share comes back with the QQ share request code; RESULT_OK counts as shared, anything
     * else as cancelled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_QQ_SHARE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Logger.logVerboseTagged(TAG, "qq share success");
            EventPoster.postShareEvent(1);
        } else {
            Logger.logVerboseTagged(TAG, "qq share cancel");
            EventPoster.postShareEvent(2);
        }
    }

    /**
     * Shares a web page: title, description and link as text, with the image attached when it is
     * a local file. toQQ false shares to QZone. shareType is the SDK's share type (1: default).
     */
    public void shareWebToQQ(Activity activity, String title, String url, String description, String imageUrl,
                             int shareType, boolean toQQ) {
        if (activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        appendLine(text, title);
        appendLine(text, description);
        appendLine(text, url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Uri image = toContentUri(imageUrl);
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        startShare(activity, intent, !toQQ);
    }

    /**
     * Shares a local image. shareType is the SDK's share type (5: image); toQQ false shares to
     * QZone.
     */
    public void shareImageToQQ(Activity activity, String imagePath, int shareType, boolean toQQ) {
        shareImage(activity, imagePath, !toQQ);
    }

    public void shareImage(Activity activity, String imagePath, boolean toQzone) {
        if (activity == null) {
            return;
        }
        Uri image = toContentUri(imagePath);
        if (image == null) {
            Logger.logWarnTagged(TAG, "shareImage: no local image at " + imagePath);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startShare(activity, intent, toQzone);
    }

    /**
     * Shares local images to QZone.
     */
    public void shareToQzone(Activity activity, List<String> imagePaths) {
        if (activity == null || imagePaths == null) {
            return;
        }
        ArrayList<Uri> images = new ArrayList<>();
        for (String path : imagePaths) {
            Uri uri = toContentUri(path);
            if (uri != null) {
                images.add(uri);
            }
        }
        if (images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startShare(activity, intent, true);
    }

    public void release() {
        Logger.logVerboseTagged(TAG, "release");
    }

    private void startShare(Activity activity, Intent intent, boolean toQzone) {
        String target = toQzone && isInstalled(QZONE_PACKAGE) ? QZONE_PACKAGE : qqPackage();
        if (target != null) {
            intent.setPackage(target);
        }
        try {
            activity.startActivityForResult(target != null ? intent : Intent.createChooser(intent, null), REQUEST_QQ_SHARE);
        } catch (ActivityNotFoundException e) {
            Logger.logWarnTagged(TAG, "no app takes the share: " + e);
            EventPoster.postShareEvent(2);
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }

    /**
     * A content uri for a local file path (or file:// uri); null for remote or missing files.
     */
    private static Uri toContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(ServiceLocator.getApplication(), FileUtils.getFileProviderAuthority(), file);
        } catch (IllegalArgumentException e) {
            Logger.logWarnTagged(TAG, "no content uri for " + path + ": " + e);
            return null;
        }
    }
}
