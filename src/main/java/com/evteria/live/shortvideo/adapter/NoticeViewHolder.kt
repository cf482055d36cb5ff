/*
 * Holds an item view for RecyclerView along with the parent group given at creation.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class NoticeViewHolder(val parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view)
