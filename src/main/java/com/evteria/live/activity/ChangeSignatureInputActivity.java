/*
 * Lets the user edit their profile signature. onCreate loads the current user's signature, cut to
 * the resource limit, into an input field capped at that same limit, and a TextWatcher keeps a
 * remaining-characters label in step. Saving unchanged text finishes with RESULT_CANCELED. Changed
 * text goes to SignatureUploadTask, whose background step posts message 204 to ProgressHandler,
 * sends UploadUserPropertiesReq and returns the server retCode or -1. Its UI-thread step posts
 * 205, shows a toast, and on 0 stores the new sign and finishes with a changed_info flag.
 */
package com.evteria.live.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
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

public class ChangeSignatureInputActivity extends BaseAppActivity implements
        View.OnClickListener {

    private TextView leftCountTextView;
    private EditText inputEditText;
    private TextWatcher textWatcher;

    private ProgressDialog progressDialog;

    /**
     * Set to true only after a successful upload; finishWithResult returns it as the
     * "changed_info" extra, so a plain back press reports false.
     */
    private boolean signatureChanged = false;
    private User currentUser = null;
    /**
     * Built while the activity is constructed on the main thread, so the handler uses that looper
     * and runs the background task's messages on the UI thread.
     */
    private final ProgressHandler progressHandler = new ProgressHandler(this);

    /**
     * Stays 0 until onCreate reads the resource; the length filter, the counter and the truncation
     * all use this one value.
     */
    private int maxCharacters = 0;
    /**
     * Holds the signature as shown in the field after truncation; saveSignature compares the
     * edited text against it to decide whether an upload is needed.
     */
    private String currentSignature = "";

    private BackTitleBar titleBar = null;
    private TextView rightTextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_signature_input);

        maxCharacters = getResources().getInteger(R.integer.max_signature_characters_count);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.setTitle(getString(R.string.change_signature_text));
        rightTextButton = titleBar.getRightTextBtn();
        rightTextButton.setText(getString(R.string.save));
        rightTextButton.setOnClickListener(this);
        inputEditText = (EditText) findViewById(R.id.input_et);

        textWatcher = new CharacterCountWatcher();
        inputEditText.addTextChangedListener(textWatcher);

        // Replaces any existing filters with a single LengthFilter, so typed or pasted text can't
        // exceed maxCharacters and the counter can't go negative.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxCharacters);
        inputEditText.setFilters(filters);

        leftCountTextView = (TextView) findViewById(R.id.left_character_hint);
        leftCountTextView.setText(String.valueOf(maxCharacters) + getString(R.string.character_text));

        currentUser = MyUserInfoManager.getInstance().getUser();
        currentSignature = currentUser.getSign();
        Logger.logInfo("ChangeSignatureInputActivity onCreate mCurrentSignature == " + currentSignature);
        // Truncation keeps currentSignature equal to what the length-filtered field displays, so
        // saving without edits compares equal and skips the upload.
        if (!TextUtils.isEmpty(currentSignature) && currentSignature.length() > maxCharacters) {
            currentSignature = currentSignature.substring(0, maxCharacters);
        }
        if (!TextUtils.isEmpty(currentSignature)) {
            inputEditText.setText(currentSignature);
            // Places the cursor after the loaded text so typing appends.
            inputEditText.setSelection(currentSignature.length());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finishWithResult();
        } else if (id == R.id.right_text_btn) {
            saveSignature();
        }
    }

    /**
     * Detaches the watcher before finishing so no more counter updates run. The result is always
     * RESULT_OK; callers tell "nothing changed" from "changed" by the extra.
     */
    private void finishWithResult() {
        inputEditText.removeTextChangedListener(textWatcher);
        Intent intent = new Intent();
        intent.putExtra("changed_info", signatureChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void saveSignature() {
        String signature = inputEditText.getText().toString();
        if (TextUtils.isEmpty(signature)) {
            signature = "";
        }
        // No edit means no network call, and RESULT_CANCELED carries no changed_info extra.
        if (signature.equals(currentSignature)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        SignatureUploadTask task = new SignatureUploadTask(this);
        // The signature goes in as a one-element array; uploadSignature reads only params[0].
        AsyncTaskUtils.executeSerial(task, new String[]{signature});
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Creates the dialog lazily and reuses it. If it is already showing, it returns without
     * replacing the message.
     */
    public void showProgress(String string) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (progressDialog.isShowing()) {
            return;
        }
        if (!TextUtils.isEmpty(string)) {
            progressDialog.setMessage(string);
        }
        progressDialog.show();
    }

    private void showEmpty() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds the label from the limit minus the typed length; for example a limit of 30 with 12
     * characters typed shows "18" plus the suffix string. Empty text shows the full limit.
     */
    private void updateLeftCount() {
        CharSequence inputText = inputEditText.getText().toString();
        if (TextUtils.isEmpty(inputText.toString())) {
            leftCountTextView.setText(String.valueOf(maxCharacters)
                    + getString(R.string.character_text));
            return;
        }
        int inputLength = inputText.length();
        Logger.logInfo("ChangeSignatureInputActivity updateLeftCharactersCount inputLength == " + inputLength);
        leftCountTextView.setText(String.valueOf(maxCharacters - inputLength)
                + getString(R.string.character_text));
    }

    private class CharacterCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLeftCount();
        }
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive. Both cases do
     * nothing once the activity is collected or finishing.
     */
    private static final class ProgressHandler extends Handler {

        private WeakReference<ChangeSignatureInputActivity> mRef = null;

        public ProgressHandler(ChangeSignatureInputActivity activity) {
            if (activity != null) {
                mRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // show the progress dialog with the message in arg1
                case 204:
                    if (mRef == null || mRef.get() == null) {
                        return;
                    }
                    ChangeSignatureInputActivity activity = mRef.get();
                    if (activity != null && !activity.isFinishing()) {
                        // arg1 carries a string resource id, resolved here on the UI thread.
                        activity.showProgress(activity.getString(msg.arg1));
                    }
                    break;
                // dismiss the progress dialog
                case 205:
                    if (mRef == null || mRef.get() == null) {
                        return;
                    }
                    activity = mRef.get();
                    if (activity != null && !activity.isFinishing()) {
                        activity.showEmpty();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The signature field is written in doInBackground and read in onPostExecute, which stores
     * exactly the text that was uploaded.
     */
    private static final class SignatureUploadTask extends AsyncTask<String, Void, Integer> {

        private String signature;
        private WeakReference<ChangeSignatureInputActivity> mRef = null;

        public SignatureUploadTask(ChangeSignatureInputActivity activity) {
            if (activity != null) {
                mRef = new WeakReference<>(activity);
            }
        }

        @Override
        protected Integer doInBackground(String... params) {
            return uploadSignature(params);
        }

        @Override
        protected void onPostExecute(Integer result) {
            handleUploadResult(result);
        }

        /**
         * Returns -1 for every local failure: no params, the activity gone or finishing, no user,
         * a uid of 0 or less, no response, or an unparsable response. Otherwise it returns the
         * server's retCode unchanged.
         */
        protected Integer uploadSignature(String... params) {
            if (params == null || params.length <= 0) {
                return -1;
            }
            signature = params[0];
            if (mRef == null || mRef.get() == null) {
                return -1;
            }
            ChangeSignatureInputActivity activity = mRef.get();
            if (activity == null || activity.isFinishing()) {
                return -1;
            }
            if (activity.currentUser == null) {
                return -1;
            }
            long meUuid = activity.currentUser.getUid();
            if (meUuid <= 0) {
                Logger.logInfo("ChangeSignatureInputActivity ChangeNicknameTask meUuid <= 0 : " + meUuid);
                return -1;
            }
            // The dialog is shown only after all early-return checks pass, so a -1 from those
            // checks never leaves a dialog open.
            Message m = activity.progressHandler.obtainMessage(204);
            int tip = R.string.modify_slogan_tip;
            m.arg1 = tip;
            activity.progressHandler.sendMessage(m);

            UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                    .setZuid(meUuid)
                    .setSign(signature)
                    .setIsManual(true)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.user.uploaduserpro");
            packetData.setData(req.toByteArray());
            Logger.logDebug("ChangeSignatureInputActivity request : \n" + req.toString());
            // Blocks this background thread until a response arrives or the call gives up; a null
            // result is reported as -1.
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
            if (rspData == null) {
                Logger.logInfo("ChangeSignatureInputActivity ChangeNicknameTask rspData == null");
                return -1;
            }
            UploadUserPropertiesRsp response = null;
            try {
                response = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                return response.getRetCode();
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
        }

        /**
         * Dismisses the dialog first for every result, then picks a toast. Only 0 updates state
         * and closes the screen. Negative and other nonzero codes show the generic failure text
         * and leave the screen open for another try.
         */
        protected void handleUploadResult(Integer result) {
            if (mRef == null || mRef.get() == null) {
                return;
            }
            ChangeSignatureInputActivity activity = mRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.progressHandler.sendEmptyMessage(205);
            if (result < 0) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_sign_failed);
                return;
            }
            if (result == 0) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_sign_success);
                // Updates both the shared manager and the cached User, so the next onCreate loads
                // the new value.
                MyUserInfoManager.getInstance().setSign(signature);
                activity.currentUser.setSign(signature);
                activity.signatureChanged = true;
                activity.finishWithResult();
            } else if (result == 7021) {
                // 传输包含敏感词
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_failed_include_sensitive);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_sign_failed);
            }
        }
    }
}
