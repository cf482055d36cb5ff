/*
 * Lets the user set an avatar, a nickname and a gender, then hands them to UploadService and waits
 * for a result event on EventBus. onCreate reads the launch extras through showEmpty, fills the
 * views from them and posts a state event that onDestroy later reverses. Avatar and submit clicks
 * pass a network check, a 500 ms double-click guard and a presenter check before acting. Camera
 * (request 101) and picker (100) images are cropped to a square JPEG whose path in mCropPath
 * becomes the submitted avatar. A success event deletes temp files and logs out on an IO thread
 * before finishing, while back press clears the account.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.crop.CropImage;
import com.evteria.live.crop.CropImageView;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.presenter.ModifyTypeProvider;
import com.evteria.live.presenter.PersonalInfoEditorPresenter;
import com.evteria.live.service.UploadService;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.task.TaskListener;
import com.evteria.live.utils.AvatarLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息设置页面
 * <p>
 * 提供头像、昵称和性别的设置功能。
 */
public class ProfileSettingActivity extends BaseAppActivity implements View.OnClickListener, ResultCallback,
        ModifyTypeProvider, TaskCallback, TaskListener {
    static final String TAG = "ProfileSettingActivity";

    /** 标题栏 */
    private BackTitleBar mTitleBar;
    /** 头像 */
    private SimpleDraweeView mAvatarView;
    /** 昵称输入框 */
    private EditText mNicknameEdit;
    /** 性别选择框 */
    private RadioGroup mSexGroup;
    /** 男/女单选 */
    private RadioButton mManRadio;
    private RadioButton mWomanRadio;
    /** 提交按钮 */
    private TextView mSubmitView;
    /**
     * Camera output path; it is saved and restored with the instance state so the capture can
     * still be found if the activity was recreated while the camera was open, and it is cleared by
     * deleteTempFiles.
     */
    String mTakePhotoPath = null;
    /**
     * Path of the latest crop output; when non-empty, submitProfile sends this local file as the
     * avatar in preference to mAvatarUrl.
     */
    private String mCropPath = null;
    private PersonalInfoEditorPresenter mPresenter;
    /** 首个页面传递过来的参数 */
    private String mAvatarUrl;
    /**
     * Filled from the launch extras in showEmpty; these stay null or 0 when the activity is
     * started without them, as launch() does.
     */
    private String mNickName;
    private int mSex;
    private boolean mFromRegister = false;
    /**
     * Defaults to true, so a launch without extras is counted and uploaded as a tourist.
     */
    private boolean mFromTourist = true;
    private boolean mFromMainSource = false;
    /**
     * Minimum gap in milliseconds between accepted clicks; set to 500 in onCreate.
     */
    private int mClickInterval;

    public int mEventAvator = 1;
    public int mEventNick = 1;
    private boolean mSubCancel = false;


    //重写actitvity声明周期方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_setting_activity);
        // Posting true here and false in onDestroy lets subscribers track whether this screen is
        // alive.
        EventBus.getDefault().post(new EventClass.ProfileSettingStateEvent(true));
        Logger.logVerboseTagged(TAG, "onCreate( )");
        mPresenter = new PersonalInfoEditorPresenter(this);
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle without explicit calls from here.
        getLifecycle().addObserver(mPresenter);
        //读取启动参数
        showEmpty();

        mTitleBar = (BackTitleBar) findViewById(R.id.title_bar);
        // When opened from the main screen or from registration, the back button is hidden and
        // leaving goes only through onBackPressed.
        if (mFromMainSource || mFromRegister) {
            mTitleBar.setCenterTitleText(R.string.profile_setting);
            mTitleBar.hideLeftTitle();
            mTitleBar.getBackBtn().setVisibility(View.GONE);
        } else {
            mTitleBar.setTitle(R.string.profile_setting);
            mTitleBar.getBackBtn().setOnClickListener(new ProfileSettingSaveListener(this));
        }
        //重复点击频率
        mClickInterval = 500;
        //初始化头像
        mAvatarView = (SimpleDraweeView) findViewById(R.id.avatar_imgview);
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            AvatarLoader.loadAvatar(mAvatarView, mAvatarUrl, true);
        }
        mAvatarView.setOnClickListener(this);
        //初始化昵称
        mNicknameEdit = (EditText) findViewById(R.id.nickname_edittext);
        if (!TextUtils.isEmpty(mNickName)) {
            mNicknameEdit.setText(mNickName);
        }
        mNicknameEdit.requestFocus();
        // Focuses the nickname field and opens the keyboard after 200 ms.
        KeyboardUtils.showKeyboardDelayed(this, mNicknameEdit, 200L);
        mSexGroup = (RadioGroup) findViewById(R.id.sex_radiogroup);
        mManRadio = (RadioButton) findViewById(R.id.sex_man_rb);
        mWomanRadio = (RadioButton) findViewById(R.id.sex_woman_rb);
        //初始化性别
        if (mSex == 1) {
            mManRadio.setChecked(true);
        } else if (mSex == 2) {
            mWomanRadio.setChecked(true);
        } else {
            mManRadio.setChecked(true);
        }
        mSexGroup.setOnCheckedChangeListener(new ProfileRadioCheckListener(this));

        mSubmitView = (TextView) findViewById(R.id.submit_tv);
        mSubmitView.setOnClickListener(this);
        reportProfileView();
    }

    /**
     * Reads the launch extras; a from_source of "main_activity" or "regist_fragement" sets the
     * matching flag, and any other value leaves both false. With no extras at all, every field
     * keeps its default.
     */
    private void showEmpty() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String fromSource = bundle.getString("from_source");
            if ("main_activity".equals(fromSource)) {
                mFromMainSource = true;
            } else if ("regist_fragement".equals(fromSource)) {
                mFromRegister = true;
            }
            mAvatarUrl = bundle.getString("avatar", null);
            mNickName = bundle.getString("nick_name", null);
            mSex = bundle.getInt("gender", 0);
            mFromTourist = bundle.getBoolean("from_tourist", true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logger.logVerboseTagged(TAG, "onSaveInstanceState");
        bundle.putString("instance_take_photo_path", mTakePhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        Logger.logVerboseTagged(TAG, "onRestoreInstanceState");
        // Restores the camera path so handleTakePhotoResult can still find the capture after
        // recreation.
        mTakePhotoPath = bundle.getString("instance_take_photo_path", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity rather than a view closes the keyboard.
        KeyboardUtils.hideKeyboard(this);
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Network is checked before the double-click guard, so clicks made while offline only show
        // the toast.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            return;
        }

        if (ServiceLocator.getIntentUtils().isFastDoubleClick(mClickInterval)) {
            return;
        }

        int viewId = v.getId();

        // Both clicks are gated by the presenter's checkFuncAble; the callback object decides what
        // happens next.
        if (viewId == R.id.avatar_imgview) {
            if (mPresenter == null) {
                return;
            }
            mPresenter.checkFuncAble(new ProfileModifyHideCallback(this));
        } else if (viewId == R.id.submit_tv) {
            if (mPresenter == null) {
                return;
            }
            mPresenter.checkFuncAble(new ProfileModifyCheckCallback(this));
        }
    }

    /**
     * Validates and submits; e.g. "   " trims to empty and shows the nickname tip, and a
     * 21-character name after trimming shows the illegal-name toast, since the limit is 20.
     */
    final void submitProfile() {
        reportSubmitClick();
        KeyboardUtils.hideKeyboard(this);
        String name = mNicknameEdit.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ServiceLocator.getToastUtil().showToast(R.string.nick_name_setting_tips);
            return;
        }
        if (name.trim().length() > 20) {
            ServiceLocator.getToastUtil().showToast(R.string.nickname_illegal);
            return;
        }
        // Maps the checked button to 1 or 2; if neither is checked the gender sent is 0.
        int id = mSexGroup.getCheckedRadioButtonId();
        int sex = 0;
        if (id == mManRadio.getId()) {
            sex = 1;
        } else if (id == mWomanRadio.getId()) {
            sex = 2;
        }
        Logger.logWarnTagged(TAG, "profile setting,avatar:" + mCropPath + ",nickName:" + name + ",sex:" + sex);

        // The progress indicator stays up until the success or failure event handler hides it.
        showProgress(R.string.loadingdata);
        // 运行服务
        Logger.logWarnTagged(TAG, "startService");
        Intent intent = new Intent(this, UploadService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("login_status", 1);
        bundle.putBoolean("has_inner_avatar", true);
        bundle.putBoolean("has_inner_nick_name", true);
        bundle.putBoolean("has_inner_sex", true);
        // A freshly cropped local file wins and needs no download; otherwise the original avatar
        // URL is sent with a download flag; with neither, no avatar key is added.
        if (!TextUtils.isEmpty(mCropPath)) {
            bundle.putString("avatar", mCropPath);
            bundle.putBoolean("avatar_need_download", false);
        } else if (!TextUtils.isEmpty(mAvatarUrl)) {
            bundle.putString("avatar", mAvatarUrl);
            bundle.putBoolean("avatar_need_download", true);
        }
        // The trimmed name is sent, so " Ann " is uploaded as "Ann".
        bundle.putString("nick_name", name.trim());
        bundle.putInt("inner_sex", sex);
        bundle.putInt("event_type", 2);
        bundle.putBoolean("is_tourist", mFromTourist);
        intent.putExtras(bundle);
        startService(intent);
    }


    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        // Results delivered through the ResultCallback interface: 100 carries the picker
        // selection, and 203 carries a crop result as a Bundle that is wrapped in an Intent so
        // handleCropResult reads it the same way as the onActivityResult path.
        switch (requestCode) {
            case 100:
                Logger.logInfo(TAG + " onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
                if (data != null) {
                    Logger.logInfo(TAG + " onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
                    handleSelectPhotoResult(resultCode, data);
                }
                break;
            case 203:
                if (data != null) {
                    handleCropResult(resultCode, new Intent().putExtras(data));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes only the source and tourist flag, so the screen opens with an empty nickname and the
     * man button checked.
     */
    public static void launch(Activity activity, String fromSource, boolean fromToureist) {
        Intent intent = new Intent();
        intent.setClass(activity, ProfileSettingActivity.class);
        intent.putExtra("from_source", fromSource);
        intent.putExtra("from_tourist", fromToureist);
        activity.startActivity(intent);
    }

    /**
     * Prefills the screen with an existing avatar URL, nickname and gender.
     */
    public static void launchWithProfile(Activity activity, String fromSource, String avatar, String nickName, int gender, boolean fromTourist) {
        Intent intent = new Intent();
        intent.setClass(activity, ProfileSettingActivity.class);
        intent.putExtra("from_source", fromSource);
        intent.putExtra("avatar", avatar);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("gender", gender);
        intent.putExtra("from_tourist", fromTourist);
        activity.startActivity(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the camera capture and 203 the crop screen; other codes are ignored.
        switch (requestCode) {
            case 101:
                handleTakePhotoResult(resultCode, data);
                break;
            case 203:
                handleCropResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        reportCancelClick();
        clearUserData();
        if (mFromMainSource || mFromRegister) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 清除本次拍照产生的临时文件,如果有的话。
     */
    private void deleteTempFiles() {
        // Each path is nulled only when its file existed and was deleted; a path whose file is
        // already gone stays set.
        if (!TextUtils.isEmpty(mTakePhotoPath)) {
            File photoFile = new File(mTakePhotoPath);
            if (photoFile.exists() && photoFile.isFile()) {
                photoFile.delete();
                mTakePhotoPath = null;
            }
        }
        if (!TextUtils.isEmpty(mCropPath)) {
            File cropFile = new File(mCropPath);
            if (cropFile.exists() && cropFile.isFile()) {
                cropFile.delete();
                mCropPath = null;
            }
        }
    }

    /**
     * 拍照完成后裁剪拍得的照片。
     */
    private void handleTakePhotoResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handleRequestCodeTakePhoto resultCode == " + resultCode);
        // The result code is only logged; whether the captured file exists is what decides if
        // cropping starts.
        if (!TextUtils.isEmpty(mTakePhotoPath) && new File(mTakePhotoPath).exists()) {
            cropImage(Uri.fromFile(new File(mTakePhotoPath)));
        } else {
            Logger.logInfo(TAG + " handleRequestCodeTakePhoto mCapturedImagePath == null");
        }
    }

    /**
     * 仅处理选中的第一张图片。
     */
    private void handleSelectPhotoResult(int resultCode, Bundle data) {
        Logger.logInfo(TAG + " handleRequestCodeSelectPhoto resultCode == " + resultCode);
        // Only RESULT_OK with a non-null bundle is processed; anything else is only logged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The selection is a HashMap keyed by string, so the single photo used is
                // whichever entry its iteration yields first; the counter breaks the loop after
                // one entry.
                HashMap<String, PhotoItem> resultMap = (HashMap<String, PhotoItem>) data.getSerializable("extra_select_set");
                int cur = 0;
                for (Map.Entry<String, PhotoItem> entry : resultMap.entrySet()) {
                    if (cur >= 1) {
                        break;
                    }
                    ++cur;

                    Logger.logInfo(TAG + " handleRequestCodeSelectPhoto : entry.getKey() == " + entry.getKey());
                    PhotoItem photoItem = entry.getValue();

                    Logger.logInfo(TAG + " handleRequestCodeSelectPhoto : photoItem.getLocalPath() : "
                            + photoItem.getLocalPath());

                    String sourcePath = photoItem.getLocalPath();
                    if (!TextUtils.isEmpty(sourcePath)) {
                        File sourceFile = new File(sourcePath);
                        // Only an existing regular file is sent to cropping; otherwise the
                        // selection is silently dropped.
                        if (sourceFile != null && sourceFile.isFile() && sourceFile.exists()) {
                            cropImage(Uri.fromFile(sourceFile));
                        }
                    }
                }
            } else {
                Logger.logInfo(TAG + " handleRequestCodeSelectPhoto data == null");
            }
        } else {
            Logger.logInfo(TAG + " handleRequestCodeSelectPhoto resultCode != RESULT_OK");
        }
    }

    private void cropImage(Uri sourceUri) {
        // Deletes the previous crop output before picking a new path, so repeated crops don't
        // accumulate files.
        if (!TextUtils.isEmpty(mCropPath)) {
            File cropFile = new File(mCropPath);
            if (cropFile.exists() && cropFile.isFile()) {
                cropFile.delete();
                mCropPath = null;
            }
        }
        // The output directory on external storage is created when missing.
        String dirPath = Environment.getExternalStorageDirectory() + "/miliao/.temp/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A millisecond timestamp gives each crop a distinct file name.
        mCropPath = dirPath + "cropTemp" + System.currentTimeMillis() + ".jpg";
        File cropFile = new File(mCropPath);
        // Fixed 1:1 aspect ratio, JPEG at quality 100, and output resized to fit inside the screen
        // width and height; the result comes back under request code 203.
        CropImage.activity(sourceUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setOutputUri(Uri.fromFile(cropFile))
                .setAutoZoomEnabled(true)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(ServiceLocator.getDisplayInfo().getScreenWidth(),
                        ServiceLocator.getDisplayInfo().getScreenHeight(),
                        CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressQuality(100)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .start(ProfileSettingActivity.this);
        Logger.logInfo("at SetMucAvatar.showCropActivity(), mCurrentSavePath is: " + mCropPath);
    }

    /**
     * 处理 CropImageActivity 发送过来的结果
     */
    private void handleCropResult(int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE");
        // A missing crop result ends handling with nothing changed.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        Logger.logDebugTagged(TAG, " handleRequestCodeCrop resultCode == " + resultCode);
        if (result == null) {
            Logger.logVerboseTagged(TAG, "result is null");
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            if (resultUri == null) {
                Logger.logVerboseTagged(TAG, "crop file uri is null");
                return;
            }
            String path = resultUri.getPath();
            // mCropPath is replaced by the path of the returned Uri, and the avatar view shows
            // that local file.
            mCropPath = path;
            AvatarLoader.loadLocalAvatar(mAvatarView, path, true);
        } else if (resultCode == 204) {
            Logger.logVerboseTagged(TAG, "Cropping failed: " + result.getError());
        }
    }

    final void showAvatarDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle2(R.string.avatar_select_title);
        // Items come from a string array resource; the listener receives the chosen index.
        builder.setItems(getResources().getStringArray(R.array.avatar_channel_filter), new AvatarSelectDialogListener(this));
        builder.create().show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logWarnTagged(TAG, "onEventMainThread event = " + event);
        if (event == null) {
            return;
        }
        // Position 3 is a failure with the error code in getSize, and position 2 a success; other
        // positions are ignored.
        switch (event.getPosition()) {
            case 3:
                Logger.logWarnTagged(TAG, "profile setting fail,errorcode = " + event.getSize());
                showProfileError(event);
                break;
            case 2:
                Logger.logWarnTagged(TAG, "profile setting success ");
                // finishProfileUpdate runs on the IO thread and the outcome is handled on the main
                // thread; bindUntilEvent ties the chain to this activity's lifecycle. On error the
                // screen stays open with a toast.
                Observable.just(0)
                        .map(integer -> finishProfileUpdate())
                        .compose(this.bindUntilEvent())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    hideProgress();
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                },
                                throwable -> {
                                    hideProgress();
                                    ServiceLocator.getToastUtil().showResourceToast(this, R.string.profile_setting_error);
                                });
                break;
            default:
                break;

        }
    }

    /**
     * Deletes temporary photo and crop files, clears the account flag and logs out; the returned
     * true only gives the map step a value to emit.
     */
    boolean finishProfileUpdate() {
        deleteTempFiles();
        AccountManager2.getInstance().setAccountFlag(false);
        AccountManager2.getInstance().logout();
        return true;
    }

    private void showProfileError(EventPoster.ItemEvent event) {
        int errorCode = event.getSize();
        String errText = event.getText();
        // Text supplied with the event takes priority; otherwise 7041, 7042 and 7043 map to the
        // nickname exists, invalid and length messages, and any other code to a generic upload
        // failure. Progress is hidden in every case.
        if (!TextUtils.isEmpty(errText)) {
            ServiceLocator.getToastUtil().showToast(errText);
            hideProgress();
            return;
        }
        switch (errorCode) {
            case 7041:
                ServiceLocator.getToastUtil().showToast(R.string.register_fail_error_nickname_exists);
                break;
            case 7042:
                ServiceLocator.getToastUtil().showToast(R.string.register_fail_error_nickname_invalid);
                break;
            case 7043:
                ServiceLocator.getToastUtil().showToast(R.string.register_fail_error_nickname_length);
                break;
            default:
                ServiceLocator.getToastUtil().showToast(R.string.upload_userinfo_fail);
                break;
        }
        hideProgress();
    }

    @Override
    public int getModifyType() {
        // Type reported to the presenter through ModifyTypeProvider.
        return 2;
    }

    @Override
    public void onResult(Object... data) {

    }

    @Override
    public void onResult(String type, int event, Object... data) {

    }

    @Override
    public void onFailure(int action) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int percent) {

    }

    /**
     * 统计：用户展示
     */
    private void reportProfileView() {
        // Tourist and non-tourist launches are counted under different event names; the same split
        // applies to the submit and cancel counters below.
        if (!mFromTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_profile_setting_view", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-visit-userinfo-view", 1L);
        }
    }

    /**
     * 统计：用户提交
     */
    private void reportSubmitClick() {
        if (!mFromTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_profile_setting_submit", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-userinfo-click", 1L);
        }
    }

    /**
     * 统计：用户关闭
     */
    final void reportCancelClick() {
        if (!mFromTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_profile_setting_view_cancel", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-upload-userinfo-cancel", 1L);
        }
    }

    final void clearUserData() {
        // The anonymous flag is set at once on the calling thread, while clearAccount runs later
        // on the IO thread.
        PacketSender.getInstance().setAnonymous(true);
        Observable.just(0)
                .map(integer -> {
                    AccountManager2.getInstance().clearAccount();
                    return null;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(new ProfileEmptyConsumer(this),
                        new ProfileBackTouristErrorConsumer(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the true event posted in onCreate.
        EventBus.getDefault().post(new EventClass.ProfileSettingStateEvent(false));
    }
}
