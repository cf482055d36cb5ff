/*
 * Broadcast receiver bound to one RTSPResponder when constructed; each intent it receives goes,
 * with that owner, to RTSPResponder's static handlePlaybackIntent.
 */
package com.hpplay.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RTSPResponder$PlaybackReceiver extends BroadcastReceiver {
	private RTSPResponder owner;

	public RTSPResponder$PlaybackReceiver(RTSPResponder rtspresponder) {
		super();
		owner = rtspresponder;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		RTSPResponder.handlePlaybackIntent(owner, intent);
	}
}
