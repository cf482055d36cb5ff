/*
 * Supplies empty bodies for the FornoticeListView callbacks that show a group, one item, a list or
 * the empty state, append a page, add an item or remove one, on top of MyRxFragment.
 */
package com.evteria.live.fornotice.fragment;

import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeListView;

import java.util.List;

/**
 * Abstract, and any callback a subclass does not override simply drops its argument.
 */
public abstract class BaseFornoticeFragment extends MyRxFragment implements FornoticeListView {

    @Override
    public void showSixinGroup(SixinGroup sixinGroup) {
    }

    @Override
    public void showFornotice(FornoticeItem fornotice) {

    }

    @Override
    public void showFornoticeList(List<FornoticeItem> fornoticeList) {

    }

    @Override
    public void removeFornotice(FornoticeItem fornotice) {

    }

    @Override
    public void appendFornoticeList(List<FornoticeItem> fornoticeList) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void addFornotice(FornoticeItem fornotice) {

    }
}
