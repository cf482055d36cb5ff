/*
 * Abstract app bar offset listener declaring EXPANDED, COLLAPSED and IDLE states; subclasses
 * handle the offsets.
 */
package com.evteria.live.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
	
	public enum State {
		EXPANDED,
		COLLAPSED,
		IDLE
	}
	
	
	
}
