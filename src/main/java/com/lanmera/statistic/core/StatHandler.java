/*
 * Handler on the statistics work thread that turns message codes into StatWorker calls, so all
 * worker state is touched from that one thread; unknown codes are ignored.
 */
package com.lanmera.statistic.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanmera.statistic.StatEvent;

public class StatHandler extends Handler {
    private StatWorker worker;

    public StatHandler(Looper looper, StatWorker worker)  {
        super(looper);
        this.worker = worker;
        // Binding back lets the worker post its own follow-up messages (1 for the next queue
        // batch, 2 for stored events) to this handler.
        this.worker.bindHandler(this);
    }

    @Override
    public void handleMessage(Message msg)  {
        switch (msg.what) {
            //消息是事件，发送事件
            case 0:
                this.worker.handleEvent((StatEvent) msg.obj);
                break;
            //消息为发送spool队列消息
            case 1:
                this.worker.processQueue();
                break;
            //消息为发送DB数据
            case 2:
                this.worker.processStoredEvents();
                break;
            //消息为刷新，按当前work状态发送队列
            case 100:
                this.worker.onWorkModeChanged(msg);
                break;
            //消息为设置work状态，
            case 101:
                this.worker.onSetWorkMode(msg);
                break;
        }
    }
}
