/*
 * Passes audio-type view events to PTPLineView: starting video hides the audio-type view, and a
 * video request toggles the audience video.
 */
package com.evteria.live.videochat.view;

class PTPLineAudioListener implements DatingLineAudioTypeView.DatingAudioViewListener {
    final PTPLineView view;

    PTPLineAudioListener(PTPLineView ptpLineView) {
        this.view = ptpLineView;
    }

    @Override
    public void onStartVideo() {
        this.view.hideAudioTypeView();
    }

    @Override
    public void onRequestVideo() {
        this.view.toggleAudienceVideo();
    }
}
