/*
 * Subclassing TypeToken keeps the generic type ArrayList<StickerItem>, so Gson can rebuild the
 * cached list through getType().
 */
package com.evteria.live.editor.editor.presenter2;

import com.google.gson.reflect.TypeToken;
import com.evteria.live.editor.editor.adapter.StickerAdapter;

import java.util.ArrayList;

class StickerListLoadTypeToken extends TypeToken<ArrayList<StickerAdapter.StickerItem>> {
    final StickerPresenter presenter;

    StickerListLoadTypeToken(StickerPresenter presenter) {
        this.presenter = presenter;
    }
}
