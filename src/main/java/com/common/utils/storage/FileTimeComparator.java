/*
 * Orders files by last-modified time, oldest first, for StorageHelper's sort.
 */
package com.common.utils.storage;

import java.io.File;
import java.util.Comparator;

/**
 * 按最后修改时间升序比较文件
 */
class FileTimeComparator implements Comparator {
    final StorageHelper owner;

    FileTimeComparator(StorageHelper owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The Comparator is raw, so any element that is not a File fails with ClassCastException.
        return compareLastModified((File) o1, (File) o2);
    }

    public int compareLastModified(File file1, File file2) {
        // The timestamps are compared, not subtracted, which avoids casting a long difference to
        // int. Equal times return 0, and the stable Arrays.sort keeps such files in listing order.
        if (file1.lastModified() < file2.lastModified()) {
            return -1;
        } else if (file1.lastModified() == file2.lastModified()) {
            return 0;
        } else {
            return 1;
        }
    }
}
