/*
 * Shows a user's avatar at full size and, when the viewed id equals the signed-in user's id, lets
 * that user replace it through a chain of activities. Each edit button first goes through a
 * presenter check with its own callback. A photo then reaches startCrop, either from request 101
 * or from the photo picker through onPhotoPickResult. The crop result (request 203) records
 * cropImagePath and opens a preview (request 103). If the preview reports a change, AvatarLoadTask
 * reloads the user in the background and posts message 100 to AvatarHandler, which redraws the
 * avatar on the main thread. takePhotoPath and cropImagePath are temp files shared across these
 * steps and cleared after the preview returns; infoChanged is handed back to the caller when the
 * activity finishes.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.crop.CropImage;
import com.evteria.live.crop.CropImageView;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.presenter.ModifyTypeProvider;
import com.evteria.live.presenter.PersonalInfoEditorPresenter;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LookupBigAvatarActivity extends BaseAppActivity implements View.OnClickListener,ModifyTypeProvider{
    private BackTitleBar mTitlebar;
    private TextView mTakePic;
    private TextView mSelectPic;

    public int mAvatarMode = 1;
    public int mAvatarSize = 1;

    /**
     * Stays -1 only when there is no launch intent. refreshMainAvatar compares it with the
     * signed-in uid to decide whether the edit buttons are shown, and AvatarLoadTask uses it to
     * fetch the user.
     */
    private long userId = -1;

    private View mBottomButtonZone;
    private View mLoadingZone;

    /**
     * Created during activity construction, so it is bound to the main thread's looper; messages
     * posted from AvatarLoadTask's background thread are handled there.
     */
    private AvatarHandler handler = new AvatarHandler(this);

    /**
     * Written to and read from the instance state bundle, so the path survives if the activity is
     * recreated while another activity is in front.
     */
    String takePhotoPath = null;   //拍照生成的本地路径

    /**
     * Output file of the current crop. startCrop deletes any previous one before choosing a new
     * name, and clearTempFiles removes it after the preview returns.
     */
    private String cropImagePath = null;   //裁剪生成的本地路径

    /**
     * Set only from a successful preview result, and returned to the caller by finishWithResult.
     */
    private boolean infoChanged = false;

    SimpleDraweeView mAvatar = null;    // 引用，activity的主avatar(头像)

    private PersonalInfoEditorPresenter presenter;

    /**
     * Forwards a photo-picker result to the given activity's handleSelectPhotoResult.
     */
    static void onPhotoPickResult(LookupBigAvatarActivity activity, int resultCode, Bundle bundle) {
        activity.handleSelectPhotoResult(resultCode, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookup_big_avatar);
        if (getIntent() != null) {
            // If the intent lacks the extra, the id becomes 0.
            userId = getIntent().getLongExtra("uuid", 0);
        }
        initViews();
        // Built after initViews and registered as a lifecycle observer, so it follows this
        // activity's lifecycle events.
        presenter = new PersonalInfoEditorPresenter(this);
        getLifecycle().addObserver(presenter);
    }

    private void initViews() {
        mAvatar = (SimpleDraweeView) findViewById(R.id.main_avatar);
        mAvatar.getViewTreeObserver().addOnPreDrawListener(new AvatarLayoutPreDrawListener(this));

        mTitlebar = (BackTitleBar) findViewById(R.id.title_bar);
        mTitlebar.getTitleTv().setText(R.string.look_up_bin_avatar);
        // The back button is routed to onClick, which matches it by the id back_iv.
        mTitlebar.getBackBtn().setOnClickListener(this);

        mBottomButtonZone = findViewById(R.id.bottom_button_zone);
        mTakePic = (TextView) findViewById(R.id.take_pic);
        mTakePic.setOnClickListener(this);
        
        mSelectPic = (TextView) findViewById(R.id.select_pic);
        mSelectPic.setOnClickListener(this);

        mLoadingZone = findViewById(R.id.loading_zone);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.logVerboseTagged("LookupBigAvatarActivity","onSaveInstanceState");
        // This key must match the one read in onRestoreInstanceState.
        outState.putString("instance_take_photo_path", takePhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.logVerboseTagged("LookupBigAvatarActivity","onRestoreInstanceState");
        takePhotoPath = savedInstanceState.getString("instance_take_photo_path",null);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finishWithResult();
        } else if (id == R.id.take_pic) {
            // Users for whom isMystery() is true get a toast and never reach the edit flow.
            // Otherwise each button passes through presenter.checkFuncAble with a different
            // callback.
            if(MyUserInfoManager.getInstance().isMystery()){
                Toast.makeText(LookupBigAvatarActivity.this, R.string.mystery_modify_avatar_tip,Toast.LENGTH_SHORT).show();    
            }else{
                if(null == presenter){
                    return;
                }
                presenter.checkFuncAble(new AvatarModifyHideCallback(this));
            }
        } else if (id == R.id.select_pic) {
            if(MyUserInfoManager.getInstance().isMystery()){
                Toast.makeText(LookupBigAvatarActivity.this, R.string.mystery_modify_avatar_tip,Toast.LENGTH_SHORT).show();    
            }else{
                if(null == presenter){
                    return;
                }
                presenter.checkFuncAble(new AvatarModifyCheckCallback(this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logVerboseTagged("LookupBigAvatarActivity","requestCode:" + requestCode + "  resultCode:" + resultCode);
        // 101 goes to the taken-photo handler, 203 to the crop handler and 103 to the preview
        // started by openPreviewAvatar. Any other request code is ignored here.
        switch (requestCode) {
            case 101:
                handleTakePhotoResult(resultCode, data);
                break;

            case 203:
                handleCropResult(resultCode, data);
                break;

            case 103:
                handlePreviewResult(resultCode, data);
                break;
        }
    }

    private void handleTakePhotoResult(int resultCode, Intent data) {
        Logger.logInfo("LookupBigAvatarActivity handleRequestCodeTakePhoto resultCode == " + resultCode);
        // Acts on the file, not on resultCode: cropping starts only when the recorded path is
        // non-empty and a file exists there.
        if (TextUtils.isEmpty(takePhotoPath) || !(new File(takePhotoPath)).exists()) {
            Logger.logVerbose("LookupBigAvatarActivity handleRequestCodeTakePhoto mTakePhotoPath == null");
            return;
        }
        Logger.logVerboseTagged("LookupBigAvatarActivity","take photo path:"+takePhotoPath);
        startCrop(Uri.fromFile(new File(takePhotoPath) ));
    }

    void handleSelectPhotoResult(int resultCode, Bundle bundle) {
        Logger.logInfo("LookupBigAvatarActivity handleRequestCodeSelectPhoto resultCode == " + resultCode);
        if (resultCode != Activity.RESULT_OK) {
            Logger.logInfo("LookupBigAvatarActivity handleRequestCodeSelectPhoto resultCode != RESULT_OK");
            return;
        }

        if (bundle == null) {
            Logger.logInfo("LookupBigAvatarActivity handleRequestCodeSelectPhoto data == null");
            return;
        }

        // Only the first entry the map yields is used. On the second pass, i is already 1, so the
        // loop breaks. With three selected photos, one crop is started. HashMap order is not
        // defined, so "first" means whichever entry iteration returns first.
        HashMap<String, PhotoItem> results = (HashMap<String, PhotoItem>) bundle.getSerializable("extra_select_set");
        int i = 0;
        for (Map.Entry<String, PhotoItem> entry : results.entrySet()) {
            if (i++ >= 1) {
                break;
            }
            Logger.logInfo("LookupBigAvatarActivity handleRequestCodeSelectPhoto : entry.getKey() == " + entry.getKey());
            PhotoItem photoItem = entry.getValue();
            Logger.logInfo("LookupBigAvatarActivity handleRequestCodeSelectPhoto : photoItem.getLocalPath() : " + photoItem.getLocalPath());
            String path = photoItem.getLocalPath();
            if (!TextUtils.isEmpty(path)) {
                File pickFile = new File(path);
                // Cropping is started only for an existing regular file; an empty path or a
                // directory is skipped silently.
                if (pickFile != null && pickFile.isFile() && pickFile.exists()) {
                    startCrop(Uri.fromFile(pickFile));
                }
            }
        }
    }

    final void handleCropResult(int resultCode, Intent data) {
        Logger.logInfo("LookupBigAvatarActivity handleRequestCodeCrop resultCode == " + resultCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (result == null) {
            return;
        }
        // The crop output path becomes the input of the preview screen.
        cropImagePath = result.getUri().getPath();
        openPreviewAvatar();
    }

    private void handlePreviewResult(int resultCode, Intent data) {
        Logger.logInfo("LookupBigAvatarActivity handleRequestCodePreViewAvatar resultCode == " + resultCode);
        // infoChanged is updated only on RESULT_OK with data. The reload runs on the serial
        // executor so that reloads queue rather than overlap.
        if (resultCode == Activity.RESULT_OK && data != null) {
            infoChanged = data.getBooleanExtra("info_changed", false);
            if (infoChanged) {
                AsyncTaskUtils.executeSerial(new AvatarLoadTask(this), new Void[0]);
            }
        }
        // Temp files are removed whatever the preview returned.
        clearTempFiles();
    }

    /**
     * Each path is reset to null only when a file was actually deleted; a path to a missing file
     * keeps its value.
     */
    private void clearTempFiles() {
        if (!TextUtils.isEmpty(takePhotoPath)) {
            File photoFile = new File(takePhotoPath);
            if (photoFile.exists() && photoFile.isFile()) {
                photoFile.delete();
                takePhotoPath = null;
            }
        }
        if (!TextUtils.isEmpty(cropImagePath)) {
            File cropFile = new File(cropImagePath);
            if (cropFile.exists() && cropFile.isFile()) {
                cropFile.delete();
                cropImagePath = null;
            }
        }
    }

    private void openPreviewAvatar() {
        Intent intent = new Intent(this, PreViewAvatarActivity.class);
        intent.putExtra("pic_path", cropImagePath);
        startActivityForResult(intent, 103);
    }

    private void startCrop(Uri outUri) {
        // Deletes the previous crop output so that repeated crops do not pile up in the cache
        // directory.
        if (! TextUtils.isEmpty(cropImagePath)) {
            File file = new File(cropImagePath);
            if (file.exists() && file.isFile()) {
                file.delete();
                cropImagePath = null;
            }
       }
        
        String cachePath = Environment.getExternalStorageDirectory() + "/miliao/.temp/";
        File dir = new File(cachePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
       // The millisecond timestamp gives each crop its own file name.
       cropImagePath = cachePath + "cropTemp" + System.currentTimeMillis() + ".jpg";
       File file = new File(cropImagePath);
       // The crop is fixed to a 1:1 square and written as JPEG at quality 100 to cropImagePath.
       // The output is fitted within 1080x800.
       CropImage.activity(outUri)
               .setGuidelines(CropImageView.Guidelines.ON)
               .setMultiTouchEnabled(true)
               .setCropShape(CropImageView.CropShape.RECTANGLE)
               .setOutputUri(Uri.fromFile(file))
               .setAutoZoomEnabled(true)
               .setFixAspectRatio(true)
               .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
               .setRequestedSize(1080, 800, CropImageView.RequestSizeOptions.RESIZE_FIT)
               .setOutputCompressQuality(100)
               .setAspectRatio(1, 1)
               .start(this);
       Logger.logInfo("at SetMucAvatar.showCropActivity(), mCurrentSavePath is: " + cropImagePath);
    }
    
    private void refreshMainAvatar() {
        // Edit buttons appear only when viewing one's own avatar.
        if (userId == MyUserInfoManager.getInstance().getUid()) {
            mBottomButtonZone.setVisibility(View.VISIBLE);
        } else {
            mBottomButtonZone.setVisibility(View.GONE);
        }
        User mUser = presenter.getUserInfo();
        // Nothing is loaded while the presenter holds no user.
        if(null == mUser){
            return;
        }

        Logger.logInfo("LookupBigAvatarActivity handleMsgFreshMainAvatar mUser.getAvatar() == " + mUser.getAvatar());

        AvatarLoader.loadAvatar(mAvatar,mUser.getUid(),mUser.getAvatar(), 3,false);
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("changed_info", infoChanged);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the back stack has entries, the top entry's name is used as a fragment tag. A
        // fragment implementing LoadMoreListener whose canLoadMore returns true absorbs the press;
        // otherwise the stack is popped and any exception is logged. An entry with an empty name
        // leaves the press unhandled. An empty stack finishes the activity with its result.
        FragmentManager fragmentManager = getSupportFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if ( ! TextUtils.isEmpty(name) ) {
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                Logger.logWarnTagged("LookupBigAvatarActivity", "fragment name=" + name + ", fragment=" + fragment);
                if (dispatchBackToFragment(fragment)) {
                    return;
                }

                try {
                    FragmentUtils.popBackStack2(this);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        } else {
            finishWithResult();
        }
    }

    /**
     * 分发返回事件到fragment
     *
     * @return 返回事件是否已被fragment消耗
     */
    private boolean dispatchBackToFragment(Fragment fragment) {
        if (fragment != null && fragment instanceof LoadMoreListener) {
            if (((LoadMoreListener) fragment).canLoadMore()) {
                return true;
            }
        }
        return false;
    }

    final void checkCameraPermission() {
        // If the storage check passes, an EditorStartedEvent is posted before the camera
        // permission is checked. Otherwise only the storage permission dialog is shown, with no
        // callback.
        if(PermissionUtils.checkSdcardAlertWindow(this)){
            EventBus.getDefault().post(new EventClass.EditorStartedEvent());
            PermissionUtils.checkPermissionByType(LookupBigAvatarActivity.this, PermissionUtils.PermissionType.CAMERA, new AvatarCameraPermissionCallback(this));
        } else {
            PermissionUtils.requestPermissionDialog(
                this,
                PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                null
            );
        }
    }

    final void pickPhoto() {
        PhotoPickerFragment.openPhotoPicker(this, pickerListener, true, 1, true);
    }

    /**
     * Initialised when the activity is constructed and passed to the picker by pickPhoto.
     */
    private final ResultCallback pickerListener = new AvatarFragmentResultListener(this);

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity
     * reachable. Every case first checks that the activity is still alive and not finishing. Only
     * message 100 does work: it refreshes the avatar.
     */
    private static class AvatarHandler extends Handler {
        private WeakReference<LookupBigAvatarActivity> mAvatarActivityRef = null;
            
        public AvatarHandler(LookupBigAvatarActivity avatarActivity) {
            if (avatarActivity != null) {
                mAvatarActivityRef = new WeakReference<LookupBigAvatarActivity>(avatarActivity);
            }
        }
        
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (mAvatarActivityRef == null || mAvatarActivityRef.get() == null) {
                        break;
                    }
                    LookupBigAvatarActivity activity = mAvatarActivityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        break;
                    }
                    activity.refreshMainAvatar();
                    break;
                case 101:
                    if (mAvatarActivityRef == null || mAvatarActivityRef.get() == null) {
                        break;
                    }
                    activity = mAvatarActivityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        break;
                    }
                    break;
                case 102:
                    if (mAvatarActivityRef == null || mAvatarActivityRef.get() == null) {
                        break;
                    }
                    activity = mAvatarActivityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        break;
                    }
                    break;
            }
        }
        
    }

    /**
     * Fetches the user off the main thread, stores it in the presenter, then posts 100 so
     * refreshMainAvatar runs on the handler's thread. Message 101 is sent before the fetch, and
     * 102 is sent from onPostExecute once the one-second sleep has ended. An interrupted sleep is
     * ignored.
     */
    static class AvatarLoadTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<LookupBigAvatarActivity> mAvatarActivityRef = null;
            
        public AvatarLoadTask(LookupBigAvatarActivity avatarActivity) {
            if (avatarActivity != null) {
                mAvatarActivityRef = new WeakReference<LookupBigAvatarActivity>(avatarActivity);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (mAvatarActivityRef == null || mAvatarActivityRef.get() == null) {
                return null;
            }
            LookupBigAvatarActivity activity = mAvatarActivityRef.get();
            if (activity == null || activity.isFinishing()) {
                return null;
            }

            activity.handler.sendEmptyMessage(101);
            // Runs on the background thread; the view is refreshed only afterwards, through
            // message 100.
            activity.presenter.setUserInfo(UserRepository.getUser(activity.userId,false));
            activity.handler.sendEmptyMessage(100);

            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (mAvatarActivityRef == null || mAvatarActivityRef.get() == null) {
                return;
            }
            LookupBigAvatarActivity activity = mAvatarActivityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.handler.sendEmptyMessage(102);
        }
    }

    /**
     * Always reports type 1; setModifyType ignores its argument.
     */
    @Override
    public int getModifyType() {
        return 1;
    }

    @Override
    public void setModifyType(int modifyType) {

    }
}
