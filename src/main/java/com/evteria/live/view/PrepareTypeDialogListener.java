/*
 * Room type dialog handler that maps the chosen item to a live type on the owning view. Item 0
 * sets public type 0. Item 2 sets type 3 with the private icon and may open ticket settings. Item
 * 1 only opens the token screen. Index -1 sets type 1 with the private icon. The begin-button text
 * changes only when the host view exists, and the dialog is dismissed after any choice.
 */
package com.evteria.live.view;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

class PrepareTypeDialogListener implements DialogInterface.OnClickListener {
    final LivePrepareTypeView typeView;

    PrepareTypeDialogListener(LivePrepareTypeView view) {
        typeView = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg) {
        String string = null;
        switch (arg) {
            case 0:
                typeView.setText(typeView.roomTypeNames[0]);
                typeView.liveType = 0;
                // The host view may be null, in which case only this view's label and icon change.
                if (typeView.view != null) {
                    string = ServiceLocator.getApplication().getResources().getString(R.string.live_start);
                    typeView.view.setBeginButtonText(string);
                }
                Drawable dra = typeView.getResources().getDrawable(R.drawable.bg_prepare_icon_public);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                typeView.setCompoundDrawables(dra, null, null, null);
                break;
            case 2:
                // Item 2 applies only when at least three names are defined; otherwise this choice
                // just dismisses the dialog.
                if (typeView.roomTypeNames.length > 2) {
                    typeView.setText(typeView.roomTypeNames[2]);
                    // Name index 2 maps to live type 3, not 2.
                    typeView.liveType = 3;
                    if (typeView.view != null) {
                        string = ServiceLocator.getApplication().getResources().getString(R.string.begin_private_live);
                        typeView.view.setBeginButtonText(string);
                    }
                    dra = typeView.getResources().getDrawable(R.drawable.bg_prepare_icon_private);
                    dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                    typeView.setCompoundDrawables(dra, null, null, null);
                    // A per-user count is recorded and the ticket screen opened only when a host
                    // activity exists and is not finishing.
                    if ((typeView.view != null) && (typeView.view.getBaseActivity() != null) && (!typeView.view.getBaseActivity().isFinishing())) {
                        String key = String.format("ticketlive-entrance-click-%d", AccountManager2.getInstance().getUid());
                        StatisticsManager2.getInstance().recordCount("ml_app", key, 1L);
                        typeView.openTicketSettingFragment(typeView.view.getBaseActivity());
                    }
                }
                break;
            case 1:
                // Item 1 changes no label or type; it only opens the token screen, and only when a
                // host activity exists and is not finishing.
                if ((typeView.view == null) || (typeView.view.getBaseActivity() == null) || (typeView.view.getBaseActivity().isFinishing())) {
                    break;
                }
                typeView.openTokenFragment(typeView.view.getBaseActivity());
                break;
            case -1:
                // Index -1 uses name index 1 and sets live type 1.
                typeView.setText(typeView.roomTypeNames[1]);
                typeView.liveType = 1;
                if (typeView.view != null) {
                    string = ServiceLocator.getApplication().getResources().getString(R.string.begin_private_live);
                    typeView.view.setBeginButtonText(string);
                }
                Drawable dra1 = typeView.getResources().getDrawable(R.drawable.bg_prepare_icon_private);
                dra1.setBounds(0, 0, dra1.getMinimumWidth(), dra1.getMinimumHeight());
                typeView.setCompoundDrawables(dra1, null, null, null);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
