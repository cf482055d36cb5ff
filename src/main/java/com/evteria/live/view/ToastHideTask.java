/*
 * Posted once by ShareToast.show to dismiss the toast after the requested number of seconds.
 */
package com.evteria.live.view;

class ToastHideTask implements Runnable {
    final ShareToast toast;

    ToastHideTask(ShareToast outer) {
        toast = outer;
    }

    @Override
    public void run() {
        toast.dismiss();
    }
}
