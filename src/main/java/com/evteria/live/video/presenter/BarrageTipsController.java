/*
 * Shows tip messages of type 402 as barrage items and posts a BarrageHtmlRunnable for each one to
 * the main thread. setContainer supplies the layout that showTips writes into, and onDestroy3
 * drops any runnable still queued.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.main.R;
import com.evteria.live.video.streamer.BarrageDisplay;

public class BarrageTipsController implements BarrageHandler {
    BarrageDisplay barrageDisplay;
    private RelativeLayout container;
    Handler handler;

    public BarrageTipsController(BarrageDisplay barrageDisplay) {
        this.barrageDisplay = barrageDisplay;
    }

    public void setContainer(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public int[] getMessageTypes() {
        // Only this message type is routed here, and onBarrageMessage checks it again before
        // casting the ext.
        return new int[] {402};
    }

    @Override
    public void onBarrageMessage(BarrageMsg barrageMsg, RoomBaseDataModel roomBaseDataModel) {
        if(barrageMsg.getMsgType() == 402){
            final BarrageMsg.TipMsgExt tip = (BarrageMsg.TipMsgExt)barrageMsg.getMsgExt();
            // Tips with no ext or with empty content are dropped without being displayed.
            if(tip != null && !TextUtils.isEmpty(tip.content)){
                barrageMsg.setBody(tip.content);
                barrageMsg.setBody(barrageMsg.getBody());
                barrageDisplay.addBarrage(barrageMsg,true);
                // The main-thread handler is created on the first tip and reused, so the follow-up
                // work runs on the UI thread whichever thread delivered the message.
                if(handler == null){
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new BarrageHtmlRunnable(this,tip));
            }
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing until setContainer has been called; otherwise it writes the text into tips_tv
     * inside the container and makes the container visible.
     */
    void showTips(CharSequence spannedHtml) {
        if (container != null) {
            ((TextView) container.findViewById(R.id.tips_tv)).setText(spannedHtml);
            container.setVisibility(View.VISIBLE);
        }
    }
}
