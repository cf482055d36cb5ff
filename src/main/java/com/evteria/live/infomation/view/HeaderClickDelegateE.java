/*
 * Forwards each click it receives, with the clicked view, unchanged to the header's onClick.
 */
package com.evteria.live.infomation.view;

import android.view.View;

class HeaderClickDelegateE implements View.OnClickListener {

    final PersonInfoHeader header;

    HeaderClickDelegateE(PersonInfoHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.onClick(v);
    }
}
