/*
 * Lists stickers stored as local files, loading each thumbnail from disk through Fresco at a fixed
 * size, and turns off the base class's selection flag in the constructor.
 * StickerItem.checkStickerFile must run before an item is bound. It downloads the image to a cache
 * path when needed, sets localPath, and records the image's pixel size without decoding the full
 * bitmap. Binding reads only localPath.
 */
package com.evteria.live.editor.editor.adapter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.main.R;

import java.io.File;

public class StickerAdapter extends BaseSelectableListAdapter<StickerAdapter.StickerItem, StickerAdapter.StickerViewHolder> {

    public StickerAdapter(BaseSelectableListAdapter.SelectCallback uiCallback) {
        super(uiCallback);
        selectionEnabled = false;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStickerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        bindStickerItem(holder, position);
    }

    @Override
    public void bindItem(StickerViewHolder holder, int position) {
        bindStickerItem(holder, position);
    }

    public StickerViewHolder createStickerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_item, parent, false);
        // The adapter is passed as each item's click listener.
        return new StickerViewHolder(itemView, this);
    }

    public void bindStickerItem(StickerViewHolder holder, int position) {
        super.bindItem(holder, position);
        StickerItem item = items.get(position);

        // The cast requires the root of sticker_item to be a SimpleDraweeView. The image is
        // requested at 73.33 dp per side, converted to pixels, with the placeholder and error
        // drawables taken from the application's resources.
        FrescoImageLoader.display((SimpleDraweeView) holder.itemView,
                RequestFactory.fromFile(item.localPath)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loadimgerror))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_icon_loading))
                        .withWidth(ServiceLocator.getDisplayInfo().dpToPx(73.33f))
                        .withHeight(ServiceLocator.getDisplayInfo().dpToPx(73.33f))
                        .build());
    }

    @Override
    protected String getAdapterName() {
        return "StickerItemAdapter";
    }

    public static class StickerItem implements Comparable<String> {
        public int stickerId;
        public String name;
        public String coverUrl;
        public String url;
        /**
         * Transient, so Java serialization leaves out the local path and the measured size;
         * checkStickerFile fills them in on the device.
         */
        public transient String localPath = "";

        public transient int width;
        public transient int height;

        public StickerItem(int stickerId, String name, String coverUrl, String imageUrl) {
            this.stickerId = stickerId;
            this.name = name;
            this.coverUrl = coverUrl;
            url = imageUrl;
        }

        /**
         * Returns true once the file exists and its header was read. It returns false after a
         * failed download or any exception, which is logged rather than thrown.
         */
        public boolean checkStickerFile(String rootPath) {
            boolean result = false;
            try {
                File dir = new File(rootPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // rootPath is joined by plain concatenation, so it must end with a separator; for
                // example, root /cache/, id 7 and a url ending in a.png give
                // /cache/sticker_7_a.png.
                localPath = rootPath + "sticker_" + stickerId + "_" + Uri.parse(url).getLastPathSegment();
                File file = new File(localPath);
                // An existing file is reused without downloading it again.
                if (!file.exists()) {
                    file.createNewFile();
                    boolean isDownLoadSuccess = ServiceLocator.getBitmapUtils().download(url, file, null);
                    // The empty file created above is deleted on failure so that the next call
                    // tries the download again instead of reusing it.
                    if (!isDownLoadSuccess) {
                        Logger.logDebug("bugfix  |  delete " + file.delete());
                        //删除下载失败的文件
                        return result;
                    }
                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A bounds-only decode reads just the image header and allocates no bitmap. If the
                // file cannot be decoded, outWidth and outHeight come back as -1 and the method
                // still returns true.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(localPath, opts);

                width = opts.outWidth;
                height = opts.outHeight;

                result = true;
            } catch (Exception e) {
                Logger.logErrorTagged("StickerItemAdapter", "checkStickerFile failed, exception=" + e);
            }
            return result;
        }

        @Override
        public int compareTo(String another) {
            return compareLocalPath(another);
        }

        public int compareLocalPath(String another) {
            // A null on either side counts as equal instead of throwing.
            if (another == null || localPath == null) {
                return 0;
            }
            // The argument is compared against localPath, not the other way round.
            return another.compareTo(localPath);
        }
    }

    public static class StickerViewHolder extends BaseSelectableListAdapter.SelectableViewHolder {

        public StickerViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(clickListener);
        }

        @Override
        protected void updateSelection(boolean isSelected) {
            // Resource 0 clears the selection background.
            itemView.setBackgroundResource(isSelected ? R.drawable.video_editor_tags_selected : 0);
        }
    }
}
