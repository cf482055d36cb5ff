/*
 * AsyncTask that loads the follow list, splits live shows into two lists by type, flattens
 * replays, and gives the result to FollowContentView's adapter. onPreExecute marks the view as
 * requesting; loadInBackground runs off the UI thread, compares the new lists with the view's
 * previous ones and replaces them; onPostExecute passes the map to handleResult. hasNewLive and
 * hasNewBack carry the comparison from the background step to handleResult, which on refresh posts
 * events about new lives.
 */
package com.evteria.live.main.view;

import android.os.AsyncTask;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.LiveShow.BackShow;
import com.evteria.live.proto.LiveShow.GetConcernsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class FollowContentLoadTask extends AsyncTask {

    final boolean isRefresh;
    final FollowContentView view;
    private boolean hasNewLive = false;
    private boolean hasNewBack = false;

    FollowContentLoadTask(FollowContentView view, boolean isRefresh) {
        super();
        this.view = view;
        this.isRefresh = isRefresh;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return loadInBackground(objects);
    }

    @Override
    protected void onPostExecute(Object object) {
        handleResult((HashMap)object);
    }

    /**
     * 比较新旧直播列表
     */
    private void compareShows(List<LiveShow> followList, List<LiveShow> watchList) {
        // If the old list is at least as long, any new show it lacks (by contains) counts as new;
        // a longer new list counts as new by size alone. Example: old [A,B], new [A,C] sets
        // hasNewLive because C is absent.
        if (view.followList.size() >= followList.size()) {
            for (LiveShow liveShow : followList) {
                if (!view.followList.contains(liveShow)) {
                    hasNewLive = true;
                    break;
                }
            }
        } else {
            hasNewLive = true;
        }
        // Once a new live is found the rest is skipped, so hasNewBack is only set when no list
        // gained a show.
        if (hasNewLive) {
            return;
        }
        if (view.watchList.size() >= watchList.size()) {
            for (LiveShow liveShow : watchList) {
                if (!view.watchList.contains(liveShow)) {
                    hasNewLive = true;
                    break;
                }
            }
        } else {
            hasNewLive = true;
        }
        if (hasNewLive) {
            return;
        }
        // With no new shows, a shorter new list means a show dropped out. Example: old follow size
        // 3, new size 2 sets hasNewBack.
        if (view.followList.size() > followList.size()) {
            hasNewBack = true;
        }
        if (hasNewBack) {
            return;
        }
        if (view.watchList.size() > watchList.size()) {
            hasNewBack = true;
        }
    }

    protected HashMap<String, Object> loadInBackground(Object... params) {
        GetConcernsRsp rsp = LiveListApi.getConcernList();
        // A null response or a nonzero ret both return null, which handleResult treats as no data.
        if (rsp == null) {
            return null;
        }
        if (rsp.getRet() == 0) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            List<LiveShow> followList = new ArrayList<>();
            List<LiveShow> watchList = new ArrayList<>();
            for (Object o : rsp.getLivesList()) {//拆分成两个列表
                com.evteria.live.proto.LiveShow.LiveShow s = (com.evteria.live.proto.LiveShow.LiveShow) o;
                // liType 0 goes to watchList (stored under LiveShow); every other type goes to
                // followList (stored under PrivateLiveShowList).
                if (s.getLiType() == 0) {
                    watchList.add(new LiveShow(s));
                } else {
                    followList.add(new LiveShow(s));
                }
            }
            //比较各类列表数量，比较出新的主播和主播下线
            compareShows(followList, watchList);
            // The view's lists are replaced only after compareShows has read the old ones;
            // swapping first would make both sides identical and report nothing new.
            view.followList = followList;
            view.watchList = watchList;
            map.put("PrivateLiveShowList", followList);
            map.put("LiveShow", watchList);
            List<ReplayInfo> backShowInfoList = new ArrayList<>();
            Iterator it1 = rsp.getBacksList().iterator();

            // Each back show may expand into several ReplayInfo entries, all flattened into one
            // list under BackShow.
            while (it1.hasNext()) {
                BackShow s = (BackShow) it1.next();
                List<ReplayInfo> backShowInfos = ReplayInfo.fromBackShow(s);
                backShowInfoList.addAll(backShowInfos);
            }

            map.put("BackShow", backShowInfoList);
            return map;
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Set before the background load starts; handleResult clears it only if the activity is
        // still alive.
        view.isRequesting = true;
    }

    protected void handleResult(HashMap<String, Object> data) {
        // The view is touched only while its activity exists and is not finishing; otherwise
        // isRequesting stays true and the adapter is not updated.
        if (view.getActivity() != null && !view.getActivity().isFinishing()) {
            view.isRequesting = false;
            view.refreshLayout.finishRefresh();
            // A null or empty map leaves the adapter's current data in place, though the refresh
            // indicator has already stopped.
            if (data != null && data.size() > 0) {
                view.adapter.setData(data);
            }
        }
        // Events are posted for every refresh, even when the activity is gone; NewFollowLiveEvent
        // carries whether compareShows found a new live.
        if (isRefresh) {
            if (hasNewLive) {
                EventBus.getDefault().post(new EventClass.NewFollowLiveEvent(true));
                hasNewLive = false;
            } else {
                EventBus.getDefault().post(new EventClass.NewFollowLiveEvent(false));
                hasNewBack = false;
            }
            EventBus.getDefault().post(new EventClass.IntPairEvent(1, 8));
        }
    }

}
