/*
 * Holds expression gifts until the matching gift model is announced, then releases them as events.
 * addExpressionGift queues the entries, and the instance registers itself on the default EventBus
 * when it is built. Each HolderEvent whose gift has category 15 removes every queued entry with
 * the same gift id and posts one RedEnvelopeDataEvent per removed entry.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.gift.model.message.GiftMessage2;
import com.evteria.live.gift.play.GiftManager;

import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressionGiftInterceptor implements LifecycleListener{
    /**
     * Pending entries in arrival order; several entries with the same gift id are all kept and are
     * all released together.
     */
    LinkedList<ExpressionGift> nGifts = new LinkedList<>();

    public ExpressionGiftInterceptor() {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Null entries are ignored.
     */
    public void addExpressionGift(ExpressionGift ngift) {
        if (ngift != null) {
            Logger.logWarnTagged("ExpressionGiftIntercepter", "addExpressionGift ngift=" + ngift);
            nGifts.add(ngift);
        }
    }

    /**
     * POSTING mode runs this handler on whichever thread posted the event, not necessarily the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(final EventClass.HolderEvent event) {
        final Gift gift = event.getModel();
        Logger.logWarnTagged("ExpressionGiftIntercepter", "onEventMainThread GiftDlSuc event" + event.toString());
        // Gifts of any other category leave the queue untouched.
        if (gift.getCategory().intValue() == 15) {
            postMatchedGifts(gift);
        }
    }

    /**
     * Removing through the iterator keeps the loop valid while entries are dropped; for example,
     * queued ids [7, 9, 7] and an event id of 7 leave [9] and post two events.
     */
    private void postMatchedGifts(Gift gift) {
        Logger.logWarnTagged("ExpressionGiftIntercepter", "findModel:" + gift);
        Iterator<ExpressionGift> iterator = nGifts.iterator();
        while (iterator.hasNext()) {
            ExpressionGift oGift = iterator.next();
            if (gift.getGiftId() == oGift.giftMessage.getGiftId()) {
                Logger.logVerboseTagged("ExpressionGiftIntercepter", "findModel:oGift=" + oGift);
                // The posted message is looked up again by id from GiftManager rather than taken
                // from the queued entry; only the queued extra string is carried over.
                GiftMessage2 nGiftMessage = (GiftMessage2) GiftManager.findGiftById(oGift.giftMessage.getGiftId());

                // 移除列表
                iterator.remove();

                // 产生一个事件对外发送
                postExpressionGiftEvent(nGiftMessage, oGift.extra);
            }
        }
    }

    private void postExpressionGiftEvent(GiftMessage2 nGiftMessage, String extra){
        EventClass.RedEnvelopeEvents.RedEnvelopeDataEvent nmodel = new EventClass.RedEnvelopeEvents.RedEnvelopeDataEvent(ExpressionEx.fromGiftMessage(nGiftMessage), extra);
        Logger.logWarnTagged("ExpressionGiftIntercepter","onEventMainThread postEvent ExpressionGift nmodel" + nmodel.toString());
        EventBus.getDefault().post(nmodel);
    }

    @Override
    public void onAttach() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDetach() {
    }

    /**
     * Pairs a gift message with an extra string, which is passed unchanged to the posted event.
     */
    public static class ExpressionGift {
        GiftMessage2 giftMessage;
        String extra;

        public ExpressionGift(GiftMessage2 giftMessage, String extra) {
            this.giftMessage = giftMessage;
            this.extra = extra;
        }
    }
}
