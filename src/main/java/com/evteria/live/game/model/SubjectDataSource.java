/*
 * Supplies a subject's blocks as template items, read from the cached subject JSON on page one or
 * fetched through GameApi. Both paths parse the body with BlockParser and record its title, which
 * getTitle returns with each delivery. A fetch sets loader.error to OK, RESULT_ERROR or
 * RESULT_EMPTY. It saves the server's lastTime under "subject_subId_" plus the id and, on success,
 * stores the body for the next cache read.
 */
package com.evteria.live.game.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.game.api.GameApi;
import com.evteria.live.game.db.SubjectCache;
import com.evteria.live.game.db.SubjectDao;
import com.evteria.live.proto.Game.GameLiveResponse;
import com.evteria.live.tpl.model.TplItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectDataSource extends DataSource {
    private SubjectDao subjectDao;
    private String title;

    // 由GameDataLoader通过反射创建
    public SubjectDataSource(GameDataLoader loader) {
        this.loader = loader;
    }

    @Override
    Object[] loadCached() {
        return readCache();
    }

    private TplItem[] readCache() {
        // Only the first page comes from cache; later pages always come from the network.
        if (loader.getPage() != 1) {
            return null;
        }

        if (subjectDao == null) {
            return null;
        }

        if (TextUtils.isEmpty(loader.params.targetId)) {
            Logger.logError("SubjectId is Null");
            return null;
        }

        SubjectCache subjectCache = subjectDao.queryBuilder().where(SubjectDao.Properties.SubId.eq(loader.params.targetId)).unique();
        if (subjectCache == null) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(subjectCache.getJsonData());
            // The title is set before the blocks are parsed, so it updates even when the cached
            // body has no blocks.
            title = data.optString("title");
            List list = com.evteria.live.game.block.BlockParser.parseBlocks(data);
            if (list == null || list.isEmpty()) {
                return null;
            }

            return (TplItem[]) list.toArray(new TplItem[0]);

        } catch (JSONException exc) {
            Logger.logVerboseThrowable("", exc);
        }

        return null;
    }

    @Override
    Object[] loadRemote() {
        return fetchRemote();
    }

    private TplItem[] fetchRemote() {
        GameLiveResponse response = GameApi.getSubject(
                getLastUpdate("subject_subId_" + loader.params.targetId),
                -1,
                loader.getPage(),
                loader.params.targetId);

        JSONObject data = null;

        if ((response != null) && response.getCode() == 200) {
            try {
                // Set before parsing, then replaced by RESULT_ERROR if the body is not valid JSON.
                loader.error = NetworkError.OK;
                data = new JSONObject(response.getBody());
            } catch (JSONException exc) {
                loader.error = NetworkError.RESULT_ERROR;
                Logger.logVerboseThrowable("", exc);
            }
        }

        if (data == null) {
            loader.error = NetworkError.RESULT_ERROR;
            return null;
        }

        long lastTime = data.optLong("lastTime");

        // subject中取出title缓存起来
        title = data.optString("title");

        // Saved before the block check, so an empty result still moves the stored time forward; a
        // missing lastTime is stored as 0.
        saveLastUpdate("subject_subId_" + loader.params.targetId, lastTime);

        List list;
        int page = loader.getPage();
        if (page == 1) {
            list = com.evteria.live.game.block.BlockParser.parseBlocks(data);
        } else {
            list = com.evteria.live.game.block.BlockParser.parseBlocks(data);
        }

        if (list == null || list.isEmpty()) {
            // doLoad reports this code with no items after a first-page refresh.
            loader.error = NetworkError.RESULT_EMPTY;
            return null;
        }

        if (subjectDao != null) {
            SubjectCache cache = new SubjectCache();
            cache.setJsonData(data.toString());
            cache.setSubjectId(loader.params.targetId);
            subjectDao.insertOrReplace(cache);
        }

        return (TplItem[]) list.toArray(new TplItem[0]);
    }

    @Override
    Object getTitle() {
        return title;
    }
}
