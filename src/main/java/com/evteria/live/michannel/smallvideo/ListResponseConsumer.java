/*
 * RxJava success callback for the main waterfall fetch. It turns the response's elements into list
 * items through the presenter. It then updates the presenter's paging cursor in memory and in
 * preferences, and hands the items plus the has-more flag to the presenter's view.
 */
package com.evteria.live.michannel.smallvideo;

import android.util.Base64;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.proto.CommonChannel.GetWaterfallListRsp;
import com.evteria.live.proto.CommonChannel.WatElement;

import java.util.List;

class ListResponseConsumer implements io.reactivex.functions.Consumer {

  final VideoListPresenter presenter;

  ListResponseConsumer(VideoListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object rspObj) throws Exception {
    handleResponse((GetWaterfallListRsp) rspObj);
  }

  public void handleResponse(GetWaterfallListRsp getWaterfallListRsp) throws Exception {
    // A null response only logs; the view receives neither a list nor an error, so it stays in
    // whatever state it was in.
    if (getWaterfallListRsp == null) {
      Logger.logVerboseTagged("GetVideoListPresenter", " onNext getWaterfallListRsp is null");
      return;
    }

    List<WatElement> elemList = getWaterfallListRsp.getElemList();
    List<SmallVideoItem> models = presenter.parseElements(elemList);

    // The cursor from this response replaces the old one, so the next fetchVideoList continues
    // from where this page ended.
    presenter.videoListParam = getWaterfallListRsp.getParam();
    if (presenter.videoListParam != null) {
      // The cursor is stored as Base64 text because the preference holds strings; fetchVideoList
      // decodes this same key when it starts with no cursor.
      String paramString = Base64.encodeToString(presenter.videoListParam.toByteArray(), Base64.DEFAULT);
      PreferenceUtils.putString( "pref_last_channel_param", paramString);
      Logger.logVerboseTagged("GetVideoListPresenter", "onVideoListGetSuccess  params: " + paramString);
    }

    boolean hasMore = getWaterfallListRsp.getHasMore();
    ItemListResult result = new ItemListResult(models, hasMore);
    presenter.view.showVideoList(result);
  }
}
