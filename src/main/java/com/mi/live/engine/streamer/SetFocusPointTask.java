/*
 * Converts a touch point in view coordinates into a focus point centred on zero and passes it to
 * the device manager. The axes are rotated according to the deviceAngle last stored by
 * SetOrientationTask.
 */
package com.mi.live.engine.streamer;

class SetFocusPointTask implements Runnable {
    final ExtraPositionListener owner;
    final float x;
    final float width;
    final float y;
    final float height;

    SetFocusPointTask(ExtraPositionListener owner, float x, float width, float y, float height) {
        this.owner = owner;
        this.x = x;
        this.width = width;
        this.y = y;
        this.height = height;
    }

    @Override
    public void run() {
        if (owner.deviceManager == null) {
            return;
        }
        // Maps the touch point to centred focus coordinates according to the device rotation
        switch (owner.deviceAngle) {
            // At 0 degrees, a touch at x=300 in a width of 600 and y=200 in a height of 800 gives
            // (0.0, 0.25); y is flipped so that upward is positive.
            case 0:
                owner.deviceManager.setFocusPoint(x / width - 0.5F, 0.5F - y / height);
                return;
            // At 90 degrees the axes trade places: the same touch gives (0.25, 0.0).
            case 90:
                owner.deviceManager.setFocusPoint(0.5F - y / height, 0.5F - x / width);
                return;
            case 180:
                owner.deviceManager.setFocusPoint(0.5F - x / width, y / height - 0.5F);
                return;
            case 270:
                owner.deviceManager.setFocusPoint(y / height - 0.5F, x / width - 0.5F);
                return;
            // Any angle other than 0, 90, 180 or 270 leaves the focus unchanged.
            default:
                return;
        }
    }
}
