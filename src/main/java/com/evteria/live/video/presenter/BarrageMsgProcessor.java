/*
 * Routes each incoming barrage message by its numeric type: several types first get the logged-in
 * user's fan-medal data attached, then the extension is handed to GiftManager, its sender name
 * blanked when the room is anonymous, and the message added to the BarrageDisplay. Some types also
 * raise the room's ticket count or post RoomDataItem, BoxInfoEvent or LongHolderEvent on the
 * EventBus. The display and the anonymous flag are fixed at construction and read on every
 * message. The lifecycle callbacks do nothing.
 */
package com.evteria.live.video.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.room.model.RoomDataItem;
import com.evteria.live.barrage.dispatch.BarrageDispatcher;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.message.GiftMessage2;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.video.streamer.BarrageDisplay;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BarrageMsgProcessor implements BarrageHandler {
    /**
     * Tag used for every verbose log line written here.
     */
    public static String TAG = "bs";
    /**
     * Receives barrages and notices, and is asked whether gifts are blocked before types 500 and
     * 302 are processed.
     */
    BarrageDisplay view;
    boolean anonymous;

    public BarrageMsgProcessor(BarrageDisplay display, boolean isAnnoymous) {
        view = display;
        anonymous = isAnnoymous;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel info) {
        // info must not be null here, since getRoomId is called before any check, unlike
        // addVfansPrivilege, which tolerates null.
        String roomId = info.getRoomId();
        Logger.logVerboseTagged(TAG, "giftype: " + msg.getMsgType() + " giftmsg" + msg + " giftroomI=id: " + roomId);
        switch (msg.getMsgType()) {
            // Types 339 and 340 are handled alike: no block check, and the barrage is added even
            // when the extension is null, in which case GiftManager gets null.
            case 339:
                addVfansPrivilege(msg, info);
                BarrageMsg.GiftMsgExt giftMessage0 = (BarrageMsg.GiftMsgExt) msg.getMsgExt();

                // Blanking senderName edits the message's own extension object, so GiftManager and
                // the display both see the empty name.
                if (anonymous && giftMessage0 != null) {
                    giftMessage0.senderName = "";
                }
                GiftManager.processGiftMessage(msg, giftMessage0, roomId);
                view.addBarrage(msg, true);

                break;
            case 340:
                addVfansPrivilege(msg, info);
                BarrageMsg.GiftMsgExt giftMessage00 = (BarrageMsg.GiftMsgExt) msg.getMsgExt();
                if (anonymous && giftMessage00 != null) {
                    giftMessage00.senderName = "";
                }
                GiftManager.processGiftMessage(msg, giftMessage00, roomId);
                view.addBarrage(msg, true);
                break;

            case 350:
                addVfansPrivilege(msg, info);
                // When the extension is null nothing is shown, but the medal item from
                // addVfansPrivilege has already been appended to the message.
                BarrageMsg.GuardJoinMsgExt guardMsg = (BarrageMsg.GuardJoinMsgExt) msg.getMsgExt();
                if (guardMsg != null) {
                    GiftManager.processGuardMessage(guardMsg);
                    view.addBarrage(msg, true);
                }
                break;

            // Unlike 302, type 500 skips addVfansPrivilege.
            case 500:
                BarrageMsg.GiftMsgExt giftMessage = (BarrageMsg.GiftMsgExt) msg.getMsgExt();
                if (giftMessage == null) {
                    Logger.logVerboseTagged(TAG, "process type 500 ext is null");
                    break;
                }
                if (anonymous) {
                    giftMessage.senderName = "";
                }
                // A blocked display skips both GiftManager and the barrage, yet the ticket and box
                // updates below still run.
                if (!view.isGiftBlocked()) {
                    GiftManager.processGiftMessage(msg, giftMessage, roomId);
                    // Only a non-empty body that lacks the fixed literal text is shown as a
                    // barrage.
                    if (!TextUtils.isEmpty(msg.getBody()) && !msg.getBody().contains("红包")) {
                        view.addBarrage(msg, true);
                    }
                }

                // The room's ticket only ever rises: with 120 in the room and 100 in the message
                // it stays 120; with 150 in the message it becomes 150.
                info.setTicket(Math.max(info.getTicket(), giftMessage.ticket));
                // Both box count and box id must be positive; the count is posted with the
                // RoomDataItem code 8.
                if (giftMessage.boxCount > 0 && giftMessage.boxId > 0) {
                    EventBus.getDefault().post(new RoomDataItem(info, 8, giftMessage.boxCount));
                }

                break;

            case 302:
                addVfansPrivilege(msg, info);
                BarrageMsg.GiftMsgExt giftMessage1 = (BarrageMsg.GiftMsgExt) msg.getMsgExt();
                if (giftMessage1 != null) {

                    if (anonymous) {
                        giftMessage1.senderName = "";
                    }

                    if (!view.isGiftBlocked()) {
                        GiftManager.processGiftMessage(msg, giftMessage1, roomId);
                        // A combo count above 10 is still passed to GiftManager but adds no
                        // barrage; 10 and below may show.
                        if (giftMessage1.comboCount <= 10) {
                            // If the id is unknown or the category isn't 15, the barrage shows
                            // unconditionally; only category 15 defers to shouldShowBarrage.
                            Gift g = GiftManager.findGiftById(giftMessage1.giftId);
                            if (g != null && g.getCategory() == 15) {
                                if (((GiftMessage2) g).shouldShowBarrage()) {
                                    view.addBarrage(msg, true);
                                }
                            } else {
                                view.addBarrage(msg, true);
                            }
                        }
                    }
                    info.setTicket(Math.max(info.getTicket(), giftMessage1.ticket));
                    if (giftMessage1.boxCount > 0 && giftMessage1.boxId > 0) {
                        EventBus.getDefault().post(new RoomDataItem(info, 8, giftMessage1.boxCount));
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "process B_MSG_TYPE_GIFT ext is null");
                }

                break;
            case 306:
                // Dispatched before the notice check, so it happens whether or not the message
                // becomes a notice.
                BarrageDispatcher.dispatch(msg);
                boolean notice = false;
                if (msg.getExtraContainer() != null && msg.getExtraContainer().getItems() != null) {
                    // The first item of type 502 turns the message into an anchor notice and ends
                    // the scan; a notice replaces the normal barrage.
                    for (BarrageMsg.ExtraItem extMsg : msg.getExtraContainer().getItems()) {
                        if (extMsg.getType() == 502) {
                            // 代表主播公告
                            notice = true;
                            view.showAnchorNotice("主播公告：", "主播公告：" + msg.getBody(),info.getRoomId(),info.getUid());
                            break;
                        }
                    }
                }
                if (!notice) {
                    view.addBarrage(msg, true);
                }
                break;

            case 905:
                // Types 905 and 901 only post events and never reach the barrage display.
                if (msg.getMsgExt() != null) {
                    BarrageMsg.BoxMsgExt boxMsg = (BarrageMsg.BoxMsgExt) msg.getMsgExt();
                    if (boxMsg != null) {
                        EventClass.BoxInfoEvent boxInfoEvent = new EventClass.BoxInfoEvent(boxMsg.boxInfo);
                        EventBus.getDefault().post(boxInfoEvent);
                    }
                }
                break;

            case 901:
                if (msg.getMsgExt() != null) {
                    BarrageMsg.HolderMsgExt openHolderMsg = (BarrageMsg.HolderMsgExt) msg.getMsgExt();
                    if (openHolderMsg != null) {
                        EventClass.LongHolderEvent longHolderEvent = new EventClass.LongHolderEvent();
                        longHolderEvent.id = openHolderMsg.id;
                        EventBus.getDefault().post(longHolderEvent);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int[] getMessageTypes() {
        // Keep in step with the switch: each of these eight types has its own case above.
        return new int[]{302, 306
                , 350, 340
                , 339, 500,
                901, 905};
    }

    /**
     * Acts only on messages sent by the logged-in account and only when a privilege model exists
     * with a type other than 5; it appends an extra item of type 600 carrying medal level, name
     * and an expired flag.
     */
    private void addVfansPrivilege(BarrageMsg msg, RoomBaseDataModel info) {
        if (msg.getSender() == AccountManager2.getInstance().getUuidAsLong() && info != null) {
            if (info.getVfansPrivilegeModel() != null && info.getVfansPrivilegeModel().getPrivilegeType() != 5) {// 增加属性ext信息
                BarrageMsg.ExtraItem extMsg = new BarrageMsg.ExtraItem();
                extMsg.setType(600);
                BarrageMsg.VfansPrivilegeData vpMsg = new BarrageMsg.VfansPrivilegeData();
                vpMsg.setMedalLevel(info.getVfansPrivilegeModel().getMedalLevel());
                // The expire time is in seconds and scaled to milliseconds, e.g. 1,700,000,000
                // becomes 1,700,000,000,000 before comparing with the current time.
                vpMsg.setExpired(System.currentTimeMillis() > info.getVfansPrivilegeModel().getExpireTime() * 1000L);
                vpMsg.setMedalName(info.getVfansPrivilegeModel().getMedalName());
                extMsg.setData(vpMsg);

                // The container and list are created on demand so the add below never hits null;
                // each call appends, so a second call on the same message adds a duplicate item.
                BarrageMsg.ExtraContainer container = msg.getExtraContainer();
                if (container == null) {
                    container = new BarrageMsg.ExtraContainer();
                    msg.setExtraContainer(container);
                }
                if (container.getItems() == null) {
                    container.setItems(new ArrayList<>());
                }
                container.getItems().add(extMsg);
            }
        }
    }

}
