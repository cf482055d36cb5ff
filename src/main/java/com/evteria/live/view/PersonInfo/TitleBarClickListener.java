/*
 * Click listener attached to a PersonInfoTitle's title bar, holding a reference to that title
 * view.
 */
package com.evteria.live.view.PersonInfo;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {
    final PersonInfoTitle title;

    TitleBarClickListener(PersonInfoTitle title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
    }
}
