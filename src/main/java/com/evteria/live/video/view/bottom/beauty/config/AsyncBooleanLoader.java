/*
 * Runs a subclass's Boolean check off the main thread and routes the answer to success or failure
 * hooks. Starting always forces a load; loadInBackground reaches the abstract check through
 * loadResult, and deliverResult hands the value to dispatchResult, which delivers it to the
 * superclass, counts down the latch and then calls onSuccess or onFailure.
 */
package com.evteria.live.video.view.bottom.beauty.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.AsyncTaskLoader;

import java.util.concurrent.CountDownLatch;

public abstract class AsyncBooleanLoader extends AsyncTaskLoader {
    private CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void deliverResult(@Nullable Object data) {
        dispatchResult( (Boolean) data);
    }

    @Nullable
    @Override
    public Object loadInBackground() {
        return loadResult();
    }

    public AsyncBooleanLoader(@NonNull Context context) {
        super(context);
    }

    @Nullable
    public Boolean loadResult() {
        return check();
    }


    public abstract Boolean check();

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    public void dispatchResult(@Nullable Boolean data) {
        // Goes to the superclass directly, because calling the overridden deliverResult here would
        // re-enter this method.
        super.deliverResult(data);
        latch.countDown();
        if (data) {
            onSuccess();
        } else {
            onFailure();
        }
    }

    public void onSuccess() {
    }

    ;

    public void onFailure() {
    }

    ;
}
