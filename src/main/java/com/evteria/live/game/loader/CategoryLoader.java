/*
 * Loads one category tab list. prepareRequest builds a Category request from categoryId once, and
 * each task runs CategoryRequest, which fills the shared categoryData.
 */
package com.evteria.live.game.loader;

import android.content.Context;

import com.evteria.live.game.model.GameDataLoader;
import com.evteria.live.game.model.RequestParams;
import com.evteria.live.game.model.RequestType;

public class CategoryLoader extends AbstractGameLoader<CategoryData> {
    public CategoryLoader(Context context) {
        super(context);
    }

    /**
     * Read only by the first prepareRequest; later changes do not alter the request already built.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected AbstractGameLoader<CategoryData>.LoadTask createTask() {
        return new CategoryTask();
    }

    @Override
    protected void prepareRequest() {
        if (params != null) {
            return;
        }
        params = new RequestParams(RequestType.Category, categoryId, null, -1, false);

        dataLoader = new CategoryRequest(this, params, getContext());
    }

    private class CategoryTask extends LoadTask {
        @Override
        protected CategoryData doInBackground(Void... voids) {
            if (dataLoader != null) {
                dataLoader.load();
            }
            // Always returns the same non-null categoryData, so isValidResult passes and the
            // loader delivers it even when no items arrived.
            return categoryData;
        }
    }

    CategoryData categoryData = new CategoryData();
    private GameDataLoader dataLoader;
    private RequestParams params;
    private String categoryId;
}
