/*
 * Collects real-name identity data: a name, an ID or passport number, a birthday in passport mode,
 * a phone number with area code, an SMS verification code and up to three photos. Text watchers
 * and main-thread event-bus events keep the next-step button enabled only while the required
 * inputs are present. A tap on next-step validates the inputs, copies them into fields and calls
 * presenter.submitIdentification. onSubmitResult reacts to the result code, onUploaded sends the
 * uploaded attachments with the saved fields to applyCertification, and a MultiTypeEvent of type 2
 * either shows an error or replaces this page with the waiting page.
 */
package com.evteria.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.assist.Attachment;
import com.mi.live.presentation.component.FragmentComponentImpl;
import com.mi.live.presentation.di.modules.RepositoryModule;
import com.mi.live.presentation.presenters.IdentificationPresenter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.DatePickerDialog;
import com.evteria.live.view.UploadPicture;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameIdentificationFragment extends BaseEventBusFragment
        implements TextWatcher, View.OnClickListener, IdentificationPresenter.uploadCallback {

    /**
     * Assigned once, when the class loads, from ServiceLocator.nextRequestId, and returned by
     * getPageId.
     */
    public static final int PAGE_ID = ServiceLocator.nextRequestId();

    /**
     * A -10dp offset converted to pixels; a negative y in showAsDropDown draws the ID-type popup
     * slightly over the bottom of its anchor.
     */
    private int popupYOffset = ServiceLocator.getDisplayInfo().dpToPx(-10f);

    BackTitleBar titleBar;
    TextView nextStepButton;
    EditText realNameInput;
    EditText accountCidInput;
    EditText birthDayInput;
    EditText phoneInput;
    EditText verifyCodeInput;
    TextView getVerifyCodeButton;
    TextView phoneAreaText;
    UploadPicture idFrontPicture;
    UploadPicture idBackPicture;
    UploadPicture idHandPicture;
    TextView accountCidTips;
    LinearLayout nextStepLayout;
    LinearLayout accountCidTipsLayout;
    LinearLayout birthDayLayout;
    View birthDayLayoutLine;
    ImageView pictureWithHand;
    BaseAppActivity activity;
    /**
     * Both the submit and the get-code branches of onClick rewrite this and countryCode. After
     * either one it holds the area text followed by the typed digits, e.g. "+86" + "13800000000"
     * gives "+8613800000000".
     */
    String fullPhoneNumber;
    String countryCode;

    IdentificationPresenter presenter;
    private CommonAlertDialog submitDialog;
    private CommonAlertDialog quitDialog;
    private LoadingDialog progressDialog;
    private PopupWindow idTypePopup;
    private DatePickerDialog birthDayPicker;

    /**
     * Cleared and refilled on each submit in a fixed order: front, back, then hand photo.
     * onUploaded's parameter of the same name hides this field inside that method.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    private String countryIso;
    private String selectedAreaCode;
    private String realName;
    private String phoneNumber;
    private String idNumber;
    /**
     * Passed unchanged to applyCertification; nothing in this class reassigns it.
     */
    int cardType = 1;
    /**
     * Defaults to 2 and may be replaced from the fragment arguments in bindView; the value 2 also
     * switches the button label to report_send.
     */
    public int identificationType = 2;
    private String birthday;
    private String verifyCode;
    /**
     * Reset to 60 before each countdown is started with message 10.
     */
    int countDownSeconds = 60;
    int uploadProgress = 0;
    /**
     * Changes which inputs are required. In passport mode the birthday is required and the back
     * photo is not, and the ID length and format checks are skipped.
     */
    boolean isPassportMode = false;
    /**
     * When true, a successful onSubmitResult shows an uploading toast instead of the confirm
     * dialog; hideProgressDialog clears it.
     */
    boolean isProgressShowing = false;
    boolean isGettingVerifyCode = false;
    /**
     * Blocks a second submit. It is set just before submitIdentification and cleared as the first
     * step of onSubmitResult.
     */
    private boolean isSubmitting = false;
    boolean uploadSucceeded = false;

    /**
     * The callback is built around this fragment, and the same handler is given to the presenter
     * in attach. Messages 10 and 11 are removed from it in onDestroy.
     */
    Handler messageHandler = new Handler(new RealNameHandlerCallback(this));

    // 触发重新检查"下一步"按钮是否可用
    public static class InputChangedEvent {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each watched field ends up here. The birthday field is only watched once passport mode
        // has been chosen in updateIdTypeViews.
        updateNextStepState();
    }

    /**
     * Photo paths have no text watcher, so posting this event lets other code ask for the same
     * recheck that typing triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InputChangedEvent event) {
        if (event == null)
            return;
        updateNextStepState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Uses the same presence rules as the submit check, without the ID length or format tests. For
     * example, in passport mode with a birthday set and no back photo the button is enabled; in ID
     * mode the same input leaves it disabled.
     */
    public void updateNextStepState() {
        if (TextUtils.isEmpty(realNameInput.getText())
                || TextUtils.isEmpty(phoneInput.getText())
                || TextUtils.isEmpty(accountCidInput.getText())
                || TextUtils.isEmpty(verifyCodeInput.getText())
                || TextUtils.isEmpty(phoneAreaText.getText())
                || TextUtils.isEmpty(idFrontPicture.getImagePath())
                || TextUtils.isEmpty(idHandPicture.getImagePath())) {
            nextStepButton.setEnabled(false);
        } else if (isPassportMode && TextUtils.isEmpty(birthDayInput.getText())) {
            nextStepButton.setEnabled(false);
        } else if (!isPassportMode && TextUtils.isEmpty(idBackPicture.getImagePath())) {
            nextStepButton.setEnabled(false);
        } else {
            nextStepButton.setEnabled(true);
        }
    }

    /**
     * The chosen value from the area-code page is kept and then shown after a plus sign by
     * updatePhoneArea.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event != null) {
            selectedAreaCode = event.getName();
            updatePhoneArea(selectedAreaCode);
        }
    }

    @Override
    public int getPageId() {
        return PAGE_ID;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Injection runs before inflation so that presenter is set by the time bindView, which
        // uses the inflated root, calls presenter.attach.
        injectDependencies();
        return inflater.inflate(R.layout.basic_info, container, false);
    }

    private void injectDependencies() {
        BaseAppActivity activity = (BaseAppActivity) this.getActivity();
        // Without an activity nothing is injected and presenter keeps its current value.
        if (activity != null) {
            FragmentComponentImpl.builder().setPresentationComponent(activity.getApplicationComponent())
                    .setActivityModule(activity.getActivityModule())
                    .setFragmentModule(new RepositoryModule())
                    .build()
                    .injectRealNameFragment(this);
        }
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) this.rootView.findViewById(R.id.title_bar);
        nextStepButton = (TextView) this.rootView.findViewById(R.id.next_step);
        realNameInput = (EditText) this.rootView.findViewById(R.id.input_real_name);
        accountCidInput = (EditText) this.rootView.findViewById(R.id.account_cid);
        birthDayInput = (EditText) this.rootView.findViewById(R.id.birth_day_et);
        phoneInput = (EditText) this.rootView.findViewById(R.id.input_phone_num);
        verifyCodeInput = (EditText) this.rootView.findViewById(R.id.input_verify_code);
        getVerifyCodeButton = (TextView) this.rootView.findViewById(R.id.get_verify_code);
        phoneAreaText = (TextView) this.rootView.findViewById(R.id.phone_area);
        idFrontPicture = (UploadPicture) this.rootView.findViewById(R.id.identification_up);
        idBackPicture = (UploadPicture) this.rootView.findViewById(R.id.identification_down);
        idHandPicture = (UploadPicture) this.rootView.findViewById(R.id.identification_with_hand);
        accountCidTips = (TextView) this.rootView.findViewById(R.id.account_cid_tips);
        nextStepLayout = (LinearLayout) this.rootView.findViewById(R.id.next_step_layout);
        accountCidTipsLayout = (LinearLayout) this.rootView.findViewById(R.id.account_cid_tips_Layout);
        birthDayLayout = (LinearLayout) this.rootView.findViewById(R.id.birth_day_Layout);
        birthDayLayoutLine = this.rootView.findViewById(R.id.birth_day_Layout_line);
        pictureWithHand = (ImageView) this.rootView.findViewById(R.id.picture_with_hand);

        Bundle bundle = getArguments();
        // A missing argument key also yields 2, so both missing paths give the same default.
        if (bundle != null)
            identificationType = bundle.getInt("EXTRA_IDENTIFICATION_TYPE", 2);

        if (identificationType == 2) {
            nextStepButton.setText(R.string.report_send);
        }

        // Starts disabled; only updateNextStepState enables it.
        nextStepButton.setEnabled(false);
        titleBar.setTitle(R.string.ID_identification);
        nextStepButton.setOnClickListener(this);
        getVerifyCodeButton.setOnClickListener(this);
        phoneAreaText.setOnClickListener(this);
        accountCidTips.setOnClickListener(this);
        birthDayInput.setOnClickListener(this);

        activity = (BaseAppActivity) getActivity();
        titleBar.getBackBtn().setOnClickListener(this);
        idFrontPicture.setActivity(activity);
        idBackPicture.setActivity(activity);
        idBackPicture.setTips(R.string.identification_down);
        idHandPicture.setActivity(activity);
        idHandPicture.setTips(R.string.identification_with_hand);
        // Used as the fallback area when no code has been picked. An empty result becomes "CN" in
        // the China region and "US" otherwise.
        countryIso = ServiceLocator.getIntentUtils().getCountryCode(this.getActivity());
        if (TextUtils.isEmpty(countryIso)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryIso = "CN";
            } else {
                countryIso = "US";
            }
        }
        // Passing null makes updatePhoneArea derive the prefix from countryIso.
        updatePhoneArea(null);

        // Only these four fields are watched here; the birthday watcher is added when passport
        // mode is chosen.
        realNameInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
        accountCidInput.addTextChangedListener(this);
        verifyCodeInput.addTextChangedListener(this);

        // Attached last, after every view and listener is in place.
        presenter.attach(this, this, messageHandler);
    }

    /**
     * An explicit area code wins, hides the keyboard and is shown as "+code". Otherwise the code
     * is looked up from countryIso. If that lookup returns null the text is left as it was, which
     * can leave it empty and keep next-step disabled.
     */
    private void updatePhoneArea(String areaCode) {
        if (!TextUtils.isEmpty(areaCode)) {
            hideKeyboard();
            phoneAreaText.setText(String.format("+%1$s", areaCode));
        } else if (!TextUtils.isEmpty(countryIso)) {
            CountryCodeManager.AreaCodeInfo areaCodeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryIso);
            if (areaCodeInfo != null) {
                phoneAreaText.setText(String.format("+%1$s", areaCodeInfo.areaCode));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click arriving too soon after the previous one is dropped, whatever view it came
        // from.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick())
            return;

        int id = v.getId();
        if (id == R.id.next_step) {
            if (isSubmitting) {
                ServiceLocator.getToastUtil().showToast(R.string.uploading_identification_info);
                return;
            }

            // The checks run in order: common required fields, then passport birthday, then the
            // ID-mode back photo, length and format. A 19-character ID fails the length check
            // before isValidIdCard is ever called.
            if (TextUtils.isEmpty(realNameInput.getText())
                    || TextUtils.isEmpty(phoneInput.getText())
                    || TextUtils.isEmpty(accountCidInput.getText())
                    || TextUtils.isEmpty(verifyCodeInput.getText())
                    || TextUtils.isEmpty(phoneAreaText.getText())
                    || TextUtils.isEmpty(idFrontPicture.getImagePath())
                    || TextUtils.isEmpty(idHandPicture.getImagePath())) {
                Toast.makeText(getActivity(), R.string.input_required_content, Toast.LENGTH_LONG)
                        .show();
                return;
            } else if (isPassportMode && TextUtils.isEmpty(birthDayInput.getText())) {
                Toast.makeText(getActivity(), R.string.input_required_content, Toast.LENGTH_LONG)
                        .show();
                return;
            } else if (isPassportMode) {
                // In passport mode with a birthday present, this branch ends the else-if chain, so
                // neither ID-number check runs.
                birthday = birthDayInput.getText().toString();
            } else if (!isPassportMode && TextUtils.isEmpty(idBackPicture.getImagePath())) {
                Toast.makeText(getActivity(), R.string.input_required_content, Toast.LENGTH_LONG)
                        .show();
                return;
            } else if (!isPassportMode && accountCidInput.getText().length() > 18) {
                Toast.makeText(getActivity(), R.string.idcard_num_error, Toast.LENGTH_LONG)
                        .show();
                return;
            } else if (!isPassportMode
                    && !ServiceLocator.getIntentUtils().isValidIdCard(accountCidInput.getText().toString())) {
                Toast.makeText(getActivity(), R.string.idcard_num_error, Toast.LENGTH_LONG).show();
                return;
            }

            hideKeyboard();
            realName = realNameInput.getText().toString();
            phoneNumber = phoneInput.getText().toString();
            idNumber = accountCidInput.getText().toString();
            verifyCode = verifyCodeInput.getText().toString();
            // The back-photo path is added even in passport mode, where it may be empty, so the
            // list always has three entries.
            imagePaths.clear();
            imagePaths.add(idFrontPicture.getImagePath());
            imagePaths.add(idBackPicture.getImagePath());
            imagePaths.add(idHandPicture.getImagePath());
            countryCode = phoneAreaText.getText().toString();
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = "+86";
            }
            // The area text already carries its plus sign, e.g. "+1" + "5551234" gives
            // "+15551234".
            fullPhoneNumber = countryCode + phoneInput.getText().toString();

            // Set before the call so that taps during the request hit the isSubmitting guard.
            isSubmitting = true;
            presenter.submitIdentification(fullPhoneNumber, verifyCode, idNumber, isPassportMode, identificationType);

        } else if (id == R.id.get_verify_code) {
            if (isGettingVerifyCode) {
                ServiceLocator.getToastUtil().showToast(R.string.getting_verify_code);
                return;
            }

            if (TextUtils.isEmpty(phoneInput.getText())) {
                Toast.makeText(getActivity(), R.string.input_phone_num, Toast.LENGTH_LONG).show();
                return;
            }
            fullPhoneNumber = phoneInput.getText().toString();
            countryCode = phoneAreaText.getText().toString();
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = "+86";
            }
            // Only the +86 prefix is checked: the number must be 11 digits and start with "1".
            // "12345" under +86 is rejected, while any length under "+1" passes.
            if (countryCode.equalsIgnoreCase("+86")
                    && fullPhoneNumber.length() != 11) { // 国内手机号码为11位
                ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
                return;
            } else if (countryCode.equalsIgnoreCase("+86") && !fullPhoneNumber.startsWith("1")) {
                // 中国的号码都是以1开始的
                ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
                return;
            }
            // The button is disabled and the first one-second countdown tick is queued before the
            // code request is sent.
            getVerifyCodeButton.setEnabled(false);
            countDownSeconds = 60;
            // 消息10：每秒刷新一次倒计时
            messageHandler.sendEmptyMessageDelayed(10, 1000L);
            String timeString = getString(R.string.countDownTime, countDownSeconds);
            getVerifyCodeButton.setText(timeString);

            // From here on fullPhoneNumber includes the prefix, e.g. "+86" + "13800000000".
            fullPhoneNumber = countryCode + fullPhoneNumber;
            presenter.queryCount(fullPhoneNumber);

        } else if (id == R.id.back_iv) {
            onBackPressed();

        } else if (id == R.id.phone_area) {
            hideKeyboard();
            // The chosen area comes back through the SelectAreaEvent handler above.
            FragmentUtils.addFragment((BaseAppActivity) getActivity(), AreaCodeFragment.class, R.id
                    .main_act_container);

        } else if (id == R.id.account_cid_tips) {
            toggleIdTypePopup();

        } else if (id == R.id.pop_account_cid) {
            // The popup is closed before the mode changes, and the labels and visibility are then
            // updated for ID-card mode.
            dismissIdTypePopup();
            isPassportMode = false;
            updateIdTypeViews();
        } else if (id == R.id.pop_account_passport) {
            dismissIdTypePopup();
            isPassportMode = true;
            updateIdTypeViews();
        } else if (id == R.id.birth_day_et) {
            showBirthdayPicker();
        }
    }

    /**
     * Swaps the label, hint and photo tips between the two document types and shows the birthday
     * row only in passport mode. Both branches set the same hand-photo drawable.
     */
    public void updateIdTypeViews() {
        if (isPassportMode) {
            accountCidTips.setText(getString(R.string.account_passport));
            accountCidInput.setHint(getString(R.string.account_passport_hint_noti));
            birthDayLayout.setVisibility(View.VISIBLE);
            birthDayLayoutLine.setVisibility(View.VISIBLE);
            birthDayInput.addTextChangedListener(this);
            idFrontPicture.setTips(R.string.pass_port_up);
            idHandPicture.setTips(R.string.pass_port_with_hand);
            idBackPicture.setTips(R.string.pass_port_down);
            pictureWithHand.setImageResource(R.drawable.renzheng_shenfenzheng);
        } else {
            accountCidTips.setText(getString(R.string.account_cid));
            accountCidInput.setHint(getString(R.string.account_cid_hint_noti));
            birthDayLayout.setVisibility(View.GONE);
            birthDayLayoutLine.setVisibility(View.GONE);
            idFrontPicture.setTips(R.string.identification_up);
            idHandPicture.setTips(R.string.identification_with_hand);
            idBackPicture.setTips(R.string.identification_down);
            pictureWithHand.setImageResource(R.drawable.renzheng_shenfenzheng);
        }
    }

    /**
     * A new dialog is built on every call; the chosen date is handled by
     * RealNameDatePickedCallback.
     */
    public void showBirthdayPicker() {
        birthDayInput.clearFocus();
        birthDayPicker = new DatePickerDialog(getActivity(),
                new RealNameDatePickedCallback(this));
        birthDayPicker.setCanceledOnTouchOutside(false);
        birthDayPicker.show();
        birthDayPicker.setPositiveButtonColor(getResources().getColor(R.color.color_e5aa1e));
    }

    public void toggleIdTypePopup() {
        // The first call builds the popup and shows it at once; later calls switch it between
        // shown and dismissed.
        if (idTypePopup == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.id_or_passport, null);
            idTypePopup = new PopupWindow(view);
            idTypePopup.setWidth(ServiceLocator.getDisplayInfo().dpToPx(77.33f));
            idTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes touch and back events while it is open.
            idTypePopup.setFocusable(true);
            view.findViewById(R.id.pop_account_cid).setOnClickListener(this);
            view.findViewById(R.id.pop_account_passport).setOnClickListener(this);
            idTypePopup.setBackgroundDrawable(getResources().getDrawable(R.color.color_grey));
            idTypePopup.showAsDropDown(accountCidTips, 0, popupYOffset);
        } else {
            if (idTypePopup.isShowing()) {
                idTypePopup.dismiss();
            } else if (!idTypePopup.isShowing()) {
                idTypePopup.showAsDropDown(accountCidTips, 0, popupYOffset);
            }
        }
    }

    public void dismissIdTypePopup() {
        if (idTypePopup != null && idTypePopup.isShowing())
            idTypePopup.dismiss();
    }

    /**
     * Always returns true, so back never leaves the page directly; the quit dialog decides.
     */
    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        showQuitDialog();
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending countdown messages and messages with id 11 are dropped before the presenter is
        // released, so no queued message reaches this fragment after destroy.
        messageHandler.removeMessages(10);
        messageHandler.removeMessages(11);
        presenter.onDestroy();
    }

    /**
     * Only the first focused field among these four is handled; the birthday field is not checked.
     */
    private void hideKeyboard() {
        if (realNameInput.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), realNameInput);
            realNameInput.clearFocus();
        } else if (phoneInput.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), phoneInput);
            phoneInput.clearFocus();
        } else if (accountCidInput.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), accountCidInput);
            accountCidInput.clearFocus();
        } else if (verifyCodeInput.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), verifyCodeInput);
            verifyCodeInput.clearFocus();
        }
    }

    /**
     * Built once and reused. Nothing is shown while the fragment is detached, being removed,
     * hidden or without an activity.
     */
    public void showQuitDialog() {
        if (!isDetached() && !isRemoving() && !isHidden() && getActivity() != null) {
            if (quitDialog == null) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(R.string.quit_identification);
                builder.setNegativeButton(R.string.cancel, new RealNameDismissListener(this));
                builder.setPositiveButton(R.string.ok, new RealNameSettingsClickListener(this));
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                quitDialog = builder.create();
            }
            quitDialog.show();
        }
    }

    /**
     * Same lifecycle guard as the quit dialog, except that a hidden fragment can still show this
     * one.
     */
    public void showSubmitDialog() {
        if (!isDetached() && !isRemoving() && getActivity() != null) {
            if (submitDialog == null) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(R.string.affirm_submit);
                builder.setNegativeButton(R.string.cancel, new RealNameCancelListener(this));
                builder.setPositiveButton(R.string.ok, new RealNameSubmitClickListener(this));
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                submitDialog = builder.create();
            }
            submitDialog.show();
        }
    }

    @Override
    public void onUploaded(List<Attachment> imagePaths, List<Attachment> imageSizes) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        presenter.applyCertification(2, identificationType, uuid,
                imagePaths, imageSizes, realName, phoneNumber, idNumber, cardType, null, null, birthday);
    }

    public void onSubmitResult(int errorCode) {
        // Cleared before the lifecycle check so that the guard is released even when the page is
        // being removed.
        isSubmitting = false;
        if (isRemoving() || isDetached()) {
            return;
        }

        // Code 0 leads to the confirm dialog unless the progress flag is set. 7010 to 7013 map to
        // the phone, code, already-bound and ID-number messages. Any other code shows a network
        // message when offline and an unknown-error message otherwise.
        if (errorCode == 0) {
            if (isProgressShowing) {
                ServiceLocator.getToastUtil().showToast(R.string.uploading_identification_info);
            } else {
                showSubmitDialog();
            }
        } else if (errorCode == 7011) {
            ServiceLocator.getToastUtil().showToast(R.string.register_verification_code_wrong);
        } else if (errorCode == 7012) {
            ServiceLocator.getToastUtil().showToast(R.string.ic_card_already_binded);
        } else if (errorCode == 7013) {
            ServiceLocator.getToastUtil().showToast(R.string.invalid_ic_card_num);
        } else if (errorCode == 7010) {
            ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
        } else if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_cant_connect_server);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.unknown_error);
        }
    }

    /**
     * Back can cancel the dialog, but a touch outside cannot. RealNameDismissResetListener is
     * notified on each dismissal.
     */
    final void showProgressDialog() {
        progressDialog = LoadingDialog.show(getActivity(), null,
                getString(R.string.uploading_identification_info));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setOnDismissListener(new RealNameDismissResetListener(this));
    }

    final boolean hideProgressDialog() {
        // The flag and progress are reset even when no dialog is dismissed.
        isProgressShowing = false;
        uploadProgress = 0;
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismisses only while attached to a live activity. The return value is true only when
            // a visible dialog was actually dismissed.
            if (!isDetached() && getActivity() != null && !getActivity().isFinishing()) {
                Logger.logInfo("hideProgressDialog");
                progressDialog.dismiss();
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiTypeEvent event) {
        // Only type 2 events are handled; every other type is ignored before the progress dialog
        // is touched.
        if (event == null || event.type != 2) {
            return;
        }
        hideProgressDialog();
        // A true flag means failure. Server text, when present, takes priority over the code
        // mapping. Unmapped codes show an offline warning first, then a storage message if the
        // file cache is not mounted, then an unknown error.
        if (event.flag) {
            uploadSucceeded = false;
            if (!TextUtils.isEmpty(event.text)) {
                ServiceLocator.getToastUtil().showToast(event.text);
            } else {
                switch (event.code) {
                    case 7010:
                        ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
                        break;
                    case 7011:
                        ServiceLocator.getToastUtil().showToast(R.string.register_verification_code_wrong);
                        break;
                    case 7012:
                        ServiceLocator.getToastUtil().showToast(R.string.ic_card_already_binded);
                        break;
                    case 7016:
                        ServiceLocator.getToastUtil().showToast(R.string.name_id_num_match_error);
                        break;
                    case 7017:
                        ServiceLocator.getToastUtil().showToast(R.string.invoke_identificate_error);
                        break;
                    case 7018:
                        ServiceLocator.getToastUtil().showToast(R.string.waiting_live_identification);
                        break;
                    case 7019:
                        ServiceLocator.getToastUtil().showToast(R.string.waiting_id_identification);
                        break;
                    default:
                        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                            ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                            Logger.logError("upload failure: no network");
                        } else if (ServiceLocator.getFileCache().isNotMounted()) {
                            ServiceLocator.getToastUtil().showToast(R.string.sdcard_busy);
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.unknown_error);
                        }
                        break;
                }
            }
        } else {
            // On success the page removes itself, posts DualIntEvent(1, 5) and opens the waiting
            // page in the same container, but only while the activity is alive and not finishing.
            uploadSucceeded = true;
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                FragmentUtils.removeFragment(this);
                EventBus.getDefault().post(new EventClass.DualIntEvent(1, 5));

                FragmentUtils.addFragment((BaseAppActivity) activity, WaitingRealNameIdentification.class,
                        null, R.id.main_act_container);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logDebugTagged(TAG, "onActivityResult requestCode : " + requestCode);
        // Only request code 2001 has an effect: it posts IntEvent(0). Every other code is ignored.
        switch (requestCode) {
            case 2001:
                EventBus.getDefault().post(new EventClass.IntEvent(0));
            default:
                break;
        }
    }
}
