/*
 * AsyncTask that parses the city XML in the background and hands the top-level entries to the
 * callback on the main thread.
 */
package com.evteria.live.utils;

import android.os.AsyncTask;

import java.util.List;

class XmlLoadTask extends AsyncTask<Void, Void, List<CityEntry>> {
    final XmlCityDBHelper xmlDb;
    final XmlCityDBHelper.LoadCallback callback;

    XmlLoadTask(XmlCityDBHelper xmlCityDBHelper, XmlCityDBHelper.LoadCallback loadCallback) {
        xmlDb = xmlCityDBHelper;
        callback = loadCallback;
    }

    @Override
    protected List<CityEntry> doInBackground(Void... params) {
        xmlDb.load();
        // load re-parses on every run, but getEntries still returns its cached list once that list
        // has been filled.
        return xmlDb.getEntries();
    }

    @Override
    protected void onPostExecute(List<CityEntry> cityEntries) {
        super.onPostExecute(cityEntries);
        callback.onLoaded(cityEntries);
    }
}
