/*
 * Acts on notice items in the list fragment. updateFornotice opens an action list dialog for one
 * notice and hands the choice to FornoticeActionDialogListener. deleteById and revokeById both
 * only open the given user's profile page, and only when the id differs from the viewed user's
 * uid.
 */
package com.evteria.live.fornotice.fragment;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeActionView;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;

class FornoticeItemActionListener implements FornoticeActionView {
    final FornoticeListFragment fragment;

    FornoticeItemActionListener(FornoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateFornotice(FornoticeItem item) {
        if (item == null) {
            return;
        }
        // A notice counts as expired when its status is 2 or its begin time is at or before the
        // current time in milliseconds. For example, a begin time one millisecond in the past
        // counts as expired. The flag picks the delete item array instead of the revoke one and is
        // passed on to the dialog listener.
        boolean hasExpired = item.getStatus() == 2 || item.getBeginTime() <= System.currentTimeMillis();
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(fragment.getActivity());
        builder.setItems(fragment.getResources().getStringArray(
                hasExpired ? R.array.delete_item_fornotice : R.array.revoke_item_fornotice),
                new FornoticeActionDialogListener(this, hasExpired, item));
        builder.create().show();
    }

    @Override
    public void deleteById(long id) {
        if (fragment.user.getUid() != id) {
            PersonInfoActivity.openUserPage(fragment.getActivity(), id);
        }
    }

    @Override
    public void revokeById(long id) {
        if (fragment.user.getUid() != id) {
            PersonInfoActivity.openUserPage(fragment.getActivity(), id);
        }
    }


}
