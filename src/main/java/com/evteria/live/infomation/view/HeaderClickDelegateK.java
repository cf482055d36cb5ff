/*
 * Forwards each click it receives, with the clicked view, unchanged to the header's onClick.
 */
package com.evteria.live.infomation.view;

import android.view.View;

class HeaderClickDelegateK implements View.OnClickListener {

    final PersonInfoHeader header;

    HeaderClickDelegateK(PersonInfoHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.onClick(v);
    }
}
