/*
 * Switches the speakerphone as a wired headset is plugged or unplugged. On a headset-plug
 * broadcast it reads the state extra and turns the speaker on for 0 (unplugged) and off for 1
 * (plugged). Broadcasts with any other action are ignored.
 */
package com.evteria.live.common.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.common.log.Logger;

class HeadsetReceiver extends BroadcastReceiver {

    final AudioPlayer owner;

    HeadsetReceiver(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager) owner.context.getSystemService(Context.AUDIO_SERVICE);
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            //判断有无耳机
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:     //拔出
                    audioManager.setSpeakerphoneOn(true);
                    break;
                case 1:     //插入
                    audioManager.setSpeakerphoneOn(false);
                    break;
                // Reached for unexpected states, including the -1 fallback used when the broadcast
                // carries no state extra.
                default:
                    Logger.logWarnTagged(AudioPlayer.TAG, "未知状态");
                    break;
            }
        }
    }
}
