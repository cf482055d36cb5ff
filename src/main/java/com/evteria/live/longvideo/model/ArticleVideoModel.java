/*
 * Holds one video entry copied from a protobuf ArticleVideoInfo. toVideoList maps a repeated proto
 * field to a new ArrayList in the same order and returns an empty list for an empty input.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Feeds.ArticleVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class ArticleVideoModel {
    private String videoId;
    private String url;
    private long duration;
    private long fileSize;
    private String title;
    private long createTime;

    public ArticleVideoModel() {

    }

    public ArticleVideoModel(ArticleVideoInfo model) {
        videoId = model.getVideoId();
        url = model.getUrl();
        duration = model.getDuration();
        fileSize = model.getFileSize();
        title = model.getTitle();
        createTime = model.getCreateTime();
    }

    /**
     * Iterating a null list throws NullPointerException, so callers must pass a list, even an
     * empty one.
     */
    public static List<ArticleVideoModel> toVideoList(List<ArticleVideoInfo> list) {
        List<ArticleVideoModel> models = new ArrayList<>();
        for (ArticleVideoInfo info : list) {
            models.add(new ArticleVideoModel(info));
        }
        return models;
    }

    public String getVideoId() {
        return videoId;
    }
}
