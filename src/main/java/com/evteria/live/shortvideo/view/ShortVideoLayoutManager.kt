package com.evteria.live.shortvideo.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * Vertical layout of the short-video pager, one full-screen item a page. Nothing is laid out
 * beyond the screen, so a video's holder is attached only while its page shows.
 */
class ShortVideoLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
