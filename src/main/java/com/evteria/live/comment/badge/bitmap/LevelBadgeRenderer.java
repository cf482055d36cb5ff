package com.evteria.live.comment.badge.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

/**
 * Draws a level badge view into a bitmap, so that the badge can go into a comment's text as an
 * image.
 */
public class LevelBadgeRenderer {

    /**
     * Shows level in the badge view (its background is the badge), lays it out at its own size
     * and draws it.
     */
    public static Bitmap createBitmap(int level, TextView badgeView) {
        badgeView.setText(String.valueOf(level));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        badgeView.measure(unspecified, unspecified);
        int width = Math.max(badgeView.getMeasuredWidth(), 1);
        int height = Math.max(badgeView.getMeasuredHeight(), 1);
        badgeView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        badgeView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
