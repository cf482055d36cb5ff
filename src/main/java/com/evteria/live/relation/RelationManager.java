package com.evteria.live.relation;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.data.UserListData;
import com.evteria.live.proto.Rank.GetMonthlyRankListRequest;
import com.evteria.live.proto.Rank.GetMonthlyRankListResponse;
import com.evteria.live.proto.Rank.GetRankListRequestV2;
import com.evteria.live.proto.Rank.GetRankListResponseV2;
import com.evteria.live.proto.Rank.GetRankRoomListRequest;
import com.evteria.live.proto.Rank.GetRankRoomListResponse;
import com.evteria.live.proto.Rank.GetRankRoomTotalTicketRequest;
import com.evteria.live.proto.Rank.GetRankRoomTotalTicketResponse;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.proto.Relation.BlockRequest;
import com.evteria.live.proto.Relation.BlockResponse;
import com.evteria.live.proto.Relation.BlockerListRequest;
import com.evteria.live.proto.Relation.BlockerListResponse;
import com.evteria.live.proto.Relation.FollowRequest;
import com.evteria.live.proto.Relation.FollowResponse;
import com.evteria.live.proto.Relation.FollowerListRequest;
import com.evteria.live.proto.Relation.FollowerListResponse;
import com.evteria.live.proto.Relation.FollowingListRequest;
import com.evteria.live.proto.Relation.FollowingListResponse;
import com.evteria.live.proto.Relation.MicUserListRequest;
import com.evteria.live.proto.Relation.MicUserListResponse;
import com.evteria.live.proto.Relation.PkUserListResponse;
import com.evteria.live.proto.Relation.SetPushRequest;
import com.evteria.live.proto.Relation.SetPushResponse;
import com.evteria.live.proto.Relation.UserInfo;
import com.evteria.live.proto.RoomRecommend.GetRecommendInLiveEndReq;
import com.evteria.live.proto.RoomRecommend.GetRecommendInLiveEndRsp;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.mi.live.data.event.FollowOrUnfollowEvent;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The follow relation between users, through the server (zhibo.relation.*). Every call blocks on
 * the network: call it off the main thread. A failed follow or unfollow leaves the server's code
 * in the static error code fields (7506: the target has the user on its blacklist), where the
 * callers read it to pick their hint.
 */
public class RelationManager {
    private static final String TAG = "RelationManager";

    public static final String COMMAND_FOLLOW = "zhibo.relation.follow";
    public static final String COMMAND_UNFOLLOW = "zhibo.relation.unfollow";
    public static final String COMMAND_FOLLOWER_LIST = "zhibo.relation.followerlist";
    public static final String COMMAND_FOLLOWING_LIST = "zhibo.relation.followinglist";
    public static final String COMMAND_BLOCK = "zhibo.relation.block";
    public static final String COMMAND_UNBLOCK = "zhibo.relation.unblock";
    public static final String COMMAND_BLOCKER_LIST = "zhibo.relation.blockerlist";
    public static final String COMMAND_SET_PUSH = "zhibo.relation.setpush";
    public static final String COMMAND_RANK_LIST_V2 = "zhibo.rank.listv2";
    public static final String COMMAND_RANK_MONTH_LIST = "zhibo.rank.monthlist";
    public static final String COMMAND_RANK_WEEK_LIST = "zhibo.rank.weeklist";
    public static final String COMMAND_ROOM_TOTAL_TICKET = "zhibo.rank.roomtotalticket";
    public static final String COMMAND_ROOM_RANK_LIST = "zhibo.rank.roomlist";
    public static final String COMMAND_RECOMMEND_IN_LIVE_END = "zhibo.recommend.inliveend";
    public static final String COMMAND_FOLLOWING_STATUS = "zhibo.relation.followingstatus";
    public static final String COMMAND_MIC_USER_LIST = "zhibo.relation.micuserlist";
    private static final int FOLLOWING_STATUS_PAGE_SIZE = 20;

    /** Ranking periods for {@link #getRankingList(long, int, int, int)}. */
    public static final int RANKING_MONTH = 0;
    public static final int RANKING_WEEK = 1;

    /** The server's code for a follow refused because the target blacklisted the user. */
    public static final int BLACK_LIST_CODE = 7506;

    /** The server code of the last failed follow or unfollow (0 after a success). */
    public static volatile int lastErrorCode;
    public static volatile int errorCode;
    public static volatile int resultCode;
    public static volatile int blacklistCode;

    /** Follow results: both now follow each other, or the follow is one way. */
    public static final int FOLLOW_BOTHWAY = 1;
    public static final int FOLLOW_ONEWAY = 0;
    /** The request failed or the server refused it (see the error code fields). */
    public static final int FOLLOW_FAILED = -1;

