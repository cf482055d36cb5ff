package com.evteria.live.fragment

import android.graphics.Bitmap
import android.view.View
import java.util.ArrayList

/**
 * Each tap on the guide overlay moves to the next step; after the last one the guide closes.
 */
class TaskGuideClickListener(private val fragment: TaskGuideFragment,
                             private val locationX: IntArray,
                             private val locationY: IntArray,
                             private val bitmapArrayList: ArrayList<Bitmap>) : View.OnClickListener {
    override fun onClick(v: View?) {
        TaskGuideFragment.showGuideOn(fragment, fragment.index + 1, locationX, locationY, bitmapArrayList)
    }
}
