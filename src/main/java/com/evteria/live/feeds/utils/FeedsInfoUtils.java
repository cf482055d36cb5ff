/*
 * Static helpers that fetch feed data from the server and search or prune the feed lists the
 * caller holds. Most network methods follow one path. They build a protobuf request, wrap its
 * bytes in a PacketData under a command string, and wait on PacketSender.sendSync with a timeout
 * argument of 10000. They then parse the reply bytes into the matching response type, and a
 * missing reply or an IOException while parsing usually ends in null. The list fetchers convert
 * each FeedInfo into a ReleasedFeedsInfoModel or ArticleInfoModel. The general feed and user-page
 * fetchers also queue type-1 cover pictures on AutoDownloadFeedsPicTask, and several fetchers save
 * the server's next start cursor in preferences for a later page request. The local helpers scan
 * lists by feeds id, client id or video id and remove matches in place, so they change the very
 * list they are given.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.proto.Article.GetArticleInfoRequest;
import com.evteria.live.proto.Article.GetArticleInfoResponse;
import com.evteria.live.proto.Feeds.DeleteFeedsRequest;
import com.evteria.live.proto.Feeds.DeleteFeedsResponse;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.GetArticleListRequest;
import com.evteria.live.proto.Feeds.GetArticleListResponse;
import com.evteria.live.proto.Feeds.GetFeedInfoRequest;
import com.evteria.live.proto.Feeds.GetFeedInfoResponse;
import com.evteria.live.proto.Feeds.GetFeedListRequest;
import com.evteria.live.proto.Feeds.GetFeedListResponse;
import com.evteria.live.proto.Feeds.GetHomePageFeedListRequest;
import com.evteria.live.proto.Feeds.GetHomePageFeedListResponse;
import com.evteria.live.proto.Feeds.GetUserPageFeedListRequest;
import com.evteria.live.proto.Feeds.GetUserPageFeedListResponse;
import com.evteria.live.proto.Feeds.GetVideoFeedInfoRequest;
import com.evteria.live.proto.Feeds.GetVideoFeedInfoResponse;
import com.evteria.live.proto.Feeds.GetVideoFeedListRequest;
import com.evteria.live.proto.Feeds.GetVideoFeedListResponse;
import com.evteria.live.proto.Feeds.Location;
import com.evteria.live.proto.LiveMessage.ClearLiveNotifyMsgCountReq;
import com.evteria.live.proto.LiveMessage.ClearLiveNotifyMsgCountRsp;
import com.evteria.live.proto.LiveMessage.GetLiveNotifyMsgCountReq;
import com.evteria.live.proto.LiveMessage.GetLiveNotifyMsgCountRsp;
import com.evteria.live.proto.LiveShow.GetFollowLiveRsp;
import com.evteria.live.proto.LiveShow.LiveInfo;
import com.evteria.live.shortvideo.model.VideoItemModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods plus the log tag, so the only state shared between calls is the
 * preference cursors written by the list fetchers and the lists callers pass in.
 */
public class FeedsInfoUtils
{

    /**
     * Logs only elements that are BaseFeedsInfoModel, each with its position in the whole list, so
     * skipped elements leave gaps in the printed indices; a null or empty list logs one line and
     * returns.
     */
    public static void printAllDatas(List<FeedsInfo> list)
    {
        if(list==null)
        {
            Logger.logInfo("FeedsInfoUtils printAllDatas mDatas == null");
            return;
        }
        if(list.size()<=0)
        {
            Logger.logInfo("FeedsInfoUtils printAllDatas mDatas.size() <= 0");
            return;
        }
        for(int i=0;i<list.size();i++)
        {
            FeedsInfo data = list.get(i);
            if(data instanceof BaseFeedsInfoModel)
            {
                Logger.logInfo("FeedsInfoUtils printAllDatas the "+i+" data : "+data.toString());
            }
        }
    }

