/*
 * A click only calls the fragment's onBackPressed; this listener issues no load or list request of
 * its own.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

class MemberManagerRefreshListener implements View.OnClickListener{

    final VFansMemberManagerFragment fragment;

    MemberManagerRefreshListener(VFansMemberManagerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
