/*
 * Opens a tapped picture of a feed search result in the large picture viewer. The holder's
 * picViews array is indexed by the position stored at construction, while the position passed to
 * onItemClick indexes the picture inside that view's data list. Before the viewer starts, a
 * FeedsPicViewEvent with the feed id, owner and content type is posted on the default EventBus.
 */
package com.evteria.live.search;

import android.view.View;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.largePicView.LargePicViewActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.utils.SimplePathPicLoader;

import org.greenrobot.eventbus.EventBus;

class PicItemClickListener implements ItemClickListener {
    final SearchAllCategoryAdapter.FeedsViewHolder adapter;
    final int position;
    final ReleasedFeedsInfoModel model;

    PicItemClickListener(SearchAllCategoryAdapter.FeedsViewHolder adapter, int position, ReleasedFeedsInfoModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rejects a picture index at or past the end of the list, for example index 3 on a list of
        // 3 URLs.
        if (position >= adapter.picViews[this.position].getDataList().size()) {
            Logger.logWarnTagged("SearchAllCategoryAdapter", "position is out of size");
            return;
        }
        String attachmentUrl = adapter.picViews[this.position].getDataList().get(position);

        Attachment attachment = SimplePathPicLoader.picPath2Attachment(attachmentUrl);
        // The loader receives both the tapped URL and the feed's full URL list.
        SimplePathPicLoader picPathLoader = new SimplePathPicLoader(
                attachmentUrl,
                adapter.picViews[this.position].getDataList()
        );
        EventClass.FeedsPicViewEvent event = new EventClass.FeedsPicViewEvent(
                model.getFeedsInfoId(),
                model.getOwnerUserId(),
                model.getFeedsContentType());

        EventBus.getDefault().post(event);

        // The viewer starts from the top activity given by the service locator, which must be a
        // BaseActivity for the cast to succeed.
        LargePicViewActivity.start((BaseActivity) ServiceLocator.getSharedPrefs().getTopActivity(), view,
                attachment, picPathLoader,
                true,
                true,
                true,
                false,
                false,
                false);
    }
}
