/*
 * Handles a failed MagicParams load. It logs the error and calls buildMenuItems with null, which
 * keeps both the beauty and the expression buttons in the menu.
 */
package com.evteria.live.editor.recorder.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MagicParamsErrorConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    MagicParamsErrorConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        onMagicParamsError((Throwable) value);
    }

    public void onMagicParamsError(Throwable error) {
        Logger.logErrorTagged("RecordMainPresenter", "syncMagicParams failed, exception=" + error);
        mainPresenter.buildMenuItems(null);
    }
}
