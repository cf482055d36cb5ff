/*
 * Shows the signed-in user's avatar, ID, nickname and certification text, and lets the user clear
 * that certification on the server. onCreate starts FetchUserInfoTask, which syncs the owner info
 * in the background, then reads the user from MyUserInfoManager and calls showUserInfo on the main
 * thread. The unbind button starts UnbindVerifyTask, which sends the request from its background
 * step. It reports through WeiboVerifyHandler to show and hide a progress dialog and toast the
 * outcome, and on success the activity finishes with changed_info true. The loadingUser and
 * unbinding flags mark a task in flight.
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

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.init.SyncManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ShowWeiboVerifyInfoActivity extends BaseAppActivity implements View.OnClickListener {
    private BackTitleBar titleBar;
    private SimpleDraweeView avatar;
    private TextView idText;
    private TextView nicknameText;
    private TextView verifyText;
    private TextView unbindButton;
    private ProgressDialog progressDialog;

    private User user;
    /**
     * Set only after a successful unbind; returnResult reports it as changed_info.
     */
    private boolean changed = false;

    /**
     * Both flags are set from the tasks' background steps and cleared in their completion
     * callbacks on the main thread.
     */
    private boolean loadingUser = false;
    private boolean unbinding = false;

    /**
     * Created during construction on the main thread, so it posts to the main looper; the
     * background unbind step relies on this to show the progress dialog.
     */
    private final WeiboVerifyHandler verifyHandler = new WeiboVerifyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_weibo_verify_info);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.setTitle(getString(R.string.weibo_verify));
        verifyText = (TextView) findViewById(R.id.verify_tv);
        idText = (TextView) findViewById(R.id.my_id_tv);
        nicknameText = (TextView) findViewById(R.id.my_nick);
        avatar = (SimpleDraweeView) findViewById(R.id.main_avatar);
        unbindButton = (TextView) findViewById(R.id.unbind_verify_button);
        unbindButton.setOnClickListener(this);

        if (!loadingUser) {
            AsyncTaskUtils.executeSerial(new FetchUserInfoTask(this), new Void[0]);
        }
    }

    /**
     * Does nothing until a user has been fetched.
     */
    private void showUserInfo() {
        if (user == null) {
            return;
        }
        AvatarLoader.loadAvatar(avatar, user.getUid(), user.getAvatar(), true);
        String weiboVerify = user.getCertification();
        // An empty certification is shown as the label followed by the literal text null.
        if (TextUtils.isEmpty(weiboVerify)) {
            verifyText.setText(getString(R.string.verify_text) + "null");
        } else {
            verifyText.setText(getString(R.string.verify_text) + weiboVerify);
        }

        if (TextUtils.isEmpty(user.getNickname())) {
            nicknameText.setText(getResources().getString(R.string.anonymous));
        } else {
            nicknameText.setText(user.getNickname());
        }

        // A negative uid shows a bare "ID: ". A good number shows its display ID after the hint,
        // in a highlight colour. Otherwise uid 12345 shows "ID: 12345".
        if (user.getUid() < 0) {
            idText.setText("ID: ");
        } else {
            long uid = user.getUid();
            String idStr;
            if (user.isGoodNumber()) {
                idStr = getResources().getString(R.string.default_goodid_hint) + user.getDisplayId();
                idText.setTextColor(getResources().getColor(R.color.color_f5a623));
            } else {
                idStr = "ID: " + String.valueOf(uid);
            }
            idText.setText(idStr);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.unbind_verify_button) {
            showEmpty();
        } else if (id == R.id.back_iv) {
            returnResult();
        }
    }

    /**
     * Always reports RESULT_OK; changed_info is false unless an unbind succeeded.
     */
    private void returnResult() {
        Intent i = new Intent();
        i.putExtra("changed_info", changed);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Starts the unbind. It is ignored while unbinding is set, which covers the span from the
     * task's background step to its completion callback.
     */
    private void showEmpty() {
        if (unbinding) {
            return;
        }
        AsyncTaskUtils.executeSerial(new UnbindVerifyTask(this), new Void[0]);
    }

    /**
     * Creates the dialog once and reuses it; a second call while it is showing does nothing.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.setMessage(getString(R.string.unbind_verify_loading));
        progressDialog.show();

    }

    public void hideProgress() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Blocking call, run from UnbindVerifyTask's background step. It sends an
     * UploadUserPropertiesReq for this uid with an empty certification and type 0, waits up to
     * 10000 ms, and returns true only when retCode is 0. A null user, no response or a parse error
     * all return false.
     */
    private boolean requestUnbind() {
        if (user == null) {
            return false;
        }

        UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                .setZuid(user.getUid())
                .setCertification("")
                .setCertificationType(0).build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.user.uploaduserpro");
        data.setData(req.toByteArray());

        Logger.logDebug(TAG + " doUnbindWeiboVerify request : \n" + req.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (null == rspData) {
            Logger.logInfo(TAG + " ChangeNicknameTask rspData == null");
            return false;
        }

        try {
            UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
            if (rsp.getRetCode() == 0) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both toasts use the application context, so they can still show after returnResult has
     * finished this activity.
     */
    private void showUnbindFailed() {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.weibo_unbind_failed);
    }

    private void showUnbindSuccess() {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.weibo_unbind_success);

    }


    /**
     * Static with a WeakReference so queued messages do not keep the activity alive. The success
     * and failure cases skip the isFinishing check, so their toasts still appear after the
     * activity starts finishing.
     */
    private static class WeiboVerifyHandler extends Handler {
        static final int MSG_CODE_SHOW_PROGRESS = 100;
        static final int MSG_CODE_HIDE_PROGRESS = 101;
        static final int MSG_CODE_REQ_SUCCESS = 102;
        static final int MSG_CODE_REQ_FAILED = 103;

        private WeakReference<ShowWeiboVerifyInfoActivity> activityRef = null;

        public WeiboVerifyHandler(ShowWeiboVerifyInfoActivity activity) {
            super();
            if (null != activity) {
                activityRef = new WeakReference<ShowWeiboVerifyInfoActivity>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CODE_SHOW_PROGRESS: {
                    if (activityRef != null && activityRef.get() != null) {
                        ShowWeiboVerifyInfoActivity activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.showProgress();
                        }
                    }
                    break;
                }
                case MSG_CODE_HIDE_PROGRESS: {
                    if (activityRef != null && activityRef.get() != null) {
                        ShowWeiboVerifyInfoActivity activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.hideProgress();
                        }
                    }
                    break;
                }
                case MSG_CODE_REQ_SUCCESS: {
                    if (activityRef != null && activityRef.get() != null) {
                        ShowWeiboVerifyInfoActivity activity = activityRef.get();
                        if (null != activity) {
                            activity.showUnbindSuccess();
                        }
                    }
                    break;
                }
                case MSG_CODE_REQ_FAILED: {
                    if (activityRef != null && activityRef.get() != null) {
                        ShowWeiboVerifyInfoActivity activity = activityRef.get();
                        if (null != activity) {
                            activity.showUnbindFailed();
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Refreshes the owner's info off the main thread, then renders it or shows a failure toast.
     */
    private static class FetchUserInfoTask extends AsyncTask<Void, Void, Boolean> {
        public WeakReference<ShowWeiboVerifyInfoActivity> activityRef = null;

        public FetchUserInfoTask(ShowWeiboVerifyInfoActivity activity) {
            if (null != activity) {
                activityRef = new WeakReference<ShowWeiboVerifyInfoActivity>(activity);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return doFetchUser(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onUserFetched(result);
        }

        /**
         * Runs on the worker thread; returns false without syncing if the activity is gone or
         * finishing.
         */
        protected Boolean doFetchUser(Void... params) {
            if (activityRef != null && activityRef.get() != null) {
                ShowWeiboVerifyInfoActivity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    activity.loadingUser = true;
                    return SyncManager.getInstance().syncMyOwnerInfo();
                }
            }
            return false;
        }

        /**
         * Runs on the main thread. It clears loadingUser and, on success, reads the refreshed user
         * from MyUserInfoManager before rendering.
         */
        protected void onUserFetched(Boolean ok) {
            if (activityRef != null && activityRef.get() != null) {
                ShowWeiboVerifyInfoActivity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    activity.loadingUser = false;
                    if (ok) {
                        activity.user = MyUserInfoManager.getInstance().getUser();
                        activity.showUserInfo();
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(activity, R.string.get_user_info_failed);
                    }
                }
            }
        }
    }


    /**
     * Clears the certification off the main thread, then reports the result and closes the screen
     * on success.
     */
    private static final class UnbindVerifyTask extends AsyncTask<Void, Void, Boolean> {
        WeakReference<ShowWeiboVerifyInfoActivity> activityRef = null;

        public UnbindVerifyTask(ShowWeiboVerifyInfoActivity activity) {
            super();
            if (null != activity) {
                activityRef = new WeakReference<ShowWeiboVerifyInfoActivity>(activity);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return doUnbind(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onUnbindResult(result);
        }

        /**
         * Runs on the worker thread. It marks unbinding and posts MSG_CODE_SHOW_PROGRESS, because
         * the dialog must be shown from the main thread, then blocks on requestUnbind.
         */
        protected Boolean doUnbind(Void... params) {
            if (activityRef != null && activityRef.get() != null) {
                ShowWeiboVerifyInfoActivity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    activity.unbinding = true;
                    activity.verifyHandler.sendEmptyMessage(WeiboVerifyHandler.MSG_CODE_SHOW_PROGRESS);
                    return activity.requestUnbind();
                }
            }
            return false;
        }

        /**
         * Runs on the main thread. It clears unbinding and posts the hide message first. On
         * success it marks changed, posts the success toast and calls returnResult, which finishes
         * the activity; on failure the screen stays open with a failure toast.
         */
        protected void onUnbindResult(Boolean result) {
            if (activityRef != null && activityRef.get() != null) {
                ShowWeiboVerifyInfoActivity activity = activityRef.get();
                if (null != activity && !activity.isFinishing()) {
                    activity.unbinding = false;
                    activity.verifyHandler.sendEmptyMessage(WeiboVerifyHandler.MSG_CODE_HIDE_PROGRESS);

                    if (result) {
                        activity.changed = true;
                        activity.verifyHandler.sendEmptyMessage(WeiboVerifyHandler.MSG_CODE_REQ_SUCCESS);
                        activity.returnResult();
                    } else {
                        activity.verifyHandler.sendEmptyMessage(WeiboVerifyHandler.MSG_CODE_REQ_FAILED);
                    }
                }
            }
        }
    }
}
