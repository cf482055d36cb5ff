package com.evteria.live.common.heart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Keeps the hearts floating up an overlay: each bitmap handed in becomes a heart that starts at the
 * bottom centre and drifts up until it leaves the top. update() moves them one step, draw() paints
 * them; at most capacity hearts are kept, the oldest going first.
 */
public class HeartDrawer {
    private final int capacity;
    private final List<Heart> hearts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Random random = new Random();
    private int width;
    private int height;
    private float alpha = 1.0f;
    private int nextId;

    public HeartDrawer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized void setAlpha(float alpha) {
        this.alpha = Math.max(0.0f, Math.min(1.0f, alpha));
    }

    /**
     * Adds one heart per bitmap; when the drawer is full the oldest hearts make room.
     */
    public synchronized void setBitmaps(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }
            while (hearts.size() >= capacity && !hearts.isEmpty()) {
                hearts.remove(0);
            }
            Heart heart = new Heart();
            heart.id = nextId++;
            heart.bitmap = bitmap;
            heart.x = (width - bitmap.getWidth()) / 2.0f;
            heart.y = height - bitmap.getHeight();
            heart.speedX = (random.nextFloat() - 0.5f) * 4.0f;
            heart.speedY = 4.0f + random.nextFloat() * 4.0f;
            hearts.add(heart);
        }
    }

    /**
     * Moves every heart one step up; hearts past the top are dropped.
     */
    public synchronized void update() {
        Iterator<Heart> it = hearts.iterator();
        while (it.hasNext()) {
            Heart heart = it.next();
            heart.x += heart.speedX;
            heart.y -= heart.speedY;
            if (heart.y + heart.bitmap.getHeight() < 0) {
                it.remove();
            }
        }
    }

    public synchronized void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        for (Heart heart : hearts) {
            // hearts fade as they rise
            float rise = height > 0 ? Math.max(0.0f, Math.min(1.0f, heart.y / height)) : 1.0f;
            paint.setAlpha((int) (255 * alpha * rise));
            canvas.drawBitmap(heart.bitmap, heart.x, heart.y, paint);
        }
    }

    /**
     * Removes the heart with the given id; true when there was one.
     */
    public synchronized boolean clearHeart(int id) {
        Iterator<Heart> it = hearts.iterator();
        while (it.hasNext()) {
            if (it.next().id == id) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public synchronized void clear() {
        hearts.clear();
    }

    private static class Heart {
        int id;
        Bitmap bitmap;
        float x;
        float y;
        float speedX;
        float speedY;
    }
}
