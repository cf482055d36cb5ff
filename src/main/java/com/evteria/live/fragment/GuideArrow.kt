package com.evteria.live.fragment

import android.view.View
import android.view.ViewGroup

/**
 * The arrow of a guide step: its view and the layout params that place it beside the highlighted
 * item (applied on the view's thread by LayoutParamsRunnable).
 */
class GuideArrow(val view: View, var params: ViewGroup.LayoutParams)
