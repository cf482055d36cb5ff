/*
 * Tracks a paging cursor and a busy flag around subclass fetches: load either delegates to
 * loadFrom at the current cursor or, once the cursor is -1, reports onEmpty and runs the callback
 * straight away.
 */
package com.evteria.live.sixingroup.load;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.sixingroup.list.ItemListHolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PagedLoader<T> extends ItemListHolder<T> {

    /**
     * 0 means start and -1 means exhausted; subclasses store either a row offset or the last
     * member's joinTs here.
     */
    private long cursor = 0;
    /**
     * Subclasses set this while a fetch is in flight, so overlapping loadFrom calls return without
     * doing anything.
     */
    protected boolean loading = false;
    protected GroupListener listener;

    public PagedLoader(@NonNull GroupListener listener) {
        this.listener = listener;
    }

    public void load(@Nullable Runnable callback) {
        if (hasMore()) {
            loadFrom(cursor, callback);
        } else {
            listener.onEmpty();
            if (callback != null) {
                callback.run();
            }
        }
    }

    public boolean hasMore() {
        return cursor != -1L;
    }

    /**
     * Rewinds to the first page; the held items are left untouched, and clear empties them
     * separately.
     */
    public void reset() {
        cursor = 0L;
        loading = false;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    protected abstract void loadFrom(long cursor, @Nullable Runnable callback);

    public static <T> void sortList(@NonNull List<T> list, @NonNull Comparator<T> comparator) {
        // The property asks java.util.Arrays to use its legacy merge sort rather than TimSort; as
        // a system property it stays set for the whole process.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(list, comparator);
    }
}
