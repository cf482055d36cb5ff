/*
 * Forwards a click on its view to the fragment's finishVerify, using the fragment reference given
 * at construction.
 */
package com.evteria.live.fragment.account;

import android.view.View;

class ApplyAliVerifyClickListener implements View.OnClickListener{
    private final ApplyAliVerifyFragment fragment;

    ApplyAliVerifyClickListener(ApplyAliVerifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.finishVerify();
    }
}
