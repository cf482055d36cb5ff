/*
 * Handles a tap on one room tag in TagListAdapter. A tag with status 1 is never selected: it shows
 * a toast chosen by whether it is the newcomer tag or the adapter has one. Any other tag that
 * differs from the current selection becomes the selection, and the whole list is refreshed.
 */
package com.evteria.live.adapter.banner;

import android.text.TextUtils;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.video.viewmodel.RoomTag;

class TagClickListener implements View.OnClickListener {
    final TagListAdapter adapter;
    final RoomTag tag;
    TagClickListener(TagListAdapter adapter , RoomTag tag){
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // A newcomer tag gets its own message first, then the adapter-wide newcomer flag, and the
        // generic message covers the rest.
        if (tag.getTagStatus() == 1){
            if ("#新手".equals(tag.getTagName())) {//新手标签
                ServiceLocator.getToastUtil().showToast(R.string.begin_live_newcomer_tag_can_select);
            }else if (adapter.hasNewcomerTag){//有新手标签则提示
                ServiceLocator.getToastUtil().showToast(R.string.begin_live_not_newcomer_tag_can_select);
            }else {//其他情况给出兜底策略
                ServiceLocator.getToastUtil().showToast(R.string.begin_live_tag_can_not_select);
            }
        } else if (adapter.selectedTag == null || !adapter.selectedTag.equals(tag)) {
            adapter.selectedTag = tag;
            // The icon event is posted only with icon style 1 and a non-empty icon URL.
            if (!TextUtils.isEmpty(adapter.selectedTag.getIconUrl()) && adapter.iconStyle == 1) {
                EventPoster.postNameEvent(adapter.selectedTag.getIconUrl());
            }

            adapter.notifyDataSetChanged();
        }
    }
}
