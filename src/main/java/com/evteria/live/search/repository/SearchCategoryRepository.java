/*
 * Sends search requests over the packet channel and turns their protobuf replies into app models.
 * The related-keyword lookup is a blocking call that returns the raw reply or null. The
 * all-category search wraps a UserRepository call in an Observable and maps each category block of
 * its reply to a section object through the static parse helpers. Each helper converts one
 * repeated field of a SearchCategoryData into a fresh list and can be used on its own.
 */
package com.evteria.live.search.repository;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.proto.Search.RelationKeywordReq;
import com.evteria.live.proto.Search.RelationKeywordRsp;
import com.evteria.live.proto.Search.SearchAllRsp;
import com.evteria.live.proto.Search.SearchCategoryData;
import com.evteria.live.search.model.FavouriteResult;
import com.evteria.live.search.model.FeedsPreviewResult;
import com.evteria.live.search.model.FeedsResult;
import com.evteria.live.search.model.LiveSearchInfo;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.model.TagsResult;
import com.evteria.live.search.model.UsersResult;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * 关联搜索与全搜的请求
 */
public class SearchCategoryRepository {

    private static final String TAG = "SearchCategoryRepository";

    /*
     * 关联搜索
     */
    public RelationKeywordRsp getRelationKeyword(long buId, String key) {
        // An empty or null key sends nothing and returns null. That is the same result as a
        // missing reply or a parse failure, so callers must handle null for all three cases.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        RelationKeywordReq req = new RelationKeywordReq.Builder()
                .setKeyword(key)
                .setZuid(buId)
                .build();
        PacketData data = new PacketData();
        data.setData(req.toByteArray());
        data.setCommand("zhibo.user.relation_keyword");
        Logger.logWarnTagged(TAG, " getRelationKeyWord req : \n" + req.toString());
        // Blocks the calling thread until a reply arrives or sendSync gives up; a null reply skips
        // parsing and the method returns null.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        RelationKeywordRsp rsp = null;
        if (rspData != null) {
            try {
                rsp = RelationKeywordRsp.parseFrom(rspData.getData());
                Logger.logWarnTagged(TAG, " getRelationKeyWord response : \n" + rsp.toString());
            } catch (IOException e) {
                // Parse errors are logged and swallowed, leaving rsp null.
                Logger.logError(e.toString());
            }
        }

        return rsp;
    }

    /**
     * 全搜
     */
    public Observable<List<SearchSection>> searchAllCategory(String key, int page, int count, String tab) {
        return Observable.create(
                e -> {
                    // Runs once per subscription. The list below is built in the reply's category
                    // order, with one section per recognised block.
                    SearchAllRsp rsp = UserRepository.searchAllCategory(key, page, count, tab);
                    List<SearchSection> list = new ArrayList<SearchSection>();
                    //分结果展示
                    if (rsp == null) {
                        Logger.logVerbose(TAG + " searchAllCategory rsp == null");
                        // After this error, and after the one for a non-zero code, the create
                        // emitter drops the onNext and onComplete at the end, so subscribers get
                        // only the error.
                        e.onError(new Throwable("searchAllCategory rsp == null"));
                    } else {
                        if (rsp.getRetCode() != 0) {
                            Logger.logVerbose(TAG + " searchAllCategory rsp.getErrorCode() == " + rsp.getRetCode());
                            e.onError(new Throwable("searchAllCategory rsp.getErrorCode() == " + rsp.getRetCode()));
                        } else {
                            for (SearchCategoryData datas : rsp.getDatasList()) {
                                String category = datas.getCategory();
                                Logger.logWarnTagged(TAG, "searchAllCategory response category " +
                                        datas.getCategory() + " categoryName : " + datas.getCategoryName());
                                // Each case passes the category, its display name and the hasMore
                                // flag to the section type for that block. A category string
                                // outside the five cases adds no section; for example, blocks
                                // live, foo and user give two sections, favourites then users.
                                switch (category) {
                                    case "live":
                                        list.add(new FavouriteResult(datas.getCategory(), datas.getCategoryName(),
                                                datas.getHasMore(), parseLives(datas)));
                                        break;
                                    case "user":
                                        list.add(new UsersResult(datas.getCategory(), datas.getCategoryName(),
                                                datas.getHasMore(), parseUsers(datas)));
                                        break;
                                    case "topic":
                                        list.add(new TagsResult(datas.getCategory(), datas.getCategoryName(),
                                                datas.getHasMore(), parseTopics(datas)));
                                        break;
                                    case "news":
                                        // News blocks are converted with the same feed-model
                                        // method as feeds but come out as a preview section.
                                        list.add(new FeedsPreviewResult(datas.getCategory(), datas.getCategoryName(),
                                                datas.getHasMore(), parseNews(datas)));
                                        break;
                                    case "feed":
                                        list.add(new FeedsResult(datas.getCategory(), datas.getCategoryName(),
                                                datas.getHasMore(), parseFeeds(datas)));
                                        break;
                                }
                            }
                            Logger.logWarnTagged(TAG, "searchAllCategory response : \n" + rsp.toString());
                        }
                    }
                    e.onNext(list);
                    e.onComplete();
                }
        );
    }

    /**
     * An empty feeds field gives an empty list, never null; each entry gets its own model filled
     * by serialFromFeedInfoPb.
     */
    public static List<ReleasedFeedsInfoModel> parseFeeds(SearchCategoryData datas) {
        List<ReleasedFeedsInfoModel> list = new ArrayList<>();
        for (int i = 0; i < datas.getFeedsList().size(); i++) {
            ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
            model.serialFromFeedInfoPb(datas.getFeedsList().get(i));
            list.add(model);
        }
        return list;
    }

    public static List<ReleasedFeedsInfoModel> parseNews(SearchCategoryData datas) {

        List<ReleasedFeedsInfoModel> list = new ArrayList<>();
        for (int i = 0; i < datas.getNewsList().size(); i++) {
            ReleasedFeedsInfoModel model = new ReleasedFeedsInfoModel();
            model.serialFromFeedInfoPb(datas.getNewsList().get(i));
            list.add(model);
        }

        return list;
    }

    /**
     * Produces one LiveSearchInfo per live entry, in reply order.
     */
    public static List<LiveSearchInfo> parseLives(SearchCategoryData datas) {

        List<LiveSearchInfo> list = new ArrayList<LiveSearchInfo>();
        for (int i = 0; i < datas.getLivesList().size(); i++) {
            list.add(new LiveSearchInfo(datas.getLivesList().get(i)));
        }
        return list;
    }

    /**
     * Each PersonalInfo entry is parsed into a new User, in reply order.
     */
    public static List<User> parseUsers(SearchCategoryData datas) {

        List<User> list = new ArrayList<>();
        for (int i = 0; i < datas.getUsersList().size(); i++) {
            User user = new User();
            user.parse(datas.getUsersList().get(i));
            list.add(user);
        }
        return list;

    }

    /**
     * Keeps only the topic text and its live count from each topic entry.
     */
    public static List<TagsResult.Tag> parseTopics(SearchCategoryData datas) {

        List<TagsResult.Tag> list = new ArrayList<>();
        for (int i = 0; i < datas.getTopicsList().size(); i++) {
            list.add(new TagsResult.Tag(datas.getTopicsList().get(i).getTopic(),
                    datas.getTopicsList().get(i).getLiveCnt()
            ));
        }
        return list;
    }
}
