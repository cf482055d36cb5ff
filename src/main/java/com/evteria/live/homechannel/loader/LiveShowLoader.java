package com.evteria.live.homechannel.loader;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveShow;
import com.evteria.live.proto.LiveShow.GetTagLivesRsp;
import com.evteria.live.proto.LiveShow.TagShow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Loads a channel's live shows on a background thread and hands the result to the listener on the
 * main thread. execute can first deliver the cached list. It then clears pending work on the
 * loader thread and posts a fresh load. load fetches one page from LiveListApi, flattens every
 * tag's lives into LiveShow objects carrying their tag name, and caches a successful result under
 * the channel id. The static loader thread is shared by all instances, so execute on one loader
 * also drops queued loads of the others.
 */
public class LiveShowLoader extends HomeChannelLoader {
    private static final CustomHandlerThread loaderThread = new LiveShowHandlerThread("LiveShowLoader");
    /**
     * Written only under this loader's own channelId, so it holds at most that one entry.
     */
    private ConcurrentMap<Long, List<LiveShow>> showCache;
    private int page = 0;

    public LiveShowLoader(long channelId, String channelName) {
        this.showCache = new ConcurrentHashMap();
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public List<LiveShow> load() {
        // A second call while a load runs returns null, which deliverResult reports as a failure
        // with the current resultCode.
        if (loading) {
            Logger.logErrorTagged(loaderName, "loading data, channelId=" + channelId);
            return null;
        } else {
            loading = true;
        }

        Logger.logDebugTagged(loaderName, "start to load data, channelId=" + channelId + ", channelName=" + channelName);
        List list = null;
        GetTagLivesRsp rsp = LiveListApi.getTagLiveList(channelId, page);
        if (rsp != null) {
            List<LiveShow> result = parseResponse(rsp);
            // A failed response leaves the cache as it was. A successful but empty response
            // replaces the cache with an empty list.
            if (result != null) {
                list = result;
                this.showCache.put(channelId, result);
            }
        } else {
            Logger.logDebugTagged(loaderName,"load data rsp is null");
        }

        loading = false;
        return list;
    }

    private List<LiveShow> parseResponse(GetTagLivesRsp rsp) {
        // resultCode is updated only when a response arrives. After a null response it keeps its
        // earlier value, which starts at 0.
        resultCode = rsp.getRet();
        if (resultCode == 0) {
            List list = new ArrayList();
            Iterator tagIterator = rsp.getTagsList().iterator();

            while (tagIterator.hasNext()) {
                TagShow tagShow = (TagShow) tagIterator.next();
                String tagName = null;
                // Shows under a tag without a name get a null tag name.
                if (tagShow.hasTagName()) {
                    tagName = tagShow.getTagName();
                }

                Iterator liveIterator = tagShow.getLivesList().iterator();

                while (liveIterator.hasNext()) {
                    com.evteria.live.proto.LiveShow.LiveShow liveShowWithTag = (com.evteria.live.proto.LiveShow.LiveShow) liveIterator.next();
                    LiveShow liveShow = new LiveShow(liveShowWithTag);
                    liveShow.setTagName(tagName);
                    list.add(liveShow);
                }
            }

            Logger.logDebugTagged(loaderName, "load data, channelId=" + channelId + ", list size=" + list.size());
            return list;
        } else {
            return null;
        }
    }

    public List<LiveShow> getCachedShows() {
        return this.showCache.containsKey(channelId) ? this.showCache.get(channelId) : null;
    }

    public void deliverCache() {
        List<LiveShow> list = getCachedShows();
        // Once the loader is finished the cache is not delivered. With no cache yet, the listener
        // gets onProgress(0).
        if (listener != null && !getFinished()) {
            if (list != null) {
                listener.onResult(list);
            } else {
                listener.onProgress(0);
            }
        }
    }

    public void execute(boolean loadFromCache) {
        Logger.logDebugTagged(loaderName, "LiveShowLoader execute loadFromCache=" + loadFromCache);
        if (loadFromCache) {
            deliverCache();
        }

        // Drops queued but not yet started tasks on the shared thread, so only the newest load
        // request remains pending.
        loaderThread.getHandler().removeCallbacksAndMessages(null);
        loaderThread.post(() -> {
            List list = load();
            // The load runs on the loader thread, and its result is handed back to the main thread
            // for the listener.
            MainThreadHandler.post(() -> deliverResult(list));
        });
    }

    protected void deliverResult(List<LiveShow> list) {
        if (listener != null) {
            if (list != null) {
                listener.onResult(list);
            } else {
                // A null list means a rejected request, a failed call, or a non-zero ret, reported
                // through the last resultCode.
                listener.onProgress(getResultCode());
            }
        }

    }
}
