/*
 * Reads local videos and pictures from the Android media provider through a ContentResolver, each
 * query sorted by DATE_MODIFIED descending. loadVideoItems streams VideoItems in batches, while
 * queryFilteredMediaItems collects photos, GIFs and then videos into one list of MediaItems. Rows
 * with an empty path or a file that no longer exists are skipped. Query failures are logged and
 * whatever was collected before them is still delivered.
 */
package com.mi.live.data.repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.repository.datatype.MediaItem;
import com.mi.live.data.repository.datatype.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Reads the local videos (and, for the pickers, the pictures) from the media provider, newest
 * first.
 */
public class MediaRepository {
    private static final String TAG = "MediaRepository";
    /**
     * Videos are handed on in batches of this size, so a long list shows while it loads.
     */
    private static final int BATCH = 30;

    /**
     * Shared by both video queries: loadVideoItems reads only DATA and DURATION from it,
     * queryFilteredMediaItems reads DATA, WIDTH and HEIGHT.
     */
    private static final String[] VIDEO_COLUMNS = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
    };

    /**
     * All local videos as VideoItems, in batches; the first batch starts with the item at place 0.
     */
    public Observable<List<VideoItem>> loadVideoItems(ContentResolver resolver) {
        // Created with Observable.create, so the query runs on the subscribing thread each time
        // the Observable is subscribed, and batches are pushed as the cursor is walked.
        return Observable.create(emitter -> {
            List<VideoItem> batch = new ArrayList<>();
            // Counts only kept rows, so positions run on across batches without gaps: the first
            // batch holds 0 to 29, the second 30 to 59.
            int pos = 0;
            try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS,
                    null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                if (cursor != null) {
                    // A missing column throws here; the catch below logs it and the (empty) batch
                    // is still emitted before completing.
                    int dataPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int durationPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataPos);
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            // Skipped rows leave pos unchanged, so the item at place 0 is the
                            // first existing file, not the first row.
                            continue;
                        }
                        VideoItem item = new VideoItem(path, cursor.getLong(durationPos), file.length());
                        item.setItemPos(pos++);
                        batch.add(item);
                        if (batch.size() >= BATCH) {
                            // A copy is emitted because batch is cleared and reused on the next
                            // line.
                            emitter.onNext(new ArrayList<>(batch));
                            batch.clear();
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "loadVideoItems " + e);
            }
            // The rest is emitted unconditionally, even when empty: 65 videos give batches of 30,
            // 30 and 5, while exactly 60 give 30, 30 and an empty list.
            emitter.onNext(batch);
            emitter.onComplete();
        });
    }

    private static final String[] IMAGE_COLUMNS = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
    };

    /**
     * The pictures and videos of a folder (bucketFilter "bucket_id=?" with its argument; null for
     * all).
     */
    public Observable<List<MediaItem>> queryMediaItems(ContentResolver resolver, String bucketFilter, String[] bucketArgs) {
        // Uses the same folder filter for the videos as for the pictures.
        return queryFilteredMediaItems(resolver, bucketFilter, bucketArgs, bucketFilter, bucketArgs);
    }

    /**
     * The pictures of the folder that bucketFilter names, then the videos matching the selection
     * (for example "bucket_id=? AND duration >=?"), their values passed as arguments.
     */
    public Observable<List<MediaItem>> queryFilteredMediaItems(ContentResolver resolver, String bucketFilter, String[] bucketArgs,
                                                               String selection, String[] selectionArgs) {
        // The pictures are queried with bucketFilter and the videos with selection, so each filter
        // must only name columns that its own table has.
        return Observable.fromCallable(() -> {
            List<MediaItem> items = new ArrayList<>();
            try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_COLUMNS,
                    bucketFilter, bucketArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                if (cursor != null) {
                    int dataPos = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int widthPos = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
                    int heightPos = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
                    int mimePos = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataPos);
                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            continue;
                        }
                        MediaItem item = new MediaItem();
                        // Only the MIME type image/gif marks a GIF; every other picture is a
                        // photo.
                        item.mType = "image/gif".equals(cursor.getString(mimePos)) ? MediaItem.TYPE_GIF : MediaItem.TYPE_PHOTO;
                        item.mPhotoPath = path;
                        item.mThumbPath = path;
                        item.mSrcWidth = cursor.getInt(widthPos);
                        item.mSrcHeight = cursor.getInt(heightPos);
                        // True only for the first item added overall, so with no pictures the
                        // first video gets it.
                        item.mIsFirstItem = items.isEmpty();
                        items.add(item);
                    }
                }
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "queryFilteredMediaItems " + e);
            }
            // A separate try, so a failed picture query still lets the videos load.
            try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS,
                    selection, selectionArgs, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                if (cursor != null) {
                    int dataPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int widthPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH);
                    int heightPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataPos);
                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            continue;
                        }
                        MediaItem item = new MediaItem();
                        item.mType = MediaItem.TYPE_VIDEO;
                        item.mVideoPath = path;
                        item.mThumbPath = path;
                        item.mSrcWidth = cursor.getInt(widthPos);
                        item.mSrcHeight = cursor.getInt(heightPos);
                        item.mIsFirstItem = items.isEmpty();
                        items.add(item);
                    }
                }
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "queryFilteredMediaItems " + e);
            }
            return items;
        });
    }
}
