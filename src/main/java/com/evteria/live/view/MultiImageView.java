/*
 * Lays out attachment thumbnails in a grid of square cells inside a RelativeLayout by giving each
 * child left and top margins, with an optional upload button in the next free cell. Each
 * setAttachments call first removes every child and keeps the image views in a pool, which
 * getImageView draws from so later calls reuse them. Attachments with a local file load straight
 * from the file through Fresco, and the rest load a 150 pixel thumbnail url with the full url
 * passed as well. configure must set the width before setAttachments, because the cell size is
 * derived from the width and the column count.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.main.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 加载显示多个图片的自定义View
 */
public class MultiImageView extends RelativeLayout {

    /**
     * Total width that the grid divides into columns; set through configure.
     */
    private int width, height;
    private int padding;

    private boolean editable;
    /**
     * Space between cells, 2 dp in pixels, computed once because the field is static.
     */
    private final static int gap = ServiceLocator.getDisplayInfo().dpToPx(2);
    private int columnCount = 3;
    /**
     * Image views taken off the layout in recycleChildren and handed out again by getImageView.
     */
    private LinkedList<SimpleDraweeView> recycledViews = new LinkedList<>();

    /**
     * Size of the GIF badge placed in a cell's bottom-right corner.
     */
    private final int iconWidth = ServiceLocator.getDisplayInfo().dpToPx(29);
    private final int iconHeight = ServiceLocator.getDisplayInfo().dpToPx(16);

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new MultiImageLongClickListener(this));
    }

    public void configure(int imageWidth, int imageHeight, int imagePadding, boolean editable) {
        this.width = imageWidth;
        this.height = imageHeight;
        this.padding = imagePadding;
        this.editable = editable;
    }

    public void setColumnCount(int count) {
        this.columnCount = count;
    }

    /**
     * Reuses a pooled view when one exists; its click listener is cleared so it drops the old
     * callback until setAttachments sets the new one.
     */
    private SimpleDraweeView getImageView() {
        SimpleDraweeView sdv;
        if (recycledViews.size() > 0) {
            sdv = recycledViews.remove();
        } else {
            sdv = new BaseImageView(getContext());
        }
        sdv.setOnClickListener(null);
        return sdv;
    }

    public void setAttachments(final List<Attachment> attachments, final OnClickListener onClickListener, final OnClickListener onUploadClickListener, boolean needUploadBtn) {
        int idx = 0;
        recycleChildren(attachments.size());
        // Cell side: width 300, 3 columns and a gap of 2 give (300 - 4) / 3 = 98 by integer
        // division, and cells are square.
        int imageWidth = (width - (columnCount - 1) * gap) / columnCount;
        int imageHeight = imageWidth;

        if (attachments != null) {
            for (Attachment attach : attachments) {
                final SimpleDraweeView image = getImageView();
                image.setVisibility(View.VISIBLE);
                image.setBackgroundColor(getResources().getColor(R.color.loading_bg_color));
                LayoutParams layoutParams = (LayoutParams) image.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(imageWidth, imageHeight);
                } else {
                    layoutParams.width = imageWidth;
                    layoutParams.height = imageHeight;
                }
                // Cell position from the index: column idx % columnCount and row idx /
                // columnCount, each times the cell side plus the gap; idx 4 with 3 columns and
                // 98px cells is column 1, row 1, so both margins are 100.
                int w = (width - (columnCount - 1) * gap) / columnCount * (idx % columnCount) + gap * (idx % columnCount);
                int h = (width - (columnCount - 1) * gap) / columnCount * (idx / columnCount) + gap * (idx / columnCount);
                layoutParams.setMargins(w, h, 0, 0);
                image.setLayoutParams(layoutParams);
                addView(image);
                boolean isGif = attach.getMimeType().startsWith("image/gif");
                getDefaultBitmap(getContext(), isGif);

                if (isGif) {
                    ImageView gifFlag = new ImageView(getContext());
                    gifFlag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.all_images_icon_gif));
                    LayoutParams sdvLayoutParams = new LayoutParams(iconWidth, iconHeight);
                    // Offsets the badge by the difference between cell and badge size, so it sits
                    // in the cell's bottom-right corner.
                    sdvLayoutParams.setMargins(w + (imageWidth - iconWidth), h + (imageHeight - iconHeight), 0, 0);
                    gifFlag.setLayoutParams(sdvLayoutParams);
                    addView(gifFlag);
                }

                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The local file is used only when the path is set and names an existing file;
                // otherwise the image loads from its url.
                if (!TextUtils.isEmpty(attach.localPath) && new File(attach.localPath).isFile()) {
                    FrescoImageLoader.load(image, RequestFactory.fromFile(attach.localPath).build());
                } else {
                    UriRequest request = new UriRequest(com.evteria.live.utils.AvatarLoader.getThumbnailUrl(attach.url, 150), attach.url);
                    request.setWidth(150);
                    request.setHeight(150);
                    request.setListener(new MultiImageLoadCallback(this, image));
                    FrescoImageLoader.load(image, request);
                }

                // Stores the attachment's index as the view's tag, which the shared click listener
                // can read from the clicked view.
                image.setTag(Integer.valueOf(idx));
                image.setOnClickListener(onClickListener);

                ++idx;
            }
        }

        // The upload button takes cell idx, right after the last attachment; two attachments with
        // 3 columns put it in column 2 of row 0.
        if (needUploadBtn) {
            LayoutParams addButtonParams = new LayoutParams(imageWidth, imageHeight);
            int w = (width - (columnCount - 1) * gap) / columnCount * (idx % columnCount) + (gap * (idx % columnCount));
            int h = (width - (columnCount - 1) * gap) / columnCount * (idx / columnCount) + gap * (idx / columnCount);
            addButtonParams.setMargins(w, h, 0, 0);
            ImageView uploadButton = new ImageView(getContext());
            uploadButton.setLayoutParams(addButtonParams);
            uploadButton.setOnClickListener(onUploadClickListener);
            uploadButton.setImageDrawable(getResources().getDrawable(R.drawable.upload_icon_bg));
            addView(uploadButton);
        }
    }

    /**
     * Walks the children from last to first, pooling image views and hiding every child, then
     * removes them all; badges and the upload button are not pooled and get built again.
     */
    private void recycleChildren(int size) {
        int viewCount = getChildCount();
        while (viewCount > 0) {
            View child = getChildAt(viewCount - 1);
            if (child instanceof SimpleDraweeView) {
                SimpleDraweeView view = (SimpleDraweeView) child;
                recycledViews.add(view);
            }
            child.setVisibility(View.GONE);
            viewCount --;
        }
        removeAllViews();
    }

    /**
     * Returns the 150 default background bitmap whatever isGif is.
     */
    public static Bitmap getDefaultBitmap(Context context, boolean isGif) {
        return ((BitmapDrawable) context.getResources().getDrawable(R.drawable.default_bg_icon_150)).getBitmap();
    }

}
