/*
 * Sort order for the kept run after a gap in loadMessageFromDBByPaging, once newer unsortable
 * items have joined it. It returns 1 when AbsChatMessageItem.compare(left, right) is true and -1
 * otherwise, never 0.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

import java.util.Comparator;

class HoleSortComparator implements Comparator {
    final AbsChatMessageLogicPresenter presenter;

    HoleSortComparator(AbsChatMessageLogicPresenter presenter) {
        this.presenter = presenter;
    }

    public int compareItems(AbsChatMessageItem left, AbsChatMessageItem right) {
        return AbsChatMessageItem.compare(left, right) ? 1 : -1;
    }

    @Override
    public int compare(Object object, Object object1) {
        return this.compareItems((AbsChatMessageItem) object, (AbsChatMessageItem) object1);
    }
}
