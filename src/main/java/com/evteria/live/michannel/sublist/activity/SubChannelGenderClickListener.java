/*
 * Opens the gender picker dialog when the selector view is clicked, pairing the names from the
 * subchannel_select_gender array with the activity's selectColors; the choice is then handled by
 * SubChannelGenderDialogListener, which reaches the activity through this listener.
 */
package com.evteria.live.michannel.sublist.activity;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

class SubChannelGenderClickListener implements View.OnClickListener {
    final SubChannelActivity activity;

    SubChannelGenderClickListener(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] genderNames = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setItemsWithColors(genderNames, activity.selectColors, new SubChannelGenderDialogListener(this));
        builder.create().show();
    }
}
