/*
 * Receives the navigate item texts collected in showData and fills the tag layout with them.
 */
package com.evteria.live.michannel.sublist;

import java.util.List;

import io.reactivex.functions.Consumer;

class NavigateTagsConsumer implements Consumer<List<String>> {
    final SubChannelNearLiveView nearLiveView;

    NavigateTagsConsumer(SubChannelNearLiveView nearLiveView) {
        this.nearLiveView = nearLiveView;
    }

    @Override
    public void accept(List<String> strings) throws Exception {
        applyTags(strings);
    }

    /**
     * 标签应用
     */
    public void applyTags(List<String> tags) {
        // Only the first list is applied. Once the layout holds tags, later lists are ignored even
        // if they differ.
        if (nearLiveView.tagSelectLayout.getStrList().size() == 0) {
            nearLiveView.tagSelectLayout.setData(tags);
        }
    }
}
