/*
 * Binds a PayPal withdrawal account. The screen is built in code: a title bar, an account field
 * and a confirm button. When the extras already carry "bundle_bind_account", the field is
 * prefilled and locked, and the button goes to PayPalConfirmClickListener instead of bind().
 * Otherwise bind() sends the trimmed account to GemExchangeRequests.bind off the UI thread and
 * handles the answer on the UI thread. A zero retCode records the account in params and opens a
 * dialog that cannot be cancelled; any other outcome shows a toast.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.BindResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定 PayPal 提现账户：填写 PayPal 账号交给服务端绑定，成功后弹窗提示并以 RESULT_OK 结束。
 * 已绑定账号时确认按钮只关闭页面。
 */
public class FillPayPalAccountActivity extends BaseAppActivity {
    private static final String TAG = "FillPayPalAccountActivity";

    /**
     * The intent's extras, or an empty Bundle when there are none, so later reads and writes never
     * meet null.
     */
    private Bundle params;
    private EditText accountInput;
    private Button bindBtn;

    /**
     * The caller's bundle is copied into the extras first, so it can carry "bundle_bind_account"
     * to open the locked, already-bound form.
     */
    public static void open(Context context, Bundle bundle, boolean isVideoMoney) {
        Intent intent = new Intent(context, FillPayPalAccountActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("extra_withdraw_video_money", isVideoMoney);
        // A context that is not an Activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        BackTitleBar titleBar = new BackTitleBar(this);
        titleBar.setTitle(R.string.binding);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        root.addView(titleBar);

        accountInput = new EditText(this);
        String boundAccount = params.getString("bundle_bind_account");
        root.addView(accountInput);

        bindBtn = new Button(this);
        bindBtn.setText(R.string.confirm);
        // An absent or empty bound account both count as unbound and get the editable form.
        if (TextUtils.isEmpty(boundAccount)) {
            bindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bind();
                }
            });
        } else {
            accountInput.setText(boundAccount);
            accountInput.setEnabled(false);
            bindBtn.setOnClickListener(new PayPalConfirmClickListener(this));
        }
        root.addView(bindBtn);

        setContentView(root);
    }

    void bind() {
        final String account = accountInput.getText().toString().trim();
        // Whitespace-only input trims to empty and sends nothing.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Disabled until either callback runs, so repeated taps cannot start overlapping bind
        // requests.
        bindBtn.setEnabled(false);
        Observable.fromCallable(() -> {
                    BindResponse rsp = GemExchangeRequests.bind(WithdrawType.PAYPAL_WITHDRAW, account, null);
                    // A null response becomes an exception, so it takes the same failure path (log
                    // and toast) as a network error.
                    if (rsp == null) {
                        throw new IllegalStateException("bind no response");
                    }
                    return rsp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rsp -> {
                    // Re-enabled on both success and failure, so the user can try again after a
                    // non-zero retCode.
                    bindBtn.setEnabled(true);
                    Logger.logWarnTagged(TAG, "bind paypal retCode:" + rsp.getRetCode());
                    if (rsp.getRetCode() == 0) {
                        // Stores the new account in params, so params now reports the account as
                        // bound.
                        params.putString("bundle_bind_account", account);
                        showBindSuccessDialog(account);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                    }
                }, e -> {
                    bindBtn.setEnabled(true);
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                });
    }

    /**
     * The message names the bound account, drawn as a link-style span.
     */
    void showBindSuccessDialog(String account) {
        // The account is appended after a newline, so it is always the tail of the text.
        String text = getString(R.string.bind_success) + "\n" + account;
        SpannableString message = new SpannableString(text);
        message.setSpan(new NoUnderlineColorSpan(this), text.length() - account.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new CommonAlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new PayPalDialogClickListener(this))
                .setCancelable(false)
                .create()
                .show();
    }
}
