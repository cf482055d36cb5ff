/*
 * Blinks the turntable's lantern by toggling lanternView between visible and gone on each run. On
 * every visible phase it swaps the background between two drawables. It then posts
 * turnTableView.blinkTask on the view's handler 200 ms later, so blinking continues until that
 * task is removed from the handler.
 */
package com.evteria.live.video.bigturntable.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class LanternBlinkTask implements Runnable{
	final BigTurnTableView turnTableView;
	LanternBlinkTask(BigTurnTableView turnTableView){
		this.turnTableView = turnTableView;
	}
	@Override
	public void run() {
		if (this.turnTableView.lanternView.getVisibility() == View.VISIBLE) {
			this.turnTableView.lanternView.setVisibility(View.GONE);
		} else {
			this.turnTableView.lanternView.setVisibility(View.VISIBLE);
		}

		// lanternAlt remembers which drawable was used last, so consecutive visible phases
		// alternate backgrounds.
		if(this.turnTableView.lanternView.getVisibility() == View.VISIBLE){
			if(this.turnTableView.lanternAlt){
				this.turnTableView.lanternView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.big_turn_table_content_lant_1));
				this.turnTableView.lanternAlt = false;
			}else{
				this.turnTableView.lanternView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.big_turn_table_content_lant));
				this.turnTableView.lanternAlt = true;
			}
		}

		this.turnTableView.handler.postDelayed(this.turnTableView.blinkTask,200);
	}
}
