/*
 * One page of the talk picker, tagged with its group and its position within that group.
 */
package com.evteria.live.view.talkpickbox;

import android.widget.LinearLayout;

/**
 * 谈话选择框中的一页
 */
public class TalkItemPage extends LinearLayout {

	public int groupIndex; //当前页的组ID

	public int pageIndex; //当前页在组中的ID

	protected TalkItemPage() {
		super(null);
	}
}
