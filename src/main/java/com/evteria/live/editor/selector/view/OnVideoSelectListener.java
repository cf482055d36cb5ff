/*
 * Callback that receives the local file path and the duration of a tapped video.
 */
package com.evteria.live.editor.selector.view;

public interface  OnVideoSelectListener{
  void onVideoSelected(String path, long duration);
}
