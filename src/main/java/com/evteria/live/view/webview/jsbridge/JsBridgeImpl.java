package com.evteria.live.view.webview.jsbridge;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.download.FileDownloader;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.mi.live.data.assist.Attachment;

import org.json.JSONObject;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The page-facing functions of the JsBridge that need the host activity: pick a photo and upload
 * it, upload a local picture or video, save a picture to the gallery. Each answer goes back to the
 * page as a "callback" message carrying the call's __callback_id, with status "0" and the url on
 * success and status "-1" on failure.
 */
public class JsBridgeImpl {
    private static final String TAG = "JsBridgeImpl";

    final BaseAppActivity activity;
    /** The web view the answers go to. */
    WebView callbackTarget;
    /** The id of the page's call that is waiting for an answer. */
    String callbackId;

    final JsBridgePhotoResultListener photoResultListener = new JsBridgePhotoResultListener(this);
    final PhotoUploader photoUploader;

    public JsBridgeImpl(BaseAppActivity activity, WebView webView) {
        this.activity = activity;
        this.callbackTarget = webView;
        this.photoUploader = new PhotoUploader(activity, new JsBridgeUploadCallback(this, activity));
    }

    /**
     * Lets the user pick one photo, uploads it and answers the call with its url.
     */
    public void choosePhoto(String callbackId) {
        this.callbackId = callbackId;
        if (activity == null) {
            return;
        }
        PermissionUtils.checkPermissionByType(activity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                new JsBridgePhotoPermissionCallback(this));
    }

    /**
     * Uploads a local picture (isPhoto) or video and answers the call with its url; a video's cover
     * frame is uploaded first.
     */
    public void uploadLocalMedia(final String path, final boolean isPhoto, String callbackId) {
        this.callbackId = callbackId;
        if (TextUtils.isEmpty(path)) {
            onUploadFailed();
            return;
        }
        Observable.fromCallable(() -> {
            MultiMediaItemModel model = new MultiMediaItemModel();
            if (!isPhoto) {
                Attachment cover = ReleaseVideoUtils.createImageAttachment(path);
                if (cover != null) {
                    model.setCoverLocalPath(cover.getLocalPath());
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    model.setDuration(parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    model.setWidth((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    model.setHeight((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                } finally {
                    retriever.release();
                }
                File file = new File(path);
                if (file.isFile() && file.length() != 0) {
                    model.setFileSize(file.length());
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                model.setWidth(options.outWidth);
                model.setHeight(options.outHeight);
            }
            model.setLocalPath(path);
            // 4: picture, 5: video
            model.setUiType(isPhoto ? 4 : 5);
            return model;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JsBridgeMediaItemObserver(this));
    }

    /**
     * Downloads the picture at url into the pictures folder and adds it to the gallery.
     */
    public void saveImage(final String url) {
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        activity.showProgress(com.evteria.live.main.R.string.loading);
        Observable.fromCallable(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "live_" + System.currentTimeMillis() + ".jpg");
            boolean ok = new FileDownloader().download(url, file, null);
            if (!ok) {
                throw new IllegalStateException("download failed: " + url);
            }
            Context context = ServiceLocator.getApplication();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new JsBridgeScanCompletedListener(this));
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JsBridgeLoadingObserver(this, activity));
    }

    private static long parseLong(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Tells the page that the upload it asked for failed.
     */
    void onUploadFailed() {
        JSONObject data = new JSONObject();
        try {
            data.put("__msg_type", "callback");
            data.put("__callback_id", callbackId);
            JSONObject params = new JSONObject();
            data.put("__params", params);
            params.put("status", "-1");
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "onUploadFailed " + e);
        }
        if (callbackTarget != null) {
            sendCallback(this, callbackTarget, data);
        }
    }

    /**
     * Hands the message to the page's JsBridge on the web view's thread.
     */
    static void sendCallback(JsBridgeImpl bridge, final WebView target, JSONObject message) {
        if (target == null || message == null) {
            return;
        }
        final String script = "javascript:JsBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        Logger.logInfoTagged(TAG, "sendCallback " + message);
        target.post(() -> {
            try {
                target.loadUrl(script);
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "sendCallback " + e);
            }
        });
    }

    /**
     * Starts the upload of a media item the page handed over; the result comes back through
     * JsBridgeCloudUploadCallback.
     */
    static void addMultiMediaItem(JsBridgeImpl bridge, MultiMediaItemModel item) {
        if (item == null) {
            return;
        }
        item.setUploading(true);
        AsyncTaskUtils.executeOnFallbackPool(new JsBridgeMediaItemUploadTask(bridge, item,
                new JsBridgeCloudUploadCallback(bridge, item)));
    }

    /**
     * Uploads the item: a picture (uiType 4 or 1) at once, a video (uiType 5) after its cover frame,
     * whose url becomes the item's cover page. Other types are not uploaded.
     */
    static void uploadMediaItem(MultiMediaItemModel model, TaskListener callback) {
        if (model == null) {
            return;
        }
        if (model.getUiType() == 5) {
            Attachment coverAttachment = ReleaseVideoUtils.createImageAttachment(model.getLocalPath());
            Attachment videoAttachment = ReleaseVideoUtils.createFileAttachment(model.getLocalPath());
            if (coverAttachment == null || videoAttachment == null) {
                if (callback != null) {
                    callback.onProgress(-100);
                }
                return;
            }
            UploadTask.uploadPhoto(coverAttachment, 5,
                    new JsBridgeVideoCoverCallback(callback, model, videoAttachment), false);
        } else if (model.getUiType() == 4 || model.getUiType() == 1) {
            Attachment attachment = new Attachment();
            attachment.setLocalPath(model.getLocalPath());
            attachment.setType(2);
            attachment.setWidth(model.getWidth());
            attachment.setHeight(model.getHeight());
            attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
            UploadTask.uploadPhoto(attachment, 5, callback, false);
        }
    }

    /**
     * Uploads a picked photo by its local path; the picture and its url come back to the result
     * listener.
     */
    static class PhotoUploader {
        private final PhotoPicker picker;

        PhotoUploader(BaseActivity activity, PhotoPicker.PhotoResultListener listener) {
            picker = new PhotoPicker(activity);
            picker.setDirectUpload(false);
            picker.setNeedClip(false);
            picker.setResultCallback(listener);
        }

        void upload(String localPath) {
            picker.uploadPhoto(localPath);
        }
    }
}
