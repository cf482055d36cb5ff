/*
 * Wraps an inflated row view and keeps the parent group it was created for.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class GiftViewHolder(val parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view)
