/*
 * Receives a liked-videos response from RxJava, turns its elements into list items through the
 * presenter, and hands them, together with the response's next-start value, to the presenter's
 * view.
 */
package com.evteria.live.michannel.smallvideo;

import com.common.log.Logger;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.proto.CommonChannel.GetLikedVideoRsp;
import com.evteria.live.proto.CommonChannel.WatElement;

import io.reactivex.functions.Consumer;

import java.util.List;

class LikedVideoConsumer implements Consumer
{
	final VideoListPresenter presenter;

	LikedVideoConsumer(VideoListPresenter presenter) {
		this.presenter = presenter;
	}

	public void handleLikedVideos(GetLikedVideoRsp likedVideoRsp) throws Exception {
		// A null response is only logged, and the view gets no call from here for it.
		if(likedVideoRsp == null){
			Logger.logVerboseTagged("GetVideoListPresenter", " onNext fetchPraisedVideo is null");
			return;
		}
		List<WatElement> videos = likedVideoRsp.getElemList();
		List<SmallVideoItem> itemList = this.presenter.parseElements(videos);
		ItemListResult result = new ItemListResult(itemList, likedVideoRsp.getNextStart().longValue());
		this.presenter.view.showVideoList(result);
	}

	@Override
	public void accept(Object obj) throws Exception {
		handleLikedVideos((GetLikedVideoRsp) obj);
	}
}
