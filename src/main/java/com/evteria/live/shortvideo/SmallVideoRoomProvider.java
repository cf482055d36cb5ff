/*
 * Data provider for VideoInputPresenter. On each call it reads the current pager item through the
 * detail presenter's host and builds a fresh SmallVideoRoomData from it, so the values follow
 * whichever video is showing.
 */
package com.evteria.live.shortvideo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.shortvideo.model.VideoPagerItemBean;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;
import com.evteria.live.video.smallvideo.presenter.VideoInputPresenter;

/**
 * Description:VideoInputPresenter的数据提供者
 */
class SmallVideoRoomProvider implements VideoInputPresenter.DataProvider {

    final ShortVideoDetailPresenter presenter;

    SmallVideoRoomProvider(ShortVideoDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return presenter.host.getRefreshLayout();
    }

    @Override
    public SmallVideoRoomData getVideoData() {
        // No current item gives null, which the input presenter receives as is.
        VideoPagerItemBean itemBean = presenter.host.getCurrentVideoBean();
        if (itemBean != null) {
            SmallVideoRoomData data = new SmallVideoRoomData();
            data.setFeedsId(itemBean.getId());
            // getOwnerUserInfo must be non-null because its zuid and nickname are read unchecked.
            data.setFeedsOwnerId(itemBean.getOwnerUserInfo().getZuid());
            data.setVideoUrl(itemBean.getContentUrl());
            data.setCoverUrl(itemBean.getCoverUrl());
            data.setNickName(itemBean.getOwnerUserInfo().getNickName());
            // Position is always 0 here, whatever the item's real index in the pager.
            data.setRecommend(ShortVideoDetailPresenter.buildRecommendToken(itemBean.getOwnerUserInfo().getZuid(), itemBean.getId(), 0));
            // Trace id is set to "" rather than left unset.
            data.setTraceid("");
            data.setWidth(itemBean.getWidth());
            data.setHeight(itemBean.getHeight());
            return data;
        }
        return null;
    }

    @Override
    public FeedsInfo buildFeedsModel(SmallVideoRoomData data) {
        BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
        // A new model is built on each call, carrying only content type 6 in its feeds content.
        feedsInfo.getFeedsContent().putField("field_feedscontenttype", Integer.valueOf(6));
        return feedsInfo;
    }
}
