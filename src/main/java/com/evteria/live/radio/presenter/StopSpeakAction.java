/*
 * Consumer run when a speaking period ends; it ignores the Long it receives, clears the
 * presenter's speaking flag, cancels the speak timer and may send an update request with 0.
 */
package com.evteria.live.radio.presenter;

import com.common.log.Logger;
import com.evteria.live.radio.entity.RadioUser;

import io.reactivex.functions.Consumer;

class StopSpeakAction implements Consumer<Long>{

    final RadioSignalPresenter presenter;

    StopSpeakAction(RadioSignalPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onStopSpeak(aLong);
    }

    public void onStopSpeak(Long aLong) {
        Logger.logWarnTagged("RadioSingalPresenter", "onStopSpeak2");
        presenter.speaking = false;
        presenter.cancelSpeakTimer();
        // An anchor always sends the update; a viewer sends it only when it is found among the
        // presenter's radio users.
        if (presenter.isAnchor) {
            presenter.sendUpdateRequestAsync(0);
        }else{
            RadioUser radioUser = presenter.findRadioUser(presenter.radioUsers, presenter.getCurrentUserId());
            if(radioUser != null){
                presenter.sendUpdateRequestAsync(0);
            }
        }
    }
}
