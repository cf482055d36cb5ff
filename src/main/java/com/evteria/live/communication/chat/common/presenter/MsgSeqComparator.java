/*
 * Ascending seq order for the status-3 items in loadMessageFromDBByPaging, which
 * trimToLastContinuous needs. compareBySeq returns 1 when the left seq is larger and -1 otherwise,
 * so equal seqs also give -1.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import java.util.Comparator;

class MsgSeqComparator implements Comparator {
    final AbsChatMessageLogicPresenter presenter;

    MsgSeqComparator(AbsChatMessageLogicPresenter presenter) {
        this.presenter = presenter;
    }

    public int compareBySeq(AbsChatMessageItem left, AbsChatMessageItem right) {
        return left.getMsgSeq() > right.getMsgSeq() ? 1 : -1;
    }

    @Override
    public int compare(Object object, Object object1) {
        return this.compareBySeq((AbsChatMessageItem) object, (AbsChatMessageItem) object1);
    }
}
