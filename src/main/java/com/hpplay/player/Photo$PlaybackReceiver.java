/*
 * Receiver that a Photo activity registers for its image and stop actions; each intent goes to
 * that activity's handleIntent.
 */
package com.hpplay.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Photo$PlaybackReceiver extends BroadcastReceiver{
	private Photo photo;
	
	public Photo$PlaybackReceiver(Photo aPhoto){
		photo = aPhoto;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		 photo.handleIntent(intent);
	}
}
