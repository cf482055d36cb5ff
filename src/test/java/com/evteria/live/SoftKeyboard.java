package com.evteria.live;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;

/**
 * The device's soft keyboard, which the host lacks: a tap on a text field brings it up, and while
 * it is up the part of the window left visible is shorter by its height (as screens that place
 * their send button by it read it: the host takes that part from the display's size). A test class
 * that needs it names it in {@code @Config(shadows = SoftKeyboard.class)}.
 */
@Implements(Display.class)
public class SoftKeyboard extends ShadowDisplay {
    private static int height;

    @RealObject
    private Display display;

    /** Brings the keyboard up over the screen (or takes it down with 0) and lets the screen lay out anew. */
    public static void show(Activity screen, int heightPx) {
        height = heightPx;
        screen.getWindow().getDecorView().requestLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Implementation
    protected void getRectSize(Rect outRect) {
        Point size = new Point();
        display.getSize(size);
        outRect.set(0, 0, size.x, size.y - height);
    }
}
