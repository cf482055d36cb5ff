/*
 * Static helpers that wrap the feed server calls for long-video articles. Each builds a protobuf
 * request, puts its bytes in a PacketData under a command string, sends it with sendSync and
 * parses the reply that call hands back, so the calling thread waits for it. Boolean methods
 * report success only when the reply's status is 0. List methods return an empty list on any
 * failure. The two methods returning a response give null when nothing usable came back.
 * IOException is caught and logged; other exceptions propagate. The methods share no state and may
 * be called in any order.
 */
package com.evteria.live.longvideo;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.longvideo.model.BarrageMessageModel;
import com.evteria.live.longvideo.model.CollectionModel;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.proto.Article.CollectionInfo;
import com.evteria.live.proto.Article.CreateCollectionRequest;
import com.evteria.live.proto.Article.CreateCollectionResponse;
import com.evteria.live.proto.Article.DeleteCollectionRequest;
import com.evteria.live.proto.Article.DeleteCollectionResponse;
import com.evteria.live.proto.Article.FeedsRecomendInfo;
import com.evteria.live.proto.Article.GetArticleInfoRequest;
import com.evteria.live.proto.Article.GetArticleInfoResponse;
import com.evteria.live.proto.Article.GetCollectionListRequest;
import com.evteria.live.proto.Article.GetCollectionListResponse;
import com.evteria.live.proto.Article.GetFeedsRecommendRequest;
import com.evteria.live.proto.Article.GetFeedsRecommendResponse;
import com.evteria.live.proto.Article.GetUserPageArticleListRequest;
import com.evteria.live.proto.Article.GetUserPageArticleListResponse;
import com.evteria.live.proto.Barrage.FeedMessage;
import com.evteria.live.proto.Barrage.GetFeedMessageRequest;
import com.evteria.live.proto.Barrage.GetFeedMessageResponse;
import com.evteria.live.proto.Feeds.FeedLikeDeleteReq;
import com.evteria.live.proto.Feeds.FeedLikeDeleteRsp;
import com.evteria.live.proto.Feeds.FeedLikeReq;
import com.evteria.live.proto.Feeds.FeedLikeRsp;
import com.evteria.live.proto.Feeds.SetFeedsStatInfoReq;
import com.evteria.live.proto.Feeds.SetFeedsStatInfoResp;
import com.evteria.live.proto.Feeds.SetShareCountRequest;
import com.evteria.live.proto.Feeds.SetShareCountResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频文章数据相关Store
 */

public class ArticleInfoStore {
    /**
     * Tag for the log lines written by these methods.
     */
    private static final String TAG = "ArticleInfoStore";

    /**
     * 设置视频文章播放量
     */
    public static boolean setArticlePlayNum(String feedId, long feedOwnerId) {
        // Only the feed id, the owner id and the fixed type 7 are sent; unlike the like and
        // collection calls, no account data goes into this request.
        SetFeedsStatInfoReq request = new SetFeedsStatInfoReq.Builder()
                .setFeedId(feedId)
                .setFeedOwnerId(feedOwnerId)
                .setType(7)
                .build();
        // The command string selects the server handler, and the serialized request is its
        // payload; every method here follows this shape.
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.set_stat_info");
        data.setData(request.toByteArray());

        // Every method here passes 10000 as the second argument; a null result is treated as no
        // reply.
        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                // A reply that cannot be parsed throws IOException, which is only printed, so the
                // method falls through to return false.
                SetFeedsStatInfoResp response = SetFeedsStatInfoResp.parseFrom(packetData.getData());
                if (response != null) {
                    // Only code 0 counts as success; any other code is logged and ends as false.
                    if (response.getCode() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "setArticlePlayNum errorCode = " + response.getCode());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "setArticlePlayNum parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "setArticlePlayNum responseData = null");
        }
        // Reached on every failure path: no reply, an unparsable reply, a null parse result or a
        // nonzero code.
        return false;
    }

    /**
     * 点赞
     */
    public static boolean likeArticle(String feedId, long feedUserId) {
        // The like is sent as the signed-in account (its uuid as a long), with the fixed feed type
        // 2. The account's user name is used, or the literal "nickname" when it has none.
        FeedLikeReq request = new FeedLikeReq.Builder()
                .setZuid(AccountManager2.getInstance().getUuidAsLong())
                .setFeedId(feedId)
                .setUserName(AccountManager2.getInstance().getUserName() != null ? AccountManager2.getInstance().getUserName() : "nickname")
                .setFeedUserId(feedUserId)
                .setFeedType(2)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.like");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                FeedLikeRsp response = FeedLikeRsp.parseFrom(packetData.getData());
                if (response != null) {
                    // This reply reports status through ret rather than a code field, and its
                    // error message is logged with it.
                    if (response.getRet() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "likeArticle errorCode = " + response.getRet() + " errorMsg=" + response.getErrMsg());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "likeArticle parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "getTagList responseData = null");
        }
        // False covers both transport and server failures, so callers cannot tell them apart from
        // the result.
        return false;
    }

