/*
 * Bridges the forenotice presenter to the profile feeds list by implementing FornoticeListView.
 * Only showFornotice and showEmpty act, and they write straight into the owning view's
 * feedsAdapter together with its user; the list-oriented methods and showSixinGroup do nothing.
 */
package com.evteria.live.infomation.module.feeds;

import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeListView;

import java.util.List;

class FeedsNoticeCallback implements FornoticeListView{
    final PersonInfoFeedsView feedsView;

    FeedsNoticeCallback(PersonInfoFeedsView feedsView) {
        this.feedsView = feedsView;
    }

    @Override
    public void showSixinGroup(SixinGroup group) {
    }

    @Override
    public void showFornotice(FornoticeItem fornotice) {

        // The section is enabled only when an item arrived, but the item, possibly null, is still
        // handed to the adapter so any earlier notice is replaced.
        if (fornotice == null) {
            feedsView.feedsAdapter.setFornoticeEnabled(false);
        } else {
            feedsView.feedsAdapter.setFornoticeEnabled(true);
        }
        feedsView.feedsAdapter.setFornoticeInfo(fornotice, feedsView.user);
    }

    @Override
    public void showFornoticeList(List<FornoticeItem> list) {
    }

    @Override
    public void showEmpty() {
        // Unlike a null item in showFornotice, an empty result keeps the section enabled while
        // clearing its content.
        feedsView.feedsAdapter.setFornoticeEnabled(true);
        feedsView.feedsAdapter.setFornoticeInfo(null, feedsView.user);
    }

    @Override
    public void appendFornoticeList(List<FornoticeItem> list) {
    }

    @Override
    public void addFornotice(FornoticeItem item) {
    }

    @Override
    public void removeFornotice(FornoticeItem item) {
    }
}
