/*
 * UI contract given to the radio presenters for showing room info, the apply and audience lists,
 * joining the room and a speaker stopping.
 */
package com.evteria.live.radio.view;

import com.evteria.live.radio.entity.RadioAnchor;
import com.evteria.live.radio.entity.RadioUser;

import java.util.List;

public interface RadioView {
    void showRoomInfo(RadioAnchor radioAnchor);

    void showApplyList(List<RadioUser> applyUsers);

    void showAudienceList(List<RadioUser> audienceUsers);

    void onRoomJoined();

    void onSpeakerStop();
}
