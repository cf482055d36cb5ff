/*
 * Broadcast receiver bound to one LaunchThread when constructed; each intent it receives goes,
 * with that owner, to LaunchThread's static handlePlaybackIntent.
 */
package com.hpplay.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LaunchThread$PlaybackReceiver extends BroadcastReceiver {
	private LaunchThread owner;

	public LaunchThread$PlaybackReceiver(LaunchThread launchthread) {
		super();
		owner = launchthread;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LaunchThread.handlePlaybackIntent(owner, intent);
	}
}
