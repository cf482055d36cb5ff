/*
 * Click handler that puts the member manager fragment into mode 0, which is also the mode the
 * manager adapter starts in.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

class MemberManagerAllClickListener implements View.OnClickListener{

    final VFansMemberManagerFragment fragment;

    MemberManagerAllClickListener(VFansMemberManagerFragment f) {
        fragment = f;
    }


    @Override
    public void onClick(View v) {
        fragment.setMode(0);
    }
}