    private static void setCode(int code) {
        lastErrorCode = code;
        errorCode = code;
        resultCode = code;
        blacklistCode = code;
    }

    /**
     * Makes {@code userId} follow {@code targetId}. Returns 1 when the follow is now both ways,
     * 0 when it is one way, and -1 when it failed.
     */
    public static int follow(long userId, long targetId) {
        return follow(userId, targetId, null);
    }

    /** As {@link #follow(long, long)}, from the live room {@code roomId} (may be empty). */
    public static int follow(long userId, long targetId, String roomId) {
        FollowRequest.Builder builder = new FollowRequest.Builder().setUserId(userId).setTargetId(targetId);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        FollowResponse response = send(COMMAND_FOLLOW, builder.build());
        if (response == null) {
            return FOLLOW_FAILED;
        }
        int code = response.getCode() == null ? FOLLOW_FAILED : response.getCode();
        setCode(code);
        if (code != 0) {
            Logger.logWarnTagged(TAG, "follow " + targetId + " failed, code " + code);
            return FOLLOW_FAILED;
        }
        boolean bothway = Boolean.TRUE.equals(response.getIsBothway());
        postRelationChange(1, targetId, bothway);
        return bothway ? FOLLOW_BOTHWAY : FOLLOW_ONEWAY;
    }

    /**
     * As {@link #follow(long, long, String)}; {@code from} names the page the follow was made on
     * and goes to the log only.
     */
    public static int addRelation(long userId, long targetId, String roomId, String from) {
        Logger.logVerboseTagged(TAG, "follow " + targetId + " from " + from);
        return follow(userId, targetId, roomId);
    }

    /** Makes {@code userId} stop following {@code targetId}; true when it succeeded. */
    public static boolean unfollow(long userId, long targetId) {
        FollowResponse response = send(COMMAND_UNFOLLOW,
                new FollowRequest.Builder().setUserId(userId).setTargetId(targetId).build());
        if (response == null) {
            return false;
        }
        int code = response.getCode() == null ? FOLLOW_FAILED : response.getCode();
        setCode(code);
        if (code != 0) {
            Logger.logWarnTagged(TAG, "unfollow " + targetId + " failed, code " + code);
        } else {
            postRelationChange(2, targetId, false);
        }
        return code == 0;
    }

    /**
     * Tells the screens showing the user of the change, as the relation event (kind 1 followed,
     * 2 unfollowed; timestamp the user's id, read whether the follow is both ways), and as the
     * FollowOrUnfollowEvent of the same kind and user (the room's top bar).
     */
    private static void postRelationChange(int kind, long targetId, boolean bothway) {
        NotifyInfo info = new NotifyInfo(kind, targetId);
        info.read = bothway;
        EventBus.getDefault().post(info);
        EventBus.getDefault().post(new FollowOrUnfollowEvent(kind, targetId));
    }

    public static boolean unFollow(long userId, long targetId) {
        return unfollow(userId, targetId);
    }

    public static boolean cancelFollow(long userId, long targetId) {
        return unfollow(userId, targetId);
    }

    /** One page of the users who follow {@code userId}; null when the request failed. */
    /**
     * One page, from {@code offset}, of the live status of the anchors the current user follows;
     * null when there is no answer.
     */
    public static com.evteria.live.proto.LiveHistory.GetFollowingStatusRsp getFollowingStatus(int offset) {
        com.evteria.live.proto.LiveHistory.GetFollowingStatusReq request = new com.evteria.live.proto.LiveHistory.GetFollowingStatusReq.Builder()
                .setUserId(com.mi.live.data.account.AccountManager2.getInstance().getUuidAsLong())
                .setOffset(offset).setLimit(FOLLOWING_STATUS_PAGE_SIZE).build();
        PacketData response = sendPacket(COMMAND_FOLLOWING_STATUS, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return com.evteria.live.proto.LiveHistory.GetFollowingStatusRsp.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getFollowingStatus: " + e);
            return null;
        }
    }

    public static FollowerListResponse getFollowerList(long userId, int limit, int offset) {
        FollowerListRequest request = new FollowerListRequest.Builder()
                .setUserId(userId).setLimit(limit).setOffset(offset).build();
        PacketData response = sendPacket(COMMAND_FOLLOWER_LIST, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return FollowerListResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getFollowerList: " + e);
            return null;
        }
    }

    /** Whether {@code userId} follows {@code targetId}, by the server's following list. */
    public static boolean isFollowing(long userId, long targetId) {
        return queryRelation(userId, targetId) >= 0;
    }

