/*
 * Consumer that forwards each emitted value to RoomWidgetView.showNextUnit. It passes along the
 * item list, image view, widget item, text and container captured when it was built. Because the
 * value is cast to Long, the upstream must emit Long values or null.
 */
package com.evteria.live.view;

import android.widget.LinearLayout;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;

import java.util.List;

import io.reactivex.functions.Consumer;

final class WidgetLoadConsumer implements Consumer {
	private final RoomWidgetView roomView;
	/**
	 * Raw list handed to showNextUnit as it is. This class neither reads nor changes it.
	 */
	private final List items;
	private final BaseImageView imageView;
	private final NewWidgetItem widgetItem;
	private final String text;
	private final LinearLayout container;

	WidgetLoadConsumer(RoomWidgetView roomView, List items, BaseImageView imageView, NewWidgetItem widgetItem, String text, LinearLayout container) {
		this.roomView = roomView;
		this.items = items;
		this.imageView = imageView;
		this.widgetItem = widgetItem;
		this.text = text;
		this.container = container;
	}

	@Override
	public void accept(Object value) throws Exception {
		// A value that is not a Long throws ClassCastException out of accept. A null value passes
		// the cast and reaches showNextUnit as null.
		this.roomView.showNextUnit(this.items, this.imageView, this.widgetItem, this.text, this.container, (Long) value);
	}
}
