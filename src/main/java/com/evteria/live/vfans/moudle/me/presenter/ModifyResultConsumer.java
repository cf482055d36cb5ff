/*
 * Passes the Boolean result of a medal update to the view's setSaving, and does nothing once the
 * weak reference to that view has been cleared.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import com.evteria.live.vfans.moudle.me.MedalSettingView;

import io.reactivex.functions.Consumer;

class ModifyResultConsumer
        implements Consumer {

    final VfansLevelPresenter presenter;

    ModifyResultConsumer(VfansLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.onModified((Boolean) obj);
    }

    public void onModified(Boolean result) {
        // Checks for both a null reference field and a collected view before calling back.
        MedalSettingView fragment = presenter.fragmentRef == null ? null : presenter.fragmentRef.get();
        if (fragment != null) {
            fragment.setSaving(result);
        }
    }
}
