/*
 * Long click callback that receives an integer type along with the clicked view.
 */
package com.evteria.live.listener;

import android.view.View;

public interface LongClickListener {

	boolean onLongClick(View view, int type);

}
