/*
 * Background handler thread that acts only on message code 2: it calls removeMessage(2), then
 * AdBannerManager.processAdRead(). Any other code is ignored.
 */
package com.evteria.live.message;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

final class SixinMessageThread extends CustomHandlerThread {

	SixinMessageThread(String name) {
		super(name);
	}

	@Override
	protected void processMessage(Message msg) {
		switch (msg.what) {
			case 2:
				removeMessage(2);
				AdBannerManager.processAdRead();
				break;
		}
	}

}
