/*
 * Finishes the bound Launcher activity when a received action begins with the LAUNCHER_FORCE_STOP
 * string; null intents, null actions and any other action, LAUNCHER_STOP included, are ignored.
 */
package com.hpplay.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Launcher$LauncherReceiver extends BroadcastReceiver{
	private Launcher launcher;
	public Launcher$LauncherReceiver(Launcher aLauncher){
		launcher = aLauncher;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	
		if (intent != null && intent.getAction() != null) {
			if (intent.getAction().startsWith("com.hpplaysdk.happyplay.LAUNCHER_FORCE_STOP"))
				launcher.finish();
		}
	}
}
