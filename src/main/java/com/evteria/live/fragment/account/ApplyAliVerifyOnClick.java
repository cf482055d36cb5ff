/*
 * Click handler that passes the owning fragment's current host activity to
 * AliVerifyHelper.openInputAliVerify. It keeps no state beyond that fragment reference.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.presenter.AliVerifyHelper;

class ApplyAliVerifyOnClick implements View.OnClickListener {
    final ApplyAliVerifyFragment fragment;

    ApplyAliVerifyOnClick(ApplyAliVerifyFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        AliVerifyHelper.openInputAliVerify(fragment.getActivity());
    }
}
