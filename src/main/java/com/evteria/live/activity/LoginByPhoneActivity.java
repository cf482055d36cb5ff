/*
 * Runs a login screen where the user signs in with a phone number and password or with a numeric
 * account ID and password, and loginMode (1 for phone, 2 for account) picks the form. Phone login
 * hands an AccountTasks runnable to a single-thread executor, and the result comes back through
 * onResult. Account login calls AccountTasks.loginByPwd on an RxJava io thread and handles the
 * return code on the main thread. All three inputs share this activity as TextWatcher, so
 * showEmpty re-evaluates the login button after every edit. EventBus events deliver the chosen
 * area code and a refocus signal, and an item event with position 2 closes the screen, which both
 * success paths post.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.fragment.account.FindPasswordFragement;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginByPhoneActivity extends BaseAppActivity implements TextWatcher, View.OnClickListener, TaskCallback {

    TextView phoneLoginBtn;
    TextView accountLoginBtn;
    LinearLayout phoneNumLayout;
    BackTitleBar titleBar;
    EditText phoneInput;
    EditText accountInput;
    EditText passwordInput;
    TextView selectedCountry;
    ImageView showPassBtn;
    TextView forgetPwdText;
    TextView loginBtn;
    private boolean loginPending = false;
    /**
     * Whether the password is currently shown as plain text; setPasswordVisible writes it and the
     * eye button toggles it.
     */
    private boolean passwordVisible = false;
    /**
     * One worker thread, so phone login tasks run one at a time off the main thread; destroy shuts
     * it down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Starts as a region string such as "CN" or "US" from initViews. After an area selection event
     * it holds the event's name, which is also shown after a "+". formatPhoneNumber and
     * refreshCountryLabel both read it.
     */
    String countryCode;
    /**
     * Last submitted full number: the country label text followed by the typed digits, e.g. "+1"
     * and "5550100" give "+15550100".
     */
    private String phoneNumber;

    /**
     * 1 selects the phone form and 2 the account form. It is 0 until initViews sets 1; with any
     * other value the login tap does nothing and showEmpty keeps the button disabled.
     */
    private int loginMode;

    /**
     * Length cap used only when area "86" is selected; a reformatted number longer than this is
     * cut to it.
     */
    private static int phoneMaxLength = 13;
    /**
     * Cap used when the selected area brings no length list.
     */
    private static int defaultMaxLength = 20;
    /**
     * Static, so shared by every instance. It is sorted ascending on arrival, so its last element
     * is the largest allowed length.
     */
    private static ArrayList<Integer> phoneLengths;
    /**
     * Chooses between the plain and the "tourist-" statistics keys; initViews overwrites it from
     * PacketSender's guest mode.
     */
    private boolean isTourist = true;

    @Override
    public void onClick(View v) {
        // The network check comes before the id dispatch, so when offline even the password toggle
        // and the mode tabs only show a toast.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            return;
        }
        // Drops rapid repeat taps so that one gesture cannot start two logins.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.selected_country) {
            AreaCodeFragment.launch(this);
            reportSelectCountryClick();
        } else if (viewId == R.id.login_tv) {
            // The empty-password check is shared by both modes and runs before either identifier
            // is checked.
            String psd = passwordInput.getText().toString();
            if (psd == null || "".equals(psd)) {
                ServiceLocator.getToastUtil().showToast(R.string.password_is_empty);
                return;
            }
            // Phone mode: the number sent is the label text plus the digits, e.g. "+86" followed
            // by the typed number.
            if (loginMode == 1) {
                reportPhoneLoginSubmit();
                String country = selectedCountry.getText().toString();
                String phoneNum = phoneInput.getText().toString();

                if (phoneNum == null || "".equals(phoneNum)) {
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                showProgress(R.string.logining);
                Logger.logVerboseTagged(TAG, "login by phone,phonenum:" + country + phoneNum);
                phoneNumber = country + phoneNum;
                // Passing this as the TaskCallback routes the outcome to onResult under the task
                // name that onResult checks.
                Runnable runnable = AccountTasks.newPhoneLoginTask(country + phoneNum, psd, this);
                executor.execute(runnable);
            } else if (loginMode == 2) {
                reportAccountLoginClick();
                final String uiid = accountInput.getText().toString();
                if (TextUtils.isEmpty(uiid)) {
                    ServiceLocator.getToastUtil().showToast(R.string.input_live_account_empty);
                    return;
                }
                // isDigitsOnly rejects signs and letters, but a digit string can still overflow
                // long, e.g. 20 nines exceed 9223372036854775807. That case lands in the catch
                // below with the same toast.
                if (!TextUtils.isDigitsOnly(uiid)) {
                    ServiceLocator.getToastUtil().showToast(R.string.live_account_format_error);
                    return;
                }
                // The parsed id is kept only to pass to the forbidden-account dialog.
                long id;

                try {
                    id = Long.parseLong(uiid);
                } catch (NumberFormatException e) {
                    ServiceLocator.getToastUtil().showToast(R.string.live_account_format_error);
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                showProgress(R.string.logining);

                Logger.logVerboseTagged(TAG, "login by live account,account:" + uiid);
                // just(0) only starts the chain; map runs the blocking login on an io thread.
                // bindUntilEvent stops delivery once the activity is destroyed, so the handlers
                // below do not run on a dead screen.
                io.reactivex.Observable.just(0)
                        .map(n -> AccountTasks.loginByPwd(uiid, psd))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ret -> {
                            Logger.logVerboseTagged(TAG, "login by uuid return,return code:" + String.valueOf(ret));
                            hideProgress();
                            // A 0 result counts a success and posts item 2, which makes this
                            // activity's own ItemEvent handler call finish. Codes with a specific
                            // prompt do not record a failure; only unknown codes do.
                            if (ret == 0) {
                                reportLoginSuccess("");
                                EventPoster.postItem(2);
                                FragmentUtils.popBackStack2(this);
                            } else if (ret == 6018) {
                                ServiceLocator.getToastUtil().showToast(R.string.pwd_error);
                            } else if (ret == 6024) {
                                showNoPasswordDialog();
                            } else if (ret == 6026) {
                                ServiceLocator.getToastUtil().showToast(R.string.invalid_account);
                            } else if (ret == 6021) {
                                AppCommonUtils.showForbiddenDialog(this, null, true, id).show();
                            } else {
                                reportLoginFail("");
                                ServiceLocator.getToastUtil().showToast(R.string.login_by_phone_fail);
                            }
                        }, throwable -> {
                            // A thrown error is treated like an unknown return code: a generic
                            // toast and a failure count.
                            Logger.logWarnTaggedThrowable(TAG, "login by uuid error", throwable);
                            hideProgress();
                            ServiceLocator.getToastUtil().showToast(R.string.login_by_phone_fail);
                            reportLoginFail("");
                        });
            }
        } else if (viewId == R.id.show_pass_btn) {
            setPasswordVisible(!passwordVisible);

        } else if (viewId == R.id.forget_pwd_tv) {
            // Each mode opens its own recovery screen. reportResetPasswordView below runs for
            // every tap on this link, whatever the mode.
            if (loginMode == 1) {
                reportResetIdClick();
                FindPasswordFragement.launch(this);
            } else if (loginMode == 2) {
                reportResetPasswordClick();
                FindAccountPwdActivity.open(this);
            }
            reportResetPasswordView();

        } else if (viewId == R.id.phone_login_btn) {
            // Returns early on the tab that is already active, so tapping it again does not clear
            // the typed password.
            if (loginMode == 1) return;
            phoneLoginBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
            accountLoginBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.black));
            phoneNumLayout.setVisibility(View.VISIBLE);
            accountInput.setVisibility(View.GONE);
            // Focuses the phone field and puts the caret after any existing text.
            phoneInput.requestFocus();
            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                phoneInput.setSelection(0);
            } else {
                phoneInput.setSelection(phoneInput.getText().toString().length());
            }
            // Clearing the password fires afterTextChanged while loginMode still holds the old
            // mode. The explicit showEmpty after loginMode changes recomputes the button for the
            // new form.
            passwordInput.setText("");//防止上次登录的信息残留
            loginMode = 1;
            showEmpty();
            reportPhoneLoginView();

        } else if (viewId == R.id.account_login_btn) {
            // Mirror of the phone tab: hides the number row, shows the account field and switches
            // loginMode to 2.
            if (loginMode == 2) return;
            phoneLoginBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.black));
            accountLoginBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
            phoneNumLayout.setVisibility(View.GONE);
            accountInput.setVisibility(View.VISIBLE);
            accountInput.requestFocus();
            if (TextUtils.isEmpty(accountInput.getText().toString())) {
                accountInput.setSelection(0);
            } else {
                accountInput.setSelection(accountInput.getText().toString().length());
            }
            passwordInput.setText("");//防止上次登录的信息残留
            loginMode = 2;
            showEmpty();
            reportAccountLoginView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the static isActive flag before building the views; destroy clears it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_fragment);
        isActive = true;
        initViews();
    }

    /**
     * Binds the views, wires the title bar, picks the default region, sets phone mode and
     * registers this activity as the click handler.
     */
    protected void initViews() {
        titleBar = findViewById(R.id.title_bar);
        forgetPwdText = findViewById(R.id.forget_pwd_tv);

        phoneLoginBtn = findViewById(R.id.phone_login_btn);
        accountLoginBtn = findViewById(R.id.account_login_btn);
        phoneNumLayout = findViewById(R.id.phonenum_layout);
        accountInput = findViewById(R.id.input_account_et);
        loginBtn = findViewById(R.id.login_tv);
        phoneInput = findViewById(R.id.input_phone);
        selectedCountry = findViewById(R.id.selected_country);
        passwordInput = findViewById(R.id.input_password);
        showPassBtn = findViewById(R.id.show_pass_btn);

        // Guest mode is read once here; changes after the screen opens do not affect which
        // statistics keys are used.
        isTourist = PacketSender.getInstance().isGuestMode();

        titleBar.setTitle(R.string.login);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getRightTextBtn().setText(getString(R.string.register_btn));
        titleBar.getRightTextBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportRegisterClick();
                RegisterActivity.launch(LoginByPhoneActivity.this, true);
            }
        });

        // The phone, password and account inputs all report to this activity's afterTextChanged.
        phoneInput.addTextChangedListener(this);
        phoneInput.requestFocus();
        // Focuses the phone field and asks for the keyboard after a 300 ms delay.
        KeyboardUtils.showKeyboardDelayed(this, phoneInput, 300L);
        passwordInput.addTextChangedListener(this);
        // Gives the password field the phone field's typeface; setPasswordVisible repeats this
        // after each input type change.
        passwordInput.setTypeface(phoneInput.getTypeface());

        // Falls back to "CN" or "US" by region when the intent utilities return no country code.
        countryCode = ServiceLocator.getIntentUtils().getCountryCode(this);
        if (TextUtils.isEmpty(countryCode)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCode = "CN";
            } else {
                countryCode = "US";
            }
        }
        // The label becomes "+" plus the area code looked up for countryCode, and stays unchanged
        // when the lookup returns null.
        refreshCountryLabel();

        accountInput.addTextChangedListener(this);

        loginMode = 1;//默认是手机登录
        reportLoginView();
        // The layout and the input fields are also routed here. Their ids match no branch in
        // onClick, so a tap on them only runs the network and double-click checks.
        findViewById(R.id.forget_pwd_tv).setOnClickListener(this);
        findViewById(R.id.phone_login_btn).setOnClickListener(this);
        findViewById(R.id.account_login_btn).setOnClickListener(this);
        findViewById(R.id.phonenum_layout).setOnClickListener(this);
        findViewById(R.id.input_account_et).setOnClickListener(this);
        findViewById(R.id.login_tv).setOnClickListener(this);
        findViewById(R.id.input_phone).setOnClickListener(this);
        findViewById(R.id.selected_country).setOnClickListener(this);
        findViewById(R.id.input_password).setOnClickListener(this);
        findViewById(R.id.show_pass_btn).setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void destroy() {
        super.destroy();
        // shutdown refuses new tasks but lets a phone login that is already queued run to the end.
        executor.shutdown();
        LoginByPhoneActivity.isActive = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        // From here on countryCode holds the event's name, such as "86", not the region string
        // from initViews.
        if (event != null) {
            countryCode = event.getName();
            phoneLengths = event.getCodes();
            if (phoneLengths != null)
                Collections.sort(phoneLengths);
            selectedCountry.setText(String.format("+%1$s", countryCode));
            String phoneStr = phoneInput.getText().toString();
            String str = ServiceLocator.getJsonUtils().formatPhoneNumber(countryCode, phoneStr);
            // "86" caps at phoneMaxLength and cuts the reformatted text. Other areas cap at their
            // largest length, e.g. [10, 8, 11] sorts to [8, 10, 11] and caps at 11. With no
            // lengths the cap is 20.
            if (countryCode.equals("86")) {//截取前面的数字
                if (str.length() > LoginByPhoneActivity.phoneMaxLength) {
                    str = str.substring(0, LoginByPhoneActivity.phoneMaxLength);
                }
                phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LoginByPhoneActivity.phoneMaxLength)});
            } else if (phoneLengths != null && !phoneLengths.isEmpty()) {
                phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLengths.get(phoneLengths.size() - 1))});
            } else {
                phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultMaxLength)});
            }
            // Writes the reformatted number back and moves the caret to its end.
            phoneInput.setText(str);
            phoneInput.setSelection(phoneInput.getText().toString().length());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignalEventM event) {
        // Returns focus to the active form's identifier field, caret at the end, then shows the
        // keyboard.
        if (loginMode == 1) {
            phoneInput.requestFocus();
            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                phoneInput.setSelection(0);
            } else {
                phoneInput.setSelection(phoneInput.getText().toString().length());
            }
        } else if (loginMode == 2) {
            accountInput.requestFocus();
            if (TextUtils.isEmpty(accountInput.getText().toString())) {
                accountInput.setSelection(0);
            } else {
                accountInput.setSelection(accountInput.getText().toString().length());
            }
        }

        KeyboardUtils.showKeyboard(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread event = " + event + "loginActivity:" + toString());
        if (event == null) {
            Logger.logVerboseTagged(TAG, "event is null");

            return;
        }
        // Position 2 is what both login success paths post, so success closes this screen.
        if (event.getPosition() == 2) {
            finish();
        }

    }

    @Override
    public void onResult(String taskName, int errNo, Object... objects) {
        // Only the phone task's name is handled; results of other tasks are ignored.
        if ("zhibo.account.loginbyphone".equals(taskName)) {
            Logger.logVerboseTagged(TAG, "login by phone return,return code:" + errNo);
            hideProgress();
            if (errNo == 0) {
                reportLoginSuccess("phone");
                boolean ret = false;
                // On success, objects[0] decides the next step: true opens the profile setup
                // screen, while false or no objects posts item 2 and pops back.
                if (objects != null && objects.length > 0) {
                    ret = (Boolean) objects[0];
                }
                if (ret) {
                    ProfileSettingActivity.launch(this, "login_fragment", isTourist);
                } else {
                    EventPoster.postItem(2);
                    FragmentUtils.popBackStack2(this);
                }
            } else if (errNo == 6018) {
                ServiceLocator.getToastUtil().showToast(R.string.pwd_error);
            } else if (errNo == 6017) {
                showNotRegisteredDialog();
            } else if (errNo == 6019) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
            } else if (errNo == 6021) {
                // This branch relies on objects holding the account id at index 1 as a long.
                long uuid = (long) objects[1];
                AppCommonUtils.showForbiddenDialog(this, null, true, uuid).show();
            } else {
                reportLoginFail("phone");
                ServiceLocator.getToastUtil().showToast(R.string.login_by_phone_fail);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. OK opens registration pre-filled
     * with the reformatted number and the typed password; Cancel only closes it.
     */
    public void showNotRegisteredDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(R.string.show_phonenum_not_registed);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String phoneStr = phoneInput.getText().toString();
                phoneStr = ServiceLocator.getJsonUtils().formatPhoneNumber(countryCode, phoneStr);
                RegisterActivity.launch(LoginByPhoneActivity.this, phoneStr, passwordInput.getText().toString(), true);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false).show2();
    }

    /**
     * Same non-cancelable dialog with only an OK button, which opens account password recovery.
     */
    public void showNoPasswordDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(R.string.not_have_pwd);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FindAccountPwdActivity.open(LoginByPhoneActivity.this);
            }
        });
        builder.setCancelable(false).show2();
    }

    /**
     * Switches the eye icon and the input type between visible and hidden password. It reapplies
     * the phone field's typeface so both states use the same font.
     */
    public void setPasswordVisible(boolean visible) {
        if (visible) {
            showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordInput.setTypeface(phoneInput.getTypeface());
            passwordVisible = visible;
        } else {
            showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordInput.setTypeface(phoneInput.getTypeface());
            passwordVisible = visible;
        }
        // Moves the caret to the end of the password after the type change.
        passwordInput.setSelection(passwordInput.getText().toString().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for edits in any of the three watched inputs.
        showEmpty();
    }

    /**
     * Enables the button only when the active mode's identifier and the password are both
     * non-empty; the hidden form's field is ignored. For example, mode 2 with account "123" and an
     * empty password leaves it disabled.
     */
    private void showEmpty() {
        String phone = phoneInput.getText().toString();
        String password = passwordInput.getText().toString();
        String accountid = accountInput.getText().toString();
        if (loginMode == 1 && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.login_btn_bg);
            loginBtn.setTextColor(getResources().getColor(R.color.white));
        } else if (loginMode == 2 && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(accountid)) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.login_btn_bg);
            loginBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundResource(R.drawable.login_but_button_disable);
            loginBtn.setTextColor(getResources().getColor(R.color.color_black_trans_20));
        }
    }

    /**
     * 只有用户点击BackButton才调用这个
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel count follows super.onBackPressed. The title bar arrow calls finish directly,
        // so it records no cancel.
        reportLoginCancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
    }

    /**
     * True from onCreate until destroy; static, so visible without an instance.
     */
    public static boolean isActive;

    public static void start(BaseAppActivity activity) {
        // Starts for result, so the caller's onActivityResult receives this screen's result under
        // request code 1100.
        activity.startActivityForResult(new Intent(activity, LoginByPhoneActivity.class), 1100);
    }

    private void refreshCountryLabel() {
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeManager.AreaCodeInfo ai = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryCode);
            if (ai != null) {
                selectedCountry.setText(String.format("+%1$s", ai.areaCode));
            }
        }
    }


    /**
     * The key is built from type, e.g. "phone" gives "log_phone_success" for a normal user and
     * "tourist-log-phone-success" for a guest. An empty type gives "log__success".
     */
    private void reportLoginSuccess(String type) {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("log_%s_success", type), 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("tourist-log-%s-success", type), 1L);
        }
    }

    /**
     * Same key pattern as reportLoginSuccess with "fail", e.g. "log_phone_fail".
     */
    private void reportLoginFail(String type) {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("log_%s_fail", type), 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("tourist-log-%s-fail", type), 1L);
        }
    }

    final void reportLoginCancel() {
        // Both choices are empty, so the key is "log__cancel" or "tourist-log--cancel" whatever
        // the mode.
        String type = (loginMode == 1) ? "" : "";
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("log_%s_cancel", type), 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("tourist-log-%s-cancel", type), 1L);
        }
    }

    /**
     * Like the report methods below, picks one fixed counter key per guest state and adds 1 under
     * the "ml_app" group. It is counted once, when initViews sets up the screen.
     */
    private void reportLoginView() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_id_login_view", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-visit-phone-view", 1L);
        }
    }

    private void reportPhoneLoginSubmit() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_id_login_submit", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-phone-click", 1L);
        }
    }

    private void reportAccountLoginClick() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "login_id", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-id-click", 1L);
        }
    }

    /**
     * Package-private and final; called from the title bar's right button listener before
     * registration opens.
     */
    final void reportRegisterClick() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_reg", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-reg-phone-click", 1L);
        }
    }

    private void reportPhoneLoginView() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_phone_login", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-change-phone-view", 1L);
        }
    }

    private void reportAccountLoginView() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_id_login", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-change-id-view", 1L);
        }
    }

    private void reportResetPasswordClick() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_password", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-password-phone-click", 1L);
        }
    }

    private void reportResetIdClick() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "login_id_reset", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-password-id-click", 1L);
        }
    }

    /**
     * Recorded on every forget-password tap, after the mode-specific click count.
     */
    private void reportResetPasswordView() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "reset_password", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-reset-password", 1L);
        }
    }

    /**
     * Recorded after the area code picker has been launched.
     */
    private void reportSelectCountryClick() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCount("ml_app", "log_login_select_country_code", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-select-country-code", 1L);
        }
    }
}
