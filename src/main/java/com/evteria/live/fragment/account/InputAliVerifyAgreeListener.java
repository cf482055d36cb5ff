/*
 * Agree button handler for the verification screen. If the privacy checkbox is not ticked, it only
 * shows a hint toast. If it is ticked, it opens RealNameIdentificationFragment.
 */
package com.evteria.live.fragment.account;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.RealNameIdentificationFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

class InputAliVerifyAgreeListener implements View.OnClickListener{
    private final InputAliVerifyFragment fragment;
    private final CheckBox checkBox;

    InputAliVerifyAgreeListener(InputAliVerifyFragment fragment, CheckBox checkBox){
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (!this.checkBox.isChecked()) {
            ServiceLocator.getToastUtil().showToast(R.string.privacy_agree_hint);
        } else {
            Bundle args = new Bundle();
            // The identification screen receives the type value 2 under this key. The fragment is
            // added to main_act_container of the host, which must be a BaseActivity for the cast.
            args.putInt("EXTRA_IDENTIFICATION_TYPE", 2);
            FragmentUtils.addFragment((BaseActivity) this.fragment.getActivity(), RealNameIdentificationFragment.class, args, R.id.main_act_container);
        }
    }
}
