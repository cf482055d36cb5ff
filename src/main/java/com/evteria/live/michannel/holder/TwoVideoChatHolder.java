/*
 * Shows up to two video-chat anchor cards side by side. bindContent finds the left and right
 * anchor views and sizes both once. bindLive hides both cards, then shows and binds only those of
 * the first two items that are VideoChatItem. Each shown card's tap goes to jumpTo, and each shown
 * item is reported through exposeItem.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.VideoChatAnchorInfoView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.List;

public class TwoVideoChatHolder extends BaseChannelHolder {

    private VideoChatAnchorInfoView[] anchorInfoViews;

    public TwoVideoChatHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {

        anchorInfoViews = new VideoChatAnchorInfoView[2];
        anchorInfoViews[0] = (VideoChatAnchorInfoView) itemView.findViewById(R.id.anchor_info_left);
        anchorInfoViews[1] = (VideoChatAnchorInfoView) itemView.findViewById(R.id.anchor_info_right);
        // 更新title区域背景
        itemView.findViewById(R.id.title_area).setBackgroundResource(R.drawable.two_round_corner_white_bg);
        layoutAnchors();
    }


    private void layoutAnchors() {
        int leftRightPadding = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN - MIDDLE_MARGIN_TWO;
        int width = (leftRightPadding + 1) / 2; //奇数像素向上取整
        // For example, a total of 1001 px gives a width of 501 and a height of 501 * 1.78 =
        // 891.78, truncated to 891 px.
        int height = (int) (width * 1.78F);
        for (VideoChatAnchorInfoView view : anchorInfoViews) {
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
        }
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        super.bindLive(model);
        List<ChannelLiveViewModel.BaseItem> itemDatas = model.getItemDatas();
        // Both cards start hidden, so a slot whose item is missing or of another type stays empty
        // instead of showing old data.
        anchorInfoViews[0].setVisibility(View.GONE);
        anchorInfoViews[1].setVisibility(View.GONE);

        if (itemDatas == null) {
            Logger.logVerboseTagged("TwoVideoChatHolder", "bindLiveModel receive null itemList");
            return;
        }

        // At most two items are read; a null list has already been logged and returned from above.
        for (int i = 0; i < 2 && i < itemDatas.size(); i++) {
            ChannelLiveViewModel.BaseItem baseItem = itemDatas.get(i);
            // The instanceof check also rejects null, so a null item simply stays hidden.
            if (baseItem != null && baseItem instanceof ChannelLiveViewModel.VideoChatItem) {
                anchorInfoViews[i].setVisibility(View.VISIBLE);
                anchorInfoViews[i].bindData(((ChannelLiveViewModel.VideoChatItem)baseItem).getAnchorInfo());
                anchorInfoViews[i].setOnClickListener(v -> jumpTo(baseItem));
                exposeItem(baseItem);
            }
        }
    }

}
