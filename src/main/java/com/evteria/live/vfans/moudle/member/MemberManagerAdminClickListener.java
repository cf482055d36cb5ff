/*
 * Click handler that puts the member manager fragment into mode 2; the sibling listeners choose
 * modes 0 and 1 with the same call.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

class MemberManagerAdminClickListener implements View.OnClickListener {
    final VFansMemberManagerFragment fragment;

    MemberManagerAdminClickListener(VFansMemberManagerFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.setMode(2);
    }
}
