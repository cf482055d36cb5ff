/*
 * Drives changing the user's cover picture. An image comes from the camera (takePicture, then
 * CameraPermissionCallback2) or the photo picker (selectPicture, then PhotoPickResultListener), is
 * cropped to a square and uploaded with UploadTask, then the cover-photo property goes to the
 * server as a small timestamp JSON. The hosting fragment must forward onActivityResult, since
 * camera and crop results arrive there under 1001 and 203. capturedImagePath and cropImagePath
 * carry file paths between these asynchronous steps. On success the cached user's cover JSON is
 * replaced, and the optional AttachmentCallback gets the attachment.
 */
package com.evteria.live.init;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.crop.CropImage;
import com.evteria.live.crop.CropImageView;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.task.EmptyTaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 负责处理更换背景图片的逻辑
 */
public class WallPaperCoverManager {
    /**
     * Starts the camera and crop activities, so their results return to this fragment.
     */
    BaseFragment fragment;
    AttachmentCallback callback;

    /**
     * Written by CameraPermissionCallback2 just before the camera starts, and read when request
     * 1001 returns.
     */
    String capturedImagePath = null;
    /**
     * Path of the last crop output; startCrop deletes that file before making a new one, so only
     * the latest crop file is kept.
     */
    private String cropImagePath = null;

