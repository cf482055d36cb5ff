/*
 * Takes the list of per-batch video lists from the presenter's query, flattens it into one list
 * and hands that list to the presenter's view.
 */
package com.evteria.live.editor.selector.presenter;

import com.common.log.Logger;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.view.VideoListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class  VideoListNextConsumer implements Consumer {
    final VideoListPresenter presenter;

    VideoListNextConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object param1Object) throws Exception {
        handleVideoLists((List<List<VideoItem>>)param1Object);
    }

    public void handleVideoLists(List<List<VideoItem>> lists) throws Exception {
        Logger.logWarnTagged(this.presenter.tag, "onNext");
        // A null or empty outer list leaves the view untouched. Null or empty inner lists are
        // skipped, so batches of 2 and 0 items show 2 videos.
        if (lists != null && lists.size() > 0) {
            Logger.logWarnTagged(this.presenter.tag, "onNext size=" + lists.size());
            List<VideoItem> videos = new ArrayList<VideoItem>();
            for (List<VideoItem> video : lists) {
                if (video != null && video.size() > 0)
                    videos.addAll(video);
            }
            presenter.view.showVideos(videos);
        }
    }
}
