/*
 * Named CustomHandlerThread tied to a ReplayActivity; its processMessage override is empty, so
 * messages handled through it have no effect.
 */
package com.evteria.live.video;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class ReplayHandlerThread extends CustomHandlerThread {
	final ReplayActivity activity;

	ReplayHandlerThread(ReplayActivity activity, String thread) {
		super(thread);
		this.activity = activity;
	}

	@Override
	protected void processMessage(Message msg) {

	}
}
