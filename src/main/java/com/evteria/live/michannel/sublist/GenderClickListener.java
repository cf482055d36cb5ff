/*
 * When the gender label is tapped, shows a CommonAlertDialog that lists the gender strings from
 * resources, colored by position with nearLiveView.genderColors, and passes the choice to
 * GenderDialogListener.
 */
package com.evteria.live.michannel.sublist;

import android.content.Context;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

class GenderClickListener implements View.OnClickListener {
    final SubChannelNearLiveView nearLiveView;
    final Context context;

    GenderClickListener(SubChannelNearLiveView nearLiveView, Context context) {
        this.nearLiveView = nearLiveView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Reads the same array as SubChannelNearLiveView.genders, so dialog positions match the
        // indices used by setGenderText.
        String[] genders = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);

        final CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setItemsWithColors(genders, nearLiveView.genderColors, new GenderDialogListener(this));
        builder.create().show();
    }
}
