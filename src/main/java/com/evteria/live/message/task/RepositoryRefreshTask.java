/*
 * Background task that pulls vfans notifications through a new VfansNotifyRepository.
 * doInBackground zeroes offset and retryCount, then calls the static refreshData, which reads
 * neither field and can also be called directly.
 */
package com.evteria.live.message.task;

import android.os.AsyncTask;

import com.mi.live.data.repository.VfansNotifyRepository;

/**
 * 连接后对一些repository进行拉取
 */
public class RepositoryRefreshTask extends AsyncTask {

    private int offset = 0;
    private int retryCount = 0;

    @Override
    protected Object doInBackground(Object[] params) {
        offset = 0;
        retryCount = 0;
        refreshData();
        return null;
    }

    public static void refreshData() {
        VfansNotifyRepository vfansNotifyRepository = new VfansNotifyRepository();
        vfansNotifyRepository.pullNotification();
    }
}
