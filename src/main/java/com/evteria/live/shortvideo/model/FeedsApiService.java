package com.evteria.live.shortvideo.model;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.shortvideo.UploadVideoReqModel;
import com.xiaomi.http.NetResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the short video (feeds) endpoints: the video pager and feeds, video
 * details, comments, likes and counts, reports, deletion and upload. Parameters given as a map
 * are sent as they are (the callers put userId and version in them).
 */
public interface FeedsApiService {

    /**
     * One page of the short video pager: timestamp and message offset come from the previous page,
     * type is the pager's request type.
     */
    @GET("/smallvideo/pager")
    Observable<NetResponse<VideoPagerModel>> fetchVideoPage(@Query("timestamp") String timestamp,
                                                           @Query("type") String type,
                                                           @Query("offset") String offset,
                                                           @Query("videoId") String videoId,
                                                           @Query("page") int page);

    @POST("/smallvideo/watch")
    @FormUrlEncoded
    Observable<NetResponse<Void>> fetchWatchCount(@Field("videoId") String videoId,
                                                  @Field("speakerId") String speakerId,
                                                  @Field("userId") String userId);

    @GET("/smallvideo/notice/list")
    Observable<NetResponse<NoticeListModel>> fetchNoticeList(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Adds count to the counter of the given type (share, play ...) of the video.
     */
    @POST("/smallvideo/count/update")
    @FormUrlEncoded
    Observable<NetResponse<Void>> updateCount(@Field("videoId") String videoId,
                                              @Field("userId") Long userId,
                                              @Field("type") Integer type,
                                              @Field("count") Integer count);

    @POST("/smallvideo/delete")
    @FormUrlEncoded
    Observable<NetResponse<Void>> deleteFeedsVideo(@Field("videoId") String videoId,
                                                   @Field("userId") long userId);

    @POST("/smallvideo/report/video")
    @FormUrlEncoded
    Observable<NetResponse<CommentResultModel>> reportVideo(@FieldMap Map<String, String> params);

    @POST("/smallvideo/report/comment")
    @FormUrlEncoded
    Observable<NetResponse<CommentResultModel>> reportComment(@FieldMap Map<String, String> params);

    @GET("/smallvideo/detail")
    Observable<NetResponse<VideoDetailModel>> getVideoDetail(@Query("videoId") String videoId,
                                                            @Query("userId") long viewerId,
                                                            @Query("version") String version);

    @GET("/smallvideo/comment/list")
    Observable<NetResponse<FeedsCommentModel>> getFeedComments(@Query("videoId") String videoId,
                                                              @Query("userId") long userId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("version") String version);

    @POST("/smallvideo/comment/delete")
    @FormUrlEncoded
    Observable<NetResponse<CommentResultModel>> deleteComment(@FieldMap Map<String, String> params);

    @POST("/smallvideo/comment/send")
    @FormUrlEncoded
    Observable<NetResponse<CommentResultModel>> sendComment(@FieldMap Map<String, String> params);

    @POST("/smallvideo/upload")
    Observable<NetResponse<Void>> uploadVideo(@Body UploadVideoReqModel model);

    @GET("/smallvideo/feeds")
    Observable<NetResponse<VideoDataModel>> getVideoFeeds(@QueryMap Map<String, String> params);

    /**
     * The small videos of one speaker (speakerId), paged by start and pageSize.
     */
    @GET("/smallvideo/user/list")
    Observable<NetResponse<VideoDataModel>> getSmallVideoList(@QueryMap Map<String, String> params);
}
