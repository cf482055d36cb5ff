/*
 * Previews a local image file and uploads it, either only handing the uploaded URL back to the
 * caller or making it the current user's avatar. The path and mode come from intent extras, and a
 * one-shot pre-draw listener loads the preview once the avatar view has been measured. Tapping use
 * uploads the file, and the callback is chosen by the mode and the user's firstAudit flag: return
 * the URL, update the profile through a serial AsyncTask, or request a first audit through RxJava.
 * A handler that holds the activity weakly shows the preview and shows or hides the progress
 * dialog on message codes 101, 104 and 105. Successful paths set a result and finish; failures on
 * the avatar paths only show a toast and leave the screen open for another try or cancel.
 */
package com.evteria.live.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.FirstAudit4ProRsp;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.task.EmptyTaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AuditUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 头像预览
 *
 * @module 设置头像
 */
public class PreViewAvatarActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Read from the "pic_path" extra; may be null or empty, which the preview and upload both
     * check.
     */
    private String picPath = null;
    /**
     * Created with the activity so posted messages can reach it through a weak reference.
     */
    AvatarHandler uiHandler = new AvatarHandler(this);
    /**
     * User snapshot taken in onCreate; AvatarUpdateTask reads its uid and writes the new avatar
     * value onto it.
     */
    private User user = null;
    /**
     * Set only when the profile update succeeds, and returned to the caller as the "info_changed"
     * extra.
     */
    boolean infoChanged = false;
    SimpleDraweeView avatarView = null;
    private TextView cancelButton = null;
    private TextView useButton = null;
    private ProgressDialog progressDialog;

    /**
     * From the "only_upload_image" extra, false by default; when true the image is uploaded and
     * its URL returned without touching the profile.
     */
    private boolean onlyUploadImage;

    /**
     * The in-flight audit request; requestAudit ignores new calls while it is still active.
     */
    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_avatar);
        picPath = getIntent().getStringExtra("pic_path");
        onlyUploadImage = getIntent().getBooleanExtra("only_upload_image", false);
        Logger.logWarn("PreViewAvatarActivity onCreate mPicPathFromIntent == " + picPath);
        user = MyUserInfoManager.getInstance().getUser();

        initViews();
    }

    private void initViews() {
        avatarView = (SimpleDraweeView) findViewById(R.id.main_avatar);
        // The preview is sized from the view's measured dimensions, so it waits until the first
        // draw when those are known.
        avatarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener makes the preview load once; returning true lets the draw
                // go ahead.
                avatarView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Posting 101 instead of calling directly lets the handler skip the preview if the
                // activity is already finishing.
                uiHandler.sendEmptyMessage(101);
                return true;
            }
        });
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        useButton = (TextView) findViewById(R.id.use_button);
        useButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel_button) {
            cancelAndFinish();

        } else if (i == R.id.use_button) {
            uploadAvatar(picPath);
        }
    }

    private void showAvatarPreview() {
        // An empty path shows a load failure toast and ends with RESULT_CANCELED.
        if (TextUtils.isEmpty(picPath)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.load_pic_failed);
            cancelAndFinish();
            return;
        }

        File imgFile = new File(picPath);
        if (!imgFile.isFile() || !imgFile.exists()) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.load_pic_failed);
            cancelAndFinish();
        }
        // Request dimensions come from the laid-out view, shown with center crop.
        ImageRequest2 request = RequestFactory.fromFile(picPath)
                .withHeight(avatarView.getWidth())
                .withMaxDimension(avatarView.getHeight())
                .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).build();
        FrescoImageLoader.loadImage(avatarView, request);
    }


    /**
     * A single dialog is reused; an empty message keeps whatever text it showed before.
     */
    public void showProgress(final String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        if (!TextUtils.isEmpty(msg)) {
            progressDialog.setMessage(msg);
        }

        progressDialog.show();
    }

    /**
     * Dismisses only a visible dialog and only while the activity is not finishing.
     */
    private void showEmpty() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void uploadAvatar(String imagePath) {
        // An empty path or a missing file toasts and returns before any progress dialog appears.
        if (TextUtils.isEmpty(imagePath)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.change_avatar_failed);
            return;
        }
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.change_avatar_failed);
            return;
        }
        // The string resource id rides in arg1; the handler turns it into text with getString.
        Message message = uiHandler.obtainMessage(104);
        if (onlyUploadImage) {
            message.arg1 = R.string.uploading_picture;
        } else {
            message.arg1 = R.string.modify_avatar_tip;
        }
        uiHandler.sendMessage(message);

        Attachment attachment = new Attachment();
        attachment.setType(2);
        attachment.setLocalPath(imagePath);
        // inJustDecodeBounds reads only the image size into outWidth and outHeight without
        // decoding the pixels.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);
        attachment.setWidth(opts.outWidth);
        attachment.setHeight(opts.outHeight);
        attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
        // Upload-only and first-audit users pass 5 as the second argument, the plain avatar path
        // passes 1, and each gets its own callback.
        if (onlyUploadImage) {
            UploadTask.uploadPhoto(attachment, 5, new UploadResultCallback(attachment));
        } else {
            // Reads the current user again instead of the snapshot taken in onCreate.
            User user = MyUserInfoManager.getInstance().getUser();
            Logger.logVerbose("PreViewAvatarActivity user.firstAudit=" + user.firstAudit);
            if (!user.firstAudit) {
                UploadTask.uploadPhoto(attachment, 1, new UploadAvatarCallback(attachment));
            } else {
                UploadTask.uploadPhoto(attachment, 5, new FirstAuditUploadCallback(user.getUid(), attachment));
            }
        }
    }

    /**
     * Returns the uploaded URL in the "uploaded_image_url" extra. A failed upload also ends with
     * RESULT_OK but an empty URL, so callers have to check for emptiness. A result that is not a
     * Boolean only hides the dialog.
     */
    private class UploadResultCallback extends EmptyTaskListener {
        private Attachment attachment;

        public UploadResultCallback(Attachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public void onResult(Object result) {
            // The progress dialog is hidden first, whatever the outcome.
            uiHandler.sendEmptyMessage(105);
            if (result instanceof Boolean) {
                boolean resultBoolean = (boolean) result;
                Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean);
                // Success needs a true result and a non-empty URL on the attachment when the
                // callback runs.
                if (resultBoolean && attachment != null && !TextUtils.isEmpty(attachment.getUrl())) {
                    Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback mAvatarAttachment.getUrl() : " + attachment.getUrl());
                    Intent intent = new Intent();
                    intent.putExtra("uploaded_image_url", attachment.getUrl());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ServiceLocator.getToastUtil().showContextToast(PreViewAvatarActivity.this, getString(R.string.upload_picr_failed));
                    if (attachment == null) {
                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean + " mAvatarAttachment == null");
                    } else {

                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean + " mAvatarAttachment.getUrl() == " + attachment.getUrl());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("uploaded_image_url", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        }
    }

    /**
     * On a successful upload, starts AvatarUpdateTask with the file's md5 to write the new avatar
     * into the profile.
     */
    private class UploadAvatarCallback extends EmptyTaskListener {
        private Attachment attachment;

        public UploadAvatarCallback(Attachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public void onResult(Object result) {
            uiHandler.sendEmptyMessage(105);
            if (result instanceof Boolean) {
                boolean resultBoolean = (boolean) result;
                Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean);
                if (resultBoolean && attachment != null && !TextUtils.isEmpty(attachment.getUrl())) {
                    Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback mAvatarAttachment.getUrl() : " + attachment.getUrl());

                    // This millisecond timestamp becomes the avatar value sent to the server and
                    // stored on the user.
                    long meUuid = System.currentTimeMillis();
                    String md5 = attachment.getMd5();
                    AvatarUpdateTask updateTask = new AvatarUpdateTask(PreViewAvatarActivity.this, md5);
                    // The timestamp is passed as the task's params[0].
                    AsyncTaskUtils.executeSerial(updateTask, meUuid);

                } else {
                    ServiceLocator.getToastUtil().showContextToast(PreViewAvatarActivity.this, getString(R.string.change_avatar_failed));
                    if (attachment == null) {
                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean + " mAvatarAttachment == null");
                    } else {

                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskCallback result == " + resultBoolean + " mAvatarAttachment.getUrl() == " + attachment.getUrl());
                    }
                }
            }
        }

    }

    /**
     * On a successful upload, passes the user's uid and the uploaded URL to requestAudit instead
     * of updating the profile directly.
     */
    private class FirstAuditUploadCallback extends EmptyTaskListener {
        private Attachment attachment;
        private long uid;

        public FirstAuditUploadCallback(long uid, Attachment attachment) {
            this.attachment = attachment;
            this.uid = uid;
        }

        @Override
        public void onResult(Object result) {
            uiHandler.sendEmptyMessage(105);
            if (result instanceof Boolean) {
                boolean resultBoolean = (boolean) result;
                Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskFirstAuditCallback result == " + resultBoolean);
                if (resultBoolean && attachment != null && !TextUtils.isEmpty(attachment.getUrl())) {
                    Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskFirstAuditCallback mAvatarAttachment.getUrl() : " + attachment.getUrl());
                    requestAudit(uid, attachment.getUrl());
                } else {
                    ServiceLocator.getToastUtil().showContextToast(PreViewAvatarActivity.this, getString(R.string.change_avatar_failed));
                    if (attachment == null) {
                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskFirstAuditCallback result == " + resultBoolean + " mAvatarAttachment == null");
                    } else {
                        Logger.logWarn("PreViewAvatarActivity UploadAvatarTaskFirstAuditCallback result == " + resultBoolean + " mAvatarAttachment.getUrl() == " + attachment.getUrl());
                    }
                }
            }
        }
    }

    /**
     * The guard allows only one audit request at a time. The call runs on the io scheduler, a null
     * response becomes an error, and the result is delivered on the main thread. bindUntilEvent
     * disposes the request when the activity is destroyed.
     */
    private void requestAudit(final long targetUid, final String url) {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }

        subscription = Observable.create(new ObservableOnSubscribe<AuditUtils.FirstAuditResult>() {
            @Override
            public void subscribe(ObservableEmitter<AuditUtils.FirstAuditResult> emitter) throws Exception {
                FirstAudit4ProRsp response = AuditUtils.requestFirstAudit(targetUid, url, null);
                if (response == null) {
                    emitter.onError(new Exception("response == null"));
                    return;
                }
                emitter.onNext(new AuditUtils.FirstAuditResult(response.getRetCode(), response.getErrMsg()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AuditUtils.FirstAuditResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<AuditUtils.FirstAuditResult>() {
                    @Override
                    public void accept(AuditUtils.FirstAuditResult result) throws Exception {
                        // Every result code shows a toast and then finishes with RESULT_OK; codes
                        // 0, 1 and 2 pick specific messages and any other code shows the generic
                        // avatar failure text.
                        switch (result.resultCode) {
                            case 0:
                                ServiceLocator.getToastUtil().showToast(R.string.is_kicked_audit);
                                break;
                            case 1:
                                ServiceLocator.getToastUtil().showToast(R.string.change_avatar_nickname_not_pass_audit);
                                break;
                            case 2:
                                ServiceLocator.getToastUtil().showToast(R.string.live_done_by_normal_closed);
                                break;
                            default:
                                ServiceLocator.getToastUtil().showToast(R.string.change_avatar_failed);
                                break;
                        }
                        PreViewAvatarActivity.this.setResult(RESULT_OK);
                        PreViewAvatarActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path only toasts, so the activity stays open and the use
                        // button can start another request.
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        ServiceLocator.getToastUtil().showToast(R.string.request_fail);
                    }
                });
    }

    /*UI>>>>>>>>>>>>>>>>>>>>>*/
    static class AvatarHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the activity alive; it stays null
         * only if the handler was built with a null activity.
         */
        WeakReference<PreViewAvatarActivity> mActivityReference = null;

        public AvatarHandler(PreViewAvatarActivity activity) {
            if (activity != null) {
                this.mActivityReference = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // 101 loads the preview, 104 shows the progress dialog with the text from arg1, and
            // 105 hides it. Each acts only while the activity is alive and not finishing, and
            // other codes are ignored.
            switch (msg.what) {
                case 101: {
                    if (mActivityReference != null && mActivityReference.get() != null) {
                        PreViewAvatarActivity activity = mActivityReference.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showAvatarPreview();
                        }
                    }
                }
                break;
                case 104:
                    if (mActivityReference != null && mActivityReference.get() != null) {
                        PreViewAvatarActivity activity = mActivityReference.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showProgress(activity.getString(msg.arg1));
                        }
                    }
                    break;
                case 105: {
                    if (mActivityReference != null && mActivityReference.get() != null) {
                        PreViewAvatarActivity activity = mActivityReference.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showEmpty();
                        }
                    }
                }
                break;
            }
        }
    }/*UI<<<<<<<<<<<<<<<<<<<<<<<<<*/

    /*请求>>>>>>>>>>>>>>>>>>>>*/
    private static class AvatarUpdateTask extends AsyncTask<Long, Integer, Boolean> {
        /**
         * Weak reference so the running task does not keep a finished activity alive.
         */
        private WeakReference<PreViewAvatarActivity> mActivityReference = null;
        private String avatarMd5;

        public AvatarUpdateTask(PreViewAvatarActivity activity, String md5) {
            if (activity != null) {
                this.mActivityReference = new WeakReference<PreViewAvatarActivity>(activity);
            }
            this.avatarMd5 = md5;
        }

        @Override
        protected Boolean doInBackground(Long... params) {
            // Missing params, a collected or finishing activity, a null user or a non-positive uid
            // all end the task with false before any request is sent.
            if (params == null || params.length <= 0) {
                return false;
            }

            if (mActivityReference == null || mActivityReference.get() == null) {
                return false;
            }
            PreViewAvatarActivity activity = mActivityReference.get();
            if (activity == null || activity.isFinishing()) {
                return false;
            }

            // The timestamp set by UploadAvatarCallback.
            long meUuid = params[0];
            if (activity.user == null) {
                return false;
            }
            long myuuid = activity.user.getUid();
            if (myuuid <= 0) {
                Logger.logWarn("PreViewAvatarActivity ChangeNicknameTask meUuid <= 0 : " + myuuid);
                return false;
            }
            // The request carries the uid, the timestamp as the avatar value and, only when it is
            // non-empty, the md5.
            UploadUserPropertiesReq.Builder builder = new UploadUserPropertiesReq.Builder();
            builder.setZuid(myuuid);
            builder.setAvatar(meUuid);
            if (!TextUtils.isEmpty(avatarMd5)) {
                builder.setAvatarMd5(avatarMd5);
            }
            UploadUserPropertiesReq request = builder.build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.user.uploaduserpro");
            data.setData(request.toByteArray());
            Logger.logInfo("PreViewAvatarActivity" + " request : \n" + request.toString());
            // Blocking call, made on the task's background thread; a null reply counts as failure.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
            if (rspData == null) {
                Logger.logWarn("PreViewAvatarActivity ChangeNicknameTask rspData == null");
                return false;
            } else {
                UploadUserPropertiesRsp rsp;
                try {
                    rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                    // Ret code 0 stores the new avatar value on the cached user and succeeds; 7049
                    // shows its own toast and fails; any other code or a parse IOException fails.
                    if (rsp.getRetCode() == 0) {
                        activity.user.setAvatar(meUuid);
                        return true;
                    } else if (rsp.getRetCode() == 7049) {
                        ServiceLocator.getToastUtil().showToast(R.string.mystery_modify_avatar_tip);
                        return false;
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread and hands the result to onResult, which checks the activity
            // again before touching it.
            onResult(result);
        }

        protected void onResult(Boolean result) {
            if (mActivityReference == null || mActivityReference.get() == null) {
                return;
            }
            PreViewAvatarActivity activity = mActivityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Success toasts, sets infoChanged, returns it with RESULT_OK and finishes. Failure
            // toasts and sets RESULT_CANCELED but does not finish, so the user can retry or
            // cancel.
            if (result) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_avatar_success);
                activity.infoChanged = true;
                Intent intent = new Intent();
                intent.putExtra("info_changed", activity.infoChanged);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            } else {
                ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.change_avatar_failed));
                activity.setResult(RESULT_CANCELED);
            }

        }


    }
    /*请求<<<<<<<<<<<<<<<<<<*/
}
