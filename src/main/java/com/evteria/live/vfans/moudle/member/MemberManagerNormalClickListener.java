/*
 * Click handler that puts the member manager fragment into mode 1, the same call the tab click
 * listener in this package makes.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

class MemberManagerNormalClickListener implements View.OnClickListener {

    final VFansMemberManagerFragment fragment;

    MemberManagerNormalClickListener(VFansMemberManagerFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onClick(View v) {
        fragment.setMode(1);
    }
}
