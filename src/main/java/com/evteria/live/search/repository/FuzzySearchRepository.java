/*
 * Loads the search landing page as a single Observable value. On subscribe it sends a search-page
 * request; if that returns something, it sends a second recommendation request whose rooms become
 * the hot-live block. It then decodes the search-page reply into keywords, tags, hot users,
 * replays and default search texts on one SearchResponse. Both requests go out again for every
 * subscription, one after the other on the subscribing thread. A missing search-page reply or a
 * parse failure ends the stream with an error; a non-zero return code on either reply only leaves
 * its blocks unfilled.
 */
package com.evteria.live.search.repository;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.RoomRecommend.GetRecommendInLiveEndReq;
import com.evteria.live.proto.RoomRecommend.GetRecommendInLiveEndRsp;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.proto.Search.DefaultSearchText;
import com.evteria.live.proto.Search.SearchPageReq;
import com.evteria.live.proto.Search.SearchPageRsp;
import com.evteria.live.proto.Search.SearchTag;
import com.evteria.live.proto.User.HisLive;
import com.evteria.live.proto.User.PersonalInfo;
import com.evteria.live.search.model.SearchResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the log tag; each call builds its own requests and its own
 * SearchResponse.
 */
public class FuzzySearchRepository {

    private static final String TAG = "FuzzySearchRepository";

