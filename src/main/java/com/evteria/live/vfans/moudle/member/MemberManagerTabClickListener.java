/*
 * Click handler for the manager tab that selects mode 1 on the fragment, the same call as the
 * normal-member listener.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

class MemberManagerTabClickListener implements View.OnClickListener {

    final VFansMemberManagerFragment fragment;

    MemberManagerTabClickListener(VFansMemberManagerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setMode(1);
    }
}