    public WallPaperCoverManager(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setCallback(AttachmentCallback callback) {
        this.callback = callback;
    }

    /**
     * An empty or missing path gets a failure toast. Only the image bounds are decoded
     * (inJustDecodeBounds), so width and height are read without loading pixels; a file that
     * cannot be decoded gives -1 for both. The upload outcome arrives in UploadPhotoTaskCallback.
     */
    public void uploadPhoto(String newPath) {
        Logger.logDebugTagged("WallPaperCoverManager", "uploadPhoto filePath=" + newPath);
        if (TextUtils.isEmpty(newPath)) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
            return;
        }
        File file = new File(newPath);
        if (!file.exists()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
            return;
        }
        Attachment attachment = new Attachment();
        attachment.setType(2);
        attachment.setLocalPath(newPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(newPath, options);
        attachment.setWidth(options.outWidth);
        attachment.setHeight(options.outHeight);
        attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
        UploadTask.uploadPhoto(attachment, 8, new UploadPhotoTaskCallback(attachment));
    }

    /**
     * Keeps the attachment given to UploadTask, so its URL can be checked when the upload reports
     * back.
     */
    class UploadPhotoTaskCallback extends EmptyTaskListener {
        Attachment attachment;

        public UploadPhotoTaskCallback(Attachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public void onResult(Object result) {
            // Only a Boolean true with a non-empty attachment URL starts the property update; any
            // other outcome ends here with no toast and no callback.
            if (result instanceof Boolean) {
                boolean uploadPhotoResult = (Boolean) result;
                Logger.logDebug("WallPaperCoverManager UploadPhotoTaskCallback result == " + uploadPhotoResult);
                if (uploadPhotoResult) {
                    if (attachment != null && !TextUtils.isEmpty(attachment.getUrl())) {
                        Logger.logDebug("WallPaperCoverManager UploadPhotoTaskCallback mAvatarAttachment.getUrl() : " + attachment.getUrl());
                        AsyncTaskUtils.executeOnFallbackPool(new UploadCoverPhotoTask(this));
                    }
                }
            }
        }
    }

    /**
     * 照相
     */
    public void takePicture() {
        // Needs a fragment attached to an activity. Without storage access it only shows the
        // permission dialog and returns. Otherwise the camera permission check runs
        // CameraPermissionCallback2 when permission is granted.
        Logger.logDebugTagged("WallPaperCoverManager", "onClickTakePicButton");
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (!PermissionUtils.checkSdcardAlertWindow(fragment.getActivity())) {
            PermissionUtils.requestPermissionDialog(fragment.getActivity(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
            return;
        }
        PermissionUtils.checkPermissionByType((BaseActivity) fragment.getActivity(), PermissionUtils.PermissionType.CAMERA, new CameraPermissionCallback2(this));
    }

    public void selectPicture() {
        Logger.logDebugTagged("WallPaperCoverManager", "onClickSelectPicButton");
        // The picker reports back through photoPickListener, not through onActivityResult.
        PhotoPickerFragment.openPhotoPicker((BaseActivity) fragment.getActivity(), photoPickListener, true,
                1, true);
    }

    /**
     * Created during construction with this manager as owner; it routes picker results into
     * startCrop, and crop results under 203 into handleCropResult.
     */
    private final ResultCallback photoPickListener = new PhotoPickResultListener(this);

    /**
     * 裁剪
     *
     * @param mCapturedUri 裁剪的图片地址
     */
    private void startCrop(final Uri mCapturedUri) {
        Logger.logDebugTagged("WallPaperCoverManager", "startCropActivity uri=" + mCapturedUri);
        //每次裁剪前先删除前一次裁剪用的图片
        if (!TextUtils.isEmpty(cropImagePath)) {
            File f = new File(cropImagePath);
            if (f.exists() && f.isFile()) {
                f.delete();
                cropImagePath = null;
            }
        }

        // The temp directory is created if it is missing.
        String sdRootPath = Environment.getExternalStorageDirectory() + "/miliao/.temp/";

        File savePath = new File(sdRootPath);
        if (!savePath.exists()) {
            savePath.mkdirs();
        }

        // A name with the current millis gives each crop a fresh file. The crop is fixed at 1:1,
        // resized to fit inside the screen size and saved as JPEG at quality 100, and its result
        // returns to fragment.
        cropImagePath = sdRootPath + "cropTemp" + System.currentTimeMillis() + ".jpg";
        File file = new File(cropImagePath);
        CropImage.activity(mCapturedUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setOutputUri(Uri.fromFile(file))
                .setAutoZoomEnabled(true)
                .setAllowRotation(true)
                .setRequestedSize(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight(), CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setOutputCompressQuality(100)
                .setAspectRatio(1, 1)
                .start(fragment);
        Logger.logDebug("at SetMucAvatar.showCropActivity(), mCurrentSavePath is: " + cropImagePath);
    }

    public void onActivityResult(int request, int resultCode, Intent data) {
        Logger.logDebugTagged("WallPaperCoverManager", "request=" + request + "resultCode=" + resultCode);
        // resultCode is not checked here: cropping starts whenever the file at capturedImagePath
        // exists and is skipped otherwise.
        if (request == request_code_take_photo) {
            if (!TextUtils.isEmpty(capturedImagePath) && new File(capturedImagePath).exists()) {
                startCrop(Uri.fromFile(new File(capturedImagePath)));
            } else {
                Logger.logDebug("WallPaperCoverManager handleRequestCodeTakePhoto mCapturedImagePath == null");
            }
        } else if (request == 203) {
            // A crop that did not return RESULT_OK ends without action.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            handleCropResult(data, resultCode);
        }
    }

    /**
     * Reads the crop output URI. Its path replaces cropImagePath, so the next startCrop deletes
     * that file, and it is then uploaded. A result without a URI does nothing.
     */
    void handleCropResult(Intent data, int resultCode) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            if (result.getUri() != null) {
                Logger.logDebugTagged("WallPaperCoverManager", "Cropping sucess uri=" + result.getUri().getPath());
                cropImagePath = result.getUri().getPath();
                uploadPhoto(cropImagePath);
            }
        }
    }

    /**
     * Handles results from the photo picker and from crop activities reported through the same
     * callback.
     */
    class PhotoPickResultListener implements ResultCallback {
        final WallPaperCoverManager owner;

        PhotoPickResultListener(WallPaperCoverManager wallPaperCoverManager) {
            owner = wallPaperCoverManager;
        }

        @Override
        public void onResult(int request, int resultCode, Bundle data) {
            Logger.logDebugTagged("WallPaperCoverManager", "onFragmentResult requestCode=" + request + "resultCode=" + resultCode);
            if (request == 100) {
                Logger.logDebug("WallPaperCoverManager onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
                Logger.logDebug("WallPaperCoverManager handleRequestCodeSelectPhoto resultCode == " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        HashMap<String, PhotoItem> photoSelectset = (HashMap<String, PhotoItem>) data.getSerializable("extra_select_set");

                        // count stops the loop after the first entry, so only one picked photo is
                        // cropped, in whatever order the HashMap yields.
                        int count = 0;
                        Set<Map.Entry<String, PhotoItem>> entrys = photoSelectset.entrySet();
                        for (Map.Entry<String, PhotoItem> entry : entrys) {
                            if (count >= 1) {
                                break;
                            }
                            count++;
                            Logger.logDebug("WallPaperCoverManager handleRequestCodeSelectPhoto : entry.getKey() == " + entry.getKey());

                            PhotoItem photoItem = entry.getValue();
                            Logger.logDebug("WallPaperCoverManager handleRequestCodeSelectPhoto : photoItem.getLocalPath() : " + photoItem.getLocalPath());
                            String path = photoItem.getLocalPath();
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                // A path that is not an existing file is skipped without a
                                // message.
                                if (file != null && file.isFile() && file.exists()) {
                                    owner.startCrop(Uri.fromFile(file));
                                }
                            }
                        }
                    } else {
                        Logger.logDebug("WallPaperCoverManager handleRequestCodeSelectPhoto data == null");
                    }
                } else {
                    Logger.logDebug("WallPaperCoverManager handleRequestCodeSelectPhoto resultCode != RESULT_OK");
                }
            } else if (request == 203) {
                // The Bundle is wrapped in an Intent so the same handleCropResult used by
                // onActivityResult can read it.
                owner.handleCropResult(new Intent().putExtras(data), resultCode);
            }
        }
    }

    /**
     * 上传图片的异步任务
     */
    class UploadCoverPhotoTask extends AsyncTask<Object, Integer, Boolean> {
        /**
         * The JSON sent as the cover-photo value, kept so showResult can store the same text in
         * the cached user.
         */
        String json;
        final UploadPhotoTaskCallback callback;

        UploadCoverPhotoTask(UploadPhotoTaskCallback taskCallback) {
            callback = taskCallback;
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            // The JSON holds only a ts field with the current millis, for example {"ts":
            // <millis>}; the request carries this text and the account zuid.
            JSONObject j = new JSONObject();
            try {
                j.put("ts", System.currentTimeMillis());
                json = j.toString();
                UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                        .setZuid(AccountManager2.getInstance().getZuid())
                        .setCoverPhoto(json)
                        .build();
                PacketData request = new PacketData();
                request.setCommand("zhibo.user.uploaduserpro");
                request.setData(req.toByteArray());
                Logger.logVerbose("WallPaperCoverManager request : \n"
                        + req.toString());
                // Blocking send; a null reply yields false. A reply counts as success only with
                // retCode 0, and then the cover from UserLevelUtils.getCoverUrl is preloaded at
                // screen width by screen width. Any exception, including a parse IOException, ends
                // in false.
                PacketData data = PacketSender.getInstance().sendSync(request, 10 * 1000);
                if (data == null) {
                    Logger.logInfo("WallPaperCoverManager ChangeNicknameTask rspData == null");
                    return false;
                }
                UploadUserPropertiesRsp rsp = null;
                try {
                    rsp = UploadUserPropertiesRsp.parseFrom(data.getData());
                    Logger.logInfo("WallPaperCoverManager ChangeNicknameTask rsp : " + rsp);
                    boolean result = (rsp.getRetCode().intValue() == 0);
                    if (result) {
                        FrescoImageLoader.preloadImage(
                                UserLevelUtils.getCoverUrl(AccountManager2.getInstance().getZuid(), json, 480),
                                null,
                                ServiceLocator.getDisplayInfo().getScreenWidth(),
                                ServiceLocator.getDisplayInfo().getScreenWidth());
                    }
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean callback) {
            showResult(callback);
        }

        /**
         * Runs on the main thread. On success the cached user's coverPhotoJson becomes json. Here
         * callback is the task's UploadPhotoTaskCallback field, and its attachment goes to the
         * manager's AttachmentCallback when one is set.
         */
        protected void showResult(Boolean result) {
            if (result) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.change_wall_paper_success);
                MyUserInfoManager.getInstance().getUser().coverPhotoJson = json;
                if (WallPaperCoverManager.this.callback != null) {
                    WallPaperCoverManager.this.callback.onAttachment(callback.attachment);
                }
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.change_wall_paper_failed);
            }
        }
    }

    /**
     * Same value CameraPermissionCallback2 passes to startActivityForResult, so camera results
     * match the first branch of onActivityResult.
     */
    private static final int request_code_take_photo = 1001;

    /**
     * Receives the uploaded attachment after the server accepts the new cover.
     */
    public interface AttachmentCallback {
        void onAttachment(Attachment attachment);
    }
}
