/*
 * Reacts to the user toggling the VIP hide switch by uploading the new state on an io thread. The
 * result is handed, on the main thread, to VipHideUpdateObserver, which reverts the switch if the
 * upload fails.
 */
package com.evteria.live.level.view;

import android.widget.CompoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class VipHideSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final VipLevelPage page;

    VipHideSwitchListener(VipLevelPage page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        page.uploadHideSetting(isChecked).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VipHideUpdateObserver(this, isChecked));
    }
}
