/*
 * Supplies the tab list for one category, from the local Category table on page one or from
 * GameApi. Both readCache and fetchRemote parse the JSON into a GameTabList and return it as a
 * one-element array, so GameDataLoader treats the whole list as a single item. A successful fetch
 * records the server's lastTime under "category_id" plus the id and stores the body for later
 * cache reads.
 */
package com.evteria.live.game.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.game.api.GameApi;
import com.evteria.live.game.db.Category;
import com.evteria.live.game.db.CategoryDao;
import com.evteria.live.proto.Game.GameLiveResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryDataSource extends DataSource {
    private CategoryDao categoryDao;

    // 由GameDataLoader通过反射创建
    public CategoryDataSource(GameDataLoader loader) {
        this.loader = loader;
    }

    @Override
    Object[] loadCached() {
        return readCache();
    }

    private GameTabList[] readCache() {
        // Only the first page is served from cache; later pages always go to the network.
        if (loader.getPage() != 1) {
            return null;
        }

        if (categoryDao == null) {
            return null;
        }

        if (TextUtils.isEmpty(loader.params.targetId)) {
            Logger.logError("CategoryId is Null");
            return null;
        }

        Category category = categoryDao.queryBuilder().where(CategoryDao.Properties.CategoryId.eq(loader.params.targetId)).unique();
        if (category == null) {
            return null;
        }

        try {
            GameTabList gameTabList = new GameTabList(new JSONObject(category.getContent()));
            if (gameTabList.isEmpty()) {
                return null;
            }

            return new GameTabList[]{gameTabList};
        } catch (JSONException exc) {
            Logger.logVerboseThrowable("", exc);
        }

        return null;
    }

    @Override
    Object[] loadRemote() {
        return fetchRemote();
    }

    private GameTabList[] fetchRemote() {
        // The first argument is the time saved by the previous fetch of this category, or -1 when
        // there is none.
        GameLiveResponse response = GameApi.getCategory(getLastUpdate("category_id" + loader.params.targetId), -1, loader.getPage(), loader.params.targetId);
        JSONObject data = null;

        if ((response != null) && response.getCode() == 200) {
            try {
                data = new JSONObject(response.getBody());
            } catch (JSONException exc) {
                Logger.logVerboseThrowable("", exc);
            }
        }

        if (data == null) {
            // A null response, a non-200 code or an unparsable body all end here as RESULT_ERROR;
            // on success this method leaves loader.error unchanged.
            loader.error = NetworkError.RESULT_ERROR;
            return null;
        }

        long lastTime = data.optLong("lastTime");
        // Saved before the emptiness check, so an empty tab list still moves the stored time
        // forward; a missing lastTime is stored as 0.
        saveLastUpdate("category_id" + loader.params.targetId, lastTime);

        GameTabList gameTabList = new GameTabList(data);
        if (gameTabList.isEmpty()) {
            return null;
        }

        if (categoryDao != null) {
            Category category = new Category();
            category.setCategoryId(loader.params.targetId);
            category.setContent(data.toString());
            categoryDao.insertOrReplace(category);
        }

        return new GameTabList[]{gameTabList};
    }

    @Override
    Object getTitle() {
        return null;
    }
}
