/*
 * Collects the internal files directory and the external storage root in doInBackground. onResult
 * then stores them in StorageHelper's static fields. Errors are logged through the default handler
 * and reported unhandled.
 */
package com.common.utils.storage;

import android.os.Environment;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;

import java.util.ArrayList;

class PathLoadCallback implements RxUtils.RxTaskCallback<ArrayList<String>> {
    final StorageHelper owner;

    PathLoadCallback(StorageHelper owner) {
        this.owner = owner;
    }

    @Override
    public ArrayList<String> doInBackground() {
        return collectPaths();
    }

    @Override
    public void onResult(ArrayList<String> strings) {
        applyPaths(strings);
    }

    public ArrayList<String> collectPaths() {
        // The order matters: applyPaths reads index 0 as internal and index 1 as external.
        ArrayList<String> paths = new ArrayList<>();
        // 应用内部私有文件目录路径
        paths.add(ServiceLocator.getApplication().getFilesDir().getPath());
        // 外部存储根路径
        paths.add(Environment.getExternalStorageDirectory().getPath());
        return paths;
    }

    public void applyPaths(ArrayList<String> paths) {
        // This overwrites any externalPath that initExternalPath already filled in lazily.
        StorageHelper.internalPath = paths.get(0);
        StorageHelper.externalPath = paths.get(1);
        // The list is emptied once both values are copied, so it cannot be reused afterwards.
        paths.clear();
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}
