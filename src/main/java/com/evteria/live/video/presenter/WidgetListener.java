/*
 * Callback that receives a batch of widget message items, with the widget type and a start time.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;

import java.util.List;

public interface WidgetListener {
    void onWidgetMessages(List<NewWidgetMessageItem> newWidgetMessageItemList, int widgetType, long startTime);
}
