/*
 * Receives the level list loaded by VfansLevelPresenter and passes it to the medal settings view
 * if the presenter's weak reference still holds one.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import com.evteria.live.vfans.moudle.me.MedalSettingView;

import io.reactivex.functions.Consumer;

import java.util.List;

class LevelListConsumer
        implements Consumer {

    final VfansLevelPresenter presenter;

    LevelListConsumer(VfansLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitted item is the list from getGroupMedal, cast back from Object.
        this.onLevelsLoaded((List<String>) obj);
    }

    public void onLevelsLoaded(List<String> levels) {
        MedalSettingView fragment = presenter.fragmentRef == null ? null : presenter.fragmentRef.get();
        if (fragment != null) {
            fragment.setLevelTexts(levels);
        }
    }

}
