/*
 * Pages through a feed in two phases: "homepage" pages first, then "upsuggest" pages. load asks
 * GameApi for the current tab, cursor and page, stores the returned lastTime as the next cursor,
 * and parses blocks from the body. Non-empty results go into the in-memory cache. The first
 * homepage page is also saved to the database as type 1 so loadCache can rebuild from it.
 * deliverResult, on the main thread, advances the page and switches to upsuggest once homepage
 * reports its last block. resetPaging starts again from homepage page 1.
 */
package com.evteria.live.homechannel.loader;

import android.util.Pair;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.game.api.GameApi;
import com.evteria.live.game.block.BlockParser;
import com.evteria.live.game.db.GCData;
import com.evteria.live.game.db.GCDataDao;
import com.evteria.live.game.db.GameDatabase;
import com.evteria.live.proto.Game.GameLiveResponse;
import com.evteria.live.tpl.model.TplItem;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TplDataLoader extends HomeChannelLoader {
    private static final CustomHandlerThread loaderThread = new TplHandlerThread("TplDataLoader");
    /**
     * The lastTime value from the most recent parsed body, sent with the next request; optLong
     * makes it 0 when the field is missing.
     */
    private long cursor;
    private int pageIndex = 1;
    private String tabType = "homepage";
    private long lastRefreshTime = 0;
    private ConcurrentMap<Long, List<TplItem>> dataCache;

    public TplDataLoader(long channelId, String channelName) {
        this.cursor = 0;
        this.dataCache = new ConcurrentHashMap<>();
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public Pair<Boolean, List<TplItem>> load() {
        // While a load is running, a second call returns null instead of a pair.
        if (loading) {
            Logger.logErrorTagged(loaderName, "loader isLoading=true return null, channelId=" + channelId);
            return null;
        } else {
            loading = true;
        }

        GameLiveResponse rsp;
        List<TplItem> dataList = null;
        boolean isFinished = false;
        Logger.logDebugTagged(loaderName, "getTplDataListOfChannel channelId=" + channelId + ",channelName=" + channelName);
        rsp = GameApi.getHomePage(tabType, cursor, -1, pageIndex);
        // Only a response with code 200 is parsed. Anything else returns a null list with finished
        // false.
        if (rsp != null && 200 == rsp.getCode()) {
            try {
                JSONObject result = new JSONObject(rsp.getBody());
                cursor = result.optLong("lastTime");
                List ret = parseJson(result);
                dataList = ret;
                // A null or empty parse keeps the previous cached list.
                if (ret != null && !ret.isEmpty()) {
                    dataCache.put(channelId, ret);
                }

                // Only the first homepage page is persisted. It is stored with type 1, the row
                // loadCache queries.
                if (pageIndex == 1 && tabType.equals("homepage")) {
                    GCData gcData = new GCData();
                    gcData.setContent(rsp.getBody());
                    gcData.setType(1);
                    GameDatabase.getGCDataDao(ServiceLocator.getApplication()).insertOrReplace(gcData);
                }

                // The upsuggest phase never reports finished, and a missing lastBlock counts as
                // false.
                isFinished = tabType.equals("homepage") ? result.optBoolean("lastBlock") : false;
            } catch (JSONException e) {
                // A body that is not valid JSON leaves the list null and finished false.
                Logger.logDebugThrowable(loaderName, e);
            }
        } else {
            Logger.logDebugTagged(loaderName, "getChannelListOfChannel channelId=" + channelId + ",rsp == null");
        }

        loading = false;
        return new Pair<>(isFinished, dataList);
    }

    private List<TplItem> parseJson(JSONObject jsonObject) {
        // Parses only when the body has errCode 200. Homepage uses parseBlocks. Upsuggest uses
        // parseBannerBlocks, passing true only on page 1. Any other tab, or a missing or different
        // errCode, yields null.
        return jsonObject != null && jsonObject.has("errCode") && jsonObject.optInt("errCode") == 200 ? (tabType.equals("homepage") ? BlockParser.parseBlocks(jsonObject) : (tabType.equals("upsuggest") ? (getPageIndex() == 1 ? BlockParser.parseBannerBlocks(jsonObject, true) : BlockParser.parseBannerBlocks(jsonObject, false)) : null)) : null;
    }

    public List<TplItem> loadCache() {
        List<TplItem> dataList = null;
        // With nothing in memory, the stored type-1 body is parsed instead, and its lastTime also
        // becomes the cursor for the next network load.
        if (dataCache.isEmpty()) {
            GCData ret = GameDatabase.getGCDataDao(ServiceLocator.getApplication()).queryBuilder().where(GCDataDao.Properties.Type.eq(1)).unique();
            if (ret != null) {
                String content = ret.getContent();

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    cursor = jsonObject.optLong("lastTime");
                    dataList = parseJson(jsonObject);
                    if (dataList != null && !dataList.isEmpty()) {
                        dataCache.put(channelId, dataList);
                    }
                } catch (JSONException e) {
                    Logger.logDebugThrowable(loaderName, e);
                }
            }
        } else {
            dataList = dataCache.get(channelId);
        }

        return dataList;
    }

    public void deliverCache() {
        List<TplItem> list = loadCache();
        if (listener != null && !getFinished()) {
            if (list != null) {
                listener.onResult(list);
            } else {
                listener.onProgress(0);
            }
        }
    }

    public void execute(boolean loadFromCache) {
        Logger.logDebugTagged(loaderName, "execute loadFromCache=" + loadFromCache);
        // Unlike LiveShowLoader, the cache path only delivers cached data and does not start a
        // network load.
        if (loadFromCache) {
            deliverCache();
        } else {
            loaderThread.getHandler().removeCallbacksAndMessages(null);
            loaderThread.post(() -> {
                Pair<Boolean, List<TplItem>> result = this.load();
                MainThreadHandler.post(() -> {
                    deliverResult(result.second, result.first);
                });
            });
        }
    }

    protected void deliverResult(List<TplItem> result, boolean finished) {
        if (listener != null) {
            if (result != null) {
                // isLoadHead tells the listener whether this is the first homepage page.
                boolean isLoadHead = tabType.equals("homepage") && pageIndex == 1;
                boolean isFinished = finished && tabType.equals("homepage");
                listener.onResult(result, isLoadHead);
                // The page advances only for a non-empty result, so an empty page is requested
                // again next time.
                if (result != null && !result.isEmpty()) {
                    ++pageIndex;
                }

                // This runs after the increment, so it wins. For example, homepage page 3 with
                // lastBlock true leaves pageIndex 1 and tab upsuggest, and the next load asks for
                // upsuggest page 1.
                if (isFinished) {
                    pageIndex = 1;
                    tabType = "upsuggest";
                }

                lastRefreshTime = System.currentTimeMillis();
            } else {
                // A null list is reported with resultCode, which this class does not assign.
                listener.onProgress(getResultCode());
            }
        }

    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Paging returns to homepage page 1; the cursor and both caches stay as they are.
     */
    public void resetPaging() {
        pageIndex = 1;
        tabType = "homepage";
    }
}
