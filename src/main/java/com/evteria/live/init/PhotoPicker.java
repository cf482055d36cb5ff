/*
 * Drives taking a photo or picking one from the gallery, with optional cropping and optional
 * upload, for a host that is either a fragment or an activity. A camera capture passes through a
 * permission check to CameraPermissionCallback, which records capturedImagePath. The host must
 * forward its onActivityResult here. Based on needClip and directUpload, that method then crops
 * with startCrop, uploads with uploadPhoto or hands the path to PhotoResultListener. Upload
 * results come back through PhotoUploadCallback, which on success starts LoadPhotoTask to decode
 * the image and remove the temp files. The flags, host references and temp paths are mutable
 * fields shared with these helper classes, and each new capture overwrites capturedImagePath.
 */
package com.evteria.live.init;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.crop.CropImage;
import com.evteria.live.crop.CropImageView;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.task.EmptyTaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;

import java.io.File;

/**
 * 根据名字可以知道，这是一个图片选择器
 */
public class PhotoPicker {

    final static String TAG = "ao";
    /**
     * Absolute path of the latest camera output. The permission callbacks set it, onActivityResult
     * reads it, and deleteTempFiles clears it once the file has been removed.
     */
    String capturedImagePath = null;
    /**
     * Path of the one crop output file kept at a time. startCrop deletes the previous file before
     * choosing a new name.
     */
    private String cropTempPath = null;
    /**
     * When true, a finished photo is uploaded. When false, its path goes to
     * resultCallback.onPathReady.
     */
    boolean directUpload = true;
    /**
     * When true, a camera result is cropped before it is uploaded or reported.
     */
    boolean needClip = true;
    /**
     * Paired with the screen width to form the crop aspect ratio. A value of zero or less gives a
     * square crop.
     */
    private int cropHeight;
    PhotoStateListener stateCallback;
    PhotoResultListener resultCallback;
    BaseActivity activity;
    /**
     * Each constructor sets only one host. Methods check the fragment first and fall back to the
     * activity.
     */
    BaseFragment fragment;

    /**
     * 根据Activity和Fragment构造,传其一即可
     *
     * @param activity
     */
    public PhotoPicker(BaseActivity activity) {
        this.activity = activity;
    }

    public PhotoPicker(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 回收资源非常重要
     */
    public void detach() {
        // After this, uploadPhoto stops with a toast, capture intents are not launched and upload
        // results are dropped, because each of those paths checks for a host first.
        activity = null;
        fragment = null;
    }


    /**
     * 上传的进行状态回调
     */
    public interface PhotoStateListener {
        void onImageLoaded(Attachment avatarAttachment, Drawable drawable);

        void onUploadStart();

        void onUploadFailed();
    }

    /**
     * 非直接上传的结果回调
     */
    public interface PhotoResultListener {
        void onImageReady(Attachment avatarAttachment, Drawable drawable);

        void onPathReady(String path);
    }

    public void setStateCallback(PhotoStateListener callback) {
        this.stateCallback = callback;
    }

    public void setResultCallback(PhotoResultListener callback) {
        this.resultCallback = callback;
    }

    /**
     * 是否是直接上传 ，，默认是直接上传的
     *
     * @param directUpload
     */
    public void setDirectUpload(boolean directUpload) {
        this.directUpload = directUpload;
    }

    /**
     * 默认是需要裁剪的
     *
     * @param needClip
     */
    public void setNeedClip(boolean needClip) {
        this.needClip = needClip;
    }

    /**
     * 裁剪照片的高度
     *
     * @param height
     */
    public void setCropHeight(int height) {
        this.cropHeight = height;
    }

    /**
     * 完整的上传照片流程，选择照片，回调
     *
     * @param filePath 照片地址
     */
    public void uploadPhoto(final String filePath) {
        Logger.logVerboseTagged(TAG, "uploadPhoto filePath=" + filePath);
        // Every early exit shows the same upload-failed toast and skips the upload.
        if (TextUtils.isEmpty(filePath)) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
            return;
        }
        // Goes on only if a host exists: a fragment that has an activity, or else an activity.
        if (fragment == null || fragment.getActivity() == null) {
            if (activity == null) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
                return;
            }
        }
        File file = new File(filePath);
        if (!file.exists()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
            return;
        }

        // onUploadStart is posted to the main handler instead of being called directly, and it is
        // skipped when there is no main handler.
        if (stateCallback != null) {
            if (MainThreadHandler.getMainHandler() != null) {
                MainThreadHandler.getMainHandler().post(() -> stateCallback.onUploadStart());
            }
        }

        if (fragment != null) {
            ((BaseAppActivity) fragment.getActivity()).showProgress(R.string.uploading);
        } else if (activity != null) {
            activity.showProgress(R.string.uploading);
        }

        Attachment photoAttachment = new Attachment();
        photoAttachment.setType(2);
        photoAttachment.setLocalPath(filePath);
        // inJustDecodeBounds makes decodeFile read only the image dimensions into options, without
        // allocating the bitmap's pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        photoAttachment.setWidth(options.outWidth);
        photoAttachment.setHeight(options.outHeight);
        photoAttachment.setMimeType(AttachmentUtils.getMimeType(2, photoAttachment.getLocalPath()));

