/*
 * Draws fifteen particles and keeps an update runnable posted while the view's window is visible.
 * The constructors build the particles and start posting, and onDraw draws each particle. Hiding
 * or detaching the window clears every pending callback on the handler, and becoming visible posts
 * again.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 粒子特效
 */
public class ParticleView extends View {

    private List<Particle> particles = new ArrayList<>();

    Handler handler = new Handler();

    Runnable updateRunnable = new InvalidateRunnable(this);

    public ParticleView(Context context) {
        super(context);
        initParticles(context);
    }

    public ParticleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParticles(context);
    }

    public ParticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParticles(context);
    }

    private void initParticles(Context context) {
        // Replaces the list from the field initializer.
        particles = new ArrayList<>();
        final int PARTICLE_COUNT = 15;
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            particles.add(new Particle());
        }
        startAnimating();
    }

    private void startAnimating() {
        // Removing first keeps repeated starts from queuing the runnable twice.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle particle : particles) {
            particle.draw(canvas);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Logger.logWarnTagged("ParticleView", "onWindowVisibilityChanged " + visibility);
        if (visibility != View.VISIBLE) {
            // Clears all callbacks and messages on this view's handler, including the update
            // runnable.
            handler.removeCallbacksAndMessages(null);
        } else {
            startAnimating();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending updates once the view leaves its window; nothing here restarts them.
        handler.removeCallbacksAndMessages(null);
    }
}
