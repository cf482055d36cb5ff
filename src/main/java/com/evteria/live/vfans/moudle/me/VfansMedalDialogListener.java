/*
 * Handles a choice in a fragment's list dialog: index 0 opens medal settings for the fragment's
 * mZuid, and index 1 starts the quit confirmation for the group's zuid.
 */
package com.evteria.live.vfans.moudle.me;

import android.content.DialogInterface;

import com.common.base.BaseActivity;

class VfansMedalDialogListener implements DialogInterface.OnClickListener {

    final OtherVfansDetailFragment fragment;

    VfansMedalDialogListener( OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            NewVfansMedalSettingFragment.open((BaseActivity) fragment.getActivity(), fragment.mZuid);
        } else if (which == 1) {
            // Without a quit presenter, index 1 does nothing, and any other index is ignored.
            if (fragment.mQuitPresenter != null) {
                fragment.mQuitPresenter.showQuitDialog(fragment.mGroupDetail.getZuid(), fragment.getActivity());
            }
        }
    }

}
