/*
 * Stand-in for the FlowLayoutManager library (not served by any registry): one line of the flow
 * layout, under the name the code's FlowLayoutState uses for it: how many items it holds, their
 * total width, and its tallest item's height and position.
 */
package com.xiaofeng.flowlayoutmanager.state;

public class BottomViewCallback {
    public int holder;
    public int totalWidth;
    public int maxHeight;
    public int maxHeightPosition;
}
