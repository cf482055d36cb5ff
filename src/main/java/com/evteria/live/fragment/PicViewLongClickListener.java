/*
 * Long-press handler for the picture view. While canPageScroll is set and the activity exists and
 * is not finishing, it shows a two-item dialog, save original and cancel. SaveOriginDialogListener
 * handles the choice. Every branch returns false, so the long click is never reported as consumed.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class PicViewLongClickListener implements View.OnLongClickListener {

    final PicViewFragment owner;

    PicViewLongClickListener(PicViewFragment picviewfragment) {
        owner = picviewfragment;
    }

    @Override
    public boolean onLongClick(View view) {
        if (owner.canPageScroll) {
            if (owner.getActivity() == null || owner.getActivity().isFinishing())
                return false;
            com.common.view.dialog.CommonAlertDialog.Builder builder = new com.common.view.dialog.CommonAlertDialog.Builder(owner.getActivity());
            String as[] = new String[2];
            as[0] = ServiceLocator.getApplication().getString(R.string.save_origin_pic);
            as[1] = ServiceLocator.getApplication().getString(R.string.cancel);
            // The item order fixes the indices SaveOriginDialogListener switches on: 0 is save
            // original and 1 is cancel.
            builder.setItems(as, new SaveOriginDialogListener(this));
            builder.create().show();
            return false;
        } else {
            return false;
        }
    }
}
