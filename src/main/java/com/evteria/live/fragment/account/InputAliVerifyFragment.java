/*
 * Collects a real name and an ID card number for verification, and switches to a finished view
 * once the user's realNameCertificationStatus is 2. The verify button is enabled only when the
 * privacy box is checked and both fields hold text. While it is disabled, a covering view stays
 * visible and shows a hint toast if the box is unchecked. Listener classes handle sending, manual
 * verification and going back, and a RealNameCertEvent on the main thread re-runs refreshViews.
 * exitVerify closes the fragment and posts AliVerifyCloseEvent.
 */
package com.evteria.live.fragment.account;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.logout.LogoutViewModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputAliVerifyFragment extends BaseEventBusFragment {
    BackTitleBar mtitleBar;
    TextView mVerifButton;
    NoLeakEditText mRealNameEdt;
    NoLeakEditText mIdCardEdt;
    ProgressDialog mProgressDialog;
    long mLastTime = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.input_verify_fragment, container, false);
    }

    @Override
    protected void bindView() {
        CheckBox privacyCheckbox = (CheckBox) findView(R.id.cb_privacy);
        View startVerifyNoEnable = findView(R.id.start_verify_no_enable);
        // Tapping the row flips the checkbox, which also fires the change listener below, so the
        // enable check runs twice with the same result. The lambdas read mRealNameEdt and
        // mIdCardEdt only when invoked, after bindView has assigned them.
        findView(R.id.privacy_ll).setOnClickListener(v -> {
            privacyCheckbox.setChecked(!privacyCheckbox.isChecked());
            if (privacyCheckbox.isChecked()
                    && !TextUtils.isEmpty(mRealNameEdt.getText())
                    && !TextUtils.isEmpty(mIdCardEdt.getText())) {
                mVerifButton.setEnabled(true);
                startVerifyNoEnable.setVisibility(View.GONE);
            } else {
                mVerifButton.setEnabled(false);
                startVerifyNoEnable.setVisibility(View.VISIBLE);
            }
        });
        // Same rule as the row click: the button is enabled only when the box is checked and both
        // fields are non-empty, and the cover is shown whenever the button is disabled.
        privacyCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked
                    && !TextUtils.isEmpty(mRealNameEdt.getText())
                    && !TextUtils.isEmpty(mIdCardEdt.getText())) {
                mVerifButton.setEnabled(true);
                startVerifyNoEnable.setVisibility(View.GONE);
            } else {
                mVerifButton.setEnabled(false);
                startVerifyNoEnable.setVisibility(View.VISIBLE);
            }
        });

        mRealNameEdt = (NoLeakEditText) findView(R.id.realname);
        mIdCardEdt = (NoLeakEditText) findView(R.id.idcard_num);
        mVerifButton = (TextView) findView(R.id.start_verify);

        mtitleBar = (BackTitleBar) findView(R.id.verify_input_title_bar);
        // The form always starts disabled with the cover visible, and only the listeners attached
        // in this method change that.
        mVerifButton.setEnabled(false);
        startVerifyNoEnable.setVisibility(View.VISIBLE);

        refreshViews();
        findView(R.id.goto_manual_verify).setOnClickListener(new InputAliVerifyAgreeListener(this, privacyCheckbox));

        // One watcher instance is shared by both fields and is given the cover view and the
        // checkbox.
        InputAliVerifyTextWatcher textWacher = new InputAliVerifyTextWatcher(this, startVerifyNoEnable, privacyCheckbox);
        mRealNameEdt.addTextChangedListener(textWacher);
        mIdCardEdt.addTextChangedListener(textWacher);

        // The cover reacts only when the box is unchecked. With the box checked and a field empty,
        // tapping it does nothing.
        startVerifyNoEnable.setOnClickListener(v -> {
            if (!privacyCheckbox.isChecked()) {
                ServiceLocator.getToastUtil().showToast(R.string.privacy_agree_hint1);
            }
        });

        mVerifButton.setOnClickListener(new InputAliVerifySendListener(this));

        mtitleBar.getBackBtn().setOnClickListener(new InputAliVerifyBackListener(this));

        TextView tipsTv = (TextView) findView(R.id.tips);
        // The observer is bound to this fragment's lifecycle and receives the tips TextView for
        // the verified content.
        ViewModelProviders.of(this).get(LogoutViewModel.class).getVerifiedContent().observe(this, new VerifiedTipsObserver(this, tipsTv));
    }

    private void refreshViews() {
        // Switches the screen between the entry form and the finished state.
        // realNameCertificationStatus 2 hides every input and shows the finish marker. It is
        // called again on each RealNameCertEvent.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // 2 is the only status treated as success, and any other value keeps the entry form
        // visible.
        boolean isVerifySuccess = MyUserInfoManager.getInstance().getUser().realNameCertificationStatus == 2;
        int info_layout_visibily = isVerifySuccess ? View.GONE : View.VISIBLE;
        mtitleBar.setTitle(getString(isVerifySuccess ? R.string.ID_identification : R.string.verify_entry));

        findView(R.id.finish_tv).setVisibility(isVerifySuccess ? View.VISIBLE : View.GONE);
        findView(R.id.finish_png).setVisibility(isVerifySuccess ? View.VISIBLE : View.GONE);

        findView(R.id.item_line).setVisibility(info_layout_visibily);
        findView(R.id.line2).setVisibility(info_layout_visibily);
        mVerifButton.setVisibility(info_layout_visibily);
        mRealNameEdt.setVisibility(info_layout_visibily);
        mIdCardEdt.setVisibility(info_layout_visibily);
        findView(R.id.realname).setVisibility(info_layout_visibily);
        findView(R.id.realname_title).setVisibility(info_layout_visibily);
        findView(R.id.idcard_title).setVisibility(info_layout_visibily);
        findView(R.id.idcard_num).setVisibility(info_layout_visibily);
        findView(R.id.verify_have_problems).setVisibility(info_layout_visibily);
        findView(R.id.goto_manual_verify).setVisibility(info_layout_visibily);
        findView(R.id.tip_group).setVisibility(info_layout_visibily);
    }

    /**
     * Dismisses any showing progress dialog and hides the keyboard before removing the fragment,
     * then posts AliVerifyCloseEvent.
     */
    final void exitVerify() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.removeFragment(this);
        EventBus.getDefault().post(new EventClass.AliVerifyCloseEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RealNameCertEvent event) {
        // A null event is ignored.
        if (event != null) {
            refreshViews();
        }
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Back always exits the verification and returns true.
        exitVerify();
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }
}
