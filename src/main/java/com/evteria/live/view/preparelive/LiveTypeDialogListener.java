/*
 * Applies the room type chosen in a dialog to the settings view. It updates the type label's text
 * and left icon, stores a numeric room type on the settings view, and changes the start button
 * text when a live view is attached. Two of the choices also open a further fragment on the live
 * view's activity. The dialog is dismissed after every value of which, including values that match
 * no case.
 */
package com.evteria.live.view.preparelive;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

class LiveTypeDialogListener implements DialogInterface.OnClickListener {
    final PrepareLiveContentSettingView settingView;

    LiveTypeDialogListener(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            // -1 is DialogInterface.BUTTON_POSITIVE; it selects the second room name and room type
            // 1, with the private start text and the private icon.
            case -1: {
                this.settingView.mPublicTypeTv.setText(this.settingView.mRoomTypeNames[1]);
                this.settingView.mRoomType = 1;
                if(this.settingView.mLiveView != null) {
                    this.settingView.mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_private_live));
                }

                Drawable drawable = this.settingView.getResources().getDrawable(R.drawable.bg_prepare_icon_private);
                // setCompoundDrawables draws nothing without bounds, so the bounds are first set
                // to the drawable's minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.settingView.mPublicTypeTv.setCompoundDrawables(drawable, null, null, null);
                break;
            }
            // Index 0 selects the first name and room type 0, with the standard start text and the
            // public icon.
            case 0: {
                this.settingView.mPublicTypeTv.setText(this.settingView.mRoomTypeNames[0]);
                this.settingView.mRoomType = 0;
                if(this.settingView.mLiveView != null) {
                    this.settingView.mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.live_start));
                }

                Drawable mip_bg_icon_public = this.settingView.getResources().getDrawable(R.drawable.bg_prepare_icon_public);
                mip_bg_icon_public.setBounds(0, 0, mip_bg_icon_public.getMinimumWidth(), mip_bg_icon_public.getMinimumHeight());
                this.settingView.mPublicTypeTv.setCompoundDrawables(mip_bg_icon_public, null, null, null);
                break;
            }
            // Index 1 changes neither the label nor the room type; it only opens the token
            // fragment, and only while the activity exists and is not finishing.
            case 1: {
                if(this.settingView.mLiveView != null && this.settingView.mLiveView.getBaseActivity() != null && !this.settingView.mLiveView.getBaseActivity().isFinishing()) {
                    this.settingView.openTokenFragment(this.settingView.mLiveView.getBaseActivity());
                }

                break;
            }
            // Index 2 takes effect only when at least three names exist, and it maps to room type
            // 3 rather than 2, showing the third name with private styling.
            case 2: {
                if(this.settingView.mRoomTypeNames.length > 2) {
                    this.settingView.mPublicTypeTv.setText(this.settingView.mRoomTypeNames[2]);
                    this.settingView.mRoomType = 3;
                    if(this.settingView.mLiveView != null) {
                        this.settingView.mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_private_live));
                    }

                    Drawable drawable = this.settingView.getResources().getDrawable(R.drawable.bg_prepare_icon_private);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    this.settingView.mPublicTypeTv.setCompoundDrawables(drawable, null, null, null);
                    // The label and type are already changed at this point; the count event keyed
                    // by the user id and the ticket fragment happen only when the activity is
                    // present and not finishing.
                    if(this.settingView.mLiveView != null && this.settingView.mLiveView.getBaseActivity() != null && !this.settingView.mLiveView.getBaseActivity().isFinishing()) {
                        StatisticsManager2.getInstance().recordCount("ml_app", String.format("ticketlive-entrance-click-%d", Long.valueOf(MyUserInfoManager.getInstance().getUid())), 1L);
                        this.settingView.openTicketSettingFragment(this.settingView.mLiveView.getBaseActivity());
                    }
                }

                break;
            }
        }

        // Dismissal sits outside the switch, so unmatched values and skipped branches still close
        // the dialog.
        dialog.dismiss();
    }
}
