/*
 * Holds one short video's data as a mutable Serializable bean: identity and playback fields,
 * counters, cover and share links, viewer-specific flags and the owner's profile. Every field has
 * a default, so an instance can start empty and be filled in field by field. toString gives a
 * readable dump of most fields for logging.
 */
package com.evteria.live.shortvideo.model

import java.io.Serializable

/**
 * @Description 短视频数据
 */
class VideoItemModel : Serializable {
    /**
     * userId, height, width, createTimestamp and avatar are nullable but start at 0, so they are
     * null only if null is assigned.
     */
    var userId: Long? = 0
    var videoId: String? = null //视频id
    var contentType = 0 //视频类型
    var duration = 0 //时长
    var videoUrl: String? = null //地址
    var isRecommend = false //是否是今日推荐
    var isWatched = false //是否已经观看过
    var shareCount //分享成功计数
            = 0
    var likeCount //喜欢计数
            = 0
    var commentCount //评论数
            = 0
    var ticketCount //门票数
            = 0
    var playCount //播放次数
            = 0
    var viewCount //视频观看数
            = 0
    var title //视频标题
            : String? = null
    var coverUrl //视频封面图
            : String? = null
    var isSigned //是否需要购票才能观看
            = false
    var height: Int? = 0 //视频高
    var width: Int? = 0 //视频宽
    var shareUrl //分享的链接
            : String? = null
    var createTimestamp: Long? = 0 //创建的时间戳
    var liked //当前用户是否喜欢
            = false
    var isSelfLike //是否获得点赞
            = false
    var isLiving //是否在直播
            = false
    var isSameCity = false
    var ownerNickName: String? = null
    var avatar: Long? = 0
    var nickName: String? = null
    var isExposed = false
    /**
     * Stays null until assigned. When it is set, Java serialization of this object needs
     * OwnerUserInfo to be serializable too.
     */
    var ownerUserInfo: OwnerUserInfo? = null
    /**
     * The string is built field by field in declaration order. liked is not included, so two items
     * that differ only in liked print the same.
     */
    override fun toString(): String {
        return "VideoItemModel(" +
                "userId=$userId, " +
                "videoId=$videoId, " +
                "contentType=$contentType, " +
                "duration=$duration, " +
                "videoUrl=$videoUrl, " +
                "isRecommend=$isRecommend, " +
                "isWatched=$isWatched, " +
                "shareCount=$shareCount, " +
                "likeCount=$likeCount, " +
                "commentCount=$commentCount, " +
                "ticketCount=$ticketCount, " +
                "playCount=$playCount, " +
                "viewCount=$viewCount, " +
                "title=$title, " +
                "coverUrl=$coverUrl, " +
                "isSigned=$isSigned, " +
                "height=$height, " +
                "width=$width, " +
                "shareUrl=$shareUrl, " +
                "createTimestamp=$createTimestamp, " +
                "isSelfLike=$isSelfLike, " +
                "isLiving=$isLiving, " +
                "isSameCity=$isSameCity, " +
                "ownerNickName=$ownerNickName, " +
                "avatar=$avatar, " +
                "nickName=$nickName, " +
                "isExposed=$isExposed, " +
                "ownerUserInfo=$ownerUserInfo" +
                ")"
    }

}
