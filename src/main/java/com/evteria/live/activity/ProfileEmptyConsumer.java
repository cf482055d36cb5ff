/*
 * A Consumer whose accept ignores every item. The activity it holds is never read.
 */
package com.evteria.live.activity;

import io.reactivex.functions.Consumer;

class ProfileEmptyConsumer implements Consumer<Object> {
    final ProfileSettingActivity activity;

    ProfileEmptyConsumer(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void accept(Object obj) {
    }
}
