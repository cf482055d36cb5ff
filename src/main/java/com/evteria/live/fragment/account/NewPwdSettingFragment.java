/*
 * Lets a user set a new password after a forgotten-password check and sends it to the server.
 * bindView reads the account data from the fragment arguments and wires up the views. onClick
 * validates the two entries and queues an AccountTasks runnable on a single-thread executor,
 * choosing the task by loginType. The task reports back through onResult, which hides the loading
 * dialog and turns the error code into navigation, a dialog or a toast. The loading dialog is
 * shown and hidden by posts to the main thread, and onDestroy detaches the watchers and shuts the
 * executor down.
 */
package com.evteria.live.fragment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NewPwdSettingFragment extends BaseFragment implements View.OnClickListener,TaskCallback {
  static final String TAG = "NewPwdSettingFragment";
  private BackTitleBar titleBar;
  EditText passwordInput;
  EditText confirmPasswordInput;
  private ImageView passwordToggle;
  private ImageView confirmToggle;
  TextView doneButton;
  private long userUuid;
  private int accountType;
  private String accessToken;
  private String expiresIn;
  private String refreshToken;
  private String authCode;
  private boolean passwordVisible = false;
  private boolean confirmVisible = false;

  private TextWatcher passwordWatcher;
  private TextWatcher confirmWatcher;
  /**
   * A single thread runs the submitted tasks one at a time, in the order they were queued, so a
   * second submit waits behind the first.
   */
  private ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Chooses the reset request in onClick: 2 sends the open id and access token, 1 sends the
   * verification code, and any other value starts no task.
   */
  private int loginType;
  private String openId;

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
    return inflater.inflate(R.layout.fragment_new_pwd_setting, viewGroup, false);
  }

  @Override
  protected void bindView() {
    // The arguments must be set before this runs, because every key is read from the bundle
    // without a null check; start passes them in.
    Bundle bundle = getArguments();
    this.accountType = bundle.getInt("account_type");
    this.userUuid = bundle.getLong("uuid");
    this.accessToken = bundle.getString("access_token");
    this.expiresIn = bundle.getString("expires_in");
    this.refreshToken = bundle.getString("refresh_token");
    this.authCode = bundle.getString("code");
    this.loginType = bundle.getInt("login_type");
    this.openId = bundle.getString("open_id");

    this.titleBar = ((BackTitleBar) this.rootView.findViewById(R.id.title_bar));
    this.titleBar.setTitle(R.string.set_new_pwd);
    this.titleBar.getBackBtn().setOnClickListener(new NewPwdHideKeyboardOnClick(this));
    this.passwordInput = ((EditText) this.rootView.findViewById(R.id.input_password));
    this.passwordToggle = ((ImageView) this.rootView.findViewById(R.id.show_pass_btn1));

    this.passwordToggle.setOnClickListener(this);
    this.confirmPasswordInput = ((EditText) this.rootView.findViewById(R.id.re_input_password));
    this.confirmToggle = ((ImageView) this.rootView.findViewById(R.id.show_pass_btn2));

    this.confirmToggle.setOnClickListener(this);
    this.doneButton = ((TextView) this.rootView.findViewById(R.id.done_tv));
    this.doneButton.setOnClickListener(this);

    // Both watchers take this fragment so they can reach it when either field's text changes.
    this.passwordWatcher = new PasswordTextWatcher(this);

    this.passwordInput.addTextChangedListener(this.passwordWatcher);

    this.confirmWatcher = new ConfirmTextWatcher(this);

    this.confirmPasswordInput.addTextChangedListener(this.confirmWatcher);

    StatisticsManager2.getInstance().recordEvent("ml_app", "log_set_new_pwd_view", 1L);
  }

  @Override
  public void onResult(String url, final int errCode, Object... objects) {
    // Posted to the main thread, so it works whichever thread calls onResult; it runs even for a
    // url this method does not handle.
    dismissLoading();
    // Only the forgotten-password reply is handled; any other url only hides the loading dialog.
    if ("zhibo.account.forgetpwd4uuid".equals(url)) {
      if (errCode == 0) {
        // On success the event is posted before this fragment is popped off the back stack.
        EventPoster.postItem(2);
        FragmentUtils.popBackStack2(getActivity());
        return;
      }
      // 6023 and 6026 lead to the same error dialog.
      if (errCode == 6023) {
        showErrorDialog(R.string.account_error_tips);
        return;
      }
      if (errCode == 6026) {
        showErrorDialog(R.string.account_error_tips);
        return;
      }
      if (errCode == 6024) {
        showNoPasswordDialog();
        return;
      }
      if (errCode == 6021) {
        AppCommonUtils.showForbiddenDialog(getActivity(), null, true, this.userUuid).show();
        return;
      }
      // Any nonzero code not matched above falls back to this toast.
      ServiceLocator.getToastUtil().showToast(R.string.set_new_pwd_fail);
    }
  }

  @Override
  public void onClick(View view) {
    // The network check comes before the button id is read, so offline even the show-password
    // toggles only show this toast.
    if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
      ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.network_unavailable);
      return;
    }
    // Clicks closer together than 500 ms are dropped, so a double tap on done cannot queue two
    // reset tasks.
    if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
      return;
    }
    int id = view.getId();
    if (id == R.id.show_pass_btn1) {
      setPasswordVisible(!this.passwordVisible);
    } else if (id == R.id.show_pass_btn2) {
      setConfirmVisible(!this.confirmVisible);
    } else if (id == R.id.done_tv) {
      StatisticsManager2.getInstance().recordEvent("ml_app", "log_set_new_pwd_submit", 1L);
      String password = passwordInput.getText().toString();
      String confirmPassword = confirmPasswordInput.getText().toString();
      // The checks run in order (empty, match, length, strength), and only the first failure is
      // shown. For example, "Ab1" and "Ab1" pass the first two checks and stop at the length
      // check.
      if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
        ServiceLocator.getToastUtil().showToast(R.string.password_is_empty);
        return;
      }
      if (!password.equals(confirmPassword)) {
        ServiceLocator.getToastUtil().showToast(R.string.two_pwd_not_match);
        return;
      }
      // The accepted length is 6 to 16 characters inclusive: 6 and 16 pass, 5 and 17 are rejected.
      if (password.length() < 6 || password.length() > 16) {
        ServiceLocator.getToastUtil().showToast(R.string.show_password_length);
        return;
      }
      // At this point password equals confirmPassword, so checking confirmPassword again gives the
      // same answer.
      if (!BuildConfigUtils.isStrongPassword(password) || !BuildConfigUtils.isStrongPassword(confirmPassword)) {
        ServiceLocator.getToastUtil().showToast("必须同时包含大写字母、小写字母和数字");
        return;
      }
      // The loading dialog is shown before either task is queued and is hidden again in onResult.
      showMessage(R.string.loadingdata);
      if (loginType == 2) {
        Runnable runnable = AccountTasks.newForgetPwdTask(this.userUuid, this.accountType,
                this.openId, this.accessToken, this.expiresIn, password, this);
        this.executor.execute(runnable);
      } else if (loginType == 1) {
        Runnable runnable = AccountTasks.newForgetPwdByCodeTask(this.userUuid, this.accountType,
                this.authCode, password, this);
        this.executor.execute(runnable);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The watchers were added in bindView; removing them here stops them from firing on a
    // destroyed fragment.
    this.passwordInput.removeTextChangedListener(this.passwordWatcher);
    this.confirmPasswordInput.removeTextChangedListener(this.confirmWatcher);
    // shutdown stops new tasks from being accepted, while a task already queued still runs to the
    // end.
    executor.shutdown();
  }


  /**
   * Records the new state so the next tap on the toggle flips it, and switches the icon and input
   * type together.
   */
  public void setPasswordVisible(boolean visible) {
    this.passwordVisible = visible;
    if (visible) {
      this.passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
      this.passwordInput.setInputType(145);
    } else {
      this.passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
      this.passwordInput.setInputType(129);
    }
    // Changing the input type can move the cursor, so it is put back at the end of the current
    // text.
    this.passwordInput.setSelection(this.passwordInput.getText().toString().length());
  }

  /**
   * Does the same for the confirm field as setPasswordVisible does for the first field, using its
   * own flag and icon.
   */
  public void setConfirmVisible(boolean visible) {
    this.confirmVisible = visible;
    if (visible) {
      this.confirmToggle.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
      this.confirmPasswordInput.setInputType(145);
    } else {
      this.confirmToggle.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
      this.confirmPasswordInput.setInputType(129);
    }
    this.confirmPasswordInput.setSelection(this.confirmPasswordInput.getText().toString().length());
  }

  /**
   * Enables the done button only when both fields are non-empty, and sets its background and text
   * colour to match; onClick still checks both fields for emptiness.
   */
  public void updateDoneButton() {
    String password = this.passwordInput.getText().toString();
    String confirmPassword = this.confirmPasswordInput.getText().toString();
    if ((TextUtils.isEmpty(password)) || (TextUtils.isEmpty(confirmPassword))) {
      this.doneButton.setEnabled(false);
      this.doneButton.setBackgroundResource(R.drawable.login_but_button_disable);
      this.doneButton.setTextColor(getResources().getColor(R.color.color_black_trans_20));
    } else {
      this.doneButton.setEnabled(true);
      this.doneButton.setBackgroundResource(R.drawable.regist_btn_bg);
      this.doneButton.setTextColor(getResources().getColor(R.color.color_black_trans_70));
    }
  }

  public void showErrorDialog(int resId) {
    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
    builder.setMessage(resId);
    builder.setPositiveButton(R.string.ok, new NewPwdDialogDismissListener(this));
    // With dismiss-on-click off, the dialog does not close by itself, and what happens on OK is
    // left to the listener.
    builder.setDismissOnClick(false).show2();
  }

  public void showNoPasswordDialog() {
    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
    builder.setMessage(R.string.find_pwd_but_not_have_pwd_tips);
    // Same dialog setup as showErrorDialog, but with a fixed message and a different listener on
    // OK.
    builder.setPositiveButton(R.string.ok, new NewPwdFinishListener(this));
    builder.setDismissOnClick(false).show2();
  }

  public static void start(BaseAppActivity mContext, Bundle bundle) {
    // The bundle passed here is what bindView reads its account keys from.
    FragmentUtils.addFragmentWithAnim(mContext, NewPwdSettingFragment.class, bundle);
  }

  LoadingDialog loadingDialog;

  public void showMessage(int message) {
    // Posting to the main thread lets these be called from any thread, including the task
    // executor.
    MainThreadHandler.post(new ShowNewPwdProgressRunnable(this, message));
  }

  public void dismissLoading() {
    MainThreadHandler.post(new DismissNewPwdProgressRunnable(this));
  }

  @Override
  public int getRequestCode() {
    return 0;
  }
}
