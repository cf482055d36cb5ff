/*
 * Bridges conversion progress to the app: each progress value the converter reports is posted on
 * the default EventBus as a ProgressEvent, so any subscriber can follow the merge.
 */
package com.evteria.live.editor.poster.video;

import com.evteria.live.eventbus.EventClass;
import com.xiaomi.mediaprocess.MediaProcess;

import org.greenrobot.eventbus.EventBus;

class ConvertProgressCallback implements MediaProcess.Callback {

    final PostVideoMergePresenter presenter;

    ConvertProgressCallback(PostVideoMergePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void OnConvertProgress(int i) {
        EventBus.getDefault().post(new EventClass.ProgressEvent(i));
    }
}
