/*
 * Builds a divider template item of the RECTANGLE_DIVIDER view type, always passing 0 to the
 * TplItem constructor; its builder takes no settings.
 */
package com.evteria.live.tpl.model;

public class RectangleDividerModel extends TplItem {
    private RectangleDividerModel(RectangleDividerBuilder builder) {
        super(0);
        viewType = TplViewType.RECTANGLE_DIVIDER;
    }

    public static class RectangleDividerBuilder {
        public RectangleDividerModel build() {
            return new RectangleDividerModel(this);
        }
    }
}
