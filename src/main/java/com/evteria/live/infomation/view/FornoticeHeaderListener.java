/*
 * Adapts FornoticeListView callbacks to the header: a single item is handed to
 * header.setForNotice, and an empty result calls header.showForNoticeArea. The add, remove, list,
 * append and group callbacks have empty bodies, so this listener only reacts when one item arrives
 * or when there is nothing to show.
 */
package com.evteria.live.infomation.view;

import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeListView;

import java.util.List;

class FornoticeHeaderListener implements FornoticeListView {

    final PersonInfoHeader header;

    FornoticeHeaderListener(PersonInfoHeader header) {
        this.header = header;
    }

    @Override
    public void addFornotice(FornoticeItem fornoticeItem) {
    }

    @Override
    public void removeFornotice(FornoticeItem fornoticeModel) {
    }

    @Override
    public void showFornoticeList(List<FornoticeItem> fornoticeList) {

    }

    @Override
    public void appendFornoticeList(List<FornoticeItem> fornoticeItemList) {

    }

    @Override
    public void showFornotice(FornoticeItem fornoticeItem) {
        header.setForNotice(fornoticeItem);
    }

    @Override
    public void showEmpty() {
        header.showForNoticeArea();
    }

    @Override
    public void showSixinGroup(SixinGroup sixinGroup) {

    }
}
