/*
 * Handles a tap on one image of a picture feed's grid. It takes the tapped path and the full list
 * from the holder's NinePicView and posts the feed's id, owner and content type on the default
 * EventBus. It then opens LargePicViewActivity from the current top activity with the tapped image
 * and a loader over the whole list.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.app.Activity;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.largePicView.LargePicViewActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.utils.SimplePathPicLoader;

import org.greenrobot.eventbus.EventBus;

class PicItemClickListener implements ItemClickListener {
    final PicFeedsListViewHolder holder;

    PicItemClickListener(PicFeedsListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position at or past the list size is logged and ignored, so get below cannot go past
        // the end.
        if (position >= holder.ninePicView.getDataList().size()) {
            Logger.logWarnTagged("PicFeedsListViewHolder", "position is out of size");
            return;
        }
        String path = holder.ninePicView.getDataList().get(position);
        Attachment attachment = SimplePathPicLoader.picPath2Attachment(path);
        // The loader gets both the tapped path and the full list, so the large viewer can page
        // through every image in the grid.
        SimplePathPicLoader loader = new SimplePathPicLoader(path, holder.ninePicView.getDataList());
        EventBus.getDefault().post(new EventClass.StringLongIntEvent(holder.feedItem.getFeedsInfoId(),
                holder.feedItem.getOwnerUserId(), holder.feedItem.getFeedsContentType()));

        // If no top activity is available, nothing opens, although the event above has already
        // been posted.
        Activity activity = ServiceLocator.getSharedPrefs().getTopActivity();
        if (activity != null) {
            LargePicViewActivity.start((BaseActivity) activity,
                    view, attachment, loader, true, true, true, false, false, false);
        }
    }
}
