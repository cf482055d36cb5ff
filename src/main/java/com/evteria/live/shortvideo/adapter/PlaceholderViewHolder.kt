/*
 * Fills the ShortVideoBaseViewHolder role with a given view and keeps its parent.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View
import android.view.ViewGroup

class PlaceholderViewHolder(val parent: ViewGroup, view: View) : ShortVideoBaseViewHolder(view)
