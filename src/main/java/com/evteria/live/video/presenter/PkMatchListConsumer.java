/*
 * Handles a PK match list response for an anchor mic presenter. On return code 0 it queues a User
 * for each uuid in the presenter's waitingQueue. It then asks the presenter to link the next
 * anchor when retrying is allowed or the presenter is waiting. On a null or failed response it
 * restarts the link timer when retrying is allowed, or otherwise just tries the next anchor if the
 * presenter is waiting.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.evteria.live.proto.LivePk.GetPkMatchListRsp;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

class PkMatchListConsumer implements Consumer {

    final AnchorMicPresenter presenter;
    /**
     * Decides both whether a success always links and whether a failure restarts the timer.
     */
    final boolean retryOnFailure;
    /**
     * Passed on plus one to startLinkTimer on failure; for example, 2 becomes 3.
     */
    final int retryCount;

    PkMatchListConsumer(AnchorMicPresenter presenter, boolean retryOnFailure, int retryCount) {
        this.presenter = presenter;
        this.retryOnFailure = retryOnFailure;
        this.retryCount = retryCount;
    }

    @Override
    public void accept(Object t) throws Exception {
        handleMatchList((GetPkMatchListRsp) t);
    }

    public void handleMatchList(GetPkMatchListRsp t) {
        if (t != null &&
                t.ret_code.intValue() == 0) {
            Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp is " + t);
            Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp 1 ");
            // Iterates over a copy of the uuid list taken from the response.
            Object item = new ArrayList<Long>(t.getUuidsList()).iterator();
            while (((Iterator) item).hasNext()) {
                Long uuid = (Long) ((Iterator) item).next();
                long longUuid = uuid.longValue();
                Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp long uuid is " + longUuid);
                // Each queued User carries only the uuid, with 0 and an empty string in the other
                // fields.
                presenter.waitingQueue.offer(new User(longUuid, 0L, ""));
            }
            // The queue is filled first, so tryLinkNextAnchor already sees the new entries.
            if (retryOnFailure || presenter.isWaiting) {
                Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp 2 ");
                presenter.tryLinkNextAnchor();
            }
        }
        else {
            Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp 3 ");
            if (retryOnFailure) {
                Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp 4 ");
                // The timer is restarted before the link attempt, with the retry count raised by
                // one.
                presenter.startLinkTimer(true, 1 + retryCount);
                presenter.tryLinkNextAnchor();
            }
            else {
                // With neither retrying nor waiting, a failed response changes nothing.
                if (presenter.isWaiting) {
                    Logger.logWarnTagged("ApplyLadderPkPresenter", "getPkMatchListRsp 5 ");
                    presenter.tryLinkNextAnchor();
                    return;
                }
            }
        }
    }

}
