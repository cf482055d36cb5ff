/*
 * Starts a certification request from the fragment's real-name and ID-card inputs. After a rate
 * check, it shows a progress dialog, stores it in the fragment, and passes both texts to
 * AliVerifyHelper.
 */
package com.evteria.live.fragment.account;

import android.app.ProgressDialog;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;

class InputAliVerifySendListener implements View.OnClickListener{
    private final InputAliVerifyFragment fragment;

    InputAliVerifySendListener(InputAliVerifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Reject repeated requests within 5 seconds
        if (System.currentTimeMillis() - this.fragment.mLastTime < 5000L) {
            // Example: a last request at 10000 ms and a click at 13000 ms give a gap of 3000,
            // which is under 5000. Only this toast shows, and mLastTime keeps its old value.
            ServiceLocator.getToastUtil().showToast(R.string.too_frequecy);
            return;
        }
        this.fragment.mLastTime = System.currentTimeMillis();
        this.fragment.mProgressDialog = new ProgressDialog(this.fragment.getActivity());
        this.fragment.mProgressDialog.show();
        AliVerifyHelper.applyZhimaCertification(String.valueOf(this.fragment.mRealNameEdt.getText()), String.valueOf(this.fragment.mIdCardEdt.getText()), (BaseActivity) this.fragment.getActivity());
    }
}
