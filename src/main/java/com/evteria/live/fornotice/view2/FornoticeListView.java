/*
 * View contract the presenters drive on the main thread: showFornotice and showSixinGroup may get
 * null, and type 2 pages arrive through appendFornoticeList.
 */
package com.evteria.live.fornotice.view2;

import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fornotice.model.FornoticeItem;

import java.util.List;

public interface FornoticeListView {
    void showSixinGroup(SixinGroup sixinGroup);

    void showFornotice(FornoticeItem fornoticeItem);

    void showFornoticeList(List<FornoticeItem> fornoticeItemList);

    void showEmpty();

    void removeFornotice(FornoticeItem fornoticeItem);

    void addFornotice(FornoticeItem fornoticeItem);

    void appendFornoticeList(List<FornoticeItem> fornoticeItemList);
}
