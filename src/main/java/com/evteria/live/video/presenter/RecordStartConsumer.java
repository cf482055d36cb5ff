/*
 * Holds the arguments given to prepareRecording until the save-directory setup emits, then calls
 * startRecording with them. The emitted value is ignored.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class RecordStartConsumer implements Consumer<Object> {
    final ScreenRecordPresenter presenter;
    final int height;
    final int width;
    final int offsetX;
    final int offsetY;
    final float x;
    final float y;
    final float scaleWidth;
    final float scaleHeight;

    RecordStartConsumer(ScreenRecordPresenter presenter, int height, int width, int offsetX, int offsetY, float x, float y, float scaleWidth, float scaleHeight) {
        this.presenter = presenter;
        this.height = height;
        this.width = width;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.x = x;
        this.y = y;
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    @Override
    public void accept(Object o) {
        // Arguments are forwarded in the order they were captured, so offsetX and offsetY land in
        // startRecording's activityW and activityH parameters.
        presenter.startRecording(this.height, this.width, this.offsetX, this.offsetY, this.x, this.y, this.scaleWidth, this.scaleHeight);

    }
}
