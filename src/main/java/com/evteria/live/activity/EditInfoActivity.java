/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, signature and address.
 * onCreate binds the rows, creates a PersonalInfoEditorPresenter that supplies the User and
 * observes this activity's lifecycle, and then asks for a first redraw. All redraws and
 * progress-dialog changes go through MessageHandler messages. SyncUserInfoTask pulls fresh data
 * through SyncManager off the main thread and queues a redraw when it succeeds. Leaving the screen
 * always goes through finishWithResult, which reports whether the info changed.
 */
package com.evteria.live.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.init.SyncManager;
import com.evteria.live.main.R;
import com.evteria.live.presenter.ModifyTypeProvider;
import com.evteria.live.presenter.PersonalInfoEditorPresenter;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInfoActivity extends BaseAppActivity implements View.OnClickListener, ModifyTypeProvider {
    private BackTitleBar mTitleBar;
    private View mAvatarLayout;
    private SimpleDraweeView mAvatarView;
    private View mNameLayout;
    private TextView mNameView;
    private View mGenderLayout;
    private TextView mGenderView;
    private View mSignatureLayout;
    private TextView mSignatureView;
    private View mAddressLayout;
    private TextView mLocationView;

    private ProgressDialog mProgressDialog;
    /**
     * Created in a field initializer, so the no-argument Handler constructor binds it to the
     * looper of the thread that builds the activity.
     */
    private final MessageHandler mMsgHandler = new MessageHandler(this);

    /**
     * Handler message codes. MSG_REFRESH_ALL_VIEW fans out into the avatar and info messages.
     */
    private static final int MSG_REFRESH_ALL_VIEW = 201;
    private static final int MSG_REFRESH_AVAATAR = 202;
    private static final int MSG_REFRESH_INFO = 203;
    private static final int MSG_SHOW_PROGRESSDIALOG = 204;
    private static final int MSG_DISMISS_PROGRESSDIALOG = 205;

    private static final int REQ_CODE_LOOK_BIG_AVATAR = 103;
    private static final int REQ_CODE_CHANGE_GENDER = 106;
    private static final int REQ_CODE_CHANGE_ADDRESS = 107;


    /**
     * Set as view tags on each row in showEmpty; onClick itself dispatches on view ids.
     */
    private static final int MSG_AVATAR_CLICK = 2001;
    private static final int MSG_NAME_CLICK = 2002;
    private static final int MSG_GENDER_CLICK = 2003;
    private static final int MSG_SIGNATURE_CLICK = 2004;
    private static final int MSG_ADDRESS_CLICK = 2005;

    private static final String UUID = "uuid";

    /**
     * Taken from the "uuid" intent extra; it stays 0 when the extra or the intent is missing.
     */
    private long mUuid = 0;
    /**
     * Sent back as "info_changed" by finishWithResult; only handleBigAvatarResult assigns it.
     */
    private boolean isInfoChanged = false;
    private String mPendingString = null;
    private String mTempString = null;
    public int mPrimaryValue = 1;
    public int mSecondaryValue = 1;

    /**
     * Set true on the worker thread by SyncUserInfoTask and reset on the main thread when the task
     * posts its result.
     */
    private boolean mSyncing = false;

    PersonalInfoEditorPresenter mPersonalInfoEditorPresenter;


    @Override
    public void onStateChanged(int state) {
        // Only state 5 changes anything here: it reveals the address row, and other states leave
        // its visibility as it is.
        if (state == 5) {
            mAddressLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);

        Intent intent = getIntent();
        if (intent != null) {
            mUuid = intent.getLongExtra(UUID, 0);
        }

        // Views must be bound before the presenter and the first refresh, because the refresh
        // handlers write into these fields.
        showEmpty();
        mPersonalInfoEditorPresenter = new PersonalInfoEditorPresenter(this);
        getLifecycle().addObserver(mPersonalInfoEditorPresenter);
        loadUserInfo();
    }

    @Override
    public void destroy() {
        super.destroy();

        // Clearing the handler drops queued refresh and dialog messages, so none run against a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mMsgHandler != null) {
            mMsgHandler.removeCallbacksAndMessages(null);
        }
    }

    private void loadUserInfo() {
        // The redraw is queued rather than run inline; a sync starts only when the presenter's
        // User reports a certification change, and its success queues a second redraw.
        mMsgHandler.sendEmptyMessage(MSG_REFRESH_ALL_VIEW);
        if (mPersonalInfoEditorPresenter.getUserInfo().isCertificationChanged()) {
            AsyncTaskUtils.executeSerial(new SyncUserInfoTask(this), new Void[0]);
        }
    }

    private void showEmpty() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(getString(R.string.change_info));
        mTitleBar.getBackBtn().setOnClickListener(this);

        mAvatarLayout = findViewById(R.id.avatar_ll);
        mAvatarLayout.setTag(MSG_AVATAR_CLICK);
        mAvatarLayout.setOnClickListener(this);
        mAvatarView = findViewById(R.id.avatar_dv);

        mNameLayout = findViewById(R.id.name_ll);
        mNameLayout.setTag(MSG_NAME_CLICK);
        mNameLayout.setOnClickListener(this);
        mNameView = findViewById(R.id.user_name_tv);

        mGenderLayout = findViewById(R.id.gender_ll);
        mGenderLayout.setTag(MSG_GENDER_CLICK);
        mGenderLayout.setOnClickListener(this);
        mGenderView = findViewById(R.id.user_gender_tv);

        mSignatureLayout = findViewById(R.id.signature_ll);
        mSignatureLayout.setTag(MSG_SIGNATURE_CLICK);
        mSignatureLayout.setOnClickListener(this);
        mSignatureView = findViewById(R.id.user_signature_tv);

        mAddressLayout = findViewById(R.id.address_ll);
        mAddressLayout.setTag(MSG_ADDRESS_CLICK);
        mAddressLayout.setOnClickListener(this);
        mLocationView = findViewById(R.id.user_location_tv);
    }

    private void refreshAllViews() {
        Logger.logInfo("EditInfoActivity handleMsgFreshAllViews");
        // Posting two messages, instead of calling directly, runs the avatar and info updates in
        // later handler passes, avatar first, each with its own finishing check.
        mMsgHandler.sendEmptyMessage(MSG_REFRESH_AVAATAR);
        mMsgHandler.sendEmptyMessage(MSG_REFRESH_INFO);
    }

    private void refreshAvatar() {
        User user = mPersonalInfoEditorPresenter.getUserInfo();
        // A null User leaves the avatar view as it is.
        if (user == null) {
            return;
        }
        Logger.logInfo("EditInfoActivity handleMsgFreshAvatar ");
        AvatarLoader.loadAvatar(mAvatarView, user.getUid(), user.getAvatar(), true);
    }

    private void refreshInfo() {
        User user = mPersonalInfoEditorPresenter.getUserInfo();
        if (user == null) {
            return;
        }

        // An empty nickname keeps whatever text the view already shows, unlike the signature,
        // which is cleared.
        if (!TextUtils.isEmpty(user.getNickname())) {
            mNameView.setText(user.getNickname());
        }

        int sex = user.getGender();
        Logger.logInfo("EditInfoActivity handleMsgFreshInfo gender == " + sex);
        // an unset gender is shown as male
        if (sex <= 0) {
            sex = 1;
        }
        // Example: gender 0 or -1 becomes 1 and shows the male label, 2 shows the female label,
        // and 3 only logs, leaving the previous text in place.
        switch (sex) {
            case 1:
                mGenderView.setText(R.string.gender_man);
                break;
            case 2:
                mGenderView.setText(R.string.gender_woman);
                break;
            default:
                Logger.logInfo("EditInfoActivity unkown gender " + sex);
                break;
        }

        if (!TextUtils.isEmpty(user.getSign())) {
            mSignatureView.setText(user.getSign());
        } else {
            mSignatureView.setText("");
        }

        // A null business info clears the location, but a present one with an empty address keeps
        // the old text.
        if (user.getBusinessInfo() != null) {
            if (!TextUtils.isEmpty(user.getBusinessInfo().mAddress)) {
                mLocationView.setText(user.getBusinessInfo().mAddress);
            }
        } else {
            mLocationView.setText("");
        }
    }

    private void showProgressDialog(Message msg) {
        // One dialog is created lazily and reused for every show request.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        // arg1 carries a string resource id; 0 or less keeps the dialog's previous message.
        if (msg.arg1 > 0) {
            mProgressDialog.setMessage(getString(msg.arg1));
        }
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // A finishing activity is skipped, so a late dismiss message does nothing.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // The title bar's back button is matched here by its own id, back_iv, and ends the screen
        // the same way the system back key does.
        if (id == R.id.back_iv) {
            finishWithResult();
        } else if (id == R.id.avatar_ll) {
            onAvatarClicked();
        } else if (id == R.id.name_ll) {
            // Mystery accounts cannot rename: they get a toast and the presenter is never asked.
            if (MyUserInfoManager.getInstance().isMystery()) {
                Toast.makeText(this, R.string.mystery_modify_username_tip, Toast.LENGTH_SHORT).show();
                return;
            }
            onNameClicked();
        } else if (id == R.id.gender_ll) {
            startGenderEdit();
        } else if (id == R.id.signature_ll) {
            onSignatureClicked();
        } else if (id == R.id.address_ll) {
            startAddressEdit();
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // RESULT_OK is returned even when nothing changed; callers read the boolean extra to
        // decide whether to reload.
        intent.putExtra("info_changed", isInfoChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onAvatarClicked() {
        if (mPersonalInfoEditorPresenter == null) {
            return;
        }
        // The presenter decides whether editing is allowed and receives a callback that holds this
        // activity.
        mPersonalInfoEditorPresenter.checkFuncAble(new ModifyAvatarCallback(this));

    }

    private void onNameClicked() {
        if (mPersonalInfoEditorPresenter == null) {
            return;
        }
        mPersonalInfoEditorPresenter.checkFuncAble(new ModifyNickNameCallback(this));

    }

    private void startGenderEdit() {
        Intent intent = new Intent(this, ChangeGenderInputActivity.class);
        // Gender and address results come back through onActivityResult, which ignores both
        // request codes.
        startActivityForResult(intent, REQ_CODE_CHANGE_GENDER);
    }

    private void onSignatureClicked() {
        if (mPersonalInfoEditorPresenter == null) {
            return;
        }
        mPersonalInfoEditorPresenter.checkFuncAble(new ModifySignatureCallback(this));
    }

    private void startAddressEdit() {
        Intent intent = new Intent(this, ChangeAddressActivity.class);
        startActivityForResult(intent, REQ_CODE_CHANGE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the big-avatar request is acted on; every other request code, including gender and
        // address, falls to the default.
        switch (requestCode) {
            case REQ_CODE_LOOK_BIG_AVATAR:
                handleBigAvatarResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    private void handleBigAvatarResult(int resultCode, Intent data) {
        Logger.logInfo("EditInfoActivity handleRequestCodeLookuBigAvatar resultCode == " + resultCode);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Reads "changed_info", not the "info_changed" key this activity sends back, and
                // overwrites the flag, so a later false result clears an earlier true.
                isInfoChanged = data.getBooleanExtra("changed_info", false);
                if (isInfoChanged) {
                    AsyncTaskUtils.executeSerial(new SyncUserInfoTask(this), new Void[0]);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through finishWithResult so the system back key also sets the result.
        finishWithResult();
    }

    @Override
    public int getModifyType() {
        return 1;
    }


    /**
     * Delivered on the main thread, where the ClearEvent only triggers a full redraw of the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        Logger.logDebug("EditInfoActivity onEventMainThread UserInfoEvent");
        if (event == null) {
            return;
        }

        mMsgHandler.sendEmptyMessage(MSG_REFRESH_ALL_VIEW);
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity in memory.
     * Every case re-checks that the reference is live and the activity is not finishing before
     * calling back.
     */
    private static final class MessageHandler extends Handler {
        private WeakReference<EditInfoActivity> mActivityRef = null;

        public MessageHandler(EditInfoActivity activity) {
            if (activity != null) {
                mActivityRef = new WeakReference<EditInfoActivity>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_ALL_VIEW:
                    if (mActivityRef != null && mActivityRef.get() != null) {
                        EditInfoActivity activity = mActivityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.refreshAllViews();
                        }
                    }
                    break;
                case MSG_REFRESH_AVAATAR:
                    if (mActivityRef != null && mActivityRef.get() != null) {
                        EditInfoActivity activity = mActivityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.refreshAvatar();
                        }
                    }
                    break;
                case MSG_REFRESH_INFO:
                    if (mActivityRef != null && mActivityRef.get() != null) {
                        EditInfoActivity activity = mActivityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.refreshInfo();
                        }
                    }
                    break;
                case MSG_SHOW_PROGRESSDIALOG:
                    if (mActivityRef != null && mActivityRef.get() != null) {
                        EditInfoActivity activity = mActivityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showProgressDialog(msg);
                        }
                    }
                    break;
                case MSG_DISMISS_PROGRESSDIALOG:
                    if (mActivityRef != null && mActivityRef.get() != null) {
                        EditInfoActivity activity = mActivityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.dismissProgressDialog();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also holds the activity weakly, so a slow sync does not keep a closed screen alive; each
     * step re-checks the reference and isFinishing.
     */
    private static class SyncUserInfoTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<EditInfoActivity> mActivityRef = null;

        public SyncUserInfoTask(EditInfoActivity activity) {
            if (activity != null) {
                mActivityRef = new WeakReference<EditInfoActivity>(activity);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a worker thread. If the activity is already gone or finishing, no sync is
            // attempted and false is returned.
            if (mActivityRef != null && mActivityRef.get() != null) {
                EditInfoActivity activity = mActivityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    activity.mSyncing = true;
                    return SyncManager.getInstance().syncMyOwnerInfo();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread. If the activity is finishing by then, mSyncing is left true
            // and no toast or redraw follows.
            if (mActivityRef != null && mActivityRef.get() != null) {
                EditInfoActivity activity = mActivityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    activity.mSyncing = false;
                    Logger.logInfo("EditInfoActivity SyncUserInfoAndFreshUITask onPostExecute result == " + result);
                    // Success queues a full redraw from the data SyncManager updated; failure only
                    // shows a toast and keeps the current rows.
                    if (result) {
                        activity.mMsgHandler.sendEmptyMessage(MSG_REFRESH_ALL_VIEW);
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(activity, R.string.get_user_info_failed);
                    }
                }
            }
        }
    }


}
