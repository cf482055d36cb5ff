/*
 * Puts an emitted list of strings into the activity's tag selector, but only while the selector is
 * still empty, so later emissions never replace the tags already shown.
 */
package com.evteria.live.michannel.sublist.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

class DataConsumer implements Consumer {
    final SubChannelWithHeadActivity activity;

    DataConsumer(SubChannelWithHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        loadDataIfEmpty((List<String>) o);
    }

    public void loadDataIfEmpty(List<String> dataList) {
        if (activity.tagSelectLayout.getStrList().size() == 0) {
            activity.tagSelectLayout.setData(dataList);
        }
    }
}
