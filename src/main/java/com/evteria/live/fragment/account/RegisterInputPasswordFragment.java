/*
 * Password step of registration. The phone number and verification code arrive as fragment
 * arguments, the user types a password, and the next-step button validates it and starts a
 * RegisterTask. AppCommonUtils.validatePassword returns 0 for an accepted password; any other
 * result shows a tip and puts focus back on the field. The submitting flag blocks repeat taps
 * while a submission is under way.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AsyncTaskUtils;

public class RegisterInputPasswordFragment extends BaseFragment implements View.OnClickListener {
    static final String TAG = RegisterInputPasswordFragment.class.getSimpleName();
    /**
     * Request id taken once per class load and returned by getRequestCode.
     */
    public static final int REQUEST_CODE = ServiceLocator.nextRequestId();

    private BackTitleBar titleBar;

    String phoneNumber;
    String verificationCode;

    EditText passwordInput;
    private CheckBox showPwdCheckBox;
    private TextWatcher passwordWatcher;

    TextView nextStepButton;
    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }
    String savedValue;
    String password;
    boolean submitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each value is read only if its key is present, so a missing key or missing arguments
        // leave the field null.
        Bundle argument = getArguments();
        if (argument != null) {
            if (argument.containsKey("extra_phone_number")) {
                phoneNumber = argument.getString("extra_phone_number");
            }
            if (argument.containsKey("extra_verification_code")) {
                verificationCode = argument.getString("extra_verification_code");
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.register_input_password_fragment, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.register_bind_phone);
        titleBar.getBackBtn().setOnClickListener(new RegisterInputPasswordHideKeyboardOnClick(this));

        passwordInput = (EditText) rootView.findViewById(R.id.password_et);
        passwordWatcher = new PasswordTextWatcher2(this);
        passwordInput.addTextChangedListener(passwordWatcher);
        passwordInput.requestFocus();

        showPwdCheckBox = (CheckBox) rootView.findViewById(R.id.show_pwd_cb);
        // The listener is attached before setChecked, so switching the box to checked reaches it.
        showPwdCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        showPwdCheckBox.setChecked(true);

        nextStepButton = (TextView) rootView.findViewById(R.id.next_step_tv);
        nextStepButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next_step_tv) {
            // The flag is set before validation and cleared here only when the check fails; after
            // a passing check it stays set while the task is handed off.
            if (submitting) {
                return;
            }
            submitting = true;
            password = passwordInput.getText().toString();
            int checkedResult = AppCommonUtils.validatePassword(password);

            if (checkedResult != 0) {
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.register_input_password_tips);
                passwordInput.requestFocus();
                submitting = false;
                return;
            }

            submitRegistration(getActivity());
        }
    }

    private void submitRegistration(Activity activity) {
        // RegisterTask is run through AsyncTaskUtils.executeSerial and receives this fragment and
        // the activity.
        AsyncTaskUtils.executeSerial(new RegisterTask(this, activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; passwordInput must be non-null here, so bindView must have
        // run.
        passwordInput.removeTextChangedListener(passwordWatcher);
    }
}
