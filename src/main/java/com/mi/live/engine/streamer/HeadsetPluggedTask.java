/*
 * Applies a headset plug or unplug. It stores the flag on the owner, turns the speaker off while a
 * headset is in, sets mic/music mixing to match, and reapplies the stored music and voice volumes
 * through the owner's format functions. When extra app audio is enabled it mutes or unmutes that
 * stream, and it always ends with updateAudioVolumes. Nothing happens, and the flag is not stored,
 * before StartSessionTask has set deviceManager.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class HeadsetPluggedTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean enabled;

    HeadsetPluggedTask(ExtraPositionListener owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (owner.deviceManager == null) {
            return;
        }
        owner.headsetPlugged = enabled;
        Logger.logVerboseTagged("GalileoStreamer", "setSpeaker enable=" + !owner.headsetPlugged);
        owner.deviceManager.setSpeaker(!owner.headsetPlugged);
        owner.deviceManager.enableMicMixMusic(enabled);

        // Formatted volumes become integer percents by multiplying by 100 and truncating, so a
        // formatted 0.456 becomes 45.
        int musicVolume = (int) (ExtraPositionListener.formatVolume(owner, owner.musicVolume) * 100);
        int voiceVolume = (int) (ExtraPositionListener.formatVoiceVolume(owner, owner.voiceVolume) * 100);
        Logger.logVerboseTagged("GalileoStreamer", "setHeadsetPlugged musicVolume=" + musicVolume + ", voiceVolume=" + voiceVolume);
        owner.deviceManager.setLoopbackBackgroundVolume(musicVolume);
        owner.deviceManager.setBackgroundVolume(musicVolume);
        owner.deviceManager.setForegroundVolume(voiceVolume);

        // This branch uses broadcaster without a null check, relying on StartSessionTask having
        // created it together with deviceManager.
        if (owner.extraAppAudioEnabled) {
            if (owner.headsetPlugged) {
                owner.broadcaster.unmuteExtraAppAudioStream();
            } else {
                owner.broadcaster.muteExtraAppAudioStream();
            }
        }
        owner.updateAudioVolumes();
    }
}
