/*
 * Abstract base for talker engines. It holds call-state flags that callbacks in this package
 * write, and it handles audio focus through the system AudioManager. The focus listener is kept as
 * a field because abandonAudioFocus must pass the same listener that requestAudioFocus registered.
 */
package com.mi.live.engine.talker;

import android.media.AudioManager;
import android.util.Log;

import com.common.utils.ServiceLocator;

public abstract class BaseTalker  implements BooleanResultListener {
  AudioManager audioManager;
  /**
   * whether the engine resources are loaded, set at onLoad()
   */
  protected boolean active = true;
  /**
   * if already muted
   */
  protected boolean muted = false;
  /**
   * in conference room
   */
  protected boolean joined = false;
  /**
   * camera on
   */
  protected boolean cameraOn = false;
  /**
   * remote video loaded
   */
  protected boolean remoteVideoReady = false;
  /**
   * mic muted
   */
  protected boolean micMuted = true;
  /**
   * speaker is enabled
   */
  protected boolean speakerEnabled = true;
  /**
   * if enabled loopback in device
   */
  protected boolean loopback = false;
  /**
   * engine error occurs
   */
  protected boolean hasError = false;
  protected Boolean wasSpeaking = false;
  protected Boolean wasMuted = false;
  protected boolean destroyed = false;
  AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
  protected int networkQuality;


  public BaseTalker() {
    // Network quality starts at 1 until ConferenceEventCallback.onNetworkStatus stores a reported
    // value.
    networkQuality = 1;
  }

  public boolean requestAudioFocus() {
    Log.e("BaseTalker", "requestAudioFocus");
    // The AudioManager is looked up again on every call, so abandonAudioFocus also works when
    // requestAudioFocus never ran.
    audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService("audio");
    // Stream 0 is the voice-call stream and 1 is a full focus gain. Results are 0 for failed and 1
    // for granted, and a grant switches the mode to 3, in-communication.
    int i = audioManager.requestAudioFocus(this.focusListener, 0, 1);
    if (i == 0) {
      Log.e("BaseTalker", "requestAudioFocus  AUDIOFOCUS_REQUEST_FAILED");
      return false;
    } else if (i == 1) {
      Log.e("BaseTalker", "requestAudioFocus  AUDIOFOCUS_REQUEST_GRANTED");
      audioManager.setMode(3);
      return true;
    }
    // Any other result throws IllegalAccessError, an Error that handlers catching Exception do not
    // catch.
    throw new IllegalAccessError("Trespass");
  }

  protected void abandonAudioFocus() {
    audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService("audio");
    audioManager.abandonAudioFocus(this.focusListener);
  }

  protected boolean stopped = false;
  protected boolean paused = false;
  protected boolean leaving = false;
}
