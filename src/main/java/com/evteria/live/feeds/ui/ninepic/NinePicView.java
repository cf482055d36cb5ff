/*
 * Lays out picture URLs as a rounded-corner grid, loads each through Fresco, and plays the GIFs
 * among them one after another in a single overlay view. setData builds one BaseImageViewWithGif
 * child per URL, followed by the shared GifImageViewWithCorner as the last child. onMeasure and
 * onLayout size and place those children, and onLayout moves the overlay onto the cell of the GIF
 * now playing. startGifPlayback collects GIF positions and calls playGif, which loads through
 * GifPlayHelper; the two listener classes call back into playGif to advance, and stopGifPlayback
 * clears that shared state.
 */
package com.evteria.live.feeds.ui.ninepic;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.utils.GifPlayHelper;
import com.evteria.live.main.R;
import com.evteria.live.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 九宫格图片控件，图片中的gif图会依次自动播放
 */

public class NinePicView extends FrameLayout {

    private static final int SPACING = ServiceLocator.getDisplayInfo().dpToPx(4.16f);                            // 图片之间的间隔
    private static final int SINGLE_PIC_MAX_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(166.66f); // 图片的宽度
    /**
     * Equal to the maximum width, so a landscape or square single picture becomes a square of this
     * side.
     */
    private static final int SINGLE_PIC_DEFAULT_WIDTH = SINGLE_PIC_MAX_WIDTH;
    private static final int SINGLE_PIC_MAX_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(186.66f); // 图片的高度
    private static final int GRID_WIDTH = ServiceLocator.getDisplayInfo().getScreenWidth()
            - ServiceLocator.getDisplayInfo().dpToPx(20);
    private static final int PIC_CORNER_RADIUS = ServiceLocator.getDisplayInfo().dpToPx(3.33f);                   // 图片圆角

    /**
     * Cell size in pixels, set by setData; for five or more pictures onLayout overwrites picWidth
     * with a width derived from the measured width.
     */
    private int picWidth;
    private int picHeight;
    /**
     * Its size picks the grid shape in onMeasure and onLayout, and child indexes below its size
     * are the picture views.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * These fields are package-private so NinePicGifLoadListener and GifAnimationListener can read
     * and replace them.
     */
    ItemClickListener itemClickListener;
    GifImageViewWithCorner gifView; // 显示播放gif的控件
    GifDrawable gifDrawable;
    /**
     * Grid positions of pictures whose URL ends with .gif, in grid order; empty whenever playback
     * is stopped.
     */
    List<Integer> gifIndexes = new ArrayList<>();
    /**
     * A position in gifIndexes, not in the grid; playGif wraps it to 0 past the end.
     */
    int currentGifIndex = 0;
    private Handler handler = new Handler();
    /**
     * Makes repeated start or stop calls no-ops; startGifPlayback appends to gifIndexes without
     * clearing, so a second start would duplicate entries.
     */
    private boolean playing = false;

    public NinePicView(Context context) {
        this(context, null);
    }

