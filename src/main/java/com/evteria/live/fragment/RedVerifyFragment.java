/*
 * Collects a phone number and an SMS verification code, then either binds the phone to the current
 * account or signs in, depending on the type passed in the arguments (0 and 1 bind, 2 signs in). A
 * tap on the verify button runs local checks in submitBind before calling PhonePresenter or
 * SignPresenter. Their results come back through onBindResult or SignInCallback, which show
 * toasts, post EventBus results and pop the fragment on success. EventBus also delivers the area
 * chosen in AreaCodeFragment, which resets the prefix and input length limit, and keyboard events,
 * which shift the content panel above the keyboard.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.CountryCodeManager;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.presenters.PhonePresenter;
import com.mi.live.presentation.view.BindPhoneView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.VeriCodeView;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入手机号和验证码绑定手机号
 */
public class RedVerifyFragment extends MyRxFragment implements View.OnClickListener, BindPhoneView {

    /**
     * Obtained once when the class is loaded and returned by getRequestCode for every instance.
     */
    public static final int REQUEST_CODE = ServiceLocator.nextRequestId();

    /**
     * Length cap and truncation limit used only when the selected area code is 86.
     */
    private static int maxPhoneLength = 13;
    /**
     * Length cap for areas whose selection event carries no allowed lengths.
     */
    private static int defaultMaxLength = 20;

    public String tag = this.getClass().getSimpleName();

    private ImageView closeButton, countrySelectButton;
    private TextView countryCodeText, verifyButton;
    private RelativeLayout contentLayout;
    private NoLeakEditText phoneInput, verifyCodeInput;
    private EditText titleText;
    private VeriCodeView verifyCodeView;

    private PhonePresenter bindPresenter;
    private SignPresenter signPresenter;
    private String countryCode;
    /**
     * Static, so the allowed lengths from the last area selection are shared by every instance. It
     * stays null until a SelectAreaEvent arrives, and in that case submitBind passes null to the
     * phone validator.
     */
    private static ArrayList<Integer> phoneLengths;

