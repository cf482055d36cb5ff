/*
 * Screen where the user types a youth-mode password, which is then sent through
 * AuthenticationPresenter.setYouthMode. The isClose extra picks the flow: when it is true or
 * absent, the password is entered twice and sent with true; when it is false, one entry is sent
 * with false and a forgot-password link appears. Each finished entry reaches onTextFinish, which
 * keeps the step and the first entry in fields between calls.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.view.YounthPassWordEditText;

public class YouthModeSettingActivity extends BaseAppActivity implements YounthPassWordEditText.OnTextFinishListener {
    private BackTitleBar titleBar;
    private TextView tipTextView;
    private YounthPassWordEditText passwordEditText;
    private AuthenticationPresenter presenter;
    private TextView forgetPwdTextView;
    private boolean closeMode;
    /**
     * 1 while waiting for the first entry and 2 while waiting for the confirmation; it goes back
     * to 1 after a mismatch.
     */
    private int step = 1;
    private String firstPassword;
    private String confirmPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_youth_mode_setting);
        titleBar = (BackTitleBar) findViewById(R.id.back_title_bar);
        tipTextView = (TextView) findViewById(R.id.text_view);
        forgetPwdTextView = (TextView) findViewById(R.id.forget_pwd_tv);
        passwordEditText = (YounthPassWordEditText) findViewById(R.id.edit_text);
        titleBar.resetStyle();
        titleBar.applyDefaultStyle();
        titleBar.getTitleTv().setTextColor(Color.BLACK);
        titleBar.getTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        titleBar.setTitle(R.string.younth_mode);
        titleBar.getBackBtn().setOnClickListener(new YouthModeSettingCloseListener(this));

        passwordEditText.setFocusable(true);
        passwordEditText.setFocusableInTouchMode(true);
        // Focus is requested before the delayed keyboard call so that the keyboard opens on the
        // password field after 300 ms.
        passwordEditText.requestFocus();
        KeyboardUtils.showKeyboardDelayed(this, passwordEditText, 300L);

        closeMode = getIntent().getBooleanExtra("isClose", true);
        passwordEditText.setOnTextFinishListener(this);
        presenter = new AuthenticationPresenter();
        // Only the single-entry flow changes the prompt and shows the forgot-password link; the
        // two-entry flow keeps the layout's text.
        if (!closeMode) {
            tipTextView.setText("输入密码");
            forgetPwdTextView.setVisibility(View.VISIBLE);
            forgetPwdTextView.setOnClickListener(new YouthModeFindPasswordListener(this));
        }
    }

    /**
     * Launches this screen with isClose set, and onCreate uses that value to pick the flow.
     */
    public static void start(Activity activity, boolean isClose) {
        Intent intent = new Intent(activity, YouthModeSettingActivity.class);
        intent.putExtra("isClose", isClose);
        activity.startActivity(intent);
    }

    @Override
    public void onTextFinish(String password) {
        if (closeMode) {
            if (step == 1) {
                firstPassword = password;
                step++;
                tipTextView.setText("确认密码");
            } else {
                confirmPassword = password;
                // On a match the first entry goes to the presenter as an int, so for example
                // "0123" becomes 123.
                if (confirmPassword.equals(firstPassword)) {
                    presenter.setYouthMode(AccountManager2.getInstance().getUuidAsLong(), true, Integer.parseInt(firstPassword), null, new YouthModeSetPasswordCallback(this));
                } else {
                    // A mismatch clears both entries and goes back to step 1, so the user starts
                    // over with a new first entry.
                    confirmPassword = null;
                    firstPassword = null;
                    ServiceLocator.getToastUtil().showToast(R.string.two_pwd_not_match);
                    step = 1;
                    tipTextView.setText(R.string.re_setting_pwd);
                }
            }
        } else {
            // The single-entry flow sends its one entry with false and asks for no confirmation.
            presenter.setYouthMode(AccountManager2.getInstance().getUuidAsLong(), false, Integer.parseInt(password), null, new YouthModeExitCallback(this));
        }

    }
}
