/*
 * Pages through one kind of game content, building the DataSource registered for the request type
 * and passing results to the subclass's onDataReady. Each load() advances the page, tries the
 * cache and falls back to the network. On page one, a cache hit is delivered at once and then
 * followed by a fresh fetch, so onDataReady can fire twice for one load. The error field is shared
 * with the data source and persists across loads until reset().
 */
package com.evteria.live.game.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GameDataLoader {
    /**
     * Each registered class needs a public constructor taking a GameDataLoader, which the
     * constructor below calls by reflection.
     */
    private static ConcurrentHashMap<RequestType, Class<? extends DataSource>> loaderClasses = new ConcurrentHashMap<>();

    private int page = 0;
    int itemWidth;
    int itemHeight;
    Context context;
    DataSource dataSource;
    NetworkError error = NetworkError.NONE;

    RequestParams params;

    static {
        loaderClasses.put(RequestType.Subject, SubjectDataSource.class);
        loaderClasses.put(RequestType.Category, CategoryDataSource.class);
    }

    public GameDataLoader(RequestParams params, Context context) {
        this.params = params;
        this.context = context;

        Class<? extends DataSource> clazz = loaderClasses.get(params.requestType);
        if (clazz == null) {
            throw new IllegalArgumentException("不认识的请求类型" + params.requestType.toString());
        }
        try {
            dataSource = clazz.getConstructor(new Class<?>[]{GameDataLoader.class}).newInstance(new Object[]{this});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataSource == null) {
            throw new IllegalArgumentException("请求装载器创建失败" + params.title.toString());
        }
    }

    private synchronized void doLoad() {
        if (error == NetworkError.RESULT_NOT_ANY_MORE) {// 确认后没有后续内容
            deliver(null, error, dataSource.getTitle());
            return;
        }

        Object[] cachedItems;// 优先尝试读取缓存
        Object[] remoteItems;
        advancePage();
        cachedItems = dataSource.loadCached();
        if (cachedItems == null || (cachedItems.length == 0)) {
            remoteItems = dataSource.loadRemote();
            // Rolls back the page when the fetch failed or gave nothing, so the next load asks for
            // the same page again; a failure on page 2 leaves page at 1.
            if (remoteItems == null || error != NetworkError.OK) {
                retreatPage();
            }
            error = resolveError(remoteItems, error);
            deliver(remoteItems, error, dataSource.getTitle());
        } else {
            // With pageSize 10, four cached items on page 2 would be delivered as OK with no
            // network request.
            if ((page > 1) && cachedItems.length > 0 && (cachedItems.length < params.pageSize)) {
                error = NetworkError.OK;
                deliver(cachedItems, error, dataSource.getTitle());
                error = resolveError(cachedItems, error);
                return;
            }

            if (page == 1) {
                error = NetworkError.RESULT_CHECK_PAGE_UPDATE;
            }
            deliver(cachedItems, error, dataSource.getTitle());
            if (page == 1) {
                // Page one is always fetched again after the cache is shown; a RESULT_EMPTY set by
                // the data source is then delivered with no items.
                remoteItems = dataSource.loadRemote();
                if (error == NetworkError.RESULT_EMPTY) {
                    deliver(null, error, dataSource.getTitle());
                    return;
                }
                if ((remoteItems == null) || (remoteItems.length == 0)) {
                    deliver(null, NetworkError.RESULT_EMPTY, dataSource.getTitle());
                    return;
                }

                error = NetworkError.RESULT_FIRST_PAGE_UPDATE;
                deliver(remoteItems, error, dataSource.getTitle());
            }
        }
    }

    /**
     * With no items, a request that ended OK after a page advance means the end was reached: for
     * example, an empty OK page 3 gives RESULT_NOT_ANY_MORE. Otherwise the given status stands.
     */
    private NetworkError resolveError(Object[] remoteItems, NetworkError currentError) {
        if (!((remoteItems == null) || (remoteItems.length == 0))) {// 若有返回值，则直接返回
            return currentError;
        }
        if (error == NetworkError.OK && page > 0) {// 请求本身是成功得，但是没有内容，故判定为下一页无内容
            return NetworkError.RESULT_NOT_ANY_MORE;
        }

        return currentError;
    }

    public void load() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        itemWidth = sharedPreferences.getInt("subject_item_width", 0);
        itemHeight = sharedPreferences.getInt("subject_item_hight", 0);
        // Runs on the calling thread; doLoad's lock keeps concurrent loads from interleaving page
        // changes.
        doLoad();
    }

    private void advancePage() {
        page++;
    }

    private void retreatPage() {
        page--;
    }

    public int getPage() {
        return page;
    }

    public void reset() {
        page = 0;
        error = NetworkError.NONE;
    }

    protected abstract void onDataReady(List items, NetworkError error, Object title);

    /**
     * Null and empty arrays both reach onDataReady as a null list, never as an empty one.
     */
    private void deliver(Object[] objects, NetworkError error, Object title) {
        List<Object> list = new ArrayList<>();
        if (objects != null) {
            Collections.addAll(list, objects);
        }
        if (objects != null && objects.length > 0) {
            onDataReady(list, error, title);
        } else {
            onDataReady(null, error, title);
        }
    }
}
