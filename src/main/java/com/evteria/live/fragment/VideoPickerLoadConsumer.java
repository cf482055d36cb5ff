/*
 * Receives each loaded batch of videos and puts it into the picker adapter, or shows the empty
 * state when the batch is empty.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class VideoPickerLoadConsumer implements Consumer {
    final VideoPickerFragment fragment;

    VideoPickerLoadConsumer(VideoPickerFragment videoPickerFragment) {
        this.fragment = videoPickerFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onVideoListLoaded((List) obj);
    }

    public void onVideoListLoaded(List<VideoItem> list) throws Exception {
        // A null or empty batch shows the empty view. If file storage is not mounted the user gets
        // an sdcard busy toast; otherwise the unknown-error text is only logged and no toast
        // appears.
        if (list == null || list.size() <= 0) {
            this.fragment.emptyView.setVisibility(0);
            Logger.logVerboseTagged(VideoPickerFragment.TAG, "GetReleaseListTask error");
            if (ServiceLocator.getFileCache().isNotMounted()) {
                ServiceLocator.getToastUtil().showToast(R.string.sdcard_busy);
            } else {
                Logger.logWarnTagged(VideoPickerFragment.TAG, "Toast show ->" + StringUtils.getString4(R.string.sns_unknown_error, null));
            }
        } else {
            this.fragment.emptyView.setVisibility(8);
            // The isFirstItem flag on element 0 decides the outcome: if set, the batch replaces
            // the adapter contents; if not, it is appended after them.
            if (list.get(0).isFirstItem()) {
                this.fragment.photoAdapter.setItems(list);
            } else {
                this.fragment.photoAdapter.appendItems(list);
            }
        }
    }
}
