/*
 * Lists the device's photos from the media store in three views (every photo newest first, the
 * album list, and the photos of one album) and returns the photos the user chooses. Queries run on
 * an io thread through RxJava and their results are handed back on the main thread, bound to the
 * fragment's destroy event. The adapters report taps back through the PhotoSelectCallback methods,
 * which keep selectedMap keyed by file path as the single selection shared by both grids and the
 * preview. createView must run before bindView, which builds the adapters and starts the loads.
 * confirmSelection runs a size step on sizeThread, then delivers on the main thread and removes
 * the fragment.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.AlbumItem;
import com.evteria.live.adapter.picker.PhotoPickerAdapter;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择图片页面: all photos of the device in a grid, or the albums and the photos of one album.
 * In pick mode 1 a tap selects (several photos when more than one may be chosen) or picks at
 * once; in the other mode a tap opens the preview. The selection goes back to the callback with
 * request code REQUEST_SELECT_PHOTO: "extra_select_set" holds the photos by path and
 * "selected_photo" their paths.
 */
public class PhotoPickerFragment extends MyRxFragment implements PhotoPickerAdapter.PhotoSelectCallback {

    public static final String TAG = "PhotoPickerFragment";

    /**
     * The request code that openPicker passes to setResultCallback; deliverResult reports the
     * result under the requestCode set that way.
     */
    public static final int REQUEST_SELECT_PHOTO = 100;

    /**
     * Space between the cells of the picker grids, in pixels.
     */
    public static final int ITEM_SPACING = ServiceLocator.getDisplayInfo().dpToPx(3.0F);

    /**
     * 1: a tap on a photo picks it; 0: a tap opens the preview.
     */
    private static final String EXTRA_PICK_MODE = "extra_pick_mode";

    /**
     * View modes: 0 all photos, 1 album list, 2 photos of one album.
     */
    private static final int MODE_ALL_PHOTOS = 0;
    private static final int MODE_ALBUMS = 1;
    private static final int MODE_ALBUM_PHOTOS = 2;

    /**
     * DATA gives the path that keys the selection, WIDTH and HEIGHT feed setSrcSize, and the two
     * bucket columns are read only by queryAlbums. Columns are looked up by name, so their order
     * here does not matter.
     */
    private static final String[] PHOTO_PROJECTION = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    /**
     * The default of 1 holds when no arguments are given; readArguments and openPicker both also
     * fall back to 1.
     */
    int pickMode = 1;
    /**
     * Derived in readArguments: true only when maxSelectCount is above 1, e.g. 9 gives true, 1
     * gives false.
     */
    boolean multiSelect;
    private int maxSelectCount = 1;
    /**
     * Read only by PreviewResult, to send the selection as soon as the preview ends with a
     * positive result.
     */
    private boolean previewEndToSend;
    private int viewMode = MODE_ALL_PHOTOS;

    /**
     * Set when the enter animation has ended; until then adapters are filled 300 ms later.
     */
    boolean animationEnded;

    /**
     * Both handlers run on the main looper and are emptied in onDestroy; photoHandler carries
     * deliverResult from sizeThread back to the main thread.
     */
    final Handler photoHandler = new Handler(Looper.getMainLooper());
    final Handler albumHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in bindView and destroyed in onDestroy; runs the size step of confirmSelection off
     * the main thread.
     */
    private PhotoPickerHandlerThread sizeThread;

    TextView titleView;
    private TextView leftButton;
    private TextView rightButton;
    TextView emptyView;
    private RecyclerView allPhotosView;
    private RecyclerView albumsView;
    private RecyclerView albumPhotosView;

    PhotoPickerAdapter allPhotosAdapter;
    PhotoPickerAdapter albumPhotosAdapter;
    AlbumAdapter albumsAdapter;

    List<PhotoItem> allPhotos = new ArrayList<>();
    List<PhotoItem> albumPhotos = new ArrayList<>();

