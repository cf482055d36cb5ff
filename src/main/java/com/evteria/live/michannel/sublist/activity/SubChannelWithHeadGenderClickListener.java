/*
 * Shows the gender picker for the screen with the image header: names come from the
 * subchannel_select_gender array and colors from the activity's tagColors, and the picked row goes
 * to SubChannelWithHeadGenderDialogListener, which reaches the activity through this listener.
 */
package com.evteria.live.michannel.sublist.activity;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

class SubChannelWithHeadGenderClickListener implements View.OnClickListener {
    final SubChannelWithHeadActivity activity;

    SubChannelWithHeadGenderClickListener(SubChannelWithHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] genderNames = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setItemsWithColors(genderNames, activity.tagColors, new SubChannelWithHeadGenderDialogListener(this));
        builder.create().show();
    }
}