    /**
     * 取消点赞
     */
    public static boolean cancelLikeArticle(String feedId, long feedUserId) {
        // Same account uuid and feed type 2 as likeArticle, but no user name is sent.
        FeedLikeDeleteReq request = new FeedLikeDeleteReq.Builder()
                .setZuid(AccountManager2.getInstance().getUuidAsLong())
                .setFeedId(feedId)
                .setFeedUserId(feedUserId)
                .setFeedType(2)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.like_delete");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                FeedLikeDeleteRsp response = FeedLikeDeleteRsp.parseFrom(packetData.getData());
                if (response != null) {
                    if (response.getRet() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "cancelLikeArticle errorCode = " + response.getRet() + " errorMsg=" + response.getErrMsg());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "cancelLikeArticle parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "cancelLikeArticle responseData = null");
        }
        return false;
    }

    /**
     * 查询弹幕信息
     */
    public static List<BarrageMessageModel> getVideoBarrages(String feedId, String videoId, long startTime) {
        // Created before the call so every failure path returns this empty list instead of null.
        List<BarrageMessageModel> barrages = new ArrayList<>();
        // startTime is passed through unchanged together with the feed and video ids.
        GetFeedMessageRequest request = new GetFeedMessageRequest.Builder()
                .setFeedId(feedId)
                .setVideoId(videoId)
                .setStartTime(startTime)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.getMsg");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                GetFeedMessageResponse response = GetFeedMessageResponse.parseFrom(packetData.getData());
                if (response != null) {
                    if (response.getErrCode() == 0) {
                        List<FeedMessage> msgList = response.getMsgList();
                        // Each FeedMessage becomes one BarrageMessageModel, in reply order; an
                        // empty message list gives an empty result.
                        for (FeedMessage feed : msgList) {
                            barrages.add(new BarrageMessageModel(feed));
                        }
                    } else {
                        Logger.logWarnTagged(TAG, "getVideoBarrages errorCode = " + response.err_code);
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "getVideoBarrages parse into null");
                }
            } catch (IOException e) {
                // Unlike most methods here, parse failures go to logMiLiveThrowable rather than
                // printStackTrace.
                Logger.logMiLiveThrowable(e);
            }
        } else {
            Logger.logWarnTagged(TAG, "getVideoBarrages responseData = null");
        }
        return barrages;
    }


    /**
     * 获取视频文章信息
     */
    public static GetArticleInfoResponse getArticleDetail(long userId, String articledId) {
        // The user id comes from the caller, not from the signed-in account.
        GetArticleInfoRequest request = new GetArticleInfoRequest.Builder()
                .setUserId(userId)
                .setArticleId(articledId)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.getArticleInfo");
        data.setData(request.toByteArray());
        // The full request is written to the debug log before sending.
        Logger.logDebugTagged(TAG, "getArticleDetail " + "request : \n" + request.toString());
        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        // No reply gives null at once.
        if (packetData == null) {
            Logger.logDebugTagged(TAG, "getArticleDetail responseData=null");
            return null;
        } else if (packetData != null) {
            GetArticleInfoResponse response = null;
            try {
                // If parsing throws, response stays null and null is returned. Otherwise the
                // parsed reply is returned whatever its ret value, so callers must check ret
                // themselves.
                response = GetArticleInfoResponse.parseFrom(packetData.getData());
                Logger.logDebugTagged(TAG, "getArticleDetail" + " responseData=" + response);
                Logger.logVerboseTagged(TAG, "getArticleDetail" + " ret is " + response.getRet());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
            return response;
        }
        return null;
    }

    /**
     * 添加视频文章到收藏夹
     */
    public static boolean createCollection(String feedId) {
        // Collects the feed for the signed-in account; only the account uuid and the feed id are
        // sent.
        CreateCollectionRequest request = new CreateCollectionRequest.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setFeedId(feedId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.createCollection");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                CreateCollectionResponse response = CreateCollectionResponse.parseFrom(packetData.getData());
                if (response != null) {
                    // errCode 0 is success; any other value is logged and returns false.
                    if (response.getErrCode() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "createCollectionRequest errorCode = " + response.getErrCode());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "createCollectionRequest parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "createCollectionRequest responseData = null");
        }
        return false;
    }


    /**
     * 取消视频文章收藏
     */
    public static boolean cancelCollection(String feedId) {
        // Same request shape as createCollection, sent under the delete command.
        DeleteCollectionRequest request = new DeleteCollectionRequest.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setFeedId(feedId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.deleteCollection");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                DeleteCollectionResponse response = DeleteCollectionResponse.parseFrom(packetData.getData());
                if (response != null) {
                    if (response.getErrCode() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "cancelCollectionRequest errorCode = " + response.getErrCode());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "cancelCollectionRequest parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "cancelCollectionRequest responseData = null");
        }
        return false;
    }

    /**
     * 查询收藏列表
     */
    public static List<CollectionModel> queryCollectionList() {
        // Empty on every failure, so an empty result cannot distinguish "no collections" from a
        // failed call.
        List<CollectionModel> collectionList = new ArrayList<>();
        GetCollectionListRequest request = new GetCollectionListRequest.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.getCollectionList");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                GetCollectionListResponse response = GetCollectionListResponse.parseFrom(packetData.getData());
                if (response != null) {
                    if (response.getErrCode() == 0) {
                        List<CollectionInfo> collectionListList = response.getCollectionListList();
                        // One CollectionModel per CollectionInfo, keeping the reply's order.
                        for (CollectionInfo info : collectionListList) {
                            collectionList.add(new CollectionModel(info));
                        }
                    } else {
                        Logger.logWarnTagged(TAG, "queryCollectionList errorCode = " + response.getErrCode());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "queryCollectionList parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "queryCollectionList responseData = null");
        }
        return collectionList;
    }


    /**
     * 查询推荐视频列表
     */
    public static List<RecommendVideo> queryRecommendVideoList(String feedId, long uid, String feedTitle) {
        List<RecommendVideo> recommendVideos = new ArrayList<>();
        // The uid comes from the caller; feedTitle is sent as the request title alongside the feed
        // id.
        GetFeedsRecommendRequest request = new GetFeedsRecommendRequest.Builder()
                .setFeedId(feedId)
                .setUid(uid)
                .setTitle(feedTitle)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.getFeedsRecommendList");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                GetFeedsRecommendResponse response = GetFeedsRecommendResponse.parseFrom(packetData.getData());
                if (response != null) {
                    if (response.getErrCode() == 0) {
                        List<FeedsRecomendInfo> recommendList = response.getRecommendListList();
                        // One RecommendVideo per FeedsRecomendInfo, in reply order; an empty list
                        // is returned on any failure.
                        for (FeedsRecomendInfo info : recommendList) {
                            recommendVideos.add(new RecommendVideo(info));
                        }
                    } else {
                        Logger.logWarnTagged(TAG, "queryRecommendVideoList errorCode = " + response.getErrCode());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "queryRecommendVideoList parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "queryRecommendVideoList responseData = null");
        }
        return recommendVideos;
    }

    /**
     * 分享
     */
    public static boolean shareArticle(String feedId, long feedUserId) {
        // The signed-in uuid goes into setId, and the owner id is sent as text: 10086 becomes
        // "10086".
        SetShareCountRequest request = new SetShareCountRequest.Builder()
                .setId(AccountManager2.getInstance().getUuidAsLong())
                .setFeedId(feedId)
                .setFeedOwnerId(feedUserId + "")
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.set_share_count");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                SetShareCountResponse response = SetShareCountResponse.parseFrom(packetData.getData());
                if (response != null) {
                    // errCode 0 is success; otherwise both the code and errMsg are logged.
                    if (response.getErrCode() == 0) {
                        return true;
                    } else {
                        Logger.logWarnTagged(TAG, "shareArticle errorCode = " + response.getErrCode() + " errorMsg=" + response.getErrMsg());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "shareArticle parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "shareArticle responseData = null");
        }
        return false;
    }


    /**
     * 获取用户主页文章列表
     */
    public static GetUserPageArticleListResponse getUserPageArticleList(long uid, long timestamp) {
        // The user id and timestamp are sent as given by the caller.
        GetUserPageArticleListRequest request = new GetUserPageArticleListRequest.Builder()
                .setUserId(uid)
                .setTimestamp(timestamp)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.userPageArticleList");
        data.setData(request.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
        if (packetData != null) {
            try {
                GetUserPageArticleListResponse response = GetUserPageArticleListResponse.parseFrom(packetData.getData());
                if (response != null) {
                    // Unlike getArticleDetail, this method checks ret itself and returns the
                    // response only when ret is 0.
                    if (response.getRet() == 0) {
                        return response;
                    } else {
                        Logger.logWarnTagged(TAG, "getUserPageArticleList errorCode = " + response.getRet());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "getUserPageArticleList parse into null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarnTagged(TAG, "getUserPageArticleList responseData = null");
        }

        // Null covers no reply, a failed parse, a null parse result and a nonzero ret.
        return null;
    }

}
