/*
 * Builds a template item holding an ordered list of links: ChannelListBuilder gathers links and an
 * index through chained calls, and build() hands itself to a private constructor that tags the
 * item with the HEAD_LINE view type.
 */
package com.evteria.live.tpl.model;

import java.util.ArrayList;

/**
 * Description: Template model with a list of TplLink.
 */
public class ChannelListModel extends TplItem {
    private ArrayList<TplLink> items = new ArrayList<>();

    private ChannelListModel(ChannelListBuilder builder) {
        super(builder.index);
        // Copies the builder's links into this model's own list, so links added to the builder
        // after build() never reach this model.
        items.addAll(builder.items);
        viewType = TplViewType.HEAD_LINE;
    }

    public ArrayList<TplLink> getItems() {
        return items;
    }

    public static class ChannelListBuilder {
        private final ArrayList<TplLink> items = new ArrayList<>();
        private int index;

        public ChannelListBuilder addItem(TplLink item) {
            items.add(item);
            return this;
        }

        public ChannelListBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        public ChannelListModel build() {
            return new ChannelListModel(this);
        }
    }
}
