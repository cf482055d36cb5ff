/*
 * Subclassing TypeToken keeps the generic type ArrayList<StickerItem>, so Gson can write the
 * sticker list through getType().
 */
package com.evteria.live.editor.editor.presenter2;

import com.google.gson.reflect.TypeToken;
import com.evteria.live.editor.editor.adapter.StickerAdapter;

import java.util.ArrayList;

class StickerListSaveTypeToken extends TypeToken<ArrayList<StickerAdapter.StickerItem>> {
    final StickerPresenter presenter;

    StickerListSaveTypeToken(StickerPresenter presenter) {
        this.presenter = presenter;
    }
}