        // The upload itself runs elsewhere. PhotoUploadCallback keeps the attachment so its result
        // handler can decode and report it.
        UploadTask.uploadPhoto(
                photoAttachment,
                5,
                new PhotoUploadCallback(photoAttachment));
    }

    /**
     * 拍照
     *
     * @param fragment
     */
    public void takePicture(MyRxFragment fragment) {
        // The fragment's activity only hosts the permission check. The picker's own fragment or
        // activity still decides where the camera is launched from.
        takePicture((BaseActivity) (fragment.getActivity()));
    }

    public void takePicture(BaseActivity activity) {
        Logger.logVerboseTagged(TAG, "onClickTakePicButton");
        // The camera intent is built and launched from CameraPermissionCallback.okProcess, not
        // here.
        PermissionUtils.checkPermissionByType(activity, PermissionUtils.PermissionType.CAMERA, new CameraPermissionCallback(this, activity));

    }

    public void recordVideo(BaseActivity activity) {
        Logger.logVerboseTagged(TAG, "onClickTakePicButton");
        // Follows the same flow as takePicture, but VideoPermissionCallback records an .mp4 path
        // in capturedImagePath.
        PermissionUtils.checkPermissionByType(activity, PermissionUtils.PermissionType.CAMERA, new VideoPermissionCallback(this, activity));
    }

    /**
     * 选择照片
     */
    public void selectPicture() {
        Logger.logVerboseTagged(TAG, "onClickSelectPicButton");

        // PhotoPickerFragment reads these keys. cropHeight and needClip carry this picker's crop
        // settings into it.
        Bundle data = new Bundle();
        data.putBoolean("extra_preview_end_to_send", true);
        data.putInt("extra_ui_type", 1);
        data.putInt("crop_image_height", cropHeight);
        if (needClip) {
            data.putBoolean("extra_need_clip", true);
        } else {
            data.putBoolean("extra_need_clip", false);
        }
        // The chosen photo comes back through pickerCallback, not through onActivityResult.
        if (fragment != null) {
            PhotoPickerFragment.open((BaseAppActivity) fragment.getActivity(), pickerCallback, data);
        } else {
            PhotoPickerFragment.open(activity, pickerCallback, data);
        }
    }

    /**
     * Created once per picker and reused for every PhotoPickerFragment.open call. It receives this
     * picker so it can act on the selection.
     */
    private final ResultCallback pickerCallback = new PhotoPickResultCallback(this);

    /**
     * Opens the crop screen for imageUri and writes the output to a fresh temp file.
     * onActivityResult sends request code 203 on to handleCropResult.
     */
    void startCrop(Uri imageUri) {
        Logger.logVerboseTagged(TAG, "startCropActivity uri=" + imageUri);
        // 每次裁剪都更新一下位置，但是只保留一个裁剪文件，所以得先删除
        if (!TextUtils.isEmpty(cropTempPath)) {
            File tmpFile = new File(cropTempPath);
            // cropTempPath is cleared only when there was a file to delete. Either way it is
            // overwritten below.
            if (tmpFile.exists() && tmpFile.isFile()) {
                tmpFile.delete();
                cropTempPath = null;
            }
        }
        String dir = Environment.getExternalStorageDirectory()
                + "/miliao" + "/" + ".temp" + "/";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The new millisecond timestamp means a new crop never reuses the name of the file just
        // deleted.
        cropTempPath = dir + "cropTemp" + System.currentTimeMillis() + ".jpg";
        File cropTempFile = new File(cropTempPath);
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setOutputUri(Uri.fromFile(cropTempFile))
                .setAutoZoomEnabled(true)
                .setFixAspectRatio(true)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(
                        ServiceLocator.getDisplayInfo().getScreenWidth(),
                        ServiceLocator.getDisplayInfo().getScreenHeight(),
                        CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressQuality(100);
        // The aspect ratio is screen width to cropHeight. For example, a width of 1080 with
        // cropHeight 540 gives a 2:1 crop, and without a positive cropHeight the ratio is width to
        // width, a square.
        if (cropHeight > 0) {
            builder.setAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(), cropHeight);
        } else {
            builder.setAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
        }

        // With no host, for example after detach, the crop screen does not open and only the new
        // temp path is kept.
        if (fragment != null) {
            builder.start(fragment);
        } else if (activity != null) {
            builder.start(activity);
        }

    }

    /**
     * 与activity共用一个onActivityResult();
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.logVerboseTagged(TAG, "request=" + requestCode + "resultCode=" + resultCode);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1001 is the request code CameraResultObserver uses to launch the camera.
        if (requestCode == 1001) {
            // 拍照返回
            if (needClip) {
                // Cropping starts only if the capture file actually exists. Otherwise the capture
                // is dropped and only a log line is written.
                if (!TextUtils.isEmpty(capturedImagePath) && new File(capturedImagePath).exists()) {
                    startCrop(Uri.fromFile(new File(capturedImagePath)));
                } else {
                    Logger.logVerbose(TAG + " handleRequestCodeTakePhoto mCapturedImagePath == null");
                }
            } else if (directUpload) { //如果是直接上传 ，那就上传
                // Without cropping, the raw capture is uploaded or its path is handed to
                // resultCallback. If that listener is null, nothing happens.
                uploadPhoto(capturedImagePath);
            } else if (resultCallback != null) {
                resultCallback.onPathReady(capturedImagePath);
            }
        } else if (requestCode == 203) {
            handleCropResult(data, resultCode);
        }
    }

    //  拍照后有裁剪的过程中，如果裁剪成功，这里得到回调   如果不需要截取，就不会走这个方法
    void handleCropResult(Intent data, int resultCode) {
        // Treats the cropped file's path the same way onActivityResult treats an uncropped
        // capture: it is uploaded or passed to onPathReady.
        Logger.logVerboseTagged(TAG, "CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE");
        // 如果这里的是空怎么办？
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri(); // 截取图片，保存的文件所在文件夹位置
            Logger.logVerboseTagged(TAG, "Cropping sucess uri=" + resultUri.getPath());
            if (directUpload) { //  如果是直接上传的
                uploadPhoto(resultUri.getPath());
            } else { //  不是直接上传 ,得到文件的路径，回调到UI中
                if (resultCallback != null) {
                    resultCallback.onPathReady(resultUri.getPath());
                }
            }
        } else if (resultCode == 204) {
            // On a failed crop only the error is logged, and no listener is told.
            Exception error = result.getError();
            Logger.logVerboseTagged(TAG, "Cropping failed: " + error);
        }
    }

    public String getCapturedImagePath() {
        return capturedImagePath;
    }

    /**
     * Deletes the latest capture and crop files and clears their paths. A path is kept if its file
     * is missing or is not a regular file. LoadPhotoTask calls this after decoding the uploaded
     * image.
     */
    public void deleteTempFiles() {
        Logger.logVerbose(TAG + " deleteTmpFile()");
        if (!TextUtils.isEmpty(capturedImagePath)) {
            File tmpFile = new File(capturedImagePath);
            if (tmpFile.exists() && tmpFile.isFile()) {
                tmpFile.delete();
                capturedImagePath = null;
            }
        }
        if (!TextUtils.isEmpty(cropTempPath)) {
            File tmpFile = new File(cropTempPath);
            if (tmpFile.exists() && tmpFile.isFile()) {
                tmpFile.delete();
                cropTempPath = null;
            }
        }
    }

    /**
     * Receives the upload result for one attachment. As an inner class it reads the picker's host
     * and listeners directly.
     */
    class PhotoUploadCallback extends EmptyTaskListener {
        /**
         * Lets LoadPhotoTask, which is a separate class, reach the picker's host, listeners and
         * temp files.
         */
        final PhotoPicker picker = PhotoPicker.this;
        Attachment satt;

        public PhotoUploadCallback(Attachment satt) {
            this.satt = satt;
        }

        @Override
        public void onResult(Object... result) {
            super.onResult(result);
        }

        @Override
        public void onResult(Object result) {
            // Results are dropped when there is no host, meaning neither a fragment with an
            // activity nor an activity.
            if (fragment != null && fragment.getActivity() != null) {
            } else if (activity == null) {
                return;
            }
            boolean isSuccess = false;
            // Only a Boolean result is acted on. Any other type causes no callback, toast or
            // progress change.
            if (result instanceof Boolean) {
                isSuccess = (boolean) result;
                Logger.logVerbose(TAG + " UploadPhotoTaskCallback result == " + isSuccess);
                // Success also needs a non-empty URL on the attachment. Otherwise the listener is
                // told of the failure, progress is hidden and a toast is shown.
                if (isSuccess && satt != null && !TextUtils.isEmpty(satt.getUrl())) {
                    Logger.logVerbose(TAG + " UploadPhotoTaskCallback mAvatarAttachment.getUrl() : " + satt.getUrl());
                    // Progress stays visible until LoadPhotoTask delivers the decoded image and
                    // hides it.
                    AsyncTaskUtils.executeOnFallbackPool(new LoadPhotoTask(this));
                } else {
                    if (stateCallback != null) {
                        if (MainThreadHandler.getMainHandler() != null) {
                            MainThreadHandler.getMainHandler().post(() -> stateCallback.onUploadFailed());
                        }
                    }
                    if (fragment != null) {
                        ((BaseAppActivity) fragment.getActivity()).hideProgress();
                    } else if (activity != null) {
                        activity.hideProgress();
                    }
                    ServiceLocator.getToastUtil().showToast(R.string.upload_failed);
                }
            }
        }

        @Override
        public void onProgress(int progress) {
            if (stateCallback != null) {
                if (MainThreadHandler.getMainHandler() != null) {
                    MainThreadHandler.getMainHandler().post(() -> stateCallback.onUploadFailed());
                }
            }
        }
    }
}
