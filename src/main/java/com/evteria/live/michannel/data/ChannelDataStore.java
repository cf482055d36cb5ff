/*
 * Wraps blocking channel network requests in RxJava Observables. The recommend and site list
 * fetches run their request when subscribed. A null response or a non-zero retCode becomes
 * onError, except 18008 for sites; otherwise the response is emitted once and the stream
 * completes. The follow list fetch emits whatever its request returns. For one channel and get
 * type, the recommend fetch also starts a short-video feed load through RemoteVideoResource and
 * republishes each loaded list as a sticky SmallVideoListEvent.
 */
package com.evteria.live.michannel.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.evteria.live.infomation.module.smallvideo.SmallVideoListEvent;
import com.evteria.live.michannel.request.FollowLiveListRequest;
import com.evteria.live.michannel.request.RecommendListRequest;
import com.evteria.live.michannel.request.SiteListRequest;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.GetFollowLiveListResp;
import com.evteria.live.proto.HotChannel.GetRecommendListRsp;
import com.evteria.live.proto.Nearby.GetSiteListRsp;
import com.evteria.live.shortvideo.model.VideoDataModel;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.xiaomi.http.Resource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class ChannelDataStore {

    /**
     * Nothing is sent until subscription, and syncRequest blocks the subscribing thread, so
     * callers choose the scheduler; the begin and end times are used only for the
     * ChannelFragmentTime log.
     */
    public Observable<GetRecommendListRsp> fetchRecommendList(long channelId, int getType, ByteString attachInfo, String refId, int count) {
        Logger.logWarnTagged("ChannelDataStore", "channelId=" + channelId + "," + "getType=" + getType);
        return Observable.create(emit -> {
            long beginTime = System.currentTimeMillis();
            Logger.logInfoTagged("ChannelFragmentTime", String.format("ChannelDataStore Request begin ChannelId:%d", channelId));
            RecommendListRequest request = new RecommendListRequest(channelId, getType, attachInfo, refId, count);
            GetRecommendListRsp response = request.syncRequest();
            // Only channel 59 with getType 1 also loads the video feed. The observer is registered
            // with observeForever, so it is not tied to any lifecycle and posts on every non-null
            // change. This load does not affect what the Observable emits.
            if (channelId == 59 && getType == 1) {
                getVideoResource().observeForever(new Observer<Resource<VideoDataModel>>() {
                    @Override
                    public void onChanged(@Nullable Resource<VideoDataModel> videoDataModelResource) {
                        if (videoDataModelResource != null && videoDataModelResource.data != null){
                            Logger.logInfoTagged("ChannelDataStore", "List = " + videoDataModelResource.data.items);
                            postVideoList(videoDataModelResource.data.items);
                        }
                    }
                });

            }
            // endTime is taken after the video observer is registered, so the logged consume time
            // covers the request plus that setup.
            long endTime = System.currentTimeMillis();
            if (response == null) {
                Logger.logErrorTagged("ChannelDataStore", "GetRecommendListRsp is null");
                Logger.logInfoTagged("ChannelFragmentTime", String.format("ChannelDataStore Request onError rsp is null. 【Consume:%d 毫秒】", endTime - beginTime));
                // The cause travels only in the Throwable message; nothing reaches onNext on this
                // path.
                emit.onError(new Throwable("GetRecommendListRsp is null"));
            } else if (response.getRetCode() != 0) {
                Logger.logErrorTagged("ChannelDataStore", "GetRecommendListRsp retCode =" + response.getRetCode());
                Logger.logInfoTagged("ChannelFragmentTime", String.format("ChannelDataStore Request onError retCode=%d. 【Consume:%d 毫秒】",
                        response.getRetCode(), endTime - beginTime));
                emit.onError(new Throwable("GetRecommendListRsp retCode = " + response.getRetCode()));
            } else {
                Logger.logInfoTagged("ChannelFragmentTime", String.format("ChannelDataStore Request success ==========network===>【Consume:%d 毫秒 ChannelId:%d】", endTime - beginTime, channelId));
                emit.onNext(response);
                emit.onComplete();
            }
        });
    }

    /**
     * Maps feed items into ChannelLiveViewModel.VideoItem, each with a fresh User. A null list
     * posts nothing and null entries are skipped, while an empty result still posts an event with
     * an empty list.
     */
    private void postVideoList(List<VideoItemModel> items){
        if (items == null){
            return;
        }
        List<ChannelLiveViewModel.VideoItem> list = new ArrayList<>();
        for (VideoItemModel i:items) {
            if (i == null){
                continue;
            }
            ChannelLiveViewModel.VideoItem item = ChannelLiveViewModel.VideoItem.newTestInstance();
            item.setCover(i.getCoverUrl());
            item.setViewCount(i.getPlayCount());
            // Icon flags start as an empty list rather than being taken from the feed item.
            item.setmIconFlags(new ArrayList<>());
            item.setId(i.getVideoId());
            User user = new User();
            user.setNickname(i.getNickName());
            user.setUid(i.getUserId());
            user.setAvatar(i.getAvatar());
            user.setSameCity(i.isSameCity());
            user.setLive(i.isLiving());
            item.setmUser(user);

            list.add(item);
        }
        // Sticky posting lets EventBus hand the latest list to subscribers that register later;
        // each post replaces the previous sticky SmallVideoListEvent.
        EventBus.getDefault().postSticky(new SmallVideoListEvent(list));
    }


    /**
     * Each call builds a new RemoteVideoResource bound to this store and returns its result
     * LiveData, so results are not shared between calls.
     */
    private LiveData<Resource<VideoDataModel>> getVideoResource(){
        return new RemoteVideoResource(this).getResult();
    }


    /**
     * Same subscribe-time pattern as fetchRecommendList without timing or video loading; failures
     * here are raised as Exception instead of plain Throwable.
     */
    public Observable<GetSiteListRsp> fetchSiteList(long channelId, int getType, ByteString attachInfo, int lastRedundantCount, int count) {
        Logger.logWarnTagged("ChannelDataStore", "channelId=" + channelId + "," + "getType=" + getType);
        return Observable.create(emit -> {
            SiteListRequest request = new SiteListRequest(channelId, getType, attachInfo, lastRedundantCount, count);
            GetSiteListRsp response = request.syncRequest();
            if (response == null) {
                Logger.logErrorTagged("ChannelDataStore", "GetSiteListRsp is null");
                emit.onError(new Exception("GetSiteListRsp is null"));
            } else if (response.getRetCode() != 0) {
                // retCode 18008 still delivers the response
                if (response.getRetCode() == 18008) {
                    emit.onNext(response);
                    emit.onComplete();
                    return;
                }
                Logger.logErrorTagged("ChannelDataStore", "GetSiteListRsp retCode = " + response.getRetCode());
                emit.onError(new Exception(String.format("GetSiteListRsp retCode = %d", response.getRetCode())));
            } else {
                emit.onNext(response);
                emit.onComplete();
            }
        });
    }

    /**
     * fromCallable runs the request at subscription and emits its result, and retCode is not
     * checked here; a null response reaches subscribers as an error, because RxJava 2 rejects null
     * items.
     */
    public Observable<GetFollowLiveListResp> fetchFollowLiveList(long channelId) {
        return Observable.fromCallable(new Callable<GetFollowLiveListResp>() {
            @Override
            public GetFollowLiveListResp call() throws Exception {
                // The cast keeps only the low 32 bits of channelId, so ids above Integer.MAX_VALUE
                // change value.
                FollowLiveListRequest request = new FollowLiveListRequest((int) channelId);
                GetFollowLiveListResp response = request.syncRequest();
                return response;
            }
        });
    }


}
