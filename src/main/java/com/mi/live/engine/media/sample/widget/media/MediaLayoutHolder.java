/*
 * Holds the context and the table layout passed in, exposing the same layout both as a generic
 * ViewGroup and as its TableLayout type.
 */
package com.mi.live.engine.media.sample.widget.media;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TableLayout;

public class MediaLayoutHolder {
  private Context context;
  public ViewGroup viewGroup;
  public TableLayout tableLayout;

  public MediaLayoutHolder(Context context, TableLayout tableLayout) {
    this.context = context;
    this.viewGroup = tableLayout;
    this.tableLayout = tableLayout;
  }
}