    /**
     * One row per album: bucket_id and bucket_display_name, in the order of the album list.
     */
    Cursor folderCursor;

    /**
     * The one selection for every view, keyed by local path so the same photo seen in two grids is
     * one entry; it keeps insertion order, and callers only ever get HashMap copies of it.
     */
    private final LinkedHashMap<String, PhotoItem> selectedMap = new LinkedHashMap<>();

    /**
     * Set by the first confirmSelection so a second tap on done while sizes are still being read
     * does not deliver twice; nothing here resets it, since delivering removes the picker.
     */
    private boolean confirming;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Must come first: bindView later relies on pickMode, maxSelectCount and the preselected
        // paths that readArguments fills in.
        readArguments();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        // A clickable root takes every touch, so taps on empty parts of the picker do not reach
        // the views of the activity beneath it.
        root.setClickable(true);

        RelativeLayout titleBar = new RelativeLayout(inflater.getContext());
        int barHeight = ServiceLocator.getDisplayInfo().dpToPx(48.0F);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        leftButton = newTitleText(inflater, R.string.cancel);
        leftButton.setOnClickListener(v -> onLeftClick());
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(leftButton, leftParams);

        titleView = newTitleText(inflater, R.string.select_done);
        // Left blank until bindView calls setViewMode, which writes the real title.
        titleView.setText("");
        // From the album list this goes back to all photos; from all photos or an opened album
        // (mode 2) it opens the album list.
        titleView.setOnClickListener(v -> setViewMode(viewMode == MODE_ALBUMS ? MODE_ALL_PHOTOS : MODE_ALBUMS));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleView, titleParams);

        rightButton = newTitleText(inflater, R.string.select_done);
        Bundle args = getArguments();
        // The right button reads "done" unless the caller passes its own text.
        if (args != null && !TextUtils.isEmpty(args.getString("extra_title_bat_right_btn_text"))) {
            rightButton.setText(args.getString("extra_title_bat_right_btn_text"));
        }
        rightButton.setOnClickListener(v -> confirmSelection());
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(rightButton, rightParams);

        FrameLayout content = new FrameLayout(inflater.getContext());
        // Height 0 with weight 1 makes the content fill all the space left under the 48dp title
        // bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The three lists lie on top of each other in one FrameLayout; setViewMode leaves exactly
        // one of them visible.
        allPhotosView = newGrid(inflater);
        content.addView(allPhotosView);
        albumsView = new RecyclerView(inflater.getContext());
        albumsView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        content.addView(albumsView);
        albumPhotosView = newGrid(inflater);
        content.addView(albumPhotosView);

        emptyView = new TextView(inflater.getContext());
        emptyView.setText(R.string.sns_unknown_error);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        // Added last so it draws above the lists; nothing in createView makes it visible.
        content.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private TextView newTitleText(LayoutInflater inflater, int textId) {
        TextView text = new TextView(inflater.getContext());
        text.setText(textId);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(12.0F);
        text.setPadding(padding, 0, padding, 0);
        return text;
    }

    private RecyclerView newGrid(LayoutInflater inflater) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        // Three photos per row, with ITEM_SPACING padding around the whole grid.
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        grid.setPadding(ITEM_SPACING, ITEM_SPACING, ITEM_SPACING, ITEM_SPACING);
        return grid;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        pickMode = bundle.getInt(EXTRA_PICK_MODE, 1);
        // Zero or negative counts become 1, e.g. an argument of 0 gives single select.
        maxSelectCount = Math.max(1, bundle.getInt("extra_max_select_count", 1));
        multiSelect = maxSelectCount > 1;
        previewEndToSend = bundle.getBoolean("extra_preview_end_to_send", false);
        // Photos chosen before (by path) come back selected when several may be chosen.
        ArrayList<String> selected = bundle.getStringArrayList("selected_photo");
        // Preselected paths are dropped in single select, so a new single pick never competes with
        // an old one.
        if (selected != null && multiSelect) {
            for (String path : selected) {
                if (!TextUtils.isEmpty(path)) {
                    // Rebuilt from the path alone; parsePhotos marks the matching grid items
                    // selected by looking up the same path.
                    selectedMap.put(path, new PhotoItem(path));
                }
            }
        }
    }

    @Override
    protected void bindView() {
        sizeThread = new PhotoPickerHandlerThread(this, "PhotoPickerSize");
        // Mode 1 of the adapter selects by a tap on the whole photo, before the tap reaches the
        // click listeners, so a single-select tap is picked and confirmed at once.
        int selectMode = pickMode == 1 ? 1 : 0;
        // Both grids share the limit and report to this fragment, so the selected count is counted
        // across them in selectedMap.
        allPhotosAdapter = new PhotoPickerAdapter(maxSelectCount, selectMode);
        allPhotosAdapter.setSelectCallback(this);
        allPhotosAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        allPhotosView.setAdapter(allPhotosAdapter);

        albumPhotosAdapter = new PhotoPickerAdapter(maxSelectCount, selectMode);
        albumPhotosAdapter.setSelectCallback(this);
        albumPhotosAdapter.setOnItemClickListener(new PhotoAlbumItemClickListener(this));
        albumPhotosView.setAdapter(albumPhotosAdapter);

        albumsAdapter = new AlbumAdapter();
        albumsAdapter.setOnItemClickListener(new AlbumListItemClickListener(this));
        albumsView.setAdapter(albumsAdapter);

        // Needs titleView and leftButton from createView; it also sets the title text cleared
        // there.
        setViewMode(MODE_ALL_PHOTOS);
        // Sets the right button's visibility and enabled state before any photo is loaded.
        updateRightButton();

        Animation enter = new AlphaAnimation(0f, 1f);
        enter.setDuration(200);
        enter.setAnimationListener(new PhotoPickerAnimationListener(this));
        // A 200 ms fade-in of the whole picker, with PhotoPickerAnimationListener set on it.
        rootView.startAnimation(enter);

        // The two loads run independently on io threads; queryAlbums runs its own full query
        // rather than sharing this one's cursor.
        loadAllPhotos();
        loadAlbums();
    }

    /**
     * Shows all photos (0), the album list (1) or the photos of the album just opened (2).
     */
    void setViewMode(int mode) {
        viewMode = mode;
        allPhotosView.setVisibility(mode == MODE_ALL_PHOTOS ? View.VISIBLE : View.GONE);
        albumsView.setVisibility(mode == MODE_ALBUMS ? View.VISIBLE : View.GONE);
        albumPhotosView.setVisibility(mode == MODE_ALBUM_PHOTOS ? View.VISIBLE : View.GONE);
        // The title opens and closes the album list; an opened album shows its own name.
        if (mode != MODE_ALBUM_PHOTOS) {
            // The arrow shows ▲ while the album list is open and ▼ otherwise.
            titleView.setText(getString(R.string.chat_talk_box_album) + (mode == MODE_ALBUMS ? " \u25B2" : " \u25BC"));
        }
        // Inside an album the left button becomes a back arrow; elsewhere it cancels.
        leftButton.setText(mode == MODE_ALBUM_PHOTOS ? "\u2190" : getString(R.string.cancel));
    }

    private void onLeftClick() {
        // Back from an opened album returns to the album list; from all photos or the album list
        // the picker closes.
        if (viewMode == MODE_ALBUM_PHOTOS) {
            setViewMode(MODE_ALBUMS);
            return;
        }
        finishPicker();
    }

    @Override
    public boolean onBackPressed() {
        onLeftClick();
        // Always true, so the activity never handles back while the picker is shown.
        return true;
    }

    private void loadAllPhotos() {
        Observable.fromCallable(() -> {
            Cursor cursor = queryAllPhotos();
            // A failed query gives an empty list rather than an error, so the observer always gets
            // a list.
            return cursor == null ? new ArrayList<PhotoItem>() : parsePhotos(cursor);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new PhotoListObserver(this));
    }

    private void loadAlbums() {
        Observable.fromCallable(this::queryAlbums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new AlbumDataObserver(this));
    }

    /**
     * Loads the photos of one album (an empty id loads all photos).
     */
    void loadAlbumPhotos(String bucketId) {
        // A fresh empty list is given to the adapter at once, so the old album's photos vanish
        // while PhotoLoadTask loads the new ones.
        albumPhotos = new ArrayList<>();
        albumPhotosAdapter.setItems(albumPhotos);
        new PhotoLoadTask(this, bucketId).execute();
    }

    private ContentResolver resolver() {
        return ServiceLocator.getApplication().getContentResolver();
    }

    /**
     * Newest first by modification date; any exception is logged and turned into null, which every
     * caller checks.
     */
    Cursor queryAllPhotos() {
        try {
            return resolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO_PROJECTION,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    Cursor queryAlbumPhotos(String bucketId) {
        try {
            // The bucket id is bound to the ? placeholder instead of being joined into the
            // selection text.
            return resolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO_PROJECTION,
                    MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{bucketId},
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * Reads and closes the cursor. Photos whose size the store does not know get 128 x 128 until
     * they are picked, when their real size is read from the file.
     */
    List<PhotoItem> parsePhotos(Cursor cursor) {
        List<PhotoItem> photos = new ArrayList<>();
        try {
            // getColumnIndex gives -1 for a missing column, which the checks below turn into a
            // null path or a zero size.
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
            while (cursor.moveToNext()) {
                String path = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                // Rows without a path are skipped, since the path is the key of the selection.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                PhotoItem item = new PhotoItem(path);
                int width = widthIndex >= 0 ? cursor.getInt(widthIndex) : 0;
                int height = heightIndex >= 0 ? cursor.getInt(heightIndex) : 0;
                // One unknown side resets both, e.g. 0 x 768 becomes 128 x 128.
                if (width <= 0 || height <= 0) {
                    width = 128;
                    height = 128;
                }
                item.setSrcSize(width, height);
                // Restores the tick on photos that are already in the selection, such as those
                // passed in through selected_photo.
                item.setSelected(selectedMap.containsKey(path));
                photos.add(item);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return photos;
    }

    /**
     * Groups the photos by album; folderCursor gets one row per album in the same order.
     */
    private List<AlbumItem> queryAlbums() {
        // Albums keep the order they are first met in; as the cursor runs newest first, the albums
        // are ordered by their newest photo, and each cover is that newest photo.
        LinkedHashMap<String, AlbumItem> albums = new LinkedHashMap<>();
        Cursor cursor = queryAllPhotos();
        if (cursor != null) {
            try {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    String bucketId = idIndex >= 0 ? cursor.getString(idIndex) : null;
                    // Rows without a bucket id belong to no album and are not counted.
                    if (bucketId == null) {
                        continue;
                    }
                    AlbumItem album = albums.get(bucketId);
                    if (album == null) {
                        album = new AlbumItem();
                        album.bucketId = bucketId;
                        album.bucketName = nameIndex >= 0 ? cursor.getString(nameIndex) : "";
                        album.coverPath = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                        albums.put(bucketId, album);
                    }
                    // Runs for the first row of an album too, so three rows with one bucket id
                    // give a count of 3; rows with an empty path are counted here, although
                    // parsePhotos skips them.
                    album.count++;
                }
            } finally {
                cursor.close();
            }
        }
        // Row i of this cursor describes album i of the returned list, so one click position
        // indexes both.
        MatrixCursor folders = new MatrixCursor(new String[]{"bucket_id", "bucket_display_name"});
        for (AlbumItem album : albums.values()) {
            folders.addRow(new Object[]{album.bucketId, album.bucketName});
        }
        // The cursor of an earlier load is closed before it is replaced.
        if (folderCursor != null) {
            folderCursor.close();
        }
        folderCursor = folders;
        return new ArrayList<>(albums.values());
    }

    /**
     * A photo was tapped in multi-select mode; the adapter already toggled it.
     */
    void onPhotoSelected(int position, PhotoPickerAdapter adapter) {
        // The adapter has already added or removed the photo through onItemSelected or
        // onItemDeselected; only the button needs refreshing.
        Logger.logVerboseTagged(TAG, "onPhotoSelected " + position + " selected=" + selectedMap.size());
        updateRightButton();
    }

    private void updateRightButton() {
        if (rightButton == null) {
            return;
        }
        // Hidden for single pick-on-tap, where the tap itself confirms; otherwise shown, and
        // disabled at half alpha while nothing is chosen.
        rightButton.setVisibility(pickMode == 1 && !multiSelect ? View.GONE : View.VISIBLE);
        rightButton.setEnabled(!selectedMap.isEmpty());
        rightButton.setAlpha(selectedMap.isEmpty() ? 0.5f : 1f);
    }

    /**
     * Opens the preview of the photos at the position; the preview hands the selection back.
     */
    void openPhotoPreview(int position, List<PhotoItem> photos) {
        // Positions outside the list, a null list or a host that is not a BaseActivity open
        // nothing.
        if (!(getActivity() instanceof BaseActivity) || photos == null || position < 0 || position >= photos.size()) {
            return;
        }
        // The picker's own arguments are copied so the preview sees the same options, plus the
        // tapped position and the limit.
        Bundle args = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        args.putInt("extra_photo_click_position", position);
        args.putInt("extra_max_select_count", maxSelectCount);
        ArrayList selectedHolder = new ArrayList();
        ArrayList selectedInner = new ArrayList();
        // The selection goes in as a HashMap copy inside a list inside the list, so the preview
        // never changes selectedMap directly; PreviewResult copies its answer back.
        selectedInner.add(new HashMap<>(selectedMap));
        selectedHolder.add(selectedInner);
        args.putParcelableArrayList("extra_select_map", selectedHolder);
        ArrayList photoHolder = new ArrayList();
        // The photo list is wrapped once in a holder list under extra_photo_preview_list.
        photoHolder.add(photos);
        args.putParcelableArrayList("extra_photo_preview_list", photoHolder);
        ImagePreviewFragment.show((BaseActivity) getActivity(), new PreviewResult(), args);
    }

    /**
     * The preview returns the selection it ended with; a positive end sends it when the picker
     * was opened to send at the end of the preview.
     */
    private class PreviewResult implements ResultCallback {
        @Override
        public void onResult(int requestCode, int resultCode, Bundle data) {
            // Results without data, or arriving after the fragment is detached, are dropped.
            if (data == null || !isAdded()) {
                return;
            }
            HashMap<String, PhotoItem> map = (HashMap<String, PhotoItem>) data.getSerializable("extra_select_map");
            if (map != null) {
                // The preview's selection replaces ours entirely, and both grids redraw so their
                // ticks match it.
                selectedMap.clear();
                selectedMap.putAll(map);
                allPhotosAdapter.notifyDataSetChanged();
                albumPhotosAdapter.notifyDataSetChanged();
                updateRightButton();
            }
            // Sends only on RESULT_OK, only when the picker was opened to send at the end of the
            // preview, and only with something chosen.
            if (resultCode == Activity.RESULT_OK && previewEndToSend && !selectedMap.isEmpty()) {
                confirmSelection();
            }
        }
    }

    /**
     * Returns the selection; nothing happens while none is chosen.
     */
    void confirmSelection() {
        if (selectedMap.isEmpty() || confirming) {
            return;
        }
        confirming = true;
        // A snapshot of the selection, so taps after confirming cannot change what is delivered;
        // the PhotoItems themselves are shared.
        final HashMap<String, PhotoItem> result = new HashMap<>(selectedMap);
        // Real sizes are read for photos whose size the store did not know, then the result goes
        // back on the main thread.
        sizeThread.post(() -> {
            new PhotoMapSizeLoaderRunnable(this, result).run();
            // Posted back to the main looper; if the fragment is destroyed first, onDestroy
            // removes it and no result goes out.
            photoHandler.post(() -> deliverResult(result));
        });
    }

    private void deliverResult(HashMap<String, PhotoItem> result) {
        Bundle bundle = new Bundle();
        // The result in two forms: items by path, and the paths alone; the path list follows the
        // HashMap's key order, not the order of selection.
        bundle.putSerializable("extra_select_set", result);
        bundle.putStringArrayList("selected_photo", new ArrayList<>(result.keySet()));
        // Without a callback the result is dropped, but the picker still closes.
        if (resultCallback != null) {
            resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
        }
        finishPicker();
    }

    private void finishPicker() {
        Activity activity = getActivity();
        if (activity != null) {
            // The keyboard is hidden before the fragment is removed.
            KeyboardUtils.hideKeyboard(activity);
        }
        FragmentUtils.removeFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending posts are removed so deliverResult cannot run on a destroyed fragment.
        photoHandler.removeCallbacksAndMessages(null);
        albumHandler.removeCallbacksAndMessages(null);
        if (sizeThread != null) {
            sizeThread.destroy();
        }
        // The album cursor from the last queryAlbums is closed here.
        if (folderCursor != null) {
            folderCursor.close();
        }
    }

    @Override
    public void onItemSelected(PhotoItem photoItem) {
        // Keyed by path, so selecting a photo already in the map replaces its entry instead of
        // adding a second one.
        selectedMap.put(photoItem.getLocalPath(), photoItem);
    }

    @Override
    public void onItemDeselected(PhotoItem photoItem) {
        selectedMap.remove(photoItem.getLocalPath());
    }

    @Override
    public int getSelectedCount() {
        return selectedMap.size();
    }

    @Override
    public HashMap<String, PhotoItem> getSelectedItems() {
        // A copy, so adapters can read the selection without changing it.
        return new HashMap<>(selectedMap);
    }

    // ---------------------------------------------------------------------------------------
    // Opening the picker

    /**
     * Opens the picker with the options in the bundle ("extra_max_select_count",
     * "selected_photo", "extra_preview_end_to_send", "preview_extra_show_origin_checkbox", the
     * title button texts, ...); photos are picked by a tap.
     */
    public static void open(BaseActivity activity, ResultCallback callback, Bundle bundle) {
        // Same as openPicker, with a tap picking unless the bundle sets the pick mode.
        openPicker(activity, callback, bundle);
    }

    public static void openPicker(BaseActivity activity, ResultCallback callback, Bundle bundle) {
        // Nothing opens for a null or finishing activity, and the callback is then never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        // The caller's bundle is copied so the default pick mode is not written into it.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        if (!args.containsKey(EXTRA_PICK_MODE)) {
            args.putInt(EXTRA_PICK_MODE, 1);
        }
        PhotoPickerFragment fragment = FragmentUtils.addFragment(activity, android.R.id.content,
                PhotoPickerFragment.class, args, true, true, true);
        // A null fragment means it was not added; otherwise the callback is bound under
        // REQUEST_SELECT_PHOTO.
        if (fragment != null) {
            fragment.setResultCallback(REQUEST_SELECT_PHOTO, callback);
        }
    }

    /**
     * @param pickOnTap      true: a tap picks the photo; false: a tap opens the preview first
     * @param maxSelectCount how many photos may be chosen
     * @param endToSend      whether ending the preview with "done" returns the selection at once
     */
    public static void openPhotoPicker(BaseActivity activity, ResultCallback callback, boolean pickOnTap,
                                       int maxSelectCount, boolean endToSend) {
        Bundle bundle = new Bundle();
        // pickOnTap true gives pick mode 1 and false gives 0.
        bundle.putInt(EXTRA_PICK_MODE, pickOnTap ? 1 : 0);
        bundle.putInt("extra_max_select_count", maxSelectCount);
        bundle.putBoolean("extra_preview_end_to_send", endToSend);
        openPicker(activity, callback, bundle);
    }

    public static void show(Activity activity, ResultCallback callback, boolean pickOnTap, int maxSelectCount,
                            boolean endToSend) {
        // Any other kind of activity opens nothing.
        if (activity instanceof BaseActivity) {
            openPhotoPicker((BaseActivity) activity, callback, pickOnTap, maxSelectCount, endToSend);
        }
    }

    public static void show(BaseActivity activity, ResultCallback callback, int maxSelectCount) {
        // A tap picks, and the preview sends when it ends.
        openPhotoPicker(activity, callback, true, maxSelectCount, true);
    }

    /**
     * A callback that hears only of a positive result, with its bundle.
     */
    public abstract static class Result implements ResultCallback {
        @Override
        public void onResult(int requestCode, int resultCode, Bundle data) {
            // Canceled results and results without data never reach onCompeleted.
            if (resultCode == Activity.RESULT_OK && data != null) {
                onCompeleted(data);
            }
        }

        public abstract void onCompeleted(Bundle data);
    }

    /**
     * The album list: cover, name and number of photos of each album.
     */
    static class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
        /**
         * Its own list: setData clears it and copies the new albums in, a null list leaving it
         * empty.
         */
        private final List<AlbumItem> albums = new ArrayList<>();
        private ItemClickListener listener;

        void setOnItemClickListener(ItemClickListener listener) {
            this.listener = listener;
        }

        public void setData(List<AlbumItem> list) {
            albums.clear();
            if (list != null) {
                albums.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        @Override
        public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int size = ServiceLocator.getDisplayInfo().dpToPx(64.0F);
            // A 64dp cover with ITEM_SPACING above and below, e.g. at 3px per dp 192 + 2 x 9 =
            // 210px.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + 2 * ITEM_SPACING));
            row.setPadding(ITEM_SPACING, ITEM_SPACING, ITEM_SPACING, ITEM_SPACING);
            SimpleDraweeView cover = new SimpleDraweeView(parent.getContext());
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(parent.getContext());
            name.setTextColor(Color.WHITE);
            name.setPadding(ServiceLocator.getDisplayInfo().dpToPx(12.0F), 0, 0, 0);
            // Width 0 with weight 1 gives the name all the width left beside the cover.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return new AlbumHolder(row, cover, name);
        }

        @Override
        public void onBindViewHolder(AlbumHolder holder, int position) {
            AlbumItem album = albums.get(position);
            // Shown as the album name with its photo count, e.g. "Camera (42)".
            holder.name.setText(album.bucketName + " (" + album.count + ")");
            // The cover is only requested when a path is known, at 128 x 128 for a 64dp cell.
            if (!TextUtils.isEmpty(album.coverPath)) {
                FrescoImageLoader.loadImage(holder.cover, RequestFactory.fromFile(album.coverPath)
                        .withWidth(128)
                        .withHeight(128)
                        .build());
            }
            // The position is read when the click happens, so it follows changes to the list made
            // after binding.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }

        /**
         * Holds the cover and name views built in onCreateViewHolder, so binding does not search
         * the row for them.
         */
        static class AlbumHolder extends RecyclerView.ViewHolder {
            final SimpleDraweeView cover;
            final TextView name;

            AlbumHolder(View itemView, SimpleDraweeView cover, TextView name) {
                super(itemView);
                this.cover = cover;
                this.name = name;
            }
        }
    }
}
