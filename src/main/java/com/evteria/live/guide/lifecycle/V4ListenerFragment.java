/*
 * Support fragment that relays its start, stop, view-destroyed and destroyed callbacks to a
 * LifecycleListener, each after the framework's super call. It also reports a show statistic on
 * start and on destroy. The listener field must be assigned before the fragment starts, because
 * every callback calls it directly.
 */
package com.evteria.live.guide.lifecycle;

import android.support.v4.app.Fragment;

import com.evteria.live.guide.stats.GuideStats;

public class V4ListenerFragment extends Fragment {

    LifecycleListener listener;

    @Override
    public void onStart() {
        super.onStart();
        GuideStats.reportShow("onStart: ");
        listener.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.destroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GuideStats.reportShow("onDestroy: ");
        listener.destroy();
    }


}
