/*
 * Describes one area to highlight: its rectangle measured against a parent view, its shape, radius
 * and padding, and optional tip info.
 */
package com.evteria.live.guide.model;

import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.view.View;

public interface HighLight {

    RectF getHighLightRect(View parent);

    Shape getShape();

    float getRadius();

    int getPadding();

    @Nullable
    TipInfo getTipInfo();

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
