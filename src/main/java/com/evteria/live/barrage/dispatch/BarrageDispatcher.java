/*
 * Turns a pushed barrage message of type 306 into a BarrageEntity, then hands it either to
 * BarrageInterceptHandler or, wrapped in a BarrageEvent, to the default EventBus. Null messages,
 * other types and empty bodies are dropped with nothing logged or posted. Sender fields are copied
 * first and the body is cleaned of a mention token. Then the sender name and display mode are
 * settled, and the first extra item of type 501 or 502 may override mode, name and content before
 * routing.
 */
package com.evteria.live.barrage.dispatch;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.StringUtils;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.message.BarrageInterceptHandler;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class BarrageDispatcher {
    public static void dispatch(BarrageMsg msg) {
        if (msg != null && msg.getMsgType() == 306) {
            BarrageMsg.MsgExt msgWrap = msg.getMsgExt();
            BarrageEntity barrageEntity = new BarrageEntity();
            barrageEntity.setSenderName(msg.getSenderName());
            barrageEntity.setLevel(msg.getVipLevel());
            barrageEntity.setSenderId(msg.getSender());
            barrageEntity.setType(msg.getSenderLevel());
            barrageEntity.setRoomId(msg.getAnchorId());
            // The room id goes into badgeUrl, the field FlyBarrageSubscriber matches with the
            // room shown now.
            barrageEntity.setBadgeUrl(msg.getRoomId());
            barrageEntity.setFlags(msg.getSenderNobleLevel());
            String content = msg.getBody();
            // An empty or null body ends here, after the entity was partly built, so nothing is
            // posted or intercepted.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // Example: if parseMentionId returns 123 for "hi <123> there", every "<123>" is
            // removed and the content becomes "hi  there"; a result of 0 or less leaves the body
            // untouched.
            long suffix = StringUtils.parseMentionId(content);
            if (suffix > 0) {
                String t = "<" + suffix + ">";
                content = content.replace(t, "");
                // This value is overwritten by msg.getSentTime() a few lines below, so the parsed id never
                // survives as the send time.
                barrageEntity.setSendTime(suffix);
            }
            barrageEntity.setContent(content);
            // Only a holder wrapper carries an id; a comment's data wrapper, or none, leaves it 0.
            if (msgWrap instanceof BarrageMsg.HolderMsgExt) {
                barrageEntity.setExtraId(((BarrageMsg.HolderMsgExt)msgWrap).id);
            }
            barrageEntity.setSendTime(msg.getSentTime());
            if (!msg.isSystem()) {
                barrageEntity.setSenderName(msg.getSenderName());
            } else {
                // For a system message the name becomes the manager string, a colon, then the
                // sender, so "Bob" turns into the manager label followed by ":Bob".
                String senderName = ServiceLocator.getApplication().getString(R.string.manager) + ":" + msg.getSenderName();
                barrageEntity.setSenderName(senderName);
            }
            // Mode 4 is the default; the extra-item scan below may replace it with 5 or 7.
            barrageEntity.setMode(4);
            String interceptMsg = "";
            boolean isIntercept = false;
            // Only the first item of type 501 or 502 counts, since each branch breaks out; both
            // branches reset the sender name to the raw one, dropping any manager prefix added
            // above.
            if (msg.getExtraContainer() != null && msg.getExtraContainer().getItems() != null) {
                Iterator<BarrageMsg.ExtraItem> it = msg.getExtraContainer().getItems().iterator();
                while (it.hasNext()) {
                    BarrageMsg.ExtraItem cts = it.next();
                    if (cts.getType() == 501) {
                        isIntercept = cts.isIntercept();
                        interceptMsg = cts.getInterceptMsg();
                        barrageEntity.setSenderName(msg.getSenderName());
                        barrageEntity.setMode(5);
                        break;
                    } else if (cts.getType() == 502) {
                        barrageEntity.setSenderName(msg.getSenderName());
                        barrageEntity.setMode(7);
                        barrageEntity.setContent("主播公告：" + content);
                        break;
                    }
                }
            }
            Logger.logWarnTagged(BarrageMsgProcessor.TAG, String.format("NobleUpgradle Room isIntercept:%b  msg:%s ",
                    isIntercept, interceptMsg));
            // An intercepted message never reaches the EventBus, and the handler receives the
            // original msg rather than the built entity.
            if (isIntercept) {
                BarrageInterceptHandler.handleIntercept(msg, interceptMsg, 5);
            } else {
                EventBus.getDefault().post(new EventClass.RedEnvelopeEvents.BarrageEvent(barrageEntity));
            }
        }
    }
}
