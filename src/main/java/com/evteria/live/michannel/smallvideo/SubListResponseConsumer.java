/*
 * RxJava success callback for a sub-channel waterfall fetch. Like the main-list callback, it
 * parses the elements through the presenter and passes them with the has-more flag to the view.
 * The difference is that it stores the paging cursor in the presenter's sub-list field and
 * persists it under the channel it was built with.
 */
package com.evteria.live.michannel.smallvideo;

import com.common.log.Logger;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.proto.CommonChannel.GetWaterfallSubListRsp;
import com.evteria.live.proto.CommonChannel.WatElement;

import java.util.List;

class SubListResponseConsumer implements io.reactivex.functions.Consumer {

  final VideoListPresenter presenter;
  /**
   * Captured when the request is made, so the cursor is saved for the channel that was actually
   * requested.
   */
  final int channelId;

  SubListResponseConsumer(VideoListPresenter presenter, int channelId) {
    this.presenter = presenter;
    this.channelId = channelId;
  }

  @Override
  public void accept(Object rspObj) throws Exception {
    handleResponse((GetWaterfallSubListRsp) rspObj);
  }

  public void handleResponse(GetWaterfallSubListRsp getWaterfallSubListRsp) throws Exception {
    if (getWaterfallSubListRsp == null) {
      Logger.logVerboseTagged("GetVideoListPresenter", " onNext getWaterfallListRsp is null");
      return;
    }

    List<WatElement> elemList = getWaterfallSubListRsp.getElemList();
    List<SmallVideoItem> models = presenter.parseElements(elemList);

    presenter.subVideoListParam = getWaterfallSubListRsp.getParam();
    // saveSubVideoParams skips a null cursor, so a response without one leaves the channel's
    // stored cursor unchanged.
    presenter.saveSubVideoParams(channelId, presenter.subVideoListParam);

    boolean hasMore = getWaterfallSubListRsp.getHasMore();
    ItemListResult result = new ItemListResult(models, hasMore);
    presenter.view.showVideoList(result);
  }
}
