/*
 * Handles the member manager's delete button. With at least one entry in the adapter's
 * selectedMembers map, it shows a confirmation dialog whose positive button hands the whole map to
 * the presenter's kickMembersById. With an empty map it only shows a toast.
 */
package com.evteria.live.vfans.moudle.member;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.main.R;

class MemberDeleteClickListener implements View.OnClickListener {

    final VFansMemberManagerFragment fragment;

    MemberDeleteClickListener(VFansMemberManagerFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        if (fragment.adapter.selectedMembers.size() > 0) {
            // The lambda reads the map when the button is pressed, not when the dialog opens, so
            // selection changes made in between are included.
            DialogUtils.showDialog(
                    fragment.getActivity(),
                    0,
                    R.string.vfans_no_member_to_delete_notify,
                    R.string.ok,
                    R.string.cancel,
                    (dialog, which) -> fragment.presenter.kickMembersById(fragment.adapter.selectedMembers),
                    null
            );
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.vfans_no_member_to_delete);
        }
    }

}