    /**
     * 抓取一条新鲜事, 对应zhibo.feed.getFeedInfo
     *
     * @param ownerId 内容所有人的id
     */
    public static GetFeedInfoResponse fetchOneFeedsInfoFromServer(long userId, String feedId, boolean isOnlyFocus,
                                                                  long ownerId)
    {
        // A userId of 0 or less, or an empty feedId, returns null before any request is built, so
        // no network call is made for those inputs.
        Logger.logInfo("FeedsInfoUtils fetchOneFetchInfoFromServer userId == " + userId + " feedsId == " + feedId + " isOnlyFocus == " + isOnlyFocus + " ownerId == " + ownerId);
        if(userId<=0)
            return null;
        if(TextUtils.isEmpty(feedId))
            return null;
        GetFeedInfoRequest.Builder builder = new GetFeedInfoRequest.Builder();
        builder.setUserId(userId).setFeedId(feedId).setIsOnlyFocus(isOnlyFocus).setFeedOwnerId(ownerId);
        GetFeedInfoRequest request = builder.build();
        Logger.logDebug("FeedsInfoUtils fetchOneFetchInfoFromServer request : \n" + request.toString());
        PacketData data = new PacketData();
        data.setCommand("zhibo.feed.getFeedInfo");
        data.setData(request.toByteArray());
        // A null reply is logged and returned as null; the caller cannot tell it apart from a
        // parse failure, which also ends in null below.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if(rspData == null)
        {
            Logger.logWarnTagged(TAG, "fetchOneFetchInfoFromServer failed,packetdata is null");
            return null;
        }
        Logger.logInfo("FeedsInfoUtils fetchOneFetchInfoFromServer rsp : " + rspData.toString());
        try
        {
            // The parsed response is handed back without reading any result code, so callers must
            // check it themselves.
            GetFeedInfoResponse rsp = GetFeedInfoResponse.parseFrom(rspData.getData());
            if(rsp!=null)
            {
                Logger.logInfo("FeedsInfoUtils fetchOneFetchInfoFromServer rsp : " + rsp.toString());
            } else
            {
                Logger.logInfo("FeedsInfoUtils fetchOneFetchInfoFromServer rsp == null");
            }
            return rsp;
        } catch (IOException e)
        {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * 获取一个视频新鲜事
     * @param userId  当前用户id
     * @param feedId  新鲜事id
     * @param isOnlyFocus 是否只拿关注列表
     * @param ownerId 主播id
     * @param locationData  位置信息
     */
    public static GetVideoFeedInfoResponse fetchVideoFeedInfoFromServer(long userId, String feedId, boolean isOnlyFocus,
                                                                  long ownerId,LocationData locationData)
    {
        // Same guards and reply handling as fetchOneFeedsInfoFromServer, but under command
        // zhibo.feed.getVideoFeedInfo and with an optional location.
        Logger.logInfo("FeedsInfoUtils fetchVideoFeedInfoFromServer userId == " + userId + " feedsId == " + feedId + " isOnlyFocus == " + isOnlyFocus + " ownerId == " + ownerId);
        if(userId<=0)
            return null;
        if(TextUtils.isEmpty(feedId))
            return null;
        GetVideoFeedInfoRequest.Builder builder = new GetVideoFeedInfoRequest.Builder();
        builder.setUserId(userId).setFeedId(feedId).setIsOnlyFocus(isOnlyFocus).setFeedOwnerId(ownerId);
        // Location is attached only when locationData is given; otherwise the request carries no
        // location field. When present, its type is set to 0 and the country, province, city,
        // longitude and latitude are copied from locationData.
        if (locationData != null) {
            Location.Builder lbuilder = new Location.Builder();
            lbuilder.setCountry(locationData.getCountry())
                    .setProvince(locationData.getProvince())
                    .setCity(locationData.getCity())
                    .setLon(locationData.getLon())
                    .setLat(locationData.getLat())
                    .setType(0);
            builder.setLocation(lbuilder.build());
        }
        GetVideoFeedInfoRequest request = builder.build();
        Logger.logDebug("FeedsInfoUtils fetchVideoFeedInfoFromServer request : \n" + request.toString());
        PacketData data = new PacketData();
        data.setCommand("zhibo.feed.getVideoFeedInfo");
        data.setData(request.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if(rspData == null)
        {
            Logger.logWarnTagged(TAG, "fetchVideoFeedInfoFromServer failed,packetdata is null");
            return null;
        }
        Logger.logInfo("FeedsInfoUtils fetchVideoFeedInfoFromServer rsp : " + rspData.toString());
        try
        {
            GetVideoFeedInfoResponse rsp = GetVideoFeedInfoResponse.parseFrom(rspData.getData());
            if(rsp!=null)
            {
                Logger.logInfo("FeedsInfoUtils fetchVideoFeedInfoFromServer rsp : " + rsp.toString());
            } else
            {
                Logger.logInfo("FeedsInfoUtils fetchVideoFeedInfoFromServer rsp == null");
            }
            return rsp;
        } catch (IOException e)
        {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * 获取资讯详情
     */
    public static GetArticleInfoResponse fetchArticleFeedInfoFromServer(long userId, String articleId) {
        // A userId of 0 or less, or an empty articleId, returns null with nothing sent.
        Logger.logInfo("FeedsInfoUtils fetchVideoFeedInfoFromServer userId == " + userId + " feedsId == " + articleId);
        if (userId <= 0)
            return null;
        if (TextUtils.isEmpty(articleId))
            return null;
        GetArticleInfoRequest.Builder builder = new GetArticleInfoRequest.Builder();

        builder.setUserId(userId).setArticleId(articleId);
        GetArticleInfoRequest request = builder.build();
        Logger.logDebug("FeedsInfoUtils fetchArticleFeedInfoFromServer request : \n" + request.toString());

        PacketData packetData = new PacketData();
        // This command uses the zhibo.feeds prefix, while the single-feed calls above use
        // zhibo.feed; each string must match the command the server expects.
        packetData.setCommand("zhibo.feeds.getArticleInfo");
        packetData.setData(request.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (rspData == null) {
            Logger.logWarnTagged(TAG, "fetchArticleFeedInfoFromServer failed,packetdata is null");
            return null;
        }

        Logger.logInfo("FeedsInfoUtils fetchArticleFeedInfoFromServer rsp : " + rspData.toString());
        try {
            // As with the other single-item fetches, the reply is returned unchecked, and a parse
            // failure is logged and turns into null.
            GetArticleInfoResponse response = GetArticleInfoResponse.parseFrom(rspData.getData());
            if (response != null) {
                Logger.logInfo("FeedsInfoUtils fetchArticleFeedInfoFromServer rsp : " + response.toString());
            } else {
                Logger.logInfo("FeedsInfoUtils fetchArticleFeedInfoFromServer rsp == null");
            }
            return response;
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }

        return null;
    }

    /**
     * 从list中查找相同的FeedsInfo, 判断标准是不是FeedsInfoId相同
     */
    public static FeedsInfo findSameFeedsInfo(List<FeedsInfo> list,FeedsInfo model)
    {
        // Returns the first element whose feedsInfoId equals the model's. Entries that are null or
        // have an empty id are skipped, and a model with an empty id matches nothing. Example: ids
        // ["a", null, "b"] with model id "b" returns the third element.
        if(list==null||list.size()<=0)
            return null;
        if(model==null)
            return null;
        for(int i=0;i<list.size();i++)
        {
            FeedsInfo info = list.get(i);
            if(info==null)
                continue;
            if(TextUtils.isEmpty(info.getFeedsInfoId())||TextUtils.isEmpty(model.getFeedsInfoId()))
                continue;
            if(info.getFeedsInfoId().equals(model.getFeedsInfoId()))
                return info;
        }
        return null;
    }

    /**
     * 从list中查找sameFeedsInfoId
     */
    public static FeedsInfo findFeedsInfoById(List<FeedsInfo> list,String feedsInfoId)
    {
        // Linear scan returning the first element whose non-empty feedsInfoId equals the argument;
        // an empty argument returns null before the scan.
        if(list==null||list.size()<=0)
            return null;
        if(TextUtils.isEmpty(feedsInfoId))
            return null;
        for(int i=0;i<list.size();i++)
        {
            FeedsInfo info = list.get(i);
            if(info==null)
                continue;
            if(TextUtils.isEmpty(info.getFeedsInfoId()))
                continue;
            if(info.getFeedsInfoId().equals(feedsInfoId))
                return info;
        }
        return null;
    }

    /**
     * 本地信息, 从本地查找指定的一条信息, 判断标准是feedsId是否一样或者cliendId是否一样
     */
    public static FeedsInfo getOneFeedsInfoLocal(List<FeedsInfo> datas, String feedId, String clientId)
    {
        // At least one of feedId or clientId must be non-empty. Each element is tested by feeds id
        // and then by client id before moving on, so the earliest element matching either key
        // wins. Example: list [X with client id c, Y with feeds id f], called with feedId f and
        // clientId c, returns X.
        if(datas==null||datas.size()<=0)
        {
            Logger.logVerbose("FeedsInfoUtils getOneFeedsInfoLocal datas == null || datas.size() <= 0");
            return null;
        }
        if(TextUtils.isEmpty(feedId)&&TextUtils.isEmpty(clientId))
        {
            Logger.logVerbose("FeedsInfoUtils getOneFeedsInfoLocal feedId and cliendId both empty");
            return null;
        }
        for(int i=0;i<datas.size();i++)
        {
            FeedsInfo info = datas.get(i);
            if(info==null)
                continue;
            // Only non-empty element ids are compared, so an empty or null key argument can never
            // produce a match through equals.
            if(!TextUtils.isEmpty(info.getFeedsInfoId()))
            {
                if(info.getFeedsInfoId().equals(feedId))
                    return info;
            }
            if(!TextUtils.isEmpty(info.getFeedsClientId()))
            {
                if(info.getFeedsClientId().equals(clientId))
                    return info;
            }
        }
        return null;
    }

    /**
     * Mirrors getOneFeedsInfoLocal for VideoItemModel lists, but both checks read the item's video
     * id. The first compares it with videoid and the second with cliendId, so cliendId only
     * matches an item whose video id holds that same string.
     */
    public static VideoItemModel getOneVideoItemLocal(List<VideoItemModel> datas, String videoid, String cliendId)
    {
        if(datas==null||datas.size()<=0)
        {
            Logger.logVerbose("FeedsInfoUtils getOneFeedsInfoLocal datas == null || datas.size() <= 0");
            return null;
        }
        if(TextUtils.isEmpty(videoid)&&TextUtils.isEmpty(cliendId))
        {
            Logger.logVerbose("FeedsInfoUtils getOneFeedsInfoLocal feedId and cliendId both empty");
            return null;
        }
        for(int i=0;i<datas.size();i++)
        {
            VideoItemModel info = datas.get(i);
            if(info==null)
                continue;
            if(!TextUtils.isEmpty(info.getVideoId()))
            {
                if(info.getVideoId().equals(videoid))
                    return info;
            }
            if(!TextUtils.isEmpty(info.getVideoId()))
            {
                if(info.getVideoId().equals(cliendId))
                    return info;
            }
        }
        return null;
    }

    /**
     * Tag for the tagged Logger calls; the untagged calls put "FeedsInfoUtils" in the message text
     * instead.
     */
    private final static String TAG = "FeedsInfoUtils";

    // 获取关注列表的新鲜事
    public static List<FeedsInfo> fetchFollowLiveFeeds(){
        // LiveListApi performs the request here instead of PacketSender. A null response returns
        // null, while a non-zero ret returns an empty list, so callers can tell the two cases
        // apart.
        GetFollowLiveRsp response =  LiveListApi.getFollowLiveList();
        if(response == null){
            return null;
        }
        List<FeedsInfo> result = new ArrayList<>();
        // 0为拉取列表成功
        if(response.getRet().intValue() == 0) {
            // Each LiveInfo is wrapped in a LiveRoomInfo and copied into a new
            // ReleasedFeedsInfoModel through serialFromLiveInfoPb, keeping the server's order.
            List<LiveInfo> list = response.getLivesList();
            for (LiveInfo liveInfo : list) {
                LiveRoomInfo info = new LiveRoomInfo(liveInfo);
                if (info != null) {
                    ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
                    model.serialFromLiveInfoPb(info);
                    result.add(model);
                }
            }
        }
        return result;
    }

    /**
     * 从服务器上抓取最新的data, 对应zhibo.feed.getFeedList
     *
     * @return 获取到的最新的数据, 已经转换为内部可用的形式了
     */
    public static List<FeedsInfo> fetchNormalNewestFromServer(long uuid)
    {
        Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer userId == " + uuid);
        // Passes start 0 and end 0 to the shared request builder; fetchNormalOlderFromServer uses
        // the same builder with a caller-supplied start.
        PacketData data = makeGetFeedListPacketData(uuid, 0, 0);
        if(data==null)
            return null;
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if(rspData==null)
        {
            Logger.logWarnTagged(TAG, " fetchNormalNewestFromServer failed,packetdata is null");
            return null;
        }
        Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer rsp : " + rspData.toString());
        try
        {
            GetFeedListResponse response = GetFeedListResponse.parseFrom(rspData.getData());
            // result stays null unless ret is 0. A server error code therefore returns null, while
            // success with no items returns an empty list.
            List<FeedsInfo> result = null;
            if(response==null)
            {
                Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer rsp == null");
                return result;
            }
            Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer rsp : " + response);
            if(response.getRet() == 0)
            {
                result = new ArrayList<FeedsInfo>();
                List<FeedInfo> list = response.getFeedInfoListList();
                if(list!=null&&list.size()>0)
                {
                    Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer feedInfoList,size() " + list.size());
                    int index = 0;
                    for(FeedInfo info:list)
                    {
                        Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer the " + index + " info ==  \n" + info);
                        index++;
                        ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
                        model.serialFromFeedInfoPb(info);
                        result.add(model);
                        //如果是图片判断是否要下载该图片
                        if (model != null && model.getFeedsContentType() == 1 && !TextUtils.isEmpty(model.getCoverUrl())) {
                            String picUrl = model.getCoverUrl();
                            String ownerId = String.valueOf(model.getOwnerUserId());
                            String description = model.getOwnerUserNickName();
                            String name = model.getFeedsTitle();
                            AutoDownloadFeedsPicTask.DownloadItem item = new AutoDownloadFeedsPicTask.DownloadItem(picUrl, ownerId, description, name);
                            AutoDownloadFeedsPicTask.enqueue(item);
                        }
                    }
                }
                // The loop below only logs each converted item; it does not change the result.
                Logger.logVerbose("FeedsInfoUtils fetchNormalNewestFromServer result.size() : " + result.size());
                for(int i=0;i<result.size();i++)
                {
                    Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer the " + i + " result : " + result.get(i).toString());
                }
                // The response's start is the cursor for the next page. It is saved under
                // spLastStart only when positive, so 0 or a negative value leaves the previously
                // stored cursor in place.
                long nextStart = response.getStart();
                if(nextStart>0)
                {
                    Logger.logInfo("FeedsInfoUtils fetchNormalNewestFromServer nextStart == " + nextStart);
                    PreferenceUtils.setSettingLong("spLastStart",nextStart);
                }else
                {
                    Logger.logVerbose("FeedsInfoUtils fetchNormalNewestFromServer nextStart <= 0, is "+nextStart);
                }
            }
            return result;
        } catch (IOException e)
        {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * 抓取更多的mv,对应于zhibo.feeds.getArticleList
     */
    public static List<ArticleInfoModel> fetchMvOlderFromServer(long uuid, long start) {
        Logger.logDebugTagged(TAG, " fetchMvOlderFromServer userId == " + uuid + " start == " + start);
        // Requests zhibo.feeds.getArticleList from start with end 0. The packet needs no null
        // check because makeGetArticleListPacketData always returns a new one.
        PacketData packetData = makeGetArticleListPacketData(uuid, start, 0);
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (rspData == null) {
            Logger.logWarnTagged(TAG, " fetchMvOlderFromServer failed,packetData is null");
            return null;
        }

        try {
            GetArticleListResponse response = GetArticleListResponse.parseFrom(rspData.getData());
            Logger.logWarnTagged(TAG, " fetchMvOlderFromServer rsp == " + response.toString());

            if (response == null) {
                Logger.logWarnTagged(TAG, " fetchMvOlderFromServer failed,response is null");
                return null;
            }
            List<ArticleInfoModel> result = null;
            // On ret 0, each FeedInfo becomes an ArticleInfoModel with no cover download, and a
            // positive next start is saved under spMvLastStart, a key separate from the feed
            // cursor. Any other ret is logged as an error and returns null.
            if (response.getRet() == 0) {
                result = new ArrayList<>();
                List<FeedInfo> list = response.getFeedInfoListList();
                if (list != null && list.size() > 0) {
                    for (FeedInfo info : list) {
                        ArticleInfoModel model = new ArticleInfoModel();
                        model.serialFromFeedInfoPb(info);
                        result.add(model);
                    }
                }

                long nextStart = response.getStart();
                if (nextStart > 0) {
                    Logger.logDebugTagged(TAG, " fetchMvOlderFromServer nextStart > 0, is " + nextStart);
                    PreferenceUtils.setSettingLong("spMvLastStart", nextStart);
                } else {
                    Logger.logVerboseTagged(TAG, " fetchMvOlderFromServer nextStart <= 0, is " + nextStart);
                }
                return result;
            }

            Logger.logErrorTagged(TAG, " fetchMvOlderFromServer failed,return code is  " + response.getRet());

        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }

        return null;
    }


    /**
     * 抓取更多的新鲜事, 对应zhibo.feed.getFeedList
     */
    public static List<FeedsInfo> fetchNormalOlderFromServer(long uuid, long start)
    {
        Logger.logInfo("FeedsInfoUtils fetchNormalOlderFromServer userId == " + uuid + " start == " + start);
        // start is the cursor of the page to load; spLastStart, written below, holds the last
        // cursor the server returned.
        PacketData packetData = makeGetFeedListPacketData(uuid, start, 0);
        if(packetData==null)
            return null;
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
        if(rspData==null)
        {
            Logger.logWarnTagged(TAG, " fetchNormalOlderFromServer failed,packetdata is null");
            return null;
        }
        try
        {
            // Reply handling matches fetchNormalNewestFromServer: a null result list for a
            // non-zero ret and an empty list for a successful empty page. The difference is that a
            // non-zero ret is logged as an error.
            GetFeedListResponse response = GetFeedListResponse.parseFrom(rspData.getData());
            Logger.logWarnTagged(TAG, " fetchNormalOlderFromServer rsp == " + response.toString());
            if(response==null)
            {
                return null;
            }
            List<FeedsInfo> result = null;
            if(response.getRet()==0)
            {
                result = new ArrayList<FeedsInfo>();
                List<FeedInfo> list = response.getFeedInfoListList();
                if(list!=null&&list.size()>0)
                {
                    for(FeedInfo info:list)
                    {
                        ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
                        model.serialFromFeedInfoPb(info);
                        result.add(model);
                        //如果是图片判断是否要下载该图片
                        if (model != null && model.getFeedsContentType() == 1 && !TextUtils.isEmpty(model.getCoverUrl())) {
                            String picUrl = model.getCoverUrl();
                            String ownerId = String.valueOf(model.getOwnerUserId());
                            String description = model.getOwnerUserNickName();
                            String name = model.getFeedsTitle();
                            AutoDownloadFeedsPicTask.DownloadItem item = new AutoDownloadFeedsPicTask.DownloadItem(picUrl, ownerId, description, name);
                            AutoDownloadFeedsPicTask.enqueue(item);
                        }
                    }
                }
                // This writes the same spLastStart key as fetchNormalNewestFromServer, so
                // whichever of the two finishes last decides the stored cursor.
                long nextStart = response.getStart();
                if(nextStart>0)
                {
                    Logger.logDebugTagged(TAG," fetchNormalOlderFromServer nextStart > 0, is "+nextStart);
                    PreferenceUtils.setSettingLong("spLastStart",nextStart);
                }else
                {
                    Logger.logVerboseTagged(TAG," fetchNormalOlderFromServer nextStart <= 0, is "+nextStart);
                }
            }else{
                Logger.logErrorTagged(TAG, " fetchNormalOlderFromServer failed,return code is  "+response.getRet());
            }

            return result;
        } catch (IOException e)
        {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * 抓取个人主页新鲜事
     *
     * @param uuid      用户id
     * @param timeStamp 起始时间
     */
    public static GetUserPageFeedListResponse fetchUserPageFeedResponse(long uuid, long timeStamp) {

        // Returns the parsed reply as is, without reading ret, so callers must check the result
        // code. Null covers a non-positive uuid, no reply or a parse failure. No feed id is sent
        // and no cover pictures are queued, unlike fetchUserFeedsListFromServer.
        if (uuid <= 0) {
            return null;
        }
        GetUserPageFeedListRequest request = new GetUserPageFeedListRequest.Builder()
                .setUserId(uuid)
                .setTimestamp(timeStamp)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.feed.userPageFeedList");
        packetData.setData(request.toByteArray());

        Logger.logDebug("FeedsInfoUtils" + " request : \n" + request.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getUserFeedsListFromServer failed,packetdata is null");
            return null;
        }

        Logger.logDebug("FeedsInfoUtils getUserFeedsListFromServer rspData == " + rspData.toString());
        try {
            GetUserPageFeedListResponse response = GetUserPageFeedListResponse.parseFrom(rspData.getData());
            return response;
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * 抓取个人主页新鲜事,对应zhibo.feed.userPageFeedList
     *
     * @param uuid      用户id
     * @param timestamp 起始时间
     * @param feedId    新鲜事id, 为空时不发送
     */
    public static List<FeedsInfo> fetchUserFeedsListFromServer(long uuid, long timestamp, String feedId)
    {
        // The result list is created first and returned on every path, so this method never
        // returns null. A non-positive uuid, no reply, a null response, a non-zero ret or a parse
        // failure all yield an empty list.
        List<FeedsInfo> result = new ArrayList<FeedsInfo>();
        if(uuid<=0)
            return result;
        GetUserPageFeedListRequest.Builder builder = new GetUserPageFeedListRequest.Builder();
        builder.setUserId(uuid).setTimestamp(timestamp);
        // feedId is optional; when it is empty the field is left unset instead of carrying an
        // empty string.
        if(!TextUtils.isEmpty(feedId))
            builder.setFeedId(feedId);
        GetUserPageFeedListRequest request = builder.build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feed.userPageFeedList");
        data.setData(request.toByteArray());
        Logger.logDebug("FeedsInfoUtils" + " request : \n" + request.toString());
        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if(packetData==null)
        {
            Logger.logWarnTagged(TAG, "getUserFeedsListFromServer failed,packetdata is null");
            return result;
        }
        try
        {
            GetUserPageFeedListResponse response = GetUserPageFeedListResponse.parseFrom(packetData.getData());
            if(response==null)
            {
                return result;
            }
            Logger.logInfo("FeedsInfoUtils getUserFeedsListFromServer response : " + response.toString());
            // Items are converted, and type-1 covers queued, the same way as in the feed list
            // fetchers. No next-start cursor is saved here, so paging relies on the timestamp the
            // caller passes.
            if (response.getRet() == 0) {
                if (response.getFeedInfoListList() != null) {
                    for (FeedInfo info : response.getFeedInfoListList()) {
                        ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
                        model.serialFromFeedInfoPb(info);
                        result.add(model);
                        //如果是图片判断是否要下载该图片
                        if (model != null && model.getFeedsContentType() == 1 && !TextUtils.isEmpty(model.getCoverUrl())) {
                            String picUrl = model.getCoverUrl();
                            String ownerId = String.valueOf(model.getOwnerUserId());
                            String description = model.getOwnerUserNickName();
                            String name = model.getFeedsTitle();
                            AutoDownloadFeedsPicTask.DownloadItem item = new AutoDownloadFeedsPicTask.DownloadItem(picUrl, ownerId, description, name);
                            AutoDownloadFeedsPicTask.enqueue(item);
                        }
                    }
                }

            }

        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return result;
    }


    /**
     * Builds the zhibo.feed.getFeedList packet for both general feed fetchers. It always returns a
     * new packet, and both callers pass 0 for end.
     */
    private static PacketData makeGetFeedListPacketData(long userId, long start, long end)
    {
        GetFeedListRequest request = new GetFeedListRequest.Builder().setUserId(userId).setStart(start).setEnd(end).build();
        Logger.logDebug("FeedsInfoUtils makeGetFeedsListPacketData request : \n" + request.toString());
        PacketData data = new PacketData();
        data.setCommand("zhibo.feed.getFeedList");
        data.setData(request.toByteArray());
        return data;
    }

    /**
     * Same shape as makeGetFeedListPacketData but for zhibo.feeds.getArticleList; its debug line
     * carries the feed builder's label.
     */
    private static PacketData makeGetArticleListPacketData(long uuid, long start, long end) {
        GetArticleListRequest req = new GetArticleListRequest.Builder()
                .setUserId(uuid)
                .setStart(start)
                .setEnd(end)
                .build();
        Logger.logDebug("FeedsInfoUtils makeGetFeedsListPacketData request : \n" + req.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.feeds.getArticleList");
        packetData.setData(req.toByteArray());
        return packetData;
    }

    /**
     * 删除指定条件的数据
     * @param array 操作的list
     * @param feedsId 要删除的feedsid
     * @param clientId 要删除的clientId
     * @return 返回删除的个数, 0表示没有删除
     */
    public static int removeFeedsInfos(List<FeedsInfo> array, String feedsId, String clientId)
    {
        // Runs up to two passes over the same list. The first removes every element whose client
        // id equals clientId, the second every element whose feeds id equals feedsId, and the
        // returned count is the sum of both. An element matching both keys is removed and counted
        // once, since the first pass has already taken it out.
        if(array==null||array.size()<=0)
            return 0;
        int result = 0;
        if(!TextUtils.isEmpty(clientId))
        {
            //如果clientId不为空, 则找到所有含有这个clientId的都删除
            int i = 0;
            // The index advances only when nothing was removed, because remove(i) shifts the next
            // element into slot i. Example: client ids [c, c, d] with clientId c removes at i=0
            // twice, then checks d at i=0, moves to i=1 and stops, returning 2.
            while(i<array.size())
            {
                FeedsInfo info = array.get(i);
                if(info!=null&&!TextUtils.isEmpty(info.getFeedsClientId())&&info.getFeedsClientId().equals(clientId))
                {
                    array.remove(i);
                    result++;
                    continue;
                }
                i++;
            }
        }
        // An empty feedsId skips the second pass and keeps the count from the client-id pass,
        // which is 0 if clientId was empty too.
        if(TextUtils.isEmpty(feedsId))
            return result;
        int i = 0;
        while(i<array.size())
        {
            FeedsInfo info = array.get(i);
            if(info!=null&&!TextUtils.isEmpty(info.getFeedsInfoId())&&info.getFeedsInfoId().equals(feedsId))
            {
                array.remove(i);
                result++;
                continue;
            }
            i++;
        }
        return result;
    }

    /**
     * 查找到条件匹配的第一条后就返回
     * @param clientId 先按clientId查找
     * @param feedsId 再按feedsId查找
     * @return 返回第一条数据所在的index,如果没有找到, 则返回-1
     */
    public static int removeOneFeedsInfo(List<FeedsInfo> array, String clientId, String feedsId)
    {
        // The argument order here is clientId then feedsId, the reverse of removeFeedsInfos. The
        // whole list is searched by client id first, and the feeds id is used only when no client
        // id matched. The first hit is removed and its former index returned. Example: [A with
        // feeds id f, B with client id c], called with both keys, removes B and returns 1, leaving
        // A.
        if(array==null||array.size()<=0)
            return -1;
        int index = -1;
        if(!TextUtils.isEmpty(clientId))
        {
            for(int i=0;i<array.size();i++)
            {
                FeedsInfo info = array.get(i);
                if(info==null)
                    continue;
                if(TextUtils.isEmpty(info.getFeedsClientId()))
                    continue;
                if(info.getFeedsClientId().equals(clientId))
                {
                    array.remove(i);
                    return i;
                }
            }
        }
        // This search runs only when the client-id search removed nothing or clientId was empty;
        // -1 means neither key matched anything.
        if(!TextUtils.isEmpty(feedsId))
        {
            for(int i=0;i<array.size();i++)
            {
                FeedsInfo info = array.get(i);
                if(info==null)
                    continue;
                if(TextUtils.isEmpty(info.getFeedsInfoId()))
                    continue;
                if(info.getFeedsInfoId().equals(feedsId))
                {
                    array.remove(i);
                    return i;
                }
            }
        }
        return index;
    }
    /**
     * Removes at most one item and returns its former index, or -1 if nothing matched. The first
     * search compares videoId with each item's video id. Only when that finds nothing does the
     * second search compare clientId, also with the video id, because items are read here only
     * through getVideoId.
     */
    public static int removeOneVideoItem(List<VideoItemModel> array, String videoId, String clientId)
    {
        if(array==null||array.size()<=0)
            return -1;
        int index = -1;
        if(!TextUtils.isEmpty(videoId))
        {
            for(int i=0;i<array.size();i++)
            {
                VideoItemModel info = array.get(i);
                if(info==null)
                    continue;
                if(TextUtils.isEmpty(info.getVideoId()))
                    continue;
                if(info.getVideoId().equals(videoId))
                {
                    array.remove(i);
                    return i;
                }
            }
        }
        if(!TextUtils.isEmpty(clientId))
        {
            for(int i=0;i<array.size();i++)
            {
                VideoItemModel info = array.get(i);
                if(info==null)
                    continue;
                if(TextUtils.isEmpty(info.getVideoId()))
                    continue;
                if(info.getVideoId().equals(clientId))
                {
                    array.remove(i);
                    return i;
                }
            }
        }
        return index;
    }
    /**
     * 从服务器上删除, 对应zhibo.feeds.delete
     * @param userId 用户id
     * @param feedsId  新鲜事id
     * @param feedsType 新鲜事的类型, 只有为1时才会发送
     */
    public static boolean deleteFeedsInfoFromServer(long userId, String feedsId, int feedsType){
        // Returns false without sending for a non-positive userId or an empty feedsId; the user id
        // goes into the request's id field.
        if(userId <= 0){
            return false;
        }
        if(TextUtils.isEmpty(feedsId)){
            return false;
        }
        DeleteFeedsRequest.Builder builder = new DeleteFeedsRequest.Builder().setId(userId).setFeedId(feedsId);
        // The type field is set only when feedsType is 1; any other value leaves it unset in the
        // request.
        if(feedsType == 1){
            builder.setType(feedsType);
        }
        DeleteFeedsRequest request = builder.build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.delete");
        data.setData(request.toByteArray());

        Logger.logDebug("FeedsInfoUtils deleteFeedsInfoFromServer request : \n" + request.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);

        if(rspData==null){
            Logger.logWarnTagged(TAG, "deleteFeedsInfoFromServer failed, packetdata is null");
            return false;
        }
        Logger.logDebug("FeedsInfoUtils deleteFeedsInfoFromServer rspData == " + rspData.toString());

        try {
            DeleteFeedsResponse response = DeleteFeedsResponse.parseFrom(rspData.getData());
            Logger.logInfo("FeedsInfoUtils deleteFeedsInfoFromServer DeleteFeedsResponse rsp == " + response);

            if(response==null){
                return false;
            }

            // Only an errCode of 0 counts as a successful delete. A missing reply, a parse failure
            // or any non-zero code returns false, and errMsg is only logged.
            int code = response.getErrCode();
            String errorStr = response.getErrMsg();
            Logger.logInfo("FeedsInfoUtils deleteFeedsInfoFromServer code == " + code + " errorStr == " + errorStr);
            if(code!=0){
                return false;
            }

            return true;
        }catch (IOException e){
            Logger.logVerboseThrowable(TAG, e);
        }
        return false;
    }

    //获取首页新鲜事列表
    public static GetHomePageFeedListResponse getHomePageFeedList(long lastStart){
        // The user id is read from AccountManager2 at call time, so the request always uses the
        // current account. lastStart is sent as the paging start, and this method saves no cursor,
        // unlike the feed list fetchers.
        GetHomePageFeedListRequest request =
                new GetHomePageFeedListRequest.Builder()
                        .setUserId(AccountManager2.getInstance().getUuidAsLong())
                        .setStart(lastStart)
                        .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.feed.getHomePageFeedList");
        packetData.setData(request.toByteArray());

        Logger.logVerboseTagged(TAG, "getHomePageFeedList request : \n" + request.toString());

        // 10 * 1000 equals the 10000 timeout argument used elsewhere. The parsed response is
        // returned without checking a result code, and a parse failure prints the stack trace and
        // returns null.
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        if (rspData == null) {
            Logger.logVerboseTagged(TAG, "getHomePageFeedList rspData = null" + rspData);
            return null;
        }
        Logger.logVerboseTagged(TAG, "getHomePageFeedList rspData = "
                + rspData.toString());

        if (rspData != null) {
            try {
                GetHomePageFeedListResponse response = GetHomePageFeedListResponse.parseFrom(rspData.getData());
                Logger.logVerboseTagged(TAG, "getHomePageFeedList response : \n" + response.toString());
                return response;
            }
            catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    //获取直播通知消息数
    public static GetLiveNotifyMsgCountRsp getLiveNotifyMsgCount(){
        // Sends only the current account's uid under zhibo.get.livenotifycount and returns the
        // parsed reply unchecked; null means no reply or a parse failure.
        GetLiveNotifyMsgCountReq request =
                new GetLiveNotifyMsgCountReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.get.livenotifycount");
        packetData.setData(request.toByteArray());

        Logger.logVerboseTagged(TAG, "getLiveNotifyMsgCount request : \n" + request.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        Logger.logVerboseTagged(TAG, "getLiveNotifyMsgCount rspData ="
                + rspData);

        if (rspData != null) {
            try {
                GetLiveNotifyMsgCountRsp response = GetLiveNotifyMsgCountRsp.parseFrom(rspData.getData());
                Logger.logVerboseTagged(TAG, "getLiveNotifyMsgCount response : \n" + response.toString());
                return response;
            }
            catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    //清除直播通知消息数
    public static ClearLiveNotifyMsgCountRsp clearLiveNotifyMsgCount(){
        // Counterpart of getLiveNotifyMsgCount under zhibo.clear.livenotifycount, with the same
        // uid source and the same null outcomes.
        ClearLiveNotifyMsgCountReq request =
                new ClearLiveNotifyMsgCountReq.Builder()
                        .setUid(AccountManager2.getInstance().getUuidAsLong())
                        .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.clear.livenotifycount");
        packetData.setData(request.toByteArray());

        Logger.logVerboseTagged(TAG, "clearLiveNotifyMsgCount request : \n" + request.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        Logger.logVerboseTagged(TAG, "clearLiveNotifyMsgCount rspData ="
                + rspData);

        if (rspData != null) {
            try {
                ClearLiveNotifyMsgCountRsp response = ClearLiveNotifyMsgCountRsp.parseFrom(rspData.getData());
                Logger.logVerboseTagged(TAG, "clearLiveNotifyMsgCount response : \n" + response.toString());
                return response;
            }
            catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取该用户的视频作品新鲜事
     */
    public static List<FeedsInfo> fetchVideoWorks(long startUserId)
    {
        // Passes a start of 0; fetchVideoWorksWithStart passes a timestamp the caller holds, and
        // both go through fetchVideoWorksFromServer.
        return fetchVideoWorksFromServer(startUserId, 0);
    }

    public static List<FeedsInfo> fetchVideoWorksWithStart(long startUserId,long currentSmallTimeStamp){
        return fetchVideoWorksFromServer(startUserId, currentSmallTimeStamp);
    }

    private static List<FeedsInfo> fetchVideoWorksFromServer(long uuid,long start)
    {
        // Only a negative uuid is rejected, so a uuid of 0 is still sent, unlike the fetchers that
        // reject 0. This early exit returns an empty list, yet a missing reply or null response
        // below returns null, so callers must handle both.
        if(uuid<0)
        {
            Logger.logVerbose("FeedsInfoUtils fetchVideoWorksFromServer  userId < 0, == " + uuid);
            return new ArrayList<FeedsInfo>();
        }
        List<FeedsInfo> result = new ArrayList<FeedsInfo>();
        GetVideoFeedListRequest request = new GetVideoFeedListRequest.Builder()
                .setUserId(uuid)
                .setStart(start)
                .build();
        Logger.logDebug("FeedsInfoUtils fetchVideoWorksFromServer  request : \n" + request.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.feed.getVideoFeedList");
        packetData.setData(request.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
        if(rspData==null)
        {
            Logger.logDebug("FeedsInfoUtils fetchVideoWorksFromServer failed, packetdata is null");
            return null;
        }
        Logger.logInfo("FeedsInfoUtils fetchVideoWorksFromServer rsp : "+rspData.toString());
        try
        {
            GetVideoFeedListResponse response = GetVideoFeedListResponse.parseFrom(rspData.getData());
            if(response==null)
            {
                Logger.logVerbose("FeedsInfoUtils fetchVideoWorksFromServer rsp == null");
                return null;
            }
            Logger.logInfo("FeedsInfoUtils fetchVideoWorksFromServer rsp : "+response);
            // On ret 0, each FeedInfo becomes a ReleasedFeedsInfoModel without any cover download.
            // A non-zero ret, or a parse failure thrown before any item is added, returns the list
            // still empty.
            if(response.getRet()==0)
            {
                List<FeedInfo> list = response.getFeedInfoListList();
                if(list!=null&&list.size()>0)
                {
                    for(int i=0;i<list.size();i++)
                    {
                        ReleasedFeedsInfoModel data = new ReleasedFeedsInfoModel();
                        data.serialFromFeedInfoPb(list.get(i));
                        result.add(data);
                    }
                }
                Logger.logVerbose("FeedsInfoUtils fetchVideoWorksFromServer result.size() : "+result.size());
                for(int i=0;i<result.size();i++)
                {
                    Logger.logInfo("FeedsInfoUtils fetchVideoWorksFromServer the "+i+" result : "+result.get(i).toString());
                }
                // A positive next start is stored under spLastStartWorks, kept apart from the feed
                // cursor spLastStart and the article cursor spMvLastStart, so the three lists page
                // independently.
                long nextStart = response.getStart();
                if(nextStart>0)
                {
                    Logger.logInfo("FeedsInfoUtils fetchVideoWorksFromServer nextStart == " + nextStart);
                    PreferenceUtils.setSettingLong("spLastStartWorks",nextStart);
                }else
                {
                    Logger.logVerbose("FeedsInfoUtils fetchVideoWorksFromServer nextStart <= 0, is "+nextStart);
                }
            }
        } catch (IOException e)
        {
            Logger.logVerboseThrowable(TAG, e);
        }
        return result;
    }

    /**
     * Sends zhibo.feed.getFeedInfo like fetchOneFeedsInfoFromServer, but takes the requesting
     * user's id from MyUserInfoManager and has no positive-id check; only an empty feedId is
     * rejected. The parsed response is returned unchecked, or null on no reply or a parse failure.
     */
    public static GetFeedInfoResponse fetchFeedsInfo(String feedId,long fromUserId,boolean isOnlyClickOne){
        if(TextUtils.isEmpty(feedId)){
            return null;
        }
        GetFeedInfoRequest request = new GetFeedInfoRequest.Builder()
                .setUserId(MyUserInfoManager.getInstance().getUid())
                .setFeedId(feedId)
                .setFeedOwnerId(fromUserId)
                .setIsOnlyFocus(isOnlyClickOne)
                .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.feed.getFeedInfo");
        packetData.setData(request.toByteArray());
        Logger.logWarnTagged(TAG,"fetchFeedsInfo request : " + request.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (rspData == null) {
            Logger.logVerboseTagged(TAG,"fetchFeedsInfo failed, rspData is null");
            return null;
        }

        try {
            GetFeedInfoResponse response = GetFeedInfoResponse.parseFrom(rspData.getData());
            Logger.logWarnTagged(TAG,"fetchFeedsInfo rsp : " + response);
            return response;
        } catch (IOException e) {
            Logger.logErrorTagged(TAG,"fetchFeedsInfo failed, exception="+e);
        }
        return null;
    }

}
