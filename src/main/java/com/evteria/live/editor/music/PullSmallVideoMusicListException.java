/*
 * Checked exception that carries a numeric error code with its message; the message-only
 * constructor sets the code to 0.
 */
package com.evteria.live.editor.music;

public class PullSmallVideoMusicListException extends Exception {
  public int errCode;

  public PullSmallVideoMusicListException(String message) {
    super(message);
    errCode = 0;
  }

  public PullSmallVideoMusicListException(int code, String message) {
    super(message);
    errCode = code;
  }
}
