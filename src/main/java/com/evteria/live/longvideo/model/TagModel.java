/*
 * Holds a tag's id, name and icon URL copied from a protobuf TagInfo. toTagList maps a proto tag
 * list to a new ArrayList in the same order, and ArticleDetailModel uses it to build its tag list.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Feeds.TagInfo;

import java.util.ArrayList;
import java.util.List;

public class TagModel {
    private int tagId;
    private String tagName;
    private String iconUrl;

    public TagModel() {

    }

    public TagModel(TagInfo info) {
        tagId = info.getTagId();
        tagName = info.getTagName();
        iconUrl = info.getIconUrl();
    }

    /**
     * Iterating a null list throws NullPointerException; an empty list yields an empty result.
     */
    public static List<TagModel> toTagList(List<TagInfo> list) {
        List<TagModel> models = new ArrayList<>();
        for (TagInfo info : list) {
            models.add(new TagModel(info));
        }
        return models;
    }

    public String getTagName() {
        return tagName;
    }
}
