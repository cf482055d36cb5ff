/*
 * Edits the signed-in user's nickname. onCreate records the current nickname and posts
 * MSG_SET_DEFAULT_VALUE, so NicknameHandler fills the input after onCreate returns. Saving trims
 * the text, rejects empty or unchanged input, and turns line breaks and whitespace runs into
 * single spaces. It then takes one of two paths chosen by the user's firstAudit flag: false runs
 * UpdateNicknameTask, which uploads the name and reports a return code and message. True calls
 * requestNicknameChange, which asks AuditUtils for a first audit in an RxJava chain ended on
 * destroy and hands the outcome to ChangeNickNameResultConsumer or ChangeNickNameErrorConsumer.
 * Static fields carry cooldown times from the task's worker thread to its result handling.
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
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.FirstAudit4ProRsp;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AuditUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeNickNameInputActivity extends BaseAppActivity implements View.OnClickListener {
    private BackTitleBar titleBar;
    private TextView rightTextBtn;
    private EditText nicknameInput;


    /**
     * Static, so every instance shares them; UpdateNicknameTask writes both only when the reply
     * code is 7031, and the cooldown toast reads them.
     */
    private static long nicknameUpdateTime;    //上次修改名称时间
    private static long currentServerTime;

    private ProgressDialog progressDialog;

    boolean changed = false;    //是否需要刷新

    private User user = null;

    /**
     * Never null after onCreate, because an empty stored nickname becomes an empty string;
     * submitNickname compares against it.
     */
    private String originalNickname = "";

    /**
     * The default of 10 is replaced in onCreate by the max_name_characters_count integer resource.
     */
    private int maxNameLength = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nickname_input);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.init();
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.setTitle(getString(R.string.change_nickname_text));
        rightTextBtn = titleBar.getRightTextBtn();

        rightTextBtn.setText(getString(R.string.save));
        rightTextBtn.setOnClickListener(this);

        nicknameInput = (EditText) findViewById(R.id.input_et);
        nicknameInput.setOnEditorActionListener(new ChangeNickNameEditorActionListener(this));
        nicknameInput.setTransformationMethod(new NicknameTransformationMethod(this));

        user = MyUserInfoManager.getInstance().getUser();
        originalNickname = user.getNickname();
        if (TextUtils.isEmpty(originalNickname)) {
            originalNickname = "";
        }
        maxNameLength = getResources().getInteger(R.integer.max_name_characters_count);
        // Filling the input waits in the message queue and is skipped if the activity is already
        // finishing by then.
        handler3.sendEmptyMessage(MSG_SET_DEFAULT_VALUE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_iv) {
            // The back icon exits without saving, carrying the changed flag.
            finishWithResult();

        } else if (i == R.id.right_text_btn) {
            submitNickname();

        }
    }


    /**
     * Target of MSG_SET_DEFAULT_VALUE: puts the original nickname in the input with the cursor at
     * its end; an empty original leaves the input untouched.
     */
    private void showEmpty() {

        if (user == null) {
            return;
        }

        if (originalNickname != null && !TextUtils.isEmpty(originalNickname)) {
            nicknameInput.setText(originalNickname);
            nicknameInput.setSelection(originalNickname.length());
        }
    }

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
     * Target of MSG_SET_NICKNAME; empty text is ignored, so the field is never cleared this way.
     */
    private void setNicknameText(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        nicknameInput.setText(nickname);
        nicknameInput.setSelection(nickname.length());
    }

    /**
     * Reports RESULT_OK with changed under changed_info. The back icon, the system back key and a
     * successful direct upload all exit here.
     */
    final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("changed_info", changed);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void submitNickname() {
        // The text is trimmed first, so "  Bob " is checked and sent as "Bob".
        String newNickname = nicknameInput.getText().toString().trim();

        if (TextUtils.isEmpty(newNickname)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.name_is_empty);
            return;
        }
        // This check runs before inner whitespace is collapsed, so "a  b" against an original "a
        // b" counts as new text and is then sent as "a b".
        if (newNickname.equals(originalNickname)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.input_same_nickname);
            return;
        }

        // The \r\n alternative is tried first, so one carriage-return plus newline pair becomes
        // one space rather than two. The second pass collapses any whitespace run, e.g. "a\r\n\tb"
        // becomes "a \tb" and then "a b".
        newNickname = newNickname.replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", " ");
        newNickname = newNickname.replaceAll("\\s+", " ");
        // Reads the user again from MyUserInfoManager for the current firstAudit flag; this local
        // shadows the user field.
        User user = MyUserInfoManager.getInstance().getUser();
        MyLog.v("ChangeNickNameInputActivity user.firstAudit=" + user.firstAudit);
        if (!user.firstAudit) {
            AsyncTaskUtils.executeSerial(new UpdateNicknameTask(this), new String[]{newNickname});
        } else {
            requestNicknameChange(user.getUid(), newNickname);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }


    private Disposable requestSubscription;

    /**
     * Only one audit request runs at a time; a call while one is pending is dropped. The emitter
     * reports an error when requestFirstAudit returns null, otherwise one FirstAuditResult with
     * the code and message. bindUntilEvent(DESTROY) ends the chain on destroy, so the consumers do
     * not run afterwards.
     */
    private void requestNicknameChange(long uid, String nickname) {
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            return;
        }

        requestSubscription = Observable.create(
                (ObservableOnSubscribe<AuditUtils.FirstAuditResult>) emitter -> {
                    FirstAudit4ProRsp rsp = AuditUtils.requestFirstAudit(uid, null, nickname);
                    if (rsp == null) {
                        emitter.onError(new Exception("response == null"));
                    } else {
                        emitter.onNext(new AuditUtils.FirstAuditResult(rsp.getRetCode().intValue(), rsp.getErrMsg()));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ChangeNickNameResultConsumer(this),
                        new ChangeNickNameErrorConsumer(this));
    }

    /**
     * Static with a WeakReference so queued messages do not keep a destroyed activity reachable;
     * each case checks that the activity still exists and is not finishing before touching it.
     */
    final static class NicknameHandler extends Handler {

        private WeakReference<ChangeNickNameInputActivity> activityRef = null;

        public NicknameHandler(ChangeNickNameInputActivity activity) {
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
                        ChangeNickNameInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            String msgString = activity.getString(msg.arg1);
                            activity.showProgress(msgString);
                        }
                    }
                    break;
                case MSG_DISMISS_PROGRESS:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeNickNameInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.dismissProgress();
                        }
                    }
                    break;
                case MSG_SET_NICKNAME:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeNickNameInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            // Only a String payload is applied; anything else in obj is ignored.
                            if (msg.obj != null && msg.obj instanceof String) {
                                activity.setNicknameText((String) msg.obj);
                            }
                        }
                    }
                    break;
                case MSG_SET_DEFAULT_VALUE:
                    if (activityRef != null && activityRef.get() != null) {
                        ChangeNickNameInputActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showEmpty();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Created during activity construction on the main thread, so the no-argument Handler
     * constructor attaches it to the main looper.
     */
    final NicknameHandler handler3 = new NicknameHandler(this);

    /**
     * Direct nickname upload used when firstAudit is false. The result pairs the server's code
     * with its message, or -1 with a fixed text for local failures.
     */
    private static final class UpdateNicknameTask extends AsyncTask<String, String, Pair<Integer, String>> {
        private WeakReference<ChangeNickNameInputActivity> activityRef = null;
        /**
         * Kept from the parameter so onUploadResult stores exactly the name that was sent.
         */
        private String nickname = null;

        public UpdateNicknameTask(ChangeNickNameInputActivity activity) {
            super();
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        protected Pair<Integer, String> doInBackground(String... params) {
            if (params == null || params.length <= 0) {
                return new Pair<>(-1, "参数不合法");
            }
            nickname = params[0];

            if (activityRef == null || activityRef.get() == null) {
                return new Pair<>(-1, "");
            }
            ChangeNickNameInputActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return new Pair<>(-1, "");
            }
            if (activity.user == null) {
                return new Pair<>(-1, "");
            }
            // A non-positive uid is rejected before any request is built.
            long meUuid = activity.user.getUid();
            if (meUuid <= 0) {
                MyLog.e("ChangeNickNameInputActivity ChangeNicknameTask meUuid <= 0 : " + meUuid);
                return new Pair<>(-1, "");
            }

            // Besides the uid and new name, the request sends 86400 as modifyNicknameInterval and
            // isManual as true; the same 86400 is the base of the cooldown arithmetic in
            // onUploadResult.
            UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                    .setModifyNicknameInterval(86400)
                    .setZuid(meUuid)
                    .setNickname(nickname)
                    .setIsManual(true)
                    .build();

            PacketData data = new PacketData();
            data.setCommand("zhibo.user.uploaduserpro");
            data.setData(req.toByteArray());

            MyLog.d("ChangeNickNameInputActivity request : \n" + req.toString());

            // Blocks the worker thread for up to 10 seconds waiting for the reply.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData == null) {
                MyLog.e("ChangeNickNameInputActivity ChangeNicknameTask rspData == null");
                return new Pair<>(-1, "网络开小差了，请稍候再试");
            }
            try {
                UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                // Only a 7031 reply stores the server's current time and the last nickname update
                // time, for the cooldown toast.
                if (rsp.getRetCode() == 7031) {
                    currentServerTime = rsp.getCurrentTime();
                    nicknameUpdateTime = rsp.getUpdateNicknameTime();
                }
                MyLog.e("ChangeNickNameInputActivity ChangeNicknameTask rsp : " + rsp);
                return new Pair<>(rsp.getRetCode(), rsp.getErrMsg());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new Pair<>(-1, "网络开小差了，请稍候再试");
        }

        @Override
        protected void onPostExecute(Pair<Integer, String> pair) {
            onUploadResult(pair);
        }

        protected void onUploadResult(Pair<Integer, String> pair) {
            // Unboxes the code. The pair is read before the activity checks, so it must be
            // non-null, and every return in doInBackground keeps that.
            int result = pair.first;
            String errMsg = pair.second;
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            ChangeNickNameInputActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Sent before branching; dismissProgress ignores a dialog that is not showing.
            activity.handler3.sendEmptyMessage(MSG_DISMISS_PROGRESS);
            // Negative codes, which every local failure here uses, end without any toast; only
            // codes of zero or more reach the branches below.
            if (result >= 0) {
                // Code 0 writes the name into MyUserInfoManager and the shared User, sets changed
                // and finishes. Codes 7021 and 7031 each get their own toast, and every non-zero
                // code leaves the screen open.
                if (result == 0) {
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_name_success);
                    MyUserInfoManager.getInstance().setNickname(nickname);
                    activity.user.setNickname(nickname);
                    activity.changed = true;
                    activity.finishWithResult();
                } else if (result == 7021) {
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_failed_include_sensitive);
                } else if (result == 7031) {
                    // The remaining wait is 86400 minus the elapsed time the server reported. For
                    // example, current time 1000500 and update time 1000000 give 86400 - 500 =
                    // 85900, which formatTime turns into the change_failed_cd text.
                    ServiceLocator.getToastUtil().showContextToast(activity, String.format(activityRef.get().getString(R.string.change_failed_cd),
                            ServiceLocator.getIntentUtils().formatTime((int) (86400L - (currentServerTime - nicknameUpdateTime)))));
                } else if (!TextUtils.isEmpty(errMsg)) {
                    ServiceLocator.getToastUtil().showToast(errMsg);
                } else {
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_name_failed);
                }
            }
        }
    }

    /**
     * Message codes for NicknameHandler: MSG_SHOW_PROGRESS expects a string resource id in arg1,
     * and MSG_SET_NICKNAME expects a String in obj.
     */
    private static final int MSG_SHOW_PROGRESS = 204;
    private static final int MSG_DISMISS_PROGRESS = 205;
    private static final int MSG_SET_NICKNAME = 206;
    private static final int MSG_SET_DEFAULT_VALUE = 111;
}
