/*
 * Draws one glowing white dot that grows and drifts toward the top of a canvas, then starts over
 * at a random spot. Each draw call moves it, grows it, resets it once it has left the top edge,
 * and paints a radial gradient. All sizes and positions are raw pixels.
 */
package com.evteria.live.video.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Random;

public class Particle {
    private int x, y;
    private int radius, maxRadius;
    private int color;
    private Paint paint = new Paint();
    private Random random = new Random();
    private int alpha;

    private int fallSpeed = 3; // 下落速度
    private int growSpeed = 2; // 渐张速度

    public Particle() {
        reset();
    }

    private void reset() {
        // maxRadius ranges from 0 to 24 and alpha from 0 to 152. Radius restarts at 0, so the dot
        // grows in again.
        this.maxRadius = (int) (25 * random.nextFloat());
        this.x = (int) (random.nextFloat() * (1080 - 2 * radius));
        this.y = (int) (random.nextFloat() * 1200);
        this.alpha = (int) (153 * random.nextFloat());
        this.color = Color.argb(alpha, 255, 255, 255);
        this.paint.setColor(color);
        this.radius = 0;
    }

    public void draw(Canvas canvas) {
        // y falls by fallSpeed on every draw, so in canvas coordinates the dot moves up by 3 px
        // per frame.
        y -= fallSpeed;

        // Grows in steps of 2, so the radius can pass an odd maximum. A maximum of 5 goes 2, 4, 6.
        if (radius < maxRadius) {
            radius += growSpeed;
        }

        // Resets once the whole circle is above the top edge.
        if (y <= -maxRadius) {
            reset();
        }

        // RadialGradient rejects a radius of 0 or less, so a dot whose radius is still 0 is not
        // drawn.
        if (radius <= 0) {
            return;
        }

        // The colour stays solid to 60% of the radius, then fades to a tenth of its alpha at the
        // edge.
        int endColor = Color.argb((int) (alpha * 0.1f), 255, 255, 255);
        RadialGradient radialGradient = new RadialGradient(x, y, radius, new int[]{ color, endColor }, new float[]{ 0.6f, 1.0f }, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        canvas.drawCircle(x, y, radius, paint);
    }
}
