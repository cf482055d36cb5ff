/*
 * Opens a member's profile. Each click builds a Bundle with the member's uuid and a certification
 * type of 0, then adds a PersonInformationFragment to the main container of the current top
 * activity.
 */
package com.evteria.live.vfans.moudle.member.a;

import android.os.Bundle;
import android.view.View;

import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

class MemberItemClickListener implements View.OnClickListener {

    final MemberListAdapter adapter;
    /**
     * Fixed when the adapter binds a row; a rebind installs a new listener carrying the new
     * member.
     */
    final MemberModel member;

    MemberItemClickListener(MemberListAdapter listAdapter, MemberModel memberModel){
        adapter = listAdapter;
        member = memberModel;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putLong("extra_user_uuid", member.getUuid());
        extras.putInt("extra_user_certification_type", 0);
        // The top activity is cast to BaseAppActivity, so a click requires an activity of that
        // kind to be on top.
        FragmentUtils.addFragmentWithAnimations(
                (BaseAppActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                R.id.main_act_container,
                PersonInformationFragment.class,
                extras,
                true,
                false,
                null,
                true
        );
    }
}
