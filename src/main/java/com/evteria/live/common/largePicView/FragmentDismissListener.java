/*
 * When the watched dialog is dismissed, sets both fullscreen system UI flags on the host
 * activity's decor view. This puts the window back into fullscreen layout, so the fragment must
 * still be attached at that point.
 */
package com.evteria.live.common.largePicView;

import android.content.DialogInterface;
import android.view.View;

class FragmentDismissListener implements DialogInterface.OnDismissListener {
    final LargePicViewFragment fragment;

    FragmentDismissListener(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
