/*
 * Asks for the SMS verification code sent to a phone number passed in the arguments, and starts a
 * 60-second resend countdown as soon as the view is bound. A broadcast receiver registered in
 * bindView reads incoming SMS and fills the first run of digits from a matching message into the
 * code field. onDestroy removes that receiver together with pending countdown messages. Requesting
 * and checking the code run as GetVerifyCodeTask and CheckVerifyCodeTask through
 * AsyncTaskUtils.executeSerial. When the password screen returns RESULT_OK, the result is
 * forwarded to the target fragment and this fragment removes itself.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;

public class InputVerificationCodeFragment extends BaseFragment implements View.OnClickListener {

    final static String TAG = "InputVerificationCodeFragment";

    /**
     * Assigned once when the class is initialised. onActivityResult passes it to the target
     * fragment as the request code.
     */
    public final static int REQUEST_CODE = ServiceLocator.nextRequestId();

    private BackTitleBar titleBar;
    private TextView phoneTv;
    TextView nextStepTv;
    TextView getCodeTv;
    NoLeakEditText codeEdit;

    String phoneNumber;
    String code;
    /**
     * Set before a submit so that repeated taps return early. In this class only the empty-code
     * path clears it.
     */
    boolean submitting = false;
    Handler timerHandler;

    private VerifcationCodeSmsReceiver smsReceiver;

    public class VerifcationCodeSmsReceiver extends BroadcastReceiver {

        private EditText editText;

        public VerifcationCodeSmsReceiver(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent || null == intent.getExtras()) {
                return;
            }

            final Bundle bundle = intent.getExtras();
            try {
                // The "pdus" extra holds one raw PDU byte array per message part. Any exception
                // while reading or parsing is caught below and logged.
                Object[] pdus = (Object[]) bundle.get("pdus");
                final SmsMessage[] msgs = new SmsMessage[pdus.length];
                for (int i = 0; i < pdus.length; i++) {
                    byte[] data = (byte[]) pdus[i];
                    SmsMessage sms = SmsMessage.createFromPdu(data);
                    msgs[i] = sms;
                }
                for (SmsMessage msg : msgs) {
                    String sender = msg.getMessageBody();
                    // Only bodies containing one of three fixed keywords are searched for a code.
                    if (sender.contains("小米") || sender.contains("米聊") || sender.contains("MiTalk")) {
                        sender = sender.toLowerCase();
                        // Extracts the first run of digits: begin is the first digit and end is
                        // the first non-digit after it. For "code 4821, valid", begin is 5 and end
                        // is 9, giving "4821". A body with no digits ends with begin 0 and end 0
                        // and is skipped.
                        int begin = 0;
                        int end = sender.length();
                        int i;
                        for (i = begin; i < sender.length(); i++) {
                            if (Character.isDigit(sender.charAt(i))) {
                                begin = i;
                                break;
                            }
                        }

                        for (i = begin; i < sender.length(); i++) {
                            if (!Character.isDigit(sender.charAt(i))) {
                                end = i;
                                break;
                            }
                        }
                        if (end > begin) {
                            String code = sender.substring(begin, end);
                            if (null != editText && !TextUtils.isEmpty(code)) {
                                editText.setText(code);
                                editText.setSelection(code.length());
                            }
                            // Returns after the first message that yields a code, so later parts
                            // in the same broadcast are not examined.
                            return;
                        }
                    }
                }

            } catch (Throwable e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // phoneNumber stays null when the argument is absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("extra_phone_number")) {
                phoneNumber = bundle.getString("extra_phone_number");
            }
        }

        // Created in onCreate so it exists before bindView calls startCountdown.
        timerHandler = new CountdownHandler(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.register_input_verification_code_fragment, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.register_verify_phone);
        titleBar.getBackBtn().setOnClickListener(new HideKeyboardOnClick(this));

        phoneTv = (TextView) rootView.findViewById(R.id.phone_tv);
        phoneTv.setText(getString(R.string.send_verification_code_to, phoneNumber));

        nextStepTv = (TextView) rootView.findViewById(R.id.next_step_tv);
        nextStepTv.setOnClickListener(this);
        codeEdit = (NoLeakEditText) rootView.findViewById(R.id.verification_code_et);
        codeEdit.addTextChangedListener(new InputCodeTextWatcher(this));
        codeEdit.requestFocus();

        getCodeTv = (TextView) rootView.findViewById(R.id.get_verification_code_tv);
        getCodeTv.setOnClickListener(this);

        // The receiver writes straight into codeEdit. It is registered on the activity, so
        // onDestroy unregisters it through getActivity().
        smsReceiver = new VerifcationCodeSmsReceiver(codeEdit);
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsReceiver, filter);

        //默认开始倒计时
        startCountdown();
    }

    final void startCountdown() {
        // The label shows 60 at once. The first message, carrying 59 in arg1, is queued to
        // timerHandler one second later.
        getCodeTv.setText(getResources().getString(R.string.register_count_down_for_verification_code, 60));
        getCodeTv.setEnabled(false);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = 59;
        timerHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.get_verification_code_tv) {
            requestCode(getActivity());
        } else if (i == R.id.next_step_tv) {
            if (submitting) {
                return;
            }

            // The flag is set before validation. An empty code shows a toast and resets it;
            // otherwise it stays set while submitCode runs.
            submitting = true;
            code = codeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.verification_pls_enter_4_ver);
                submitting = false;
                return;
            }
            submitCode(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing message 1 drops any pending countdown tick. smsReceiver is set to null so the
        // receiver is not unregistered twice.
        timerHandler.removeMessages(1);
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // Only results from the password screen are forwarded. The target fragment receives this
        // fragment's REQUEST_CODE with RESULT_OK and null data, and this fragment is removed even
        // when there is no target.
        if (requestCode == RegisterInputPasswordFragment.REQUEST_CODE) {
            Fragment replaceFragment = getTargetFragment();
            if (replaceFragment != null) {
                replaceFragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
            }
            FragmentUtils.removeFragment(this);
        }
    }

    private void requestCode(Activity activity) {
        // Both tasks receive this fragment and the activity and are handed to
        // AsyncTaskUtils.executeSerial.
        GetVerifyCodeTask getTask = new GetVerifyCodeTask(this, activity);
        AsyncTaskUtils.executeSerial(getTask);
    }

    private void submitCode(Activity activity) {
        CheckVerifyCodeTask checkTask = new CheckVerifyCodeTask(this, activity);
        AsyncTaskUtils.executeSerial(checkTask);
    }
}
