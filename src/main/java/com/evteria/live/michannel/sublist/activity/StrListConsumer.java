/*
 * RxJava consumer that receives the list of navigation titles and loads them into the tag layout
 * of the activity it holds.
 */
package com.evteria.live.michannel.sublist.activity;

import java.util.List;

import io.reactivex.functions.Consumer;

class StrListConsumer implements Consumer {
    final SubChannelActivity activity;

    StrListConsumer(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<String> titleList = (List<String>) o;
        applyStrList(titleList);
    }

    public void applyStrList(List<String> titleList) {
        // Only an empty tag layout is filled, so a later emission never replaces titles already
        // shown.
        if (activity.tagSelectLayout.getStrList().size() == 0) {
            activity.tagSelectLayout.setData(titleList);
        }
    }
}
