package com.evteria.live.listener;

import android.os.Bundle;

/**
 * Receives the data a fragment hands back when it finishes: the request code it was opened
 * with, a result code and the result bundle.
 */
public interface FragmentDataListener {

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

}
