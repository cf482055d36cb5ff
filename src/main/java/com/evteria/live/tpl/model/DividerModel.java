/*
 * Builds a divider template item of the LINE_DIVIDER view type, always passing 1 to the TplItem
 * constructor; its builder takes no settings.
 */
package com.evteria.live.tpl.model;

/**
 * Description: A normal divider
 */
public class DividerModel extends TplItem {
    private DividerModel(DividerBuilder builder) {
        super(1);
        viewType = TplViewType.LINE_DIVIDER;
    }

    public static class DividerBuilder {
        public DividerModel build() {
            return new DividerModel(this);
        }
    }
}
