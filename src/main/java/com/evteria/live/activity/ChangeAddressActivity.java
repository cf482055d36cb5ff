/*
 * Edits the signed-in user's address. onCreate reads the address from the shared User, attaching a
 * BusinessInfo built from an empty BusinessUserInfo when the user has none. It fills the input and
 * shows how many of 200 characters remain. On save, unchanged text finishes with RESULT_CANCELED;
 * otherwise uploadAddress sends a blocking request on an IO thread and passes the return code and
 * the submitted text to ChangeAddressResultConsumer or ChangeAddressErrorConsumer on the main
 * thread. uploadSubscription blocks a second upload while one is pending, and destroy disposes it.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.BusinessInfo;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BusinessUserInfo;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeAddressActivity extends BaseAppActivity {
    static final String logTag = "ChangeAddressActivity";

    EditText inputEditText;
    TextView leftCharacterHint;
    BackTitleBar titleBar;
    private TextView rightTextBtn;

    private TextWatcher textWatcher;

    int remainingCount = 0;//剩余可输入字符数
    boolean changed = false;    //是否需要刷新

    /**
     * Shared User instance from MyUserInfoManager; onCreate may attach a new BusinessInfo to it,
     * and its uid goes into the upload request.
     */
    User user = null;


    /**
     * Address as loaded in onCreate; showEmpty compares the edited text with it to decide between
     * finishing and uploading.
     */
    private String address = "";

    android.view.View inputAddressZone;

    private ProgressDialog mProgressDialog;

    /**
     * Dispatches by view id: the back icon finishes with the changed flag, and the title bar's
     * right button runs the save path in showEmpty.
     */
    public void onClick(android.view.View v) {
        int i = v.getId();
        if (i == R.id.back_iv) {
            returnResult();
        } else if (i == R.id.right_text_btn) {
            showEmpty();
        }

    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        inputAddressZone = findViewById(R.id.input_address_zone);
        inputEditText = (EditText) findViewById(R.id.input_et);
        leftCharacterHint = (TextView) findViewById(R.id.left_character_hint);

        titleBar.setTitle(getString(R.string.change_address_text));
        rightTextBtn = titleBar.getRightTextBtn();

        rightTextBtn.setText(getString(R.string.save));
        leftCharacterHint.setText("200");

        user = MyUserInfoManager.getInstance().getUser();
        // When business info exists but its address is empty, the stored field is set to an empty
        // string and address keeps its empty initial value.
        if (user.getBusinessInfo() != null) {
            if (!TextUtils.isEmpty(user.getBusinessInfo().mAddress)) {
                address = user.getBusinessInfo().mAddress;
            } else {
                user.getBusinessInfo().mAddress = "";
            }
        } else {
            // Without business info, a new BusinessInfo is attached to the shared user, so later
            // readers of that user see it too; address then takes whatever mAddress that object
            // holds.
            user.setBusinessInfo(new BusinessInfo(new BusinessUserInfo.Builder().build()));
            address = user.getBusinessInfo().mAddress;
        }

        inputEditText.setText(address);
        // The counter is 200 minus the loaded length, e.g. a 35-character address shows 165; it
        // drops below zero if the stored address is longer than 200.
        remainingCount = 200 - address.length();
        leftCharacterHint.setText(String.valueOf(remainingCount));
        // Places the cursor after the loaded text.
        inputEditText.setSelection(address.length());

        textWatcher = new ChangeAddressTextWatcher(this);
        inputEditText.addTextChangedListener(textWatcher);

        //对button点击事件的处理
        findViewById(R.id.back_iv).setOnClickListener(new ChangeAddressClickListener(this));

        findViewById(R.id.right_text_btn).setOnClickListener(new ChangeAddressSecondClickListener(this));
    }

    @Override
    public void destroy() {
        super.destroy();
        // Detaches the watcher that onCreate attached to the input.
        inputEditText.removeTextChangedListener(textWatcher);

        // Disposing a pending upload stops its result or error consumer from running against this
        // finished screen.
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            uploadSubscription.dispose();
            uploadSubscription = null;
        }
    }

    /**
     * Always reports RESULT_OK with the changed flag under the changed_info extra, even when
     * nothing was saved.
     */
    final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("changed_info", changed);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Holds the pending upload; non-null and not disposed means a request is in flight.
     */
    private Disposable uploadSubscription;

    private void showEmpty() {
        // A save tap while an upload is pending is logged and dropped.
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            MyLog.logVerboseTagged(logTag, "mUpLoadAddressSubscription is in process, ignore it");
            return;
        }
        String address = inputEditText.getText().toString();
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        // The local address shadows the field, so this compares the edited text with the value
        // loaded in onCreate. Unchanged text finishes with RESULT_CANCELED and no changed_info
        // extra.
        if (address.equals(this.address)) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            uploadAddress(address);
        }
    }

    private void uploadAddress(String result) {
        showProgress(getString(R.string.modify_address_tip));
        // The map step runs on the IO scheduler and blocks for up to 10 seconds (10 * 1000 ms) in
        // sendSync. It yields the server's return code, or -1 when there is no reply or the reply
        // bytes fail to parse; both consumers run on the main thread.
        uploadSubscription = Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(address -> {
                    MyLog.logVerboseTagged(logTag, address);

                    // The request carries the user's uid, the new address and isManual set to
                    // true.
                    UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                            .setZuid(user.getUid())
                            .setAddress(address)
                            .setIsManual(true)
                            .build();

                    PacketData data = new PacketData();
                    data.setCommand("zhibo.user.uploaduserpro");
                    data.setData(req.toByteArray());

                    MyLog.logWarnTagged(logTag, " request : \n" + req.toString());

                    PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
                    if (rspData == null) {
                        MyLog.d(logTag, " ChangeAddressTask rspData == null");
                        return -1;
                    }
                    try {
                        UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                        return rsp.getRetCode();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return -1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeAddressResultConsumer(this, result),
                        new ChangeAddressErrorConsumer(this));
    }

    /**
     * Creates the dialog once and reuses it. A call while it is showing returns without changing
     * the message, and an empty msg keeps the previous message.
     */
    public void showProgress(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        if (mProgressDialog.isShowing()) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            mProgressDialog.setMessage(msg);
        }
        mProgressDialog.show();
    }

    /**
     * Skips dismissal once the activity is finishing.
     */
    public final void dismissProgress() {
        if (!isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

}
