/*
 * Copies a subject response into the loader's subjectData, then notifies the loader's callback
 * with it and any error.
 */
package com.evteria.live.game.loader;

import android.content.Context;

import com.evteria.live.game.model.GameDataLoader;
import com.evteria.live.game.model.RequestParams;

import java.util.ArrayList;
import java.util.List;

class SubjectRequest extends GameDataLoader {
    SubjectRequest(SubjectLoader loader, RequestParams params, Context context) {
        super(params, context);
        this.loader = loader;
    }

    @Override
    protected void onDataReady(List items, com.evteria.live.game.model.NetworkError error, Object extras) {
        if (items != null) {
            // The list is stored as is, with no copy, and the cast requires it to be an ArrayList.
            loader.subjectData.items = (ArrayList) items;
            // Only a String extras replaces the subject id; any other extras keeps the earlier id.
            if (extras != null && extras instanceof String) {
                loader.subjectData.subjectId = (String) extras;
            }
        } else {
            // A null list clears the items but keeps the last subject id.
            loader.subjectData.items = null;
        }
        if (loader.callback != null) {
            loader.callback.onResult(loader.subjectData, error);
        }
    }

    final com.evteria.live.game.loader.SubjectLoader loader;
}
