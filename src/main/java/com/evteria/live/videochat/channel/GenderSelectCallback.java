/*
 * Passes the gender chosen in the popup on to the list activity's view, then dismisses the
 * activity's filter popup.
 */
package com.evteria.live.videochat.channel;

class GenderSelectCallback implements GenderSelectPopup.GenderSelectListener {
    final VideoChatAnchorListActivity activity;

    GenderSelectCallback(VideoChatAnchorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGenderSelected(int gender) {

        // Popup index and view value differ: 0 maps to 1, 1 to 2 and 2 to 0. Any other index
        // leaves the selection unchanged, but the popup is still dismissed.
        switch (gender) {
            case 0:
                activity.videoChatView.setSelectGender(1); break;
            case 1:
                activity.videoChatView.setSelectGender(2); break;
            case 2:
                activity.videoChatView.setSelectGender(0); break;
            default: break;
        }
        activity.filterPopup.dismiss();
    }
}
