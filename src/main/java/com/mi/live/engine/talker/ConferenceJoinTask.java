/*
 * Runnable that ConferenceEventCallback.onJoin posts to the main thread, which calls the talker's
 * onRemoteUserJoined.
 */
package com.mi.live.engine.talker;

class ConferenceJoinTask implements Runnable {
  final ConferenceEventCallback callback;

  ConferenceJoinTask(ConferenceEventCallback conferenceEventCallback) {
    this.callback = conferenceEventCallback;
  }

  @Override
  public void run() {
    callback.talker.onRemoteUserJoined();
  }
}
