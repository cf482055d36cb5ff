/*
 * Click handler that starts identity input by calling AliVerifyHelper.openInputAliVerify with the
 * fragment's host activity.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.presenter.AliVerifyHelper;

class IdentificationPresenterClickListener implements View.OnClickListener {
    final IdentificationFragment fragment;

    IdentificationPresenterClickListener(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AliVerifyHelper.openInputAliVerify(this.fragment.getActivity());
    }
}
