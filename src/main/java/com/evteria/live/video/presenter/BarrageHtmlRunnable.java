/*
 * Turns the HTML text of a barrage message into a Spanned and passes it to the controller's
 * showTips when run.
 */
package com.evteria.live.video.presenter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.mi.live.data.push.model.BarrageMsg;

class BarrageHtmlRunnable implements Runnable {
    final BarrageTipsController presenter;
    final BarrageMsg.HtmlMsgExt barrageMsg;

    BarrageHtmlRunnable(BarrageTipsController presenter, BarrageMsg.HtmlMsgExt barrageMsg) {
        this.presenter = presenter;
        this.barrageMsg = barrageMsg;
    }

    @Override
    public void run() {
        String htmlaText = barrageMsg.htmlText;
        // Messages with null or empty HTML produce no tip at all.
        if (!TextUtils.isEmpty(htmlaText)) {
            Spanned htmlSpanned = Html.fromHtml(htmlaText);
            presenter.showTips(htmlSpanned);
        }
    }
}
