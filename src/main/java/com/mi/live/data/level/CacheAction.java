/*
 * An Rx action that, when run, stores the first given drawable in the repository's bitmap cache
 * under a converted key, then posts a Marker event.
 */
package com.mi.live.data.level;

import android.graphics.drawable.Drawable;

import com.mi.live.data.medal.model.Marker;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

class CacheAction implements Action {
    final AccountInfo repository;
    final String key;
    final Drawable[] drawables;

    CacheAction(AccountInfo repository, String key, Drawable[] drawables) {
        this.repository = repository;
        this.key = key;
        this.drawables = drawables;
    }

    @Override
    public void run() throws Exception {
        // Only index 0 is cached, so the array must hold at least one element. The Marker is
        // posted after the put, so subscribers find the drawable already cached.
        repository.bitmapCache.put(repository.toCacheKey(key), drawables[0]);
        EventBus.getDefault().post(new Marker());
    }
}
