/*
 * Switches between ear mode and speaker mode from proximity sensor readings. A reading of 0 means
 * something is near: it turns ear mode on and the speakerphone off. Any other reading turns the
 * speakerphone on and ear mode off. The last reading is kept in owner.proximityValue, where -1 is
 * treated as no reading yet.
 */
package com.evteria.live.common.a;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;

import com.common.log.Logger;

class ProximitySensorListener implements SensorEventListener {

    final AudioPlayer owner;
    final AudioManager audioManager;

    ProximitySensorListener(AudioPlayer owner, AudioManager audioManager) {
        this.owner = owner;
        this.audioManager = audioManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 距离传感器
        if (Sensor.TYPE_PROXIMITY == event.sensor.getType()) {
            float distance = event.values[0];
            Logger.logInfo("the value returned by the cursor: " + distance);

            // 首次读数为0时只记录,不切换模式
            boolean firstChecked = Float.compare(owner.proximityValue, -1.0F) == 0;
            // A first reading of 0 is only stored, so no switch happens at start. A later nonzero
            // reading then turns the speaker on.
            if (firstChecked && Float.compare(distance, 0f) == 0) {
                owner.proximityValue = distance;
                return;
            }

            // Equal consecutive readings return early, so the audio route changes only on a
            // transition. For example, 0 then 0 does nothing, while 0 then 5 switches to the
            // speaker.
            if (Float.compare(owner.proximityValue, distance) == 0) {
                return;
            }
            owner.proximityValue = distance;
            if (Float.compare(distance, 0f) == 0) {
                // 判断返回参数中的第一个数组元素是否为0,若为0说明有物体靠近
                AudioPlayer.setEarMode(owner, true);
                Logger.logInfo(AudioPlayer.TAG + " 打开耳听模式");
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
                AudioPlayer.setEarMode(owner, false);
                Logger.logInfo(AudioPlayer.TAG + " 关闭耳听模式");
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
