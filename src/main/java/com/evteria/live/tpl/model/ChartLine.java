/*
 * Holds a CHART_LINE row that pairs two ListBannerItem entries, left and right, for
 * ChartLineViewHolder. Either side left unset in the builder stays null.
 */
package com.evteria.live.tpl.model;

public class ChartLine extends TplItem {
    
    private final ListBannerItem leftChart;
    private final ListBannerItem rightChart;
    
    private ChartLine(Builder builder) {
        // The builder has no setter for type, so every ChartLine gets index 0.
        super(builder.type);
        leftChart = builder.leftChart;
        rightChart = builder.rightChart;
        viewType = TplViewType.CHART_LINE;
    }
    
    public ListBannerItem getLeft() {
        return leftChart;
    }
    
    public ListBannerItem getRight() {
        return rightChart;
    }
    
    public static class Builder {
        private ListBannerItem leftChart;
        private ListBannerItem rightChart;
        private int type;
        
        public Builder setLeft(ListBannerItem leftChart) {
            this.leftChart = leftChart;
            return this;
        }
        
        public Builder setRight(ListBannerItem rightChart) {
            this.rightChart = rightChart;
            return this;
        }
        
        public ChartLine build() {
            return new ChartLine(this);
        }
    }
}
