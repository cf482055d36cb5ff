/*
 * View contract that the presenter calls back with the flattened list of loaded videos.
 */
package com.evteria.live.editor.selector.view;

import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.lit.mvp.view.RxView;

import java.util.List;

public interface VideoListView extends RxView {
    public void showVideos(List<VideoItem> videos);
}
