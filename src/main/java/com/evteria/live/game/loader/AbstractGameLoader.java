/*
 * Base for support-library Loaders that fetch one GameData object on a serial AsyncTask. forceLoad
 * calls prepareRequest only the first time, then runs a fresh LoadTask from createTask. The task
 * sets loading before it runs and, when it finishes, stores and delivers any non-null result. The
 * loading flag keeps onStartLoading and reload from starting a second task while one is running.
 */
package com.evteria.live.game.loader;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.content.Loader;

import com.evteria.live.game.model.NetworkError;
import com.evteria.live.utils.AsyncTaskUtils;

public abstract class AbstractGameLoader<T extends GameData> extends Loader<T> {
    public AbstractGameLoader(Context context) {
        super(context);
    }

    public interface ResultCallback {
        public void onResult(GameData data, NetworkError error);
    }

    protected abstract AbstractGameLoader<T>.LoadTask createTask();

    protected abstract void prepareRequest();

    /**
     * Does nothing while a task is running; otherwise it clears the cached data so the new result
     * replaces it.
     */
    public void reload() {
        if (!isLoading()) {
            data = null;
            delivered = false;
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        if (!loaded) {
            prepareRequest();
            loaded = true;
        }

        AsyncTaskUtils.executeSerial(createTask(), new Void[0]);
    }

    @Override
    protected void onStartLoading() {
        if (!loading) {
            // When data is null the || short-circuits, so takeContentChanged is not called and its
            // flag stays set for a later start.
            if (data == null || takeContentChanged()) {
                forceLoad();
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    protected abstract class LoadTask extends AsyncTask<Void, Void, T> {
        protected void deliverTaskResult(T data) {
            AbstractGameLoader.this.loading = false;
            // A null result only clears loading: the previous data stays and nothing is delivered.
            if (isValidResult(data)) {
                AbstractGameLoader.this.data = data;
                if (deliverOnResult) {
                    deliverResult(data);
                    AbstractGameLoader.this.delivered = true;
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so isLoading is true from the start
            // of the task until onPostExecute.
            AbstractGameLoader.this.loading = true;
        }

        @Override
        protected void onPostExecute(T data) {
            deliverTaskResult(data);
        }

        protected boolean isValidResult(T data) {
            return data != null;
        }
    }


    private boolean loading = false;
    private boolean loaded;
    private boolean delivered = false;

    protected boolean deliverOnResult = true;
    protected ResultCallback callback;
    protected T data;
}
