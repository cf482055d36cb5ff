/*
 * Fetches the home channel list from the server, retrying on a timer bound to a fragment's
 * lifecycle. startPolling ticks every five seconds, at most twelve times, and each tick reaches
 * ChannelPollConsumer, which calls loadChannelList unless a load is still running. A load runs the
 * request on the io scheduler, caches the response, saves the default channel id and maps the
 * channels, then delivers a list and popup config on the main thread. A completed load, or one
 * that fails with a code other than -1, disposes the poll. The two Disposable fields are the state
 * these callbacks share.
 */
package com.evteria.live.homechannel.loader2;

import android.util.Pair;

import com.common.log.Logger;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.homechannel.cache.ChannelListCache;
import com.evteria.live.proto.LiveShow.ChannelShow;
import com.evteria.live.proto.LiveShow.GetChannelsRsp;
import com.evteria.live.proto.LiveShow.PopupConfig;
import com.evteria.live.task.TaskException;
import com.evteria.live.task.TaskListener;
import com.evteria.live.utils.BannerManger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelListLoader {

    static final String logTag = "a";

    /**
     * ChannelLoadCompleteAction and ChannelLoadErrorConsumer dispose this to stop further retries.
     */
    Disposable pollDisposable;
    /**
     * ChannelPollConsumer checks this on each tick so that only one load runs at a time.
     */
    Disposable loadDisposable;


    /**
     * A restart cancels both the earlier poll and any load in flight, so results from a previous
     * start stop arriving.
     */
    public void startPolling(final MyRxFragment fragment, final TaskListener taskListener, final int fcId, final int channelVersion) {
        if (fragment == null) {
            return;
        }

        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        // A zero initial delay makes the first tick fire at once, then every 5 seconds; take(12)
        // allows ticks 0 to 11, about 55 seconds, before ChannelCompleteAction runs.
        pollDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .take(12)// try 12 times
                .compose(fragment.bindUntilEvent())
                .subscribe(new ChannelPollConsumer(this, fragment, taskListener, fcId, channelVersion), new ChannelErrorConsumer(this, taskListener), new ChannelCompleteAction(this, taskListener));
    }

    /**
     * Each call replaces loadDisposable; ChannelPollConsumer calls this only when the field is
     * null or disposed.
     */
    final void loadChannelList(final MyRxFragment fragment, final TaskListener taskListener, final int fcId, final int channelVersion) {
        loadDisposable = createChannelListObservable(taskListener, fcId, channelVersion)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(fragment.bindUntilEvent())
               .subscribe(new ChannelSuccessConsumer(this, taskListener), new ChannelLoadErrorConsumer(this, taskListener), new ChannelLoadCompleteAction(this));
    }

    private Observable<Pair<List, PopupConfig>> createChannelListObservable(final TaskListener taskListener, final int fcId, final int channelVersion) {

        return Observable.create(emitter -> {
            Pair<List, PopupConfig> pairBean = null;

            GetChannelsRsp getChannelsRsp = LiveListApi.getChannelList(fcId, channelVersion);
            // The banner refresh runs after the request whether or not a response came back.
            BannerManger.refresh();
            // A null response becomes TaskException(-1), which ChannelLoadErrorConsumer ignores,
            // so the poll stays alive and the next tick retries.
            if (getChannelsRsp == null) {
                emitter.onError(new TaskException(-1));
                return;
            }

            int ret = getChannelsRsp.getRet();
            // ret 0 is success; any other value goes to onError as TaskException(ret), which
            // ChannelLoadErrorConsumer reports and which ends polling.
            if (ret == 0) {
                Logger.logVerboseTagged(logTag, "getChannelListObservable fcId="+fcId+" channel_version"+channelVersion+",rsp=" + getChannelsRsp.toString());

                // The cache write and the settings save happen on the io thread before the result
                // is emitted.
                ChannelListCache.writeChannelListFile(getChannelsRsp, fcId);

                LiveSettings.saveDefaultChannelId(getChannelsRsp.getDefChannelId().longValue(), fcId);

                // Each protobuf ChannelShow is wrapped in the data-layer ChannelShow that the
                // consumers receive.
                List channelShowList = new ArrayList();
                for (ChannelShow show : getChannelsRsp.getChannelsList()) {
                    channelShowList.add(new com.evteria.live.data.ChannelShow(show));
                }
                pairBean = new Pair(channelShowList, getChannelsRsp.getPopupConfig());

                emitter.onNext(pairBean);
                emitter.onComplete();
            } else {
                emitter.onError(new TaskException(ret));
            }
        });
    }

}
