/*
 * Refreshes the whole PraisedMvAdapter when run; addVideos posts it to the main thread.
 */
package com.evteria.live.longvideo.adapter;

class NotifyRunnable implements Runnable {
  final PraisedMvAdapter adapter;

  NotifyRunnable(PraisedMvAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    adapter.notifyDataSetChanged();
  }
}
