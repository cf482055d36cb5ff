/*
 * Handles a dialog choice where only index 0 acts, by asking the fragment's quit presenter to show
 * the quit confirmation for the group's zuid.
 */
package com.evteria.live.vfans.moudle.me;

import android.content.DialogInterface;

class VfansQuitDialogListener implements DialogInterface.OnClickListener {

    final OtherVfansDetailFragment fragment;

    VfansQuitDialogListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Skipped when the fragment has no quit presenter.
            if (fragment.mQuitPresenter != null) {
                fragment.mQuitPresenter.showQuitDialog(fragment.mGroupDetail.getZuid(), fragment.getActivity());
            }
        }
    }

}
