/*
 * Retrofit interface for the team server endpoints, each returning an RxJava Observable of a
 * NetResponse wrapper. GET methods send their arguments as URL query parameters. POST methods are
 * form-encoded, so each @Field becomes a body field. Every POST, plus getMemberList, adds the
 * header url-alias-key:host1; the other GETs send no such header.
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.MemberListBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.main.bean.RankListInfo;
import com.evteria.live.tianteam.roomteam.bean.SeatsInfo;
import com.evteria.live.tianteam.roomteam.bean.UserAwardInfos;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TeamApi {

    /**
     * Takes no arguments; the award data comes back as UserAwardInfos.
     */
    @GET("/grouproom/weekaward")
    Observable<NetResponse<UserAwardInfos>> getWeekAward();

    @POST("/groupmanager/join")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> joinTeam(@Field("gid") long gid);

    /**
     * The result is a raw String payload rather than a parsed bean.
     */
    @GET("/grouproom/task")
    Observable<NetResponse<String>> getTaskResult(@Query("gid") long gid, @Query("taskid") int taskId);

    /**
     * target and op are sent unchanged as form fields, and the server reads the op code.
     */
    @POST("/groupmanager/managegroupmember")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> manageMember(@Field("gid") long gid, @Field("target") long targetUid, @Field("op") int op);

    @POST("/groupmanager/update")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> updateTeam(@Field("gid") long gid, @Field("icon") String icon, @Field("announce") String announce, @Field("bulletin") String bulletin);

    @GET("/grouproom/roominnerseatinfo")
    Observable<NetResponse<SeatsInfo>> getSeatsInfo(@Query("zuid") String zuid, @Query("liveId") String liveId);

    /**
     * rankType and pageIndex go out as plain integer query values.
     */
    @GET("/grouproom/ranklist")
    Observable<NetResponse<RankListInfo>> getRankList(@Query("zuid") String zuid, @Query("liveId") String liveId, @Query("rankType") int rankType, @Query("pageIndex") int pageIndex);

    @POST("/groupmanager/create")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<TeamInfo>> createTeam(@Field("name") String name, @Field("icon") String icon, @Field("announce") String announce);

    @POST("/groupmanager/cancelgroupaudit")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> cancelGroupAudit(@Field("gid") long gid);
    @POST("/groupmanager/dismiss")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> dismissTeam(@Field("gid") long gid);

    @POST("/groupmanager/quit")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> quitTeam(@Field("gid") long gid);

    @GET("/grouproom/groupdetailinfo")
    Observable<NetResponse<TeamDetailBean>> getTeamDetail(@Query("gid") long gid);

    @GET("/groupmanager/getgroupmemberlist")
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<MemberListBean>> getMemberList(@Query("gid") long gid);

    /**
     * Posts the same single gid field to the same path as cancelGroupAudit.
     */
    @POST("/groupmanager/cancelgroupaudit")
    @FormUrlEncoded
    @Headers({"url-alias-key:host1"})
    Observable<NetResponse<Void>> cancelGroupAuditAgain(@Field("gid") long gid);

}