    /**
     * 拉取搜索页数据，先请求热门直播，再解析搜索页各块内容
     */
    public Observable<SearchResponse> fuzzySearch(long buId, int mLastBannerId) {
        // Nothing is sent until subscription; the lambda then makes both sendSync calls in turn,
        // each with a timeout argument of 10 * 1000, and the subscriber's thread waits for each
        // reply.
        return Observable.create(emitter -> {
            SearchResponse searchResponse = new SearchResponse();
            SearchPageReq.Builder builder = new SearchPageReq.Builder();
            // A zuid of 0 or less leaves the field unset, so the request carries no user id; the
            // banner id is sent whatever its value.
            if (buId > 0) {
                builder.setZuid(buId);
            }
            builder.setBannerId(mLastBannerId);
            SearchPageReq req = builder.build();
            Logger.logWarnTagged(TAG, " fuzzySearch request : \n" + req.toString());

            PacketData data = new PacketData();
            data.setCommand("zhibo.user.search_page");
            data.setData(req.toByteArray());
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData == null) {
                Logger.logWarnTagged(TAG, "fuzzySearch failed,packetdata is null");
                // If the search page request returns nothing, the observable ends with an error
                // (RxJava cannot emit null), so the view's failure path runs.
                searchResponse = null;
            } else {
                // The recommendation request built below is sent only after the search page has
                // answered. It asks with an empty live id, source 0, zuid 0 and the account's
                // uuid.
                Logger.logInfo(TAG + " fuzzySearch rsp : " + rspData.toString());

                /**
                 * 先加载热门直播
                 */
                GetRecommendInLiveEndReq request = new GetRecommendInLiveEndReq.Builder()
                        .setLiveId("")
                        .setSource(0)
                        .setZuid(0L)
                        .setUuid(AccountManager2.getInstance().getUuidAsLong()).build();
                PacketData packetData = new PacketData();
                packetData.setCommand("zhibo.recommend.inliveend");
                packetData.setData(request.toByteArray());
                Logger.logDebugTagged(TAG, "getRoomRecommendList request : \n" + request.toString());
                PacketData packetResponseData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
                // A missing or undecodable recommendation reply is not fatal: favouriteLives is
                // not assigned, and the search page is still parsed below.
                if (packetResponseData != null) {
                    try {
                        GetRecommendInLiveEndRsp responseData = GetRecommendInLiveEndRsp.parseFrom(packetResponseData.getData());
                        Logger.logDebugTagged(TAG, "getRoomRecommendList" + " responseData=" + responseData);
                        if (responseData.getRetCode() == 0) {
                            List<RecommendRoom> pbRoomItemList = responseData.getRecommendRoomList();
                            /**
                             * 更新热门直播
                             */
                            searchResponse.favouriteLives = new ArrayList<>();
                            // Only the first four rooms are kept. The loop walks the whole list
                            // but adds only while fewer than four are held, so 7 rooms give
                            // entries 0 to 3 and 2 rooms give both.
                            if (pbRoomItemList != null && pbRoomItemList.size() > 0) {
                                for (int i = 0; i < pbRoomItemList.size(); i++) {
                                    if (searchResponse.favouriteLives.size() < 4) {
                                        SearchResponse.FavouriteLive favouriteLive = new SearchResponse.FavouriteLive();
                                        favouriteLive.parseFromPb(pbRoomItemList.get(i));
                                        searchResponse.favouriteLives.add(favouriteLive);
                                    }
                                }
                            }
                        }
                    } catch (IOException e1) {
                        Logger.logMiLiveThrowable(e1);
                    }
                }
                try {
                    SearchPageRsp rsp = SearchPageRsp.parseFrom(rspData.getData());
                    Logger.logInfo(TAG + " fuzzySearch rsp : " + rsp.toString());
                    if (rsp == null) {
                        searchResponse = null;
                    } else {
                        // A non-zero return code is only logged. The response is still emitted,
                        // holding whatever hot lives were set above but none of the blocks
                        // assigned in the else branch.
                        if (rsp.getRetCode() != 0) {
                            Logger.logVerbose(TAG + " fuzzySearch rsp.getRetCode() == " + rsp.getRetCode());
                        } else {
                            //第一块是默认关键字，猜你想搜
                            List<String> defaultKeywords = rsp.getDefaultKeywordsList();
                            // Each block gets a fresh list even when the reply has no entries, so
                            // a successful reply always leaves keywords, tags, users and
                            // historyLives non-null.
                            searchResponse.keywords = new ArrayList<>();
                            if (defaultKeywords != null && defaultKeywords.size() > 0) {
                                searchResponse.keywords.addAll(defaultKeywords);
                            }

                            //第二块是搜索标签
                            List<SearchTag> searchTagList = rsp.getTagsList();
                            searchResponse.tags = new ArrayList<>();
                            if (searchTagList != null && searchTagList.size() > 0) {
                                for (SearchTag tag : searchTagList) {
                                    SearchResponse.SearchTagItem tagItem = new SearchResponse.SearchTagItem();
                                    tagItem.parseFromPb(tag);
                                    searchResponse.tags.add(tagItem);
                                }
                            }
                            //第三块是热门用户
                            searchResponse.users = new ArrayList<>();
                            List<PersonalInfo> personalInfoList = rsp.getHotUsersList();
                            if (personalInfoList != null && personalInfoList.size() > 0) {
                                for (PersonalInfo pb : personalInfoList) {
                                    User user = new User();
                                    user.parse(pb);
                                    searchResponse.users.add(user);
                                }
                            }
                            //第四块是热门回放

                            searchResponse.historyLives = new ArrayList<>();
                            List<HisLive> hisLiveInfoList = rsp.getHotHislivesList();
                            if (hisLiveInfoList != null && hisLiveInfoList.size() > 0) {
                                for (HisLive pb : hisLiveInfoList) {
                                    SearchResponse.HisLiveInfo liveinfo = new SearchResponse.HisLiveInfo();
                                    liveinfo.parseFromPb(pb);
                                    searchResponse.historyLives.add(liveinfo);
                                }
                            }

                            //第五块是默认搜索文案
                            List<DefaultSearchText> defaultSearchTextList = rsp.getDefaultSearchTextsList();
                            // Unlike the four blocks above, no new list is created here. Entries
                            // are appended to the list that searchResponse.defaultKeywords already
                            // holds, and nothing is added when the reply has none.
                            if (defaultSearchTextList != null && defaultSearchTextList.size() > 0) {
                                for (DefaultSearchText pb : defaultSearchTextList) {
                                    SearchResponse.DefaultKeyword defaultKeyword = new SearchResponse.DefaultKeyword();
                                    defaultKeyword.parseFromPb(pb);
                                    searchResponse.defaultKeywords.add(defaultKeyword);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // The error is signalled at once. The RxJava create emitter drops the onNext
                    // and onComplete that follow, so subscribers see only this IOException.
                    Logger.logVerboseThrowable(TAG, e);
                    emitter.onError(e);
                }
            }
            // One value reaches subscribers unless an error was signalled first; a search page
            // request that returned nothing is signalled as an error.
            if (searchResponse == null) {
                emitter.onError(new IOException("search page request returned nothing"));
                return;
            }
            // One value followed by completion. This also happens when a return code was non-zero,
            // so subscribers can receive a response with some blocks unfilled.
            emitter.onNext(searchResponse);
            emitter.onComplete();
        });
    }
}
