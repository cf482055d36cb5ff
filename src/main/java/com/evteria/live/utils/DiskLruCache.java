/*
 * open validates its arguments and empties the directory when the stored version differs. It then
 * has load rebuild the entries map and the running size from the files already present. edit hands
 * out one Editor per key at a time, and that editor's commit or abort goes through completeEdit.
 * completeEdit renames the temp files over the value files, re-adds the entry at the tail of the
 * access-ordered map and trims. get opens every value file of a loaded or committed entry. The
 * public methods that touch state are synchronized on the cache, and size is kept equal to the sum
 * of the sizes in entries.
 */
package com.evteria.live.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A size-bounded cache of files on disk. Each entry has a key and valueCount values, stored as
 * files "key.index" in the cache directory. Entries are written through an Editor (new files are
 * written under ".tmp" names and moved in place on commit) and read through a Snapshot. When the
 * total size passes maxSize, the least recently used entries are deleted. A change of appVersion
 * empties the cache (the version is kept in a "version" file).
 */
public final class DiskLruCache {
    private static final String VERSION_FILE = "version";
    private static final String TMP_SUFFIX = ".tmp";

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    /**
     * The sum in bytes of the entry sizes held in entries; trimToSize compares it with maxSize.
     */
    private long size;
    /** Entries in access order: the first is the least recently used. */
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * Holds the keys that have an open Editor. A key stays here until that editor commits or
     * aborts, and edit returns null for it until then.
     */
    private final Set<String> editing = new HashSet<>();

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize);
        File versionFile = new File(directory, VERSION_FILE);
        String version = String.valueOf(appVersion);
        // A missing or unreadable version file reads as null and counts as a change, so a fresh
        // directory gets its version file written here.
        if (!version.equals(readText(versionFile))) {
            cache.deleteContents();
            try (FileWriter writer = new FileWriter(versionFile)) {
                writer.write(version);
            }
        }
        cache.load();
        return cache;
    }

    private static String readText(File file) {
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads the small file in one call and trims whitespace, so a trailing newline does
            // not make the version differ.
            byte[] buffer = new byte[(int) file.length()];
            int read = in.read(buffer);
            return read <= 0 ? "" : new String(buffer, 0, read).trim();
        } catch (IOException e) {
            return null;
        }
    }

    private void deleteContents() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Deletes every file in the directory, the version file included; open writes it
                // again right after.
                file.delete();
            }
        }
    }

    /** Reads the complete entries already on disk, oldest first. */
    private void load() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        List<File> list = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            // Temp files belong to edits that never committed, so they are discarded at start-up.
            if (name.endsWith(TMP_SUFFIX)) {
                file.delete();
            } else if (name.endsWith(".0")) {
                list.add(file);
            }
        }
        // Sorts oldest modification first, so the put order makes the least recently written
        // entries the first candidates for eviction.
        java.util.Collections.sort(list, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : list) {
            String key = file.getName().substring(0, file.getName().length() - 2);
            long entrySize = 0;
            boolean complete = true;
            for (int i = 0; i < valueCount; i++) {
                File value = valueFile(key, i);
                if (!value.exists()) {
                    complete = false;
                    break;
                }
                entrySize += value.length();
            }
            if (complete) {
                entries.put(key, entrySize);
                size += entrySize;
            } else {
                // An entry missing any of its value files is deleted instead of loaded, so get
                // never sees a partial entry.
                deleteEntryFiles(key);
            }
        }
    }

    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private File tmpFile(String key, int index) {
        return new File(directory, key + "." + index + TMP_SUFFIX);
    }

    private void deleteEntryFiles(String key) {
        for (int i = 0; i < valueCount; i++) {
            valueFile(key, i).delete();
            tmpFile(key, i).delete();
        }
    }

    /** Returns null when there is no complete entry for the key. */
    public synchronized Snapshot get(String key) throws IOException {
        // containsKey does not change the access order, so a read leaves the eviction order as it
        // was.
        if (!entries.containsKey(key)) {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(valueFile(key, i));
            }
        } catch (IOException e) {
            // Closes the streams opened before the failure. The slots not yet opened are null,
            // which closeQuietly skips.
            for (InputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        return new Snapshot(ins);
    }

    /** Returns null while another edit of the same key is open. */
    public synchronized Editor edit(String key) throws IOException {
        if (editing.contains(key)) {
            return null;
        }
        editing.add(key);
        return new Editor(key);
    }

    /**
     * Runs once per editor, because Editor.done guards both commit and abort.
     */
    private synchronized void completeEdit(Editor editor, boolean success) {
        String key = editor.key;
        editing.remove(key);
        if (!success) {
            for (int i = 0; i < valueCount; i++) {
                tmpFile(key, i).delete();
            }
            return;
        }
        // The old size is taken out before the new one is added, so replacing an entry does not
        // count it twice.
        Long old = entries.remove(key);
        if (old != null) {
            size -= old;
        }
        long entrySize = 0;
        for (int i = 0; i < valueCount; i++) {
            File tmp = tmpFile(key, i);
            File value = valueFile(key, i);
            // An index without a new temp file keeps its previous file, so an editor may rewrite
            // only some values. That file's length still counts toward the entry size.
            if (tmp.exists()) {
                value.delete();
                tmp.renameTo(value);
            }
            entrySize += value.length();
        }
        // Removing and then putting again moves the key to the tail, the most recently used end.
        entries.put(key, entrySize);
        size += entrySize;
        // May evict the entry just written if it alone exceeds maxSize. Example: with maxSize 100,
        // an older entry A of 60 and a new B of 50 make the size 110, so A is dropped and 50
        // remains.
        trimToSize();
    }

    public synchronized boolean remove(String key) {
        Long old = entries.remove(key);
        if (old == null) {
            return false;
        }
        size -= old;
        deleteEntryFiles(key);
        return true;
    }

    private void trimToSize() {
        // Evicts from the head of the access-ordered map. The isEmpty check ends the loop once
        // nothing is left to remove.
        while (size > maxSize && !entries.isEmpty()) {
            Map.Entry<String, Long> eldest = entries.entrySet().iterator().next();
            // remove is synchronized too, but the caller already holds the cache monitor and Java
            // monitors are reentrant.
            remove(eldest.getKey());
        }
    }

    /** Writes go straight to their files, so only the size bound is enforced here. */
    public synchronized void flush() throws IOException {
        trimToSize();
    }

    public synchronized long size() {
        return size;
    }

    public File getDirectory() {
        return directory;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The values of an entry as they were when get was called. */
    public static final class Snapshot implements java.io.Closeable {
        private final InputStream[] ins;

        private Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        /**
         * The caller must close the snapshot to release all valueCount streams.
         */
        public InputStream getInputStream(int index) {
            return ins[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /** Writes the values of an entry; nothing is visible before commit. */
    public final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Each call creates or truncates the temp file for that index, and nothing reaches the
            // value file until commit.
            return new FileOutputStream(tmpFile(key, index));
        }

        public void commit() throws IOException {
            // done makes a second commit or abort a no-op, so the editing set and the files are
            // not touched twice.
            if (!done) {
                done = true;
                completeEdit(this, true);
            }
        }

        public void abort() throws IOException {
            if (!done) {
                done = true;
                completeEdit(this, false);
            }
        }
    }
}
