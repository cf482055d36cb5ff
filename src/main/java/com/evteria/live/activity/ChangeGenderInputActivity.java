/*
 * Lets the user pick one of two genders and uploads the choice. onCreate copies the gender from
 * the shared User and posts MSG_SET_DEFAULT_VALUE, so GenderHandler draws the check marks after
 * onCreate returns. Tapping setting1 or setting2 sets gender to 1 or 2 and redraws the marks.
 * Saving runs UpdateGenderTask, which asks the handler for a progress dialog, sends the request
 * synchronously off the main thread, then in onPostExecute dismisses the dialog and applies or
 * rejects the result. GenderHandler and UpdateGenderTask reach the activity only through a
 * WeakReference and do nothing once it is gone or finishing.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.utils.AsyncTaskUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ChangeGenderInputActivity extends BaseAppActivity implements View.OnClickListener {
    private BackTitleBar titleBar;
    private TextView titleTv;
    private TextView rightTextBtn;
    private ImageView check1;
    private ImageView check2;
    /**
     * Currently selected gender; it starts as the user's stored value and changes on each row tap,
     * before anything is saved.
     */
    private int gender;

    private ProgressDialog progressDialog;

    /**
     * Set only after a successful upload; returned to the caller as the changed_info extra.
     */
    private boolean changed = false;
    private User user = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_gender_input);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.init();
        titleBar.getBackBtn().setOnClickListener(this);
        titleTv = titleBar.getTitleTv();

        titleTv.setText(getString(R.string.gender));

        rightTextBtn = titleBar.getRightTextBtn();
        rightTextBtn.setText(getString(R.string.save));
        rightTextBtn.setOnClickListener(this);

        check1 = (ImageView) findViewById(R.id.check1);
        check2 = (ImageView) findViewById(R.id.check2);
        findViewById(R.id.setting1).setOnClickListener(this);
        findViewById(R.id.setting2).setOnClickListener(this);

        user = MyUserInfoManager.getInstance().getUser();
        gender = user.getGender();

        MyLog.e("ChangeGenderInputActivity onCreate mCurGender == " + gender);

        // The initial check state is drawn from the message queue instead of directly, so it runs
        // after onCreate and is skipped if the activity is already finishing by then.
        handler2.sendEmptyMessage(MSG_SET_DEFAULT_VALUE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The title bar's back icon leaves without saving, reporting whether an earlier save
        // succeeded.
        if (i == R.id.back_iv) {
            showEmpty();

        } else if (i == R.id.right_text_btn) {
            submitGender();

        } else if (i == R.id.setting1) {
            // A row tap only changes the local field; nothing is uploaded until the save button is
            // tapped.
            gender = 1;
            updateCheckState();

        } else if (i == R.id.setting2) {
            gender = 2;
            updateCheckState();

        }
    }

    /**
     * Any value other than 1 shows the second mark, so a stored gender such as 0 appears as the
     * second option.
     */
    private void updateCheckState() {
        if (user == null) {
            return;
        }
        if (gender == 1) {
            check1.setVisibility(View.VISIBLE);
            check2.setVisibility(View.GONE);
        } else {
            check1.setVisibility(View.GONE);
            check2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the dialog lazily; a call while it is already showing keeps the current message, and
     * an empty msg keeps the previous one.
     */
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (progressDialog.isShowing()) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Finishes with RESULT_OK and the changed flag. The back icon, the system back key and a
     * successful save all leave through here.
     */
    private void showEmpty() {
        Intent intent = new Intent();
        intent.putExtra("changed_info", changed);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void submitGender() {
        // Passes the current selection as the task's only parameter; the task reads everything
        // else through its own weak reference.
        AsyncTaskUtils.executeSerial(new UpdateGenderTask(this), new Integer[]{gender});
    }

    @Override
    public void onBackPressed() {
        showEmpty();
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * constructor binds it to the main looper and its messages run where views may be touched.
     */
    private final GenderHandler handler2 = new GenderHandler(this);

    /**
     * Message codes for GenderHandler; MSG_SHOW_PROGRESS expects a string resource id in arg1.
     */
    private static final int MSG_SET_DEFAULT_VALUE = 111;
    private static final int MSG_SHOW_PROGRESS = 204;
    private static final int MSG_DISMISS_PROGRESS = 205;

    /**
     * Static with a WeakReference so queued messages do not keep a destroyed activity reachable;
     * each case first checks that the activity still exists and is not finishing.
     */
    private static final class GenderHandler extends Handler {

        private WeakReference<ChangeGenderInputActivity> activityRef = null;

        public GenderHandler(ChangeGenderInputActivity activity) {
            super();
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeGenderInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            // arg1 holds a string resource id, resolved to text here on the main
                            // thread.
                            String msgString = activity.getString(msg.arg1);
                            activity.showProgress(msgString);
                        }
                    }
                    break;
                case MSG_DISMISS_PROGRESS:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeGenderInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.dismissProgress();
                        }
                    }
                    break;
                case MSG_SET_DEFAULT_VALUE:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeGenderInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.updateCheckState();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Runs the gender upload; its integer result is the server's return code, or -1 for every
     * local failure.
     */
    private static final class UpdateGenderTask extends AsyncTask<Integer, String, Integer> {
        private WeakReference<ChangeGenderInputActivity> activityRef = null;

        /**
         * Copied from the parameter so onUploadResult applies exactly the value that was sent,
         * even if the user taps another row meanwhile.
         */
        private int gender;

        public UpdateGenderTask(ChangeGenderInputActivity activity) {
            super();
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            // A missing parameter and each later precondition failure return -1, which
            // onUploadResult treats as a generic failure.
            if (params == null || params.length <= 0) {
                return -1;
            }
            gender = params[0];

            MyLog.e("ChangeGenderInputActivity doInBackground mGender == " + gender);
            if (activityRef == null || activityRef.get() == null) {
                return -1;
            }
            ChangeGenderInputActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return -1;
            }
            if (activity.user == null) {
                return -1;
            }
            long meUuid = activity.user.getUid();
            // A non-positive uid is rejected before any request is built.
            if (meUuid <= 0) {
                MyLog.e("ChangeGenderInputActivity ChangeNicknameTask meUuid <= 0 : " + meUuid);
                return -1;
            }

            // The worker thread cannot touch views, so the progress dialog is requested through
            // handler2 with the tip's resource id in arg1.
            Message msg = activity.handler2.obtainMessage(MSG_SHOW_PROGRESS);
            msg.arg1 = R.string.modify_gender_tip;
            activity.handler2.sendMessage(msg);

            UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                    .setZuid(meUuid)
                    .setGender(gender)
                    .build();

            PacketData data = new PacketData();
            data.setCommand("zhibo.user.uploaduserpro");
            data.setData(req.toByteArray());

            MyLog.d("ChangeGenderInputActivity request : \n" + req.toString());

            // Blocks this worker thread for at most 10 seconds waiting for the reply.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData == null) {
                MyLog.e("ChangeGenderInputActivity ChangeNicknameTask rspData == null");
                return -1;
            }
            try {
                UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                MyLog.e("ChangeGenderInputActivity ChangeNicknameTask rsp : " + rsp);
                return rsp.getRetCode();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only when the reply bytes fail to parse.
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            onUploadResult(result);
        }

        /**
         * Runs on the main thread from onPostExecute. The dismiss request goes out before
         * branching, and dismissProgress ignores a dialog that is not showing, so early -1 returns
         * that never showed one pass through harmlessly.
         */
        protected void onUploadResult(Integer result) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            ChangeGenderInputActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.handler2.sendEmptyMessage(MSG_DISMISS_PROGRESS);
            // Code 0 writes the new gender into the shared User, MyUserInfoManager and this
            // activity, sets changed and finishes. Code 7049 shows its own failure toast. Any
            // other code, including -1, shows the generic failure toast and leaves the screen
            // open.
            if (result == 0) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_gender_success);
                activity.user.setGender(gender);
                MyUserInfoManager.getInstance().setGender(gender);
                activity.gender = gender;
                activity.changed = true;
                activity.showEmpty();
            } else if (result == 7049) {
                ServiceLocator.getToastUtil().showToast(R.string.mystery_change_sex_failed);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_gender_failed);
            }
        }
    }
}
