/*
 * Takes a category response, writes its first item into the loader's categoryData, then reports to
 * the loader's callback.
 */
package com.evteria.live.game.loader;

import android.content.Context;

import com.evteria.live.game.model.GameDataLoader;
import com.evteria.live.game.model.GameTabList;
import com.evteria.live.game.model.RequestParams;

import java.util.List;

class CategoryRequest extends GameDataLoader {
    CategoryRequest(CategoryLoader categoryLoader, RequestParams params, Context context) {
        super(params, context);
        this.loader = categoryLoader;
    }

    @Override
    protected void onDataReady(List items, com.evteria.live.game.model.NetworkError error, Object extras) {
        // A null or empty list leaves the previous category in place instead of clearing it.
        if (items != null && items.size() > 0) {
            loader.categoryData.category = (GameTabList) items.get(0);
        }
        if (loader.callback != null) {
            // The callback runs even on error and gets the same categoryData object.
            loader.callback.onResult(loader.categoryData, error);
        }
    }

    final com.evteria.live.game.loader.CategoryLoader loader;
}
