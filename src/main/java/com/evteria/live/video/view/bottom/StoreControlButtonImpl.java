/*
 * Holds the DirectBottomButton it was built with and adds no StoreControl methods of its own.
 */
package com.evteria.live.video.view.bottom;

import com.evteria.live.video.view.bottom.button.ControlContracts;

class StoreControlButtonImpl implements ControlContracts.StoreControl {
    final DirectBottomButton button;

    StoreControlButtonImpl(DirectBottomButton button) {
        this.button = button;
    }
}
