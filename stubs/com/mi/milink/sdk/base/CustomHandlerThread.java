/*
 * Stand-in for the MiLink client SDK (not served by any registry): a named HandlerThread with its
 * own Handler whose messages go to processMessage; the app uses it as its worker thread.
 */
package com.mi.milink.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

public abstract class CustomHandlerThread {
    protected final HandlerThread mHandlerThread;
    protected final Handler mHandler;
    protected final String mName;

    public CustomHandlerThread(String name) {
        this(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    public CustomHandlerThread(String name, int priority) {
        mName = name;
        mHandlerThread = new HandlerThread(name, priority);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                processMessage(msg);
            }
        };
    }

    protected abstract void processMessage(Message msg);

    public Handler getHandler() {
        return mHandler;
    }

    public Looper getLooper() {
        return mHandlerThread.getLooper();
    }

    public String getName() {
        return mName;
    }

    public Message obtainMessage() {
        return mHandler.obtainMessage();
    }

    public boolean sendMessage(Message msg) {
        return mHandler.sendMessage(msg);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return mHandler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendEmptyMessage(int what) {
        return mHandler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public void removeMessage(int what) {
        mHandler.removeMessages(what);
    }

    public void removeCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        mHandler.removeCallbacksAndMessages(token);
    }

    /** Drops what is queued and stops the thread. */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quit();
    }
}