    /**
     * The follow state of {@code userId} towards {@code targetId}: 1 both ways, 0 one way, -1 not
     * following (or unknown).
     */
    public static int queryRelation(long userId, long targetId) {
        FollowingListRequest request = new FollowingListRequest.Builder()
                .setUserId(userId).setOffset(0).setLimit(0).setIsBothway(false).build();
        PacketData response = sendPacket(COMMAND_FOLLOWING_LIST, request.toByteArray());
        if (response == null) {
            return FOLLOW_FAILED;
        }
        try {
            FollowingListResponse list = FollowingListResponse.parseFrom(response.getData());
            if (list.getUsersList() == null) {
                return FOLLOW_FAILED;
            }
            for (UserInfo user : list.getUsersList()) {
                if (user.getUserId() != null && user.getUserId() == targetId) {
                    return Boolean.TRUE.equals(user.getIsBothway()) ? FOLLOW_BOTHWAY : FOLLOW_ONEWAY;
                }
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "queryRelation: " + e);
        }
        return FOLLOW_FAILED;
    }

    /**
     * The follow from the live room {@code roomId} (its top bar): makes {@code userId} follow
     * {@code targetId} and returns the state, as {@link #follow(long, long, String)}.
     */
    public static int getRelationState(long userId, long targetId, String roomId) {
        return follow(userId, targetId, roomId);
    }

    /**
     * Loads one page of {@code userId}'s following list (or, with {@code following} false, of its
     * followers) into {@code out} as {@link UserListData} rows. Returns the list's total size on
     * the server, or -1 when the request failed.
     */
    public static int loadUserList(long userId, int limit, int offset, List<Object> out, boolean following) {
        List<UserInfo> users;
        Integer total;
        try {
            if (following) {
                FollowingListRequest request = new FollowingListRequest.Builder()
                        .setUserId(userId).setLimit(limit).setOffset(offset).setIsBothway(false).build();
                PacketData response = sendPacket(COMMAND_FOLLOWING_LIST, request.toByteArray());
                if (response == null) {
                    return -1;
                }
                FollowingListResponse list = FollowingListResponse.parseFrom(response.getData());
                if (list.getCode() == null || list.getCode() != 0) {
                    return -1;
                }
                users = list.getUsersList();
                total = list.getTotal();
            } else {
                FollowerListResponse list = getFollowerList(userId, limit, offset);
                if (list == null || list.getCode() == null || list.getCode() != 0) {
                    return -1;
                }
                users = list.getUsersList();
                total = list.getTotal();
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "loadUserList: " + e);
            return -1;
        }
        if (users != null && out != null) {
            for (UserInfo user : users) {
                out.add(new UserListData(user));
            }
        }
        return total != null ? total : (users == null ? 0 : offset + users.size());
    }

    /**
     * The users {@code userId} can invite to the mic in the room {@code roomId}: the viewers in his
     * live room. Null when the request failed.
     */
    public static MicUserListResponse getMicUserList(long userId, String roomId) {
        MicUserListRequest request = new MicUserListRequest.Builder().setUserId(userId).setRoomId(roomId).build();
        PacketData response = sendPacket(COMMAND_MIC_USER_LIST, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return MicUserListResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getMicUserList: " + e);
            return null;
        }
    }

    /**
     * The anchors {@code userId} can invite to a PK: those who follow each other with the user
     * (the both-way following list); callers keep the ones who are live. Null when the request
     * failed.
     */
    public static PkUserListResponse getPkUserList(long userId) {
        FollowingListRequest request = new FollowingListRequest.Builder()
                .setUserId(userId).setOffset(0).setLimit(0).setIsBothway(true).build();
        PacketData response = sendPacket(COMMAND_FOLLOWING_LIST, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            FollowingListResponse list = FollowingListResponse.parseFrom(response.getData());
            PkUserListResponse.Builder builder = new PkUserListResponse.Builder().setCode(list.getCode());
            if (list.getUsersList() != null) {
                builder.addAllUsers(list.getUsersList());
            }
            return builder.build();
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getPkUserList: " + e);
            return null;
        }
    }

    /** One page of the all-time ranking of the anchor {@code zuid}; null when the request failed. */
    public static List<RankUser> getTotalRanking(long zuid, int offset, int limit) {
        GetRankListRequestV2 request = new GetRankListRequestV2.Builder()
                .setZuid(zuid).setOffset(offset).setLimit(limit).build();
        PacketData response = sendPacket(COMMAND_RANK_LIST_V2, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return GetRankListResponseV2.parseFrom(response.getData()).getItemsList();
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getTotalRanking: " + e);
            return null;
        }
    }