    // 0: 红包, 1: 延时礼物, 2: 签到
    private int fragmentType = 0;

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Subscribing together with view creation, and unsubscribing in onDestroyView, keeps the
        // subscriber methods, which touch views, to the time the views exist.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_red_verify, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments or a missing key leave fragmentType at 0, which is always the case
            // for launch().
            fragmentType = arguments.getInt("extra_type_key", 0);
        }
    }

    @Override
    protected void bindView() {
        // Arguments are read before the views are set up so the title switch below sees the right
        // type.
        parseArguments();
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content);
        titleText = (EditText) rootView.findViewById(R.id.title);
        closeButton = (ImageView) rootView.findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        countryCodeText = (TextView) rootView.findViewById(R.id.country_id);
        countryCodeText.setOnClickListener(this);
        countrySelectButton = (ImageView) rootView.findViewById(R.id.country_select);
        countrySelectButton.setOnClickListener(this);
        phoneInput = (NoLeakEditText) rootView.findViewById(R.id.input_phone);
        verifyCodeInput = (NoLeakEditText) rootView.findViewById(R.id.input_verify_code);
        verifyCodeView = (VeriCodeView) rootView.findViewById(R.id.get_verify_code);
        verifyButton = (TextView) rootView.findViewById(R.id.verify_btn);
        verifyButton.setOnClickListener(this);
        // Types other than 0, 1 and 2 leave the title text untouched.
        if (fragmentType == 0) {
            titleText.setText(R.string.red_enve_verify_tip);
        } else if (fragmentType == 1) {
            titleText.setText(R.string.delay_gift_verify_tip);
        } else if (fragmentType == 2) {
            titleText.setText(R.string.sign_bind_phone_tip);
        }
        // The stored value is a two-letter code. When none is found it falls back to CN or US by
        // region, and showCountryCode then looks up its numeric prefix.
        countryCode = ServiceLocator.getIntentUtils().getCountryCode(getContext());
        if (TextUtils.isEmpty(countryCode)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCode = "CN";
            } else {
                countryCode = "US";
            }
        }
        showCountryCode();
    }

    private void showCountryCode() {
        // Shows the dialing prefix as, for example, +86. When the lookup returns null, the text
        // view keeps its previous content.
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeManager.AreaCodeInfo areaCodeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryCode);
            if (areaCodeInfo != null) {
                countryCodeText.setText(String.format("+%1$s", areaCodeInfo.areaCode));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            // Result 0 means closed without binding; onBindResult posts 1 for success and 2 for
            // failure.
            EventBus.getDefault().post(new EventClass.BindPhoneResultEvent(0));
            finishActivity();
        } else if (id == R.id.country_id || id == R.id.country_select) {
            AreaCodeFragment.launch((BaseAppActivity) getActivity());
        } else if (id == R.id.verify_btn) {
            submitBind();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, a format the
     * validator rejects for the shown prefix and phoneLengths, then an empty code. Nothing is sent
     * while any check fails.
     */
    private void submitBind() {
        String areaCode = countryCodeText.getText().toString();
        String phoneNum = phoneInput.getText().toString();
        String verifyCode = verifyCodeInput.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ServiceLocator.getToastUtil().showToast(R.string.bind_phone_empty_tip);
            return;
        } else if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(areaCode, phoneNum, phoneLengths)) {
            ServiceLocator.getToastUtil().showToast(R.string.bind_phone_form_tip);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ServiceLocator.getToastUtil().showToast(R.string.bind_captcha_empty_tip);
            return;
        }
        // The displayed prefix, plus sign included, is joined to the digits, so "+86" and
        // "13800000000" give "+8613800000000".
        phoneNum = areaCode + phoneNum;
        // Presenters are created on the first submit and reused for retries, and onDestroy
        // releases whichever exist. Types outside 0 to 2 send nothing.
        if (fragmentType == 0 || fragmentType == 1) {
            if (bindPresenter == null) {
                bindPresenter = new PhonePresenter(this);
            }
            bindPresenter.bindPhoneNum(phoneNum, verifyCode);
        } else if (fragmentType == 2) {
            if (signPresenter == null) {
                signPresenter = new SignPresenter();
            }
            signPresenter.signIn(new SignInCallback(), phoneNum, verifyCode);
        }
    }

    /**
     * Left empty; only bind results drive this screen.
     */
    @Override
    public void onReplaceResult(int errno, String message, String phoneNum) {
    }

    @Override
    public void onBindResult(int errno, String errmsg, String phoneNum) {
        // Only errno 0 updates the cached user info and closes the screen. Both failure branches
        // keep it open for a retry and differ only in the toast.
        if (errno == 0) {
            MyLog.logDebugTagged(tag, "bind phoneNum = " + phoneNum);
            MyUserInfoManager.getInstance().setNeedBindPhone(false);
            MyUserInfoManager.getInstance().setPhoneNum(phoneNum);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.bind_success);
            EventBus.getDefault().post(new EventClass.BindPhoneResultEvent(1));
            finishActivity();
        } else if (errno == 6013) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.bind_captcha_error);
            EventBus.getDefault().post(new EventClass.BindPhoneResultEvent(2));
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
            EventBus.getDefault().post(new EventClass.BindPhoneResultEvent(2));
        }
    }

    /**
     * Applies an area picked in AreaCodeFragment. It updates the prefix and the allowed lengths,
     * sets the input length filter and reformats the number already typed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event != null) {
            countryCode = event.getName();
            phoneLengths = event.getCodes();
            if (phoneLengths != null) {
                // Sorted ascending so the last element is the longest allowed length, used as the
                // cap below; for example [11, 8, 10] becomes [8, 10, 11] and the cap is 11.
                Collections.sort(phoneLengths);
            }
            // The event name is shown after a "+" and also compared against "86" below, so the
            // two formats must agree.
            countryCodeText.setText(String.format("+%1$s", countryCode));

            String oriPhoneNum = phoneInput.getText().toString();
            String newPhoneNum = ServiceLocator.getJsonUtils().formatPhoneNumber(countryCode, oriPhoneNum);
            // For 86 the formatted number is cut to 13 characters, so a 15-character result keeps
            // its first 13, and the filter holds input at that length.
            if (countryCode.equals("86")) {
                if (newPhoneNum.length() > maxPhoneLength) {
                    newPhoneNum = newPhoneNum.substring(0, maxPhoneLength);
                }
                InputFilter[] inputFilter = new InputFilter[1];
                inputFilter[0] = new InputFilter.LengthFilter(maxPhoneLength);
                phoneInput.setFilters(inputFilter);
            } else {
                // Other areas are capped at the longest listed length, or at 20 when the event
                // lists none.
                if (phoneLengths != null && !phoneLengths.isEmpty()) {
                    InputFilter[] inputFilter = new InputFilter[1];
                    inputFilter[0] = new InputFilter.LengthFilter(phoneLengths.get(phoneLengths.size() - 1));
                    phoneInput.setFilters(inputFilter);
                } else {
                    InputFilter[] inputFilter = new InputFilter[1];
                    inputFilter[0] = new InputFilter.LengthFilter(defaultMaxLength);
                    phoneInput.setFilters(inputFilter);
                }
            }
            phoneInput.setText(newPhoneNum);
            // Places the cursor after the replaced text so typing continues at the end.
            phoneInput.setSelection(phoneInput.getText().toString().length());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        MyLog.logWarnTagged(tag, "KeyboardEvent eventType = " + event.eventType);
        // Type 0 carries the keyboard height as its payload and type 1 means the keyboard closed;
        // other types are ignored.
        switch (event.eventType) {
            case 0:
                try {
                    // The payload is parsed through its string form; a non-numeric payload is only
                    // logged and the layout stays put.
                    moveAboveKeyboard(Integer.parseInt(String.valueOf(event.payload)));
                } catch (NumberFormatException e) {
                    MyLog.logVerboseThrowable(tag, e);
                }
                break;
            case 1:
                resetLayoutPosition();
                break;
        }
    }

    /**
     * Lifts the content panel just enough for the verify-code input to sit one dimen_20 gap above
     * the keyboard.
     */
    private void moveAboveKeyboard(int keyboardHeight) {
        // Returns early when the panel top plus the input bottom is already at or above the
        // keyboard's top edge. Example: screen 1920, keyboard 800, panel top 700, input bottom 500
        // gives 1920 - 800 - 1200 = -80, so the panel moves.
        if (ServiceLocator.getDisplayInfo().getScreenHeight() - keyboardHeight
                - (contentLayout.getTop() + verifyCodeInput.getBottom()) >= 0) {
            return;
        }
        // The bottom margin is the keyboard height, minus the space below the input inside the
        // panel, plus the gap. Continuing with panel height 600 and a 20 px gap: 800 - 100 + 20 =
        // 720, which puts the panel bottom at 1200 and the input bottom at 1100, 20 px above the
        // keyboard top at 1120.
        int spaceAboveKeyboard = (int) (keyboardHeight // keyboardHeight 键盘高度
                - (contentLayout.getHeight() - verifyCodeInput.getBottom())
                + getResources().getDimension(R.dimen.view_dimen_20));// 间隔高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // CENTER_IN_PARENT gives way to horizontal centering plus bottom alignment, so the bottom
        // margin computed above sets the vertical position.
        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = spaceAboveKeyboard;
        contentLayout.setLayoutParams(layoutParams);
    }

    private void resetLayoutPosition() {
        // Reverses moveAboveKeyboard. CENTER_HORIZONTAL stays in place, and CENTER_IN_PARENT
        // already covers it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.bottomMargin = 0;
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each existing presenter is released and its field cleared.
        if (bindPresenter != null) {
            bindPresenter.onDestroy();
            bindPresenter = null;
        }
        if (signPresenter != null) {
            signPresenter.onDestroy();
            signPresenter = null;
        }
    }

    private void finishActivity() {
        FragmentUtils.popFragment(getActivity());
    }

    public static void launch(BaseAppActivity activity, int container) {
        // Passes no arguments, so the screen opens as type 0.
        FragmentUtils.addFragment(activity, container, RedVerifyFragment.class, null, true, false, true);
    }

    public static void launchWithType(BaseAppActivity activity, int container, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type_key", type);
        FragmentUtils.addFragment(activity, container, RedVerifyFragment.class, bundle, true, false, true);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press without acting, so leaving goes through the close
        // button or a successful result.
        return true;
    }

    /**
     * An inner class, so it can use the enclosing fragment's tag and finishActivity. Only retCode
     * 0 posts the award event with the consecutive days and award items and then closes. Codes
     * 16007 and 16006 get their own toasts, anything else gets a generic toast plus an error log,
     * and in all these cases the screen stays open.
     */
    class SignInCallback implements SignPresenter.SignInListener {
        @Override
        public void onSignInResult(ZhiboSignInRsp zhiboSignInRsp) {
            switch (zhiboSignInRsp.getRetCode()) {
                case 0:
                    EventBus.getDefault().post(new EventClass.AwardEvent(true, zhiboSignInRsp.getContDays(),
                            zhiboSignInRsp.getAwardItemList()));
                    finishActivity();
                    break;
                case 16007:
                    ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                    break;
                case 16006:
                    ServiceLocator.getToastUtil().showToast(R.string.phone_num_already_regist);
                    break;
                default:
                    ServiceLocator.getToastUtil().showToast(R.string.sign_error_toast);
                    MyLog.logErrorTagged(tag, "签到失败！！！errorcode： " + zhiboSignInRsp.getRetCode());
                    break;
            }
        }
    }

}
