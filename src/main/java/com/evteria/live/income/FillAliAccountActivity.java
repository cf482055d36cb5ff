/*
 * Collects an Alipay account and real name in a layout built in code, sends the bind request on an
 * io thread and handles the answer on the main thread. On success the account is added to the
 * incoming extras bundle. That bundle goes to WithDrawActivity with the video-earnings flag false,
 * and this screen finishes. On any failure the screen stays open and the button is enabled again.
 */
package com.evteria.live.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.BindResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定支付宝提现账户：填写账号和真实姓名，绑定成功后带着同一个 bundle 进入提现页。
 */
public class FillAliAccountActivity extends BaseAppActivity {
    private static final String TAG = "FillAliAccountActivity";

    private Bundle params;
    private EditText accountInput;
    private EditText nameInput;
    private Button bindBtn;

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * hence the check below. A null bundle simply starts the screen without extras.
     */
    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FillAliAccountActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty bundle so the later write to params on success never meets null.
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
        root.addView(accountInput);
        nameInput = new EditText(this);
        root.addView(nameInput);

        bindBtn = new Button(this);
        bindBtn.setText(R.string.confirm);
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        root.addView(bindBtn);

        setContentView(root);
    }

    void bind() {
        final String account = accountInput.getText().toString().trim();
        final String realName = nameInput.getText().toString().trim();
        // If either field is empty after trimming, the click does nothing and shows no message.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(realName)) {
            return;
        }
        // Stays disabled until the request ends, so repeated clicks cannot send a second bind.
        // Both the success and the error handler enable it again.
        bindBtn.setEnabled(false);
        Observable.fromCallable(() -> {
                    BindResponse rsp = GemExchangeRequests.bind(WithdrawType.ALIPAY_WITHDRAW, account, realName);
                    // A null reply is turned into an exception so it reaches the error handler
                    // below, along with network and parse failures.
                    if (rsp == null) {
                        throw new IllegalStateException("bind no response");
                    }
                    return rsp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rsp -> {
                    bindBtn.setEnabled(true);
                    Logger.logWarnTagged(TAG, "bind alipay retCode:" + rsp.getRetCode());
                    if (rsp.getRetCode() == 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.bind_success);
                        // The withdrawal screen reads the bound account under this key, so it
                        // shows the account that was just entered.
                        params.putString("bundle_bind_account", account);
                        WithDrawActivity.open(this, params, false);
                        // Finishing removes the bind form from the back stack, so leaving the
                        // withdrawal screen does not return here.
                        finish();
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                    }
                }, e -> {
                    bindBtn.setEnabled(true);
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                });
    }
}
