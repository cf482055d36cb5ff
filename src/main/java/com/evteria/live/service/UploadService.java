/*
 * IntentService that uploads a user's profile from the extras of each intent. The flow runs:
 * uploadImage, AvatarLoadTask, generateAttachment, uploadAttachment, AvatarUploadCallback,
 * uploadUserInfo, UserInfoUploadCallback. Along that path the helpers read and write the
 * package-private fields mNickName, mInnerSex, mImgAtt and is2Timestamp. mImgAtt must be built
 * before the photo callback reads its md5. When the avatar, nickname and sex already exist,
 * nothing is uploaded and only event 2 is posted.
 */
package com.evteria.live.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.user.User;
import com.common.log.Logger;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.UserPropertiesUploader;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;

public class UploadService extends IntentService {
    public static final String TAG = "UploadService";

    private Integer mEventType;
    /**
     * Set from the intent, then read again by the helper classes when they call uploadUserInfo.
     */
    String mNickName;
    int mInnerSex;
    private String mAvatar;
    /**
     * Built by generateAttachment. AvatarUploadCallback later reads its md5 and URL.
     */
    Attachment mImgAtt;
    private Boolean mIsAvatarNeedDownload;

    /**
     * When true, uploadUserInfo masks the matching field: "" for the nickname, null for sex.
     */
    private Boolean mHasInnerNickName = false, mHasInnerSex = false;

    /**
     * Cleared whenever no new avatar is stored, so uploadUserInfo then sends a null timestamp.
     */
    boolean is2Timestamp = true;

    /**
     * True only when login_status is 1. It makes uploadUserInfo also update the local
     * MyUserInfoManager user.
     */
    private boolean mLoginStatus = false;
    /**
     * Chooses between the regular and the tourist statistics keys.
     */
    private boolean mIsTourist = true;

    public UploadService() {
        super("UploadService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        System.out.println("onCreate");
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        System.out.println("onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void setIntentRedelivery(boolean enabled) {
        super.setIntentRedelivery(enabled);
        System.out.println("setIntentRedelivery");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getExtras() must return non-null bundles; every field here is read from them.
        mNickName = intent.getExtras().getString("nick_name");
        mAvatar = intent.getExtras().getString("avatar");
        mInnerSex = intent.getExtras().getInt("inner_sex");
        mIsAvatarNeedDownload = intent.getExtras().getBoolean("avatar_need_download", true);
        mEventType = intent.getExtras().getInt("event_type", 1);
        int loginStatus = intent.getExtras().getInt("login_status");
        mIsTourist = intent.getExtras().getBoolean("is_tourist", true);
        // Login status 1 always uploads the image and ignores the has_inner flags, which stay
        // false.
        if (loginStatus == 1) {
            mLoginStatus = true;
            uploadImage(mAvatar, mIsAvatarNeedDownload);
        } else {
            Boolean hasInnerAvatar = intent.getExtras().getBoolean("has_inner_avatar");
            mHasInnerNickName = intent.getExtras().getBoolean("has_inner_nick_name");
            mHasInnerSex = intent.getExtras().getBoolean("has_inner_sex");

            // No existing avatar means upload the image. An existing avatar but a missing nickname
            // or sex means upload info only. All three present means just post event 2, the same
            // event a successful info upload posts.
            if (!hasInnerAvatar) {
                uploadImage(mAvatar, mIsAvatarNeedDownload);
            } else if (!mHasInnerSex || !mHasInnerNickName) {
                uploadUserInfo(mNickName, null, mInnerSex, null);
            } else {
                EventPoster.postItem(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.logWarnTagged(TAG, "destroy");
        super.onDestroy();
    }

    private void uploadAttachment() {
        Logger.logWarnTagged(TAG, "uploadAttachment");
        UploadTask.uploadPhoto(mImgAtt, 1, new AvatarUploadCallback(this));
    }

    final void generateAttachment(String localPath) {
        Logger.logWarnTagged(TAG, "generateAtt localPath =" + localPath);

        // With inJustDecodeBounds, decodeFile reads only the dimensions and allocates no bitmap.
        // If decoding fails, outWidth and outHeight are -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        mImgAtt = new Attachment();
        // Type 2 is also the type passed to getMimeType below, so the two stay consistent.
        mImgAtt.setType(2);
        mImgAtt.setLocalPath(localPath);
        mImgAtt.setWidth(options.outWidth);
        mImgAtt.setHeight(options.outHeight);
        mImgAtt.setMimeType(AttachmentUtils.getMimeType(2, mImgAtt.getLocalPath()));

        uploadAttachment();
    }

    public void uploadImage(String url, boolean isLocal) {
        Logger.logWarnTagged(TAG, "uploadImg");
        // The task takes no arguments. Its path result comes back through onPostExecute, which
        // calls generateAttachment or uploadUserInfo.
        AsyncTaskUtils.executeSerial(new AvatarLoadTask(this, isLocal, url), new Void[0]);
    }

    final void uploadUserInfo(String nickName, String signature, Integer sex, String urlMd5) {
        Logger.logWarnTagged(TAG, "uploadUserInfo");
        Long timestamp = null;
        // The current time in milliseconds is sent as the avatar timestamp. Example: if the avatar
        // failed, is2Timestamp is false and timestamp stays null.
        if (is2Timestamp) {
            timestamp = System.currentTimeMillis();
        }
        UserPropertiesUploader.uploadUserProperties(timestamp,
                mHasInnerNickName ? "" : nickName, signature,
                mHasInnerSex ? null : sex, urlMd5, new UserInfoUploadCallback(this));

        // 如果是在登陆中，则更新MyUserInfoManager中的数据
        if (mLoginStatus) {
            // This local copy uses the service fields, not the method parameters. A missing
            // timestamp is stored as 0 for the avatar value.
            User newUser = new User();
            if (timestamp == null) {
                timestamp = 0L;
            }
            newUser.setAvatar(timestamp);
            newUser.setUid(AccountManager2.getInstance().getUuidAsLong());
            newUser.setGender(mInnerSex);
            newUser.setNickname(mNickName);
            MyUserInfoManager.getInstance().setUser(newUser, true);
        }
    }

    /**
     * Records a count of 1 under the tourist or non-tourist success key.
     */
    final void reportUploadUserInfoSuccess() {
        if (!mIsTourist) {
            StatisticsManager2.getInstance().record("ml_app", "upload_user_info_success", 1L);
        } else {
            StatisticsManager2.getInstance().record("ml_app", "tourist-upload-userinfo-success", 1L);
        }
    }

    /**
     * Failure counterpart of reportUploadUserInfoSuccess, with the same key choice.
     */
    final void reportUploadUserInfoFail() {
        if (!mIsTourist) {
            StatisticsManager2.getInstance().record("ml_app", "upload_user_info_fail", 1L);
        } else {
            StatisticsManager2.getInstance().record("ml_app", "tourist-upload-userinfo-fail", 1L);
        }
    }
}