    public NinePicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; clearing this flag lets this view draw.
        setWillNotDraw(false);
    }

    /**
     * Replaces all children. width and height are the original size of a lone picture and are
     * ignored when there are several. A null urlList leaves the view unchanged, and a null
     * coverList acts as an empty one, so every GIF or WebP falls back to its own URL.
     */
    public void setData(List<String> urlList, List<String> coverList, int width, int height) {
        Logger.logWarnTagged("NinePicView", "setData: begin pic width " + width + " pic height " + height);
        if (urlList == null) {
            return;
        }
        if (coverList == null) {
            coverList = new ArrayList<>(urlList.size());
        }

        dataList.clear();
        this.dataList.addAll(urlList);
        removeAllViews();
        if (this.dataList.size() == 1) {
            this.picWidth = width;
            this.picHeight = height;

            // A zero dimension falls back to the default side before the aspect test below.
            if (this.picWidth == 0) {
                this.picWidth = SINGLE_PIC_MAX_WIDTH;
            }

            if (this.picHeight == 0) {
                this.picHeight = SINGLE_PIC_DEFAULT_WIDTH;
            }
            int oldWidth = this.picWidth;
            int oldHeight = this.picHeight;

            // A landscape or square picture becomes a fixed square; a portrait picture is scaled
            // to the maximum height, keeping its ratio. For example, if the maximum height came to
            // 560 px, a 400 x 1120 picture gives rate 2.0, height 560 and width 200.
            if (this.picHeight <= this.picWidth) {
                this.picWidth = SINGLE_PIC_MAX_WIDTH;
                this.picHeight = SINGLE_PIC_DEFAULT_WIDTH;
            } else {
                float rate = this.picHeight * 1.0f / SINGLE_PIC_MAX_HEIGHT;
                this.picHeight = SINGLE_PIC_MAX_HEIGHT;
                this.picWidth = (int) (this.picWidth / rate);
            }
        } else {
            // Several pictures use square cells a third of the screen width minus 35 dp. On a 1080
            // px screen where 35 dp is 105 px, each cell is 975 / 3 = 325 px.
            int gridwidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(35)) / 3;
            this.picWidth = gridwidth;
            this.picHeight = gridwidth;
        }

        for (int i = 0; i < urlList.size(); i++) {
            final BaseImageViewWithGif simpleDraweeView;
            simpleDraweeView = new BaseImageViewWithGif(this.getContext());
            this.addView(simpleDraweeView, new LayoutParams(this.picWidth, this.picHeight));
            String url = urlList.get(i);

            // An empty URL still gets a view, so child indexes keep matching grid positions, but
            // nothing is loaded and no click listener is set.
            if (TextUtils.isEmpty(url)) {
                Logger.logVerboseTagged("NinePicView", "url is null pos " + i);
            } else {
                String loadUrl;
                // 如果不是gif 的图
                if (!ImageUtils.isGifPath(url) && !ImageUtils.isWebpPath(url)
                        ) {
                    loadUrl = LiveShow.getCoverUrlOf320(url);
                } else {
                    //先显示封面
                    if (i < coverList.size() && !TextUtils.isEmpty(coverList.get(i))) {
                        loadUrl = LiveShow.getCoverUrlOf320(coverList.get(i));
                    } else {
                        // 没有封面则显示原图
                        loadUrl = url;
                    }
                }
                // Copied to a final local so the click lambda reports this grid position.
                final int position = i;
                Logger.logWarnTagged("NinePicView", "pic viewholder fresco load url " + loadUrl);
                FrescoImageLoader.load(simpleDraweeView,
                        RequestFactory.fromUrl(loadUrl)
                                .withWidth(picWidth)
                                .withHeight(picHeight)
                                .withCornerRadius(PIC_CORNER_RADIUS)
                                .withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                .setBackground(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                                .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                                .setFade(false)
                                .build());

                if (!TextUtils.isEmpty(url)) {
                    // Uses the same .gif suffix test as startGifPlayback, so the badged pictures
                    // are exactly the ones that get played.
                    simpleDraweeView.setGif(url.endsWith(".gif"));
                } else {
                    simpleDraweeView.setGif(false);
                }

                simpleDraweeView.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                });
            }
        }
        // The overlay is created once and reused across setData calls. removeAllViews above
        // detached it, and it is added back as the last child, which onLayout expects at index
        // dataList.size().
        if (gifView == null) {
            gifView = new GifImageViewWithCorner(getContext());
        }
        // Stopping comes after the overlay exists because it hides the overlay through
        // setGifVisible. It also empties gifIndexes, so old positions cannot point into the new
        // list.
        stopGifPlayback();
        LayoutParams layoutParams = new LayoutParams(this.picWidth, this.picHeight);
        this.addView(gifView, layoutParams);
        // Starts GONE; setGifVisible later switches it between VISIBLE and INVISIBLE.
        gifView.setVisibility(View.GONE);
        invalidate();
    }

    /**
     * 开始播放gif图列表
     */
    public void startGifPlayback() {
        if (playing) {
            return;
        }
        Logger.logVerboseTagged("NinePicView", "start play gif");
        playing = true;
        // gifIndexes is empty whenever playing is false, so appending here builds it fresh.
        currentGifIndex = 0;
        List<String> gifUrls = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String url = dataList.get(i);
            // Only the suffix matters here, so WebP pictures are never played.
            if (!TextUtils.isEmpty(url) && dataList.get(i).endsWith(".gif")) {
                gifIndexes.add(i);
                gifUrls.add(url);
            }
        }
        // The helper receives the full GIF URL list before the first load; NinePicGifLoadListener
        // later compares the helper's count with gifIndexes.
        GifPlayHelper.getInstance().addGifList(gifUrls);
        playGif(currentGifIndex);
    }

    /**
     * 播放 index 表示这张图在gifIndexes中序号
     */
    void playGif(int index) {
        // The index is stored first, and an index past the end wraps to 0, which makes the GIFs
        // loop. For example, with three GIFs, finishing index 2 calls playGif(3) and restarts at
        // 0.
        Logger.logWarnTagged("NinePicView", "playgif index " + index);
        this.currentGifIndex = index;
        if (gifIndexes.size() == 0) {
            Logger.logWarnTagged("NinePicView", "no gif to play");
            return;
        }
        if (index >= gifIndexes.size()) {
            currentGifIndex = 0;
        }
        // realIndex is the grid position; one outside dataList stops playback instead of loading.
        int realIndex = gifIndexes.get(currentGifIndex);
        if (realIndex >= dataList.size()) {
            stopGifPlayback();
            return;
        }
        relayoutForGif(realIndex);
        // Each load gets a fresh callback. Its success starts the drawable, and its completion or
        // a too-large failure calls back into playGif.
        GifPlayHelper.getInstance().loadGif(dataList.get(realIndex), new NinePicGifLoadListener(this));
    }


    /**
     * Does nothing unless playing. Clearing gifIndexes makes any load still in flight return early
     * in NinePicGifLoadListener.onSuccess.
     */
    public void stopGifPlayback() {
        if (!playing) {
            return;
        }
        Logger.logVerboseTagged("NinePicView", "stop play gif");
        playing = false;
        gifIndexes.clear();
        setGifVisible(false);
        // A drawable that is not running is left as it is here; onSuccess recycles the previous
        // drawable before setting the next.
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
            gifDrawable.recycle();
        }

        GifPlayHelper.getInstance().reset();
    }

    /**
     * The index is not used; onLayout places the overlay from currentGifIndex.
     */
    private void relayoutForGif(int index) {
        requestLayout();
    }

    /**
     * Returns the field itself, so changes made through it alter what onMeasure and onLayout see.
     */
    public List<String> getDataList() {
        return dataList;
    }

    /**
     * The field is read at click time, so a listener set after setData still receives clicks from
     * the pictures and the overlay.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one picture, the view takes that picture's size. Up to four pictures use two
        // columns (none: no height), and five to nine use three. More than nine keeps the size the parent measured.
        // In each branch, the local "columns" is really the row count.
        if (dataList.size() == 1) {
            if (0 != picWidth && 0 != picHeight) {
                setMeasuredDimension(picWidth, picHeight);
            }
        } else if (dataList.size() <= 4) {//计算两列
            // (n + 1) / 2 rounds up: three pictures give two rows, so the height is 2 * picHeight
            // + SPACING.
            int columns = (dataList.size() + 1) / 2;
            int parentWidth = picWidth * 2 + SPACING;
            setMeasuredDimension(parentWidth, Math.max(0, picHeight * columns + (columns - 1) * SPACING));
        } else if (dataList.size() <= 9) {//计算三列
            int parentWidth = picWidth * 3 + SPACING * 2;
            // Seven pictures give (7 + 2) / 3 = 3 rows, and the width is three cells plus two
            // gaps.
            int columns = (dataList.size() + 2) / 3;
            setMeasuredDimension(parentWidth, picHeight * columns + (columns - 1) * SPACING);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // There is nothing to place before setData has added children.
        if (getChildCount() == 0) {
            return;
        }
        //标记位置
        int x = 0;
        int y = 0;
        // Only the first dataList.size() children are pictures; the overlay, if present, is placed
        // separately below.
        if (dataList.size() == 1) {
            if (0 != picWidth && 0 != picHeight) {
                getChildAt(0).layout(x, y, x + picWidth, y + picHeight);
            }
        } else if (dataList.size() <= 4) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i != 0) {
                    // Each even index after the first starts a new row of two: index 2 goes to x =
                    // 0, y = picHeight + SPACING.
                    if (i % 2 == 0) {
                        x = 0;// 注意换行的位置
                        y += picHeight + SPACING;
                    }
                }
                getChildAt(i).layout(x, y, x + picWidth, y + picHeight);
                x += picWidth + SPACING;
            }
        } else {
            // 设置固定宽度
            picWidth = (getMeasuredWidth() - SPACING * 2) / 3;
            // This branch also takes more than nine pictures, three per row. For five to nine, the
            // derived width equals the cell width, since the measured width was three cells plus
            // two gaps.
            for (int i = 0; i < dataList.size(); i++) {
                if (i != 0) {
                    if (i % 3 == 0) {
                        x = 0;// 注意换行的位置
                        y += picWidth + SPACING;
                    }
                }
                getChildAt(i).layout(x, y, x + picWidth, y + picWidth);
                x += picWidth + SPACING;
            }
        }
        // 如果此时显示的是gif图
        if (getChildCount() > dataList.size() && dataList.size() > 0 && currentGifIndex < gifIndexes.size()) {
            // The overlay goes over the current GIF's cell. In a three-column grid, index 4 is
            // column 1 and row 1, so both offsets are SPACING + picWidth; a single picture leaves
            // it at 0, 0. The guard fails when stopped, since gifIndexes is then empty.
            int index = gifIndexes.get(currentGifIndex);
            int layoutChildX = 0;
            int layoutChildY = 0;
            if (dataList.size() == 1) {
                //以上dataList不为空
            } else if (dataList.size() <= 4 && dataList.size() > 1) {
                //不可能出现为空
                layoutChildX = index % 2 * (SPACING + picWidth);
                // The vertical step uses picWidth, which equals picHeight here because setData
                // made the cells square.
                layoutChildY = index / 2 * (SPACING + picWidth);
            } else if (dataList.size() > 4 && dataList.size() <= 9) {
                layoutChildX = index % 3 * (SPACING + picWidth);
                layoutChildY = index / 3 * (SPACING + picWidth);
            }
            getChildAt(dataList.size()).layout(layoutChildX, layoutChildY, layoutChildX + picWidth, layoutChildY + picHeight);
        }
    }

    /**
     * Needs gifView, so it must not be called before setData; the listeners use it to hide the
     * overlay between GIFs and to show it once a drawable is set.
     */
    public void setGifVisible(boolean visible) {
        gifView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
