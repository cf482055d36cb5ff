/*
 * Copies the title source and the title list from a protobuf TitleInfo.
 */
package com.mi.live.data.room.model;

import com.evteria.live.proto.Live.TitleInfo;

import java.util.List;

public class RoomTitleModel {


    /**
     * 标题来源
     */
    private int source;

    /**
     * 标题列表
     */
    private List<String> titleList;

    public RoomTitleModel(TitleInfo titleInfo) {
        // The TitleInfo is not checked for null, so passing null throws NullPointerException here.
        source = titleInfo.getSource();
        titleList = titleInfo.getTitleListList();
    }

    /**
     * 标题列表
     */
    public List<String> getTitleList() {
        return titleList;
    }

}
