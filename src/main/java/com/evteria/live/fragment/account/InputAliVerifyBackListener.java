/*
 * Back button handler that hands the click to the fragment's exitVerify and does nothing else.
 */
package com.evteria.live.fragment.account;

import android.view.View;

class InputAliVerifyBackListener implements View.OnClickListener{
    private final InputAliVerifyFragment fragment;

    InputAliVerifyBackListener(InputAliVerifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.exitVerify();
    }
}
