/*
 * Keeps the current player and owns a PlayerProgressHandler that polls it every 500 ms. The
 * handler reads the player and handler fields directly, which is why they are package-visible.
 */
package com.mi.live.engine.media.sample.widget.media;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TableLayout;

import com.mi.live.engine.media.player.MediaPlayerApi;

import java.util.HashMap;

public class WidgetMediaController {
  private MediaLayoutHolder layoutHolder;
  private HashMap<Integer, View> viewMap;
  MediaPlayerApi player;
  Handler handler;

  public WidgetMediaController(Context context, TableLayout tableLayout) {
    this.viewMap = new HashMap<Integer, View>();
    this.handler = new PlayerProgressHandler(this);
    this.layoutHolder = new MediaLayoutHolder(context, tableLayout);
  }

  /**
   * A non-null player queues the first tick and null cancels pending ticks. Swapping players can
   * briefly queue two ticks, and the handler collapses them on the next tick.
   */
  public void setPlayer(MediaPlayerApi player) {
    this.player = player;
    if (player != null) {
      handler.sendEmptyMessageDelayed(1, 500);
    } else {
      handler.removeMessages(1);
    }
  }
}
