/*
 * Shows the confirm step of a scanned login, offering cancel and confirm, where confirming hands
 * the login code to the injected presenter. onCreate injects the presenter and attaches this view
 * before anything else uses it; bindView reads the code from the arguments and routes all four
 * buttons through small listener classes into onButtonClick. When the presenter calls showResult,
 * the cancel and confirm buttons give way to a single ok button and a connected tip. Each
 * lifecycle callback is forwarded to the presenter after the superclass call.
 */
package com.evteria.live.barcode.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.barcode.inject.LoginScanComponentImpl;
import com.evteria.live.barcode.presenter.BarcodeScanPresenter;
import com.evteria.live.barcode.view.BarcodeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.MainTopBar;

import javax.inject.Inject;

/**
 * 扫码登陆确认界面
 */
public class LoginScanResultFragment extends BaseFragment implements BarcodeView {
    private static final String TAG = "LoginScanResultFragment";

    /**
     * Fetched once when the class loads, so every instance reports the same fragment type.
     */
    private static final int screenFlags = ServiceLocator.nextRequestId();

    MainTopBar topBar;
    TextView tipView;
    TextView cancelButton;
    TextView confirmButton;
    TextView okButton;

    @Inject
    BarcodeScanPresenter presenter;

    private String loginCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: presenter is null until this line, and attachView would
        // throw without it.
        LoginScanComponentImpl.create().inject(this);
        presenter.attachView(this);
    }

    @Override
    public int getFragmentType() {
        return screenFlags;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.login_scan_result_fragment, container, false);
    }

    @Override
    protected void bindView() {
        topBar = (MainTopBar) rootView.findViewById(R.id.title_bar);
        tipView = (TextView) rootView.findViewById(R.id.img_tip);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_confirm_btn);
        confirmButton = (TextView) rootView.findViewById(R.id.ok_confirm_btn);
        okButton = (TextView) rootView.findViewById(R.id.ok_btn);
        topBar.setTitle(getResources().getString(R.string.barcode_result_title));
        topBar.getLeftBtn().setImageResource(R.drawable.topbar_icon_all_back_bg);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // loginCode stays null without arguments and is empty when the key is missing; either
            // value goes unchanged to confirmLogin.
            loginCode = bundle.getString("key_login_code", "");
        }

        rootView.findViewById(R.id.left_btn).setOnClickListener(new LeftBtnClickListener(this));

        rootView.findViewById(R.id.cancel_confirm_btn).setOnClickListener(new CancelConfirmClickListener(this));

        rootView.findViewById(R.id.ok_confirm_btn).setOnClickListener(new OkConfirmClickListener(this));

        rootView.findViewById(R.id.ok_btn).setOnClickListener(new OkClickListener(this));
    }

    /**
     * Confirm leaves the screen open and waits for the presenter's showResult; the other three ids
     * close it, with cancel showing a toast first.
     */
    void onButtonClick(View view) {
        final int id = view.getId();
        if (id == R.id.left_btn) {
            finishActivity();
        } else if (id == R.id.cancel_confirm_btn) {
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.login_cancel);
            finishActivity();
        } else if (id == R.id.ok_confirm_btn) {
            presenter.confirmLogin(loginCode);
        } else if (id == R.id.ok_btn) {
            finishActivity();
        }
    }

    /**
     * Closes this screen by popping the host activity's fragment back stack, not by finishing the
     * activity.
     */
    private void finishActivity() {
        FragmentUtils.popBackStack2(getActivity());
    }

    public static void start(BaseAppActivity activity, Bundle bundle) {
        FragmentUtils.addFragmentWithAnim(activity, LoginScanResultFragment.class, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The arguments are ignored, and the views bound in bindView must already exist when this
     * runs.
     */
    @Override
    public void showResult(Object... args) {
        Logger.logVerboseTagged(TAG, "processConfirmLoginByQrcode  CODE_SUCCESS");
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
        tipView.setText(R.string.login_connected_tips);
        tipView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.scan_qrcode_connected_device, 0, 0);
    }
}
