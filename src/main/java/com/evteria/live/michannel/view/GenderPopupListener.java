/*
 * Mirrors the gender popup's visibility on the gender label, using the same pattern as the city
 * popup. On show the label is selected and gets the select arrow, and on dismiss it is deselected
 * and gets the normal arrow back.
 */
package com.evteria.live.michannel.view;

import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.SelectGenderPopupWindow;

/**
 * 性别弹出框的回调
 */

class GenderPopupListener implements SelectGenderPopupWindow.IShowListener {

    final NewNearbyChannelView channelView;

    GenderPopupListener(NewNearbyChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void dismiss() {
        channelView.genderTv.setSelected(false);
        channelView.genderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.nearby_top_text_right_normal,
                0);
    }

    @Override
    public void show() {

        // Show is honoured only with no main activity instance or with tab 4000 selected; on any
        // other tab the popup is dismissed instead of highlighting the label.
        if ((LiveMainActivity.sInstance == null) || (LiveMainActivity.sInstance.getSelectedTab() == 4000)) {
            channelView.genderTv.setSelected(true);
            channelView.genderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.nearby_top_text_right_select,
                    0);
        } else {
            channelView.genderPopup.dismiss();
        }
    }

}
