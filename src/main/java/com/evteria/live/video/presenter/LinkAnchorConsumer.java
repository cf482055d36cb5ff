/*
 * Handles one polled room-attachment result. It picks what the bottom fast-send widget shows, sets
 * the gift panel's widget entry, applies widget info only when it is newer than the last applied
 * timestamp, and schedules the next poll. The uid, roomId, anchor flag and pull index captured at
 * construction are passed to scheduleSyncRoomAttachment for that next poll. It shares the
 * presenter's connectionTime with WidgetMessageListener and can dispose the presenter's
 * delayDisposable.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.gift.data.RoomAttachmentInfo;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;

import io.reactivex.functions.Consumer;

/* 礼物AttachMent数据的消息处理者 */
class LinkAnchorConsumer implements Consumer<RoomAttachmentInfo> {

    final WatchPresenter this_;

    final int pullIndex;
    final boolean isAnchor;
    final String roomId;
    final long uid;


    LinkAnchorConsumer(WatchPresenter this_, long uid, String roomId, boolean isAnchor, int pullIndex) {
        this.this_ = this_;
        this.uid = uid;
        this.roomId = roomId;
        this.isAnchor = isAnchor;
        this.pullIndex = pullIndex;

    }


    @Override
    public void accept(RoomAttachmentInfo roomAttachmentInfo) throws Exception {
        handleAttachment(roomAttachmentInfo);
    }


    public void handleAttachment(RoomAttachmentInfo info) throws Exception {
        NewWidgetUnit findGiftWidgetUnit = this_.findGiftWidgetUnit(info.getNewWidgetInfo());
        int giftId = 0;

        // giftId is the speedy gift config's id, or -1 when the attachment has no such config.
        if (info.hasSpeedyGiftConfig()) {
            giftId = info.getSpeedyGiftConfig().getGiftId();
        } else {
            giftId = -1;
        }

        // VIP or noble viewers get the found gift widget's icon and link when one exists,
        // otherwise only giftId. Other viewers get gift 90037 when the gift panel has it, and
        // otherwise the same widget-or-giftId choice. Example: a non-VIP viewer, a panel without
        // 90037, no widget unit and no config gives updateFastSendWidget(null, null, -1, null).
        if (MyUserInfoManager.getInstance().getVipLevel() > 0 || MyUserInfoManager.getInstance().isNoble()) {
            if (findGiftWidgetUnit != null) {
                this_.bottomArea.updateFastSendWidget(findGiftWidgetUnit.getIcon(), findGiftWidgetUnit.getLinkUrl(), giftId, null);
            } else {
                this_.bottomArea.updateFastSendWidget(null, null, giftId, null);
            }
        } else if (this_.giftPanel.hasGift(90037)) {
            this_.bottomArea.updateFastSendWidget(null, null, 90037, null);
        } else if (findGiftWidgetUnit != null) {
            this_.bottomArea.updateFastSendWidget(findGiftWidgetUnit.getIcon(), findGiftWidgetUnit.getLinkUrl(), giftId, null);
        } else {
            this_.bottomArea.updateFastSendWidget(null, null, giftId, null);
        }

        NewWidgetUnit findFirstWidgetUnit = this_.findFirstWidgetUnit(info.getNewWidgetInfo());
        if (findFirstWidgetUnit != null) {
            this_.giftPanel.setWidgetEntry(findFirstWidgetUnit.getLinkUrl(), findFirstWidgetUnit.getIcon());
        } else {
            // Null link and icon clear the entry when the widget info has no first unit.
            this_.giftPanel.setWidgetEntry((String) null, (String) null);
        }
        // A missing or non-positive pull interval ends polling. The pending delayed poll is
        // disposed, and neither the newer-data update below nor a reschedule happens.
        if (!info.getNewWidgetInfo().hasPullInterval() || info.getNewWidgetInfo().getPullInterval().intValue() <= 0) {
            this_.delayDisposable.dispose();
            return;
        }

        /* 只处理比上次更新的数据 */
        if (this_.connectionTime < info.getTimestamp()) {
            // connectionTime is also advanced by WidgetMessageListener, so an attachment older
            // than a widget message already applied is skipped. For example, connectionTime 500
            // and timestamp 400 leave both views untouched, but the next poll is still scheduled.
            this_.connectionTime = info.getTimestamp();

            this_.topInfoView.setRoomAttachment(info.getNewWidgetInfo(), this.uid, this.roomId, this.isAnchor, false, info.isInitialized());
            this_.giftPanel.updateWidget(info.getNewWidgetInfo(), this.uid, this.roomId);

        }

        /* 按服务器给的间隔继续拉取 */
        this_.scheduleSyncRoomAttachment(info.getNewWidgetInfo().getPullInterval(), this.roomId, this.uid, this.pullIndex, this.isAnchor);
    }

}
