/*
 * Screen where a signed-in user either sets a first login password or changes an existing one,
 * chosen by the boolean argument "has_pwd". In change mode the original-password field stays
 * visible and its text is sent along with the new password; in set mode that field is hidden and
 * only the new password is sent. Edits to the fields feed a combined observable whose boolean goes
 * to PasswordButtonStateObserver. A valid submission runs an account task on a single background
 * thread, and the task reports back through onResult, which closes the loading dialog, shows a
 * toast and pops the screen on success.
 */
package com.evteria.live.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.TextChangeObservable;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 设置，修改密码 Fragment
 */
public class PasswordSettingFragment extends BaseFragment implements View.OnClickListener, TaskCallback {
    static final String TAG = "PasswordSettingFragment";

    BackTitleBar titleBar;
    LoadingDialog progressDialog;

    EditText passwordEt;
    EditText newPasswordEt;
    EditText rePasswordEt;
    TextView nextStepTv;
    ImageView showRepassBtn;
    ImageView showNewPassBtn;
    ImageView showPassBtn;
    View originalPwdView;

    /**
     * One worker thread runs submitted account tasks in the order they were queued, keeping the
     * network call off the main thread; onDestroy stops it from accepting more.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean hasPwd;

    /**
     * Current plain-text state of each field, flipped by onClick and written only by the matching
     * set...Visible method.
     */
    private boolean showPassword = false;
    private boolean showNewPassword = false;
    private boolean showRePassword = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_password_setting
                , container, false);
    }

    @Override
    protected void bindView() {
        nextStepTv = (TextView) rootView.findViewById(R.id.next_step_tv);
        rePasswordEt = (EditText) rootView.findViewById(R.id.re_input_password);
        newPasswordEt = (EditText) rootView.findViewById(R.id.input_new_password);
        passwordEt = (EditText) rootView.findViewById(R.id.input_password);
        showRepassBtn = (ImageView) rootView.findViewById(R.id.show_repass_btn);
        showNewPassBtn = (ImageView) rootView.findViewById(R.id.show_new_pass_btn);
        showPassBtn = (ImageView) rootView.findViewById(R.id.show_pass_btn);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        originalPwdView = rootView.findViewById(R.id.input_original_pwd);

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // bundle; a missing key defaults to false, which means set-password mode.
        hasPwd = getArguments().getBoolean("has_pwd",false);
        if (!hasPwd) {
            originalPwdView.setVisibility(View.GONE);
        }
        titleBar.getTitleTv().setText(R.string.setting_pwd);
        titleBar.getBackBtn().setOnClickListener(new PasswordSubmitClickListener(this));
        showPassBtn.setOnClickListener(this);
        showNewPassBtn.setOnClickListener(this);
        showRepassBtn.setOnClickListener(this);
        nextStepTv.setOnClickListener(this);

        buildInputObservable()
                .subscribe(new PasswordButtonStateObserver(this));
    }

    private Observable<Boolean> buildInputObservable() {
        // Each field stream drops its first emission. combineLatest emits only after every source
        // has emitted once, so in change mode, typing into the new and repeat fields while never
        // touching the original field produces no value yet.
        Observable<CharSequence> passwordObservable = Observable.create(new TextChangeObservable(passwordEt)).skip(1);
        Observable<CharSequence> newPasswordObservable = Observable.create(new TextChangeObservable(newPasswordEt)).skip(1);
        Observable<CharSequence> rePasswordObservable = Observable.create(new TextChangeObservable(rePasswordEt)).skip(1);
        if (hasPwd) {
            // True only when all three fields are non-empty; TextUtils.isEmpty treats null and ""
            // alike.
            return Observable.combineLatest(passwordObservable, newPasswordObservable, rePasswordObservable
                    , (password, newPassword, rePassword) -> !TextUtils.isEmpty(password) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(rePassword));
        } else {
            return Observable.combineLatest(newPasswordObservable, rePasswordObservable
                    , (newPassword, rePassword) -> !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(rePassword));
        }
    }

    @Override
    public void onResult(String method, int errCode, Object... data) {
        // The dialog is dismissed for every callback, including an unrecognised method name, which
        // then gets no toast.
        dismissLoadingDialog();
        // Change-mode result: 0 is success, 6018 is reported as a wrong original password, and any
        // other code gets the generic failure toast.
        if ("zhibo.account.updatepwduuid".equals(method)) {
            if (errCode == 0) {
                ServiceLocator.getToastUtil().showToast(R.string.update_pwd_success);
                FragmentUtils.popBackStack2(getActivity());
            } else if (errCode == 6018) {
                ServiceLocator.getToastUtil().showToast(R.string.original_pwd_error);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.update_pwd_error);
            }
        } else if ("zhibo.account.setpwd".equals(method)) {
            if (errCode == 0) {
                ServiceLocator.getToastUtil().showToast(R.string.set_pwd_success);
                FragmentUtils.popBackStack2(getActivity());
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.set_pwd_error);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.show_pass_btn) {
            setPasswordVisible(!showPassword);
        } else if (id == R.id.show_new_pass_btn) {
            setNewPasswordVisible(!showNewPassword);
        } else if (id == R.id.show_repass_btn) {
            setRePasswordVisible(!showRePassword);
        } else if (id == R.id.next_step_tv) {
            // The original password is read in both modes but is used only when hasPwd is true.
            String password = passwordEt.getText().toString();
            String newPassword = newPasswordEt.getText().toString();
            String rePassword = rePasswordEt.getText().toString();
            KeyboardUtils.hideKeyboard(getActivity());

            // Checks run in order and stop at the first failure. For example, "Abc12" matches its
            // repeat but fails the 6 to 16 length rule. "abcdefg1" passes length but fails
            // strength, since the toast requires uppercase, lowercase and digits together.
            if (!newPassword.equals(rePassword)) {
                ServiceLocator.getToastUtil().showToast(R.string.two_pwd_not_match);
                return;
            }

            if (newPassword.length() < 6 || newPassword.length() > 16) {
                ServiceLocator.getToastUtil().showToast(R.string.show_password_length);
                return;
            }

            if (!BuildConfigUtils.isStrongPassword(newPassword) || !BuildConfigUtils.isStrongPassword(rePassword)) {
                ServiceLocator.getToastUtil().showToast("必须同时包含大写字母、小写字母和数字");
                return;
            }

            // The loading dialog appears only after every local check passes, and onResult is what
            // closes it.
            showLoadingDialog(R.string.loadingdata);
            Runnable run;
            // Change mode sends the uuid with the old and new passwords; set mode sends the uuid
            // and new password only. Either task gets this fragment as its callback.
            if (hasPwd) {
                run = AccountTasks.newBindTask(AccountManager2.getInstance().getUuidAsLong(), password, newPassword, this);
            } else {
                run = AccountTasks.newPwdLoginTask(AccountManager2.getInstance().getUuidAsLong(), newPassword, this);
            }
            executor.execute(run);
        }
    }

    @Override
    public void onDestroy() {
        // shutdown() lets an already queued or running task finish, so onResult can still arrive
        // after this point.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Swaps the eye icon and switches between the visible and hidden password input types.
     * Changing the input type can move the caret, so the final step puts it back after the last
     * character.
     */
    public void setPasswordVisible(boolean showing) {
        if (showing) {
            showPassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_open));
            passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showPassword = showing;
        } else {
            showPassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_close));
            passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showPassword = showing;
        }
        passwordEt.setSelection(passwordEt.getText().toString().length());
    }

    /**
     * Same toggle as setPasswordVisible, applied to the new-password field and its eye button.
     */
    public void setNewPasswordVisible(boolean showing) {
        if (showing) {
            showNewPassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_open));
            newPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showNewPassword = showing;
        } else {
            showNewPassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_close));
            newPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showNewPassword = showing;
        }
        newPasswordEt.setSelection(newPasswordEt.getText().toString().length());
    }

    /**
     * Same toggle again, for the repeat field and its eye button.
     */
    public void setRePasswordVisible(boolean showing) {
        if (showing) {
            showRepassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_open));
            rePasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showRePassword = showing;
        } else {
            showRepassBtn.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.login_but_eye_close));
            rePasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            showRePassword = showing;
        }
        rePasswordEt.setSelection(rePasswordEt.getText().toString().length());
    }

    /**
     * 显示等待对话框
     */
    public void showLoadingDialog(final int strRes) {
        // Posting through MainThreadHandler lets this be called from any thread, such as a task
        // callback, while the dialog is still created on the main thread.
        MainThreadHandler.runOnMainThread(new ProgressDialogShowRunnable(this, strRes));
    }

    /**
     * 关闭等待对话框
     */
    public void dismissLoadingDialog() {
        // onResult calls this before deciding which toast to show, so the dialog closes on
        // success, failure and unrecognised methods alike.
        MainThreadHandler.runOnMainThread(new ProgressDialogDismissRunnable(this));
    }

    @Override
    public int getRequestCode() {
        // Returns the fixed value 0 for every task this fragment starts.
        return 0;
    }
}