    /** Puts {@code targetId} on the blacklist of {@code userId}; true when it succeeded. */
    public static boolean block(long userId, long targetId) {
        return sendBlock(COMMAND_BLOCK, userId, targetId);
    }

    /** Takes {@code targetId} off the blacklist of {@code userId}; true when it succeeded. */
    public static boolean unblock(long userId, long targetId) {
        return sendBlock(COMMAND_UNBLOCK, userId, targetId);
    }

    public static boolean blockUser(long userId, long targetId) {
        return block(userId, targetId);
    }

    public static boolean unblockUser(long userId, long targetId) {
        return unblock(userId, targetId);
    }

    /** One page of the users on the blacklist of {@code userId}; null when the request failed. */
    public static BlockerListResponse getBlockerList(long userId, int limit, int offset) {
        BlockerListRequest request = new BlockerListRequest.Builder()
                .setUserId(userId).setLimit(limit).setOffset(offset).build();
        PacketData response = sendPacket(COMMAND_BLOCKER_LIST, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return BlockerListResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getBlockerList: " + e);
            return null;
        }
    }

    /**
     * Loads one page of {@code userId}'s following list (only the both-way follows when
     * {@code bothway}) into {@code out} as {@link UserListData} rows. Returns the list's total size
     * on the server, or -1 when the request failed.
     */
    public static int loadFollowingList(long userId, int limit, int offset, List<Object> out, boolean bothway) {
        FollowingListResponse list;
        try {
            FollowingListRequest request = new FollowingListRequest.Builder()
                    .setUserId(userId).setLimit(limit).setOffset(offset).setIsBothway(bothway).build();
            PacketData response = sendPacket(COMMAND_FOLLOWING_LIST, request.toByteArray());
            if (response == null) {
                return -1;
            }
            list = FollowingListResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "loadFollowingList: " + e);
            return -1;
        }
        if (list.getCode() == null || list.getCode() != 0) {
            return -1;
        }
        List<UserInfo> users = list.getUsersList();
        if (users != null && out != null) {
            for (UserInfo user : users) {
                out.add(new UserListData(user));
            }
        }
        Integer total = list.getTotal();
        return total != null ? total : (users == null ? 0 : offset + users.size());
    }

    /**
     * Loads one page of {@code userId}'s following list (with {@code following}; only the both-way
     * follows when {@code bothway}) or of its followers into {@code out}. Returns the list's total
     * size on the server, or -1 when the request failed.
     */
    public static int fetchRelations(long userId, int limit, int offset, List<UserListData> out, boolean bothway, boolean following) {
        List<Object> rows = new ArrayList<>();
        int total = following ? loadFollowingList(userId, limit, offset, rows, bothway)
                : loadUserList(userId, limit, offset, rows, false);
        for (Object row : rows) {
            out.add((UserListData) row);
        }
        return total;
    }

    /**
     * One page of the all-time ranking of the anchor {@code zuid}, as
     * {@link #getTotalRanking(long, int, int)}; an empty list when the request failed.
     */
    public static List<RankUser> getRankList(long zuid, int limit, int offset) {
        List<RankUser> ranks = getTotalRanking(zuid, offset, limit);
        return ranks != null ? ranks : new ArrayList<RankUser>();
    }

    /**
     * Turns on or off the live pushes {@code userId} gets for {@code targetId}; true when it
     * succeeded.
     */
    public static boolean setPushable(long userId, long targetId, boolean pushable) {
        SetPushRequest request = new SetPushRequest.Builder()
                .setUserId(userId).setTargetId(targetId).setPushable(pushable).build();
        PacketData response = sendPacket(COMMAND_SET_PUSH, request.toByteArray());
        if (response == null) {
            return false;
        }
        try {
            int code = SetPushResponse.parseFrom(response.getData()).getCode();
            if (code != 0) {
                Logger.logWarnTagged(TAG, "setPushable " + targetId + " failed, code " + code);
            }
            return code == 0;
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "setPushable: " + e);
            return false;
        }
    }

    /**
     * One page of the monthly ({@link #RANKING_MONTH}) or weekly ({@link #RANKING_WEEK}) ranking
     * of the anchor {@code zuid}; null when the request failed.
     */
    public static GetMonthlyRankListResponse getRankingList(long zuid, int offset, int limit, int type) {
        GetMonthlyRankListRequest request = new GetMonthlyRankListRequest.Builder()
                .setZuid(zuid).setOffset(offset).setLimit(limit).build();
        String command = type == RANKING_WEEK ? COMMAND_RANK_WEEK_LIST : COMMAND_RANK_MONTH_LIST;
        PacketData response = sendPacket(command, request.toByteArray());
        if (response == null) {
            return null;
        }
        try {
            return GetMonthlyRankListResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getRankingList: " + e);
            return null;
        }
    }

    /** The tickets the live room {@code liveId} has got so far; 0 when the request failed. */
    public static int getTicketCount(String liveId) {
        GetRankRoomTotalTicketRequest request = new GetRankRoomTotalTicketRequest.Builder()
                .setLiveid(liveId).build();
        PacketData response = sendPacket(COMMAND_ROOM_TOTAL_TICKET, request.toByteArray());
        if (response == null) {
            return 0;
        }
        try {
            GetRankRoomTotalTicketResponse rsp = GetRankRoomTotalTicketResponse.parseFrom(response.getData());
            if (rsp.getRetCode() == null || rsp.getRetCode() != 0 || rsp.getTotalTicket() == null) {
                Logger.logWarnTagged(TAG, "getTicketCount failed, code " + rsp.getRetCode());
                return 0;
            }
            return rsp.getTotalTicket();
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getTicketCount: " + e);
            return 0;
        }
    }

    /**
     * One page of the ticket ranking of the live room {@code liveId}; an empty list when the
     * request failed.
     */
    public static List<RankUser> getTicketRankList(String liveId, int offset, int limit) {
        GetRankRoomListRequest request = new GetRankRoomListRequest.Builder()
                .setLiveid(liveId).setOffset(offset).setLimit(limit).build();
        PacketData response = sendPacket(COMMAND_ROOM_RANK_LIST, request.toByteArray());
        List<RankUser> ranks = new ArrayList<>();
        if (response == null) {
            return ranks;
        }
        try {
            GetRankRoomListResponse rsp = GetRankRoomListResponse.parseFrom(response.getData());
            if (rsp.getRetCode() != null && rsp.getRetCode() == 0 && rsp.getItemsList() != null) {
                ranks.addAll(rsp.getItemsList());
            } else {
                Logger.logWarnTagged(TAG, "getTicketRankList failed, code " + rsp.getRetCode());
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getTicketRankList: " + e);
        }
        return ranks;
    }

    /**
     * The live rooms recommended to {@code uuid} (zhibo.recommend.inliveend); {@code liveId} and
     * {@code zuid} name the room just left, empty and 0 when there is none. An empty list when the
     * request failed.
     */
    public static List<RecommendRoom> getFollowingList(String liveId, long zuid, long uuid, int source) {
        GetRecommendInLiveEndReq request = new GetRecommendInLiveEndReq.Builder()
                .setLiveId(liveId).setSource(source).setZuid(zuid).setUuid(uuid).build();
        PacketData response = sendPacket(COMMAND_RECOMMEND_IN_LIVE_END, request.toByteArray());
        List<RecommendRoom> rooms = new ArrayList<>();
        if (response == null) {
            return rooms;
        }
        try {
            GetRecommendInLiveEndRsp rsp = GetRecommendInLiveEndRsp.parseFrom(response.getData());
            if (rsp.getRetCode() != null && rsp.getRetCode() == 0 && rsp.getRecommendRoomList() != null) {
                rooms.addAll(rsp.getRecommendRoomList());
            } else {
                Logger.logWarnTagged(TAG, "getFollowingList failed, code " + rsp.getRetCode());
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "getFollowingList: " + e);
        }
        return rooms;
    }

    private static boolean sendBlock(String command, long userId, long targetId) {
        BlockRequest request = new BlockRequest.Builder().setUserId(userId).setTargetId(targetId).build();
        PacketData response = sendPacket(command, request.toByteArray());
        if (response == null) {
            return false;
        }
        try {
            int code = BlockResponse.parseFrom(response.getData()).getCode();
            if (code != 0) {
                Logger.logWarnTagged(TAG, command + " " + targetId + " failed, code " + code);
            }
            return code == 0;
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, command + ": " + e);
            return false;
        }
    }

    private static FollowResponse send(String command, FollowRequest request) {
        PacketData response = sendPacket(command, request.toByteArray());
        if (response == null) {
            setCode(FOLLOW_FAILED);
            return null;
        }
        try {
            return FollowResponse.parseFrom(response.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, command + ": " + e);
            setCode(FOLLOW_FAILED);
            return null;
        }
    }

    private static PacketData sendPacket(String command, byte[] body) {
        PacketData data = new PacketData();
        data.setCommand(command);
        data.setData(body);
        PacketData response = PacketSender.getInstance().sendSync(data, PacketSender.DEFAULT_TIMEOUT);
        if (response == null) {
            Logger.logWarnTagged(TAG, command + ": no response");
        }
        return response;
    }
}
