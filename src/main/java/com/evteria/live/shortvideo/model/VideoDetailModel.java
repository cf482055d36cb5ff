/*
 * A serializable answer bean nested three deep: the model holds one VideoDetail, which holds one
 * VideoUserDetail. Only the outer entity has a setter; the nested classes expose getters alone.
 * Their toString methods chain, so logging the model shows the video and its author together.
 */
package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * Answer of the short video detail request: the video and, inside it, its author.
 */
public class VideoDetailModel implements Serializable {
    /**
     * Null until set; callers of getVideoItemEntity must allow for a missing video.
     */
    private VideoDetail videoItemEntity;

    public VideoDetail getVideoItemEntity() {
        return videoItemEntity;
    }

    public void setVideoItemEntity(VideoDetail videoItemEntity) {
        this.videoItemEntity = videoItemEntity;
    }

    @Override
    public String toString() {
        // Delegates to VideoDetail.toString, or prints null when no entity is held.
        return "VideoDetailModel{videoItemEntity=" + videoItemEntity + '}';
    }

    /**
     * A short video: id, creation time, play count and author.
     */
    public static class VideoDetail implements Serializable {
        private String videoId;
        private long videoCreateTime;
        private int playCount;
        /**
         * May be null, in which case the author's userId cannot be read through it.
         */
        private VideoUserDetail videoUserItemEntity;

        public String getVideoId() {
            return videoId;
        }

        public long getVideoCreateTime() {
            return videoCreateTime;
        }

        public int getPlayCount() {
            return playCount;
        }

        public VideoUserDetail getVideoUserItemEntity() {
            return videoUserItemEntity;
        }

        @Override
        public String toString() {
            // Embeds the author's own toString, which gives only the userId, or null when there is
            // no author.
            return "VideoDetail{videoId=" + videoId + ", videoCreateTime=" + videoCreateTime
                    + ", playCount=" + playCount + ", videoUserItemEntity=" + videoUserItemEntity + '}';
        }
    }

    /**
     * The author of a short video.
     */
    public static class VideoUserDetail implements Serializable {
        private long userId;

        public long getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            return "VideoUserDetail{userId=" + userId + '}';
        }
    }
}
