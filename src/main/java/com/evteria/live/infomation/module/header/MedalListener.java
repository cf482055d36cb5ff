/*
 * Receives the medal drawable from MedalImageLoader and sets it as the user card medal on
 * MyHeaderView's header; a null drawable leaves the header unchanged.
 */
package com.evteria.live.infomation.module.header;

import android.graphics.drawable.Drawable;

import com.common.log.Logger;
import com.evteria.live.infomation.module.header.topfans.MedalImageLoader;
import com.evteria.live.infomation.view.PersonInfoHeader;

class MedalListener implements MedalImageLoader.Callback {

    final MyHeaderView owner;

    MedalListener(MyHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(Drawable drawable) {
        if (drawable != null) {
            Logger.logInfo("my medal " + "  id not null!!!!");
            ((PersonInfoHeader)owner.headerView).setUserCardMedal(drawable);
        }
    }

}
