/*
 * Callback that receives a request code, a result code and a data Bundle.
 */
package com.evteria.live.listener;

import android.os.Bundle;

public interface ResultCallback {

    void onResult(int requestCode, int resultCode, Bundle data);

}
