/*
 * Keeps the change-city label in step with the city popup. Showing the popup selects the label and
 * gives it the select arrow, and dismissing it clears the selection and restores the normal arrow;
 * both methods read the channel view's changeCityTv and cityPopup fields.
 */
package com.evteria.live.michannel.view;

import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.SelectCityPopupWindow;

/**
 * city弹出框的回调
 */
class CityPopupListener implements SelectCityPopupWindow.CityPopupCallback {
    final NewNearbyChannelView channelView;

    CityPopupListener(NewNearbyChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void onShow() {
        // The highlight applies only when no main activity instance exists or its selected tab is
        // 4000; on any other tab the popup is dismissed at once instead.
        if ((LiveMainActivity.sInstance == null) || (LiveMainActivity.sInstance.getSelectedTab() == 4000)) {
            channelView.changeCityTv.setSelected(true);
            channelView.changeCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.nearby_top_text_right_select, 0);
        } else {
            channelView.cityPopup.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        channelView.changeCityTv.setSelected(false);
        channelView.changeCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.nearby_top_text_right_normal, 0);
    }
}
