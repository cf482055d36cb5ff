/*
 * First step of registration, where the user enters a phone number to bind to the account.
 * bindView picks the country code and wires up the phone field, the next-step button and the
 * license text. onClick validates the number, combines it with the area code and formats it, then
 * runs RequestBindPhoneCodeTask serially. A submitting flag blocks repeat taps while that runs.
 * The static registerInfo holds the registration data across fragments, and onActivityResult
 * passes a verification result back to the target fragment and removes this one.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.region.Region;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;

public class RegisterBindPhoneFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    public static final int RESULT_CODE = ServiceLocator.nextRequestId();

    private BackTitleBar titleBar;
    EditText phoneInput;
    private TextView countryCodeView;
    TextView nextStepButton;
    private CheckBox licenseCheckBox;
    private TextView licenseLinkView;

    String phoneNumber;
    private String countryCode;
    /**
     * Static, so one RegisterInfo is shared by every instance and keeps its values after this
     * fragment is gone.
     */
    public static RegisterInfo registerInfo = new RegisterInfo();
    /**
     * Set before validation and cleared here only when validation fails, so a repeat tap does
     * nothing while the check task runs.
     */
    boolean submitting = false;

    @Override
    public int getRequestCode() {
        return RESULT_CODE;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.register_bind_phone_fragment,container,false);
    }

    @Override
    protected void bindView() {
        this.titleBar = ((BackTitleBar) rootView.findViewById(R.id.title_bar));
        this.titleBar.setTitle(R.string.register_bind_phone);
        this.titleBar.getBackBtn().setOnClickListener(new RegisterBindPhoneHideKeyboardOnClick(this));
        this.phoneInput = ((EditText) rootView.findViewById(R.id.input_phone));

        this.phoneInput.addTextChangedListener(this);
        this.phoneInput.requestFocus();
        this.countryCodeView = ((TextView) rootView.findViewById(R.id.selected_country));

        this.countryCodeView.setOnClickListener(this);
        // Order of precedence: a saved registerInfo.isoCode, then the code from the intent
        // utilities, then "CN" or "US" by region. For example, with no saved code, an empty device
        // code and a non-China region, the result is "US".
        countryCode = ServiceLocator.getIntentUtils().getCountryCode((Context) getActivity());
        if (!TextUtils.isEmpty(registerInfo.isoCode)) {
            countryCode = registerInfo.isoCode;
        } else if (TextUtils.isEmpty(countryCode)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCode = "CN";
            } else {
                countryCode = "US";
            }
        }
        updateCountryCodeLabel();
        this.nextStepButton = ((TextView) rootView.findViewById(R.id.next_step_tv));
        this.nextStepButton.setOnClickListener(this);
        this.licenseLinkView = ((TextView) rootView.findViewById(R.id.license_link));
        this.licenseCheckBox = (CheckBox) rootView.findViewById(R.id.agree_license);

        setupLicenseText(getActivity());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The selected_country id fails the first test, so only the next-step button gets past
        // this condition.
        if (id != R.id.selected_country && id == R.id.next_step_tv) {
            if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.network_unavailable);
                return;
            } else {
                if (submitting) {
                    return;
                }
                submitting = true;
                KeyboardUtils.hideKeyboard(getActivity());
                // An empty or null result means validatePhone has already shown a toast.
                phoneNumber = validatePhone(getActivity());
                if (!TextUtils.isEmpty(phoneNumber)) {
                    checkPhoneRegistered(getActivity());
                } else {
                    submitting = false;
                }
            }
        }
    }

    private void setupLicenseText(Activity activity) {
        // Returns without changes if the views or the activity are missing, so the links and the
        // checkbox listener are then not set up.
        if (this.licenseLinkView == null || this.licenseCheckBox == null || activity == null) {
            return;
        }
        // LinkMovementMethod is needed for the clickable spans to get taps; turning off long click
        // stops a long press on the links.
        this.licenseLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        this.licenseLinkView.setLongClickable(false);

        String privacy = getString(R.string.privacy_policy);
        String service = getString(R.string.user_agreement);
        String licenseText1 = String.format(getString(R.string.login_copy_right_part1), privacy);
        String licenseText2 = String.format(getString(R.string.login_copy_right_part2), service, "");
        boolean mIsNewIndiaReg = false;
        // The India flag is set by an "en_IN" locale or, failing that, by a stored region whose
        // country code is "IN"; only the second link's listener receives it.
        if ("en_IN".equals(ServiceLocator.getDataUtils().getLocaleString())) {
            mIsNewIndiaReg = true;
        } else {
            Region region = MyUserInfoManager.getInstance().getRegion();
            if (region != null && "IN".equals(region.getCountryCode())) {
                mIsNewIndiaReg = true;
            }
        }

        SpannableStringBuilder partOne = (SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(licenseText1, privacy, new OpenUserAgreementOnClick(this, activity), false, R.color.all_blue_bg_color);

        SpannableStringBuilder partTwo = (SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(licenseText2, service, new OpenPrivacyPolicyOnClick(this, activity, mIsNewIndiaReg), false, R.color.all_blue_bg_color);

        // partOne is changed in place by append, so the text view shows both parts as one text.
        this.licenseLinkView.setText(partOne.append(partTwo));
        this.licenseCheckBox.setOnCheckedChangeListener(new AgreementCheckChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // Any result other than -1 is ignored, whatever the request code.
        if (-1 != result) {
            return;
        }
        if (requestCode == InputVerificationCodeFragment.REQUEST_CODE) {
            Fragment localFragment = getTargetFragment();
            if (localFragment != null) {
                // The verification result is passed on to the target fragment under this
                // fragment's own RESULT_CODE, then this fragment removes itself.
                localFragment.onActivityResult(RESULT_CODE, -1, null);
            }
            FragmentUtils.removeFragment(this);
        }
    }

    private void updateCountryCodeLabel() {
        // If no area-code info is found, the label keeps the text it already had.
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeManager.AreaCodeInfo codeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryCode);
            if (codeInfo != null) {
                countryCodeView.setText(String.format("+%1$s", codeInfo.areaCode));
            }
        }
    }

    private String validatePhone(Activity activity) {
        // codeInfo is dereferenced below once the phone is non-empty; a countryCode with no known
        // area code is reported as a phone error.
        CountryCodeManager.AreaCodeInfo codeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryCode);
        // The number is trimmed, and the toasts are shown only while the activity is not
        // finishing; null is returned either way.
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (!activity.isFinishing()) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.input_phone_tips);
                phoneInput.requestFocus();
            }
            return null;
        }
        if (codeInfo == null) {
            if (!activity.isFinishing()) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.input_phone_error_tips);
                phoneInput.requestFocus();
            }
            return null;
        }
        // Builds the full number from the area code and the typed digits. For example, area code
        // "44" and input "7700900123" give "+447700900123", which is then handed to formatPhone.
        phone = "+" + codeInfo.areaCode + phone;
        String formatPhone = ServiceLocator.getJsonUtils().formatPhone(activity, phone);
        // An empty formatted result is treated as an invalid number.
        if (TextUtils.isEmpty(formatPhone)) {
            if (!activity.isFinishing()) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.input_phone_error_tips);
                phoneInput.requestFocus();
            }
            return null;
        }
        return formatPhone;
    }

    private void checkPhoneRegistered(Activity activity) {
        // No parameters are passed; the task gets this fragment and the activity through its
        // constructor.
        AsyncTaskUtils.executeSerial(new RequestBindPhoneCodeTask(this, activity), new Void[0]);
    }

    void showPhoneBoundDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.phone_has_binded);
        builder.setPositiveButton(R.string.register_quota_ok, new BindPhoneDialogDismissListener(this));
        // The positive and negative buttons get separate listeners, and what each one does is up
        // to that listener.
        builder.setNegativeButton(R.string.reset_password, new BindPhoneDialogCancelListener(this));
        builder.show();
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // The next-step button is enabled only when the phone field is non-empty and the license
        // box is checked.
        boolean enable = !TextUtils.isEmpty(this.phoneInput.getText().toString()) && this.licenseCheckBox.isChecked();
        nextStepButton.setEnabled(enable);
    }

    /**
     * Registration data kept in the shared registerInfo; isoCode is the one field read here, to
     * pick the starting country.
     */
    public static class RegisterInfo {
        protected String email;
        protected String password;
        protected boolean smsSent = false;
        public String extraInfo;
        public String extraData;
        public boolean matchingContacts = true;
        public String isoCode;
        public String name;
        public int pattern;
        protected String phone;
        public boolean agreed = false;
        public String gender;
        /**
         * Token returned by a successful registration.
         */
        public String serviceToken;

        @Override
        public String toString() {
            // Labels each field with its own prefix; extraInfo, extraData, agreed and serviceToken
            // are left out.
            return " mNewISO: " + this.isoCode + " mNewName: " + this.name + " mNewPhone: " + this.phone + " mNewEmail: " + this.email + " mNewPassword: " + this.password + " mSmsSent: " + this.smsSent + " mMatchingContacts: " + this.matchingContacts + " mPattrn: " + this.pattern + " mNGender: " + this.gender;
        }
    }
}
