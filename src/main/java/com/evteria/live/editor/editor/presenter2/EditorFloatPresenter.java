/*
 * Runs the floating overlay of a video editor: text and sticker items placed over the video, a
 * selection border with close and zoom handles, and a watermark. Registered event ids arrive
 * through EditorActionListener, which calls into ItemController. The controller keeps one working
 * TransformState for the selected item. Touch gestures edit that state and render it onto the item
 * view, and the state is copied back into the item when the selection changes. Video size events
 * fit a display rectangle that both limits item dragging and places the watermark. Outgoing
 * notifications pass through a Handler with a 300 ms delay. The controller and watermark exist
 * only after setView has received a non-null view.
 */
package com.evteria.live.editor.editor.presenter2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.editor.editor.adapter.StickerAdapter;
import com.evteria.live.editor.editor.view.EditorContainerView;
import com.evteria.live.editor.editor.view.UnboundedView;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EditorFloatPresenter extends BasePresenter<EditorContainerView> {
    /**
     * Screen height less 90dp; used only to seed displayBounds until a valid video size arrives.
     */
    protected static final int displayHeight =
            ServiceLocator.getDisplayInfo().getScreenHeight() - ServiceLocator.getDisplayInfo().dpToPx(90.0F);
    /**
     * Limits the centre of a dragged item; updateVideoRect replaces it with the fitted video
     * rectangle.
     */
    protected final Rect displayBounds =
            new Rect(0, 0, ServiceLocator.getDisplayInfo().getScreenWidth(), displayHeight);
    /**
     * Where the video is drawn, full screen until updateVideoRect fits it; its origin and size are
     * handed to the export snapshot.
     */
    protected final Rect videoDisplayRect =
            new Rect(0, 0, ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
    String pendingText;
    /**
     * Delivers the delayed dispatches queued by ItemController.sendDelayedMessage; onDestroy3
     * clears it.
     */
    protected PresenterHandler handler = new PresenterHandler(this);
    /**
     * Live item counts, each capped at 5 by addSticker/addText and decremented in
     * removeCurrentItem; when both are zero the container is made non-clickable.
     */
    protected int stickerCount;
    protected int textCount;
    /**
     * Source video size from the last valid size event, passed to the snapshot on export.
     */
    private int videoWidth;
    private int videoHeight;
    private WatermarkView watermarkView;
    /**
     * Created in setView and null until a non-null view is set; the gesture listener and every
     * event handler go through it.
     */
    public ItemController controller;

    /**
     * Registers each event id that EditorActionListener.handle switches on.
     */
    public EditorFloatPresenter(@NonNull ActionRegistry registry) {
        super(registry);
        registerEvent(30008);
        registerEvent(30009);
        registerEvent(30002);
        registerEvent(30003);
        registerEvent(30004);
        registerEvent(30005);
        registerEvent(30006);
        registerEvent(30010);
        registerEvent(30011);
        registerEvent(30017);
        registerEvent(30018);
    }

    @Override
    public void setView(@Nullable EditorContainerView view) {
        super.setView(view);

        if (view != null) {
            // The controller must exist before its touch listener can be attached, because the
            // listener is an inner object of the controller.
            controller = new ItemController(view);
            view.setEditorTouchListener(controller.touchListener);

            watermarkView = new WatermarkView(view);
            // Text is formatted with the current user's uid. The watermark starts with no padding
            // and scale 1, and its view is GONE until showWatermark runs.
            watermarkView.setWatermarkText(view.getContext().getString(R.string.watermark,
                    String.valueOf(MyUserInfoManager.getInstance().getUid())));
            watermarkView.updateTransform(0, 0, 1f);
        }
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // Drops pending delayed dispatches so none reach the registry after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    // 显示水印
    private void showWatermark() {
        // Shows both the container and the text; hideWatermark hides only the text, so the
        // container stays VISIBLE between a hide and the next show.
        watermarkView.view.setVisibility(View.VISIBLE);
        watermarkView.textView.setVisibility(View.VISIBLE);
    }

    // 隐藏水印
    private void hideWatermark() {
        watermarkView.textView.setVisibility(View.GONE);
    }

    // 更新显示区域
    private void updateVideoRect(int width, int height) {
        // A zero dimension is ignored, which avoids division by zero below and keeps the previous
        // rectangle.
        if (width == 0 || height == 0) {
            return;
        }
        Logger.logWarnTagged("EditorFloatPresenter", "onVideoSizeInfo videoWidth=" + width + ", videoHeight=" + height);
        // 按比例扣除一块区域，得到videoDisplayRect
        int displayWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
        // This local shadows the static displayHeight: full screen height minus the view's bottom
        // margin. The view's layout params must be MarginLayoutParams or the cast throws.
        int displayHeight = ServiceLocator.getDisplayInfo().getScreenHeight()
                - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        int scaledWidth;
        int scaledHeight;
        // Cross-multiplied aspect test. A video at least as wide, relative to its height, as the
        // area fits the width; otherwise it fits the height. Example on a 1080x1680 area: 720x1280
        // gives 1209600 < 1382400, so it fits the height at 945x1680. 1280x720 gives 2150400 >=
        // 777600, so it fits the width at 1080x607.
        if (width * displayHeight >= height * displayWidth) {
            scaledHeight = height * displayWidth / width;
            scaledWidth = displayWidth;
        } else {
            scaledHeight = displayHeight;
            scaledWidth = width * displayHeight / height;
        }
        // Centres the fitted size. For 945x1680: left = (1080-945)>>1 = 67, top = 0, right = 1012,
        // bottom = 1680. For 1080x607: top = (1680-607)>>1 = 536.
        videoDisplayRect.left = (displayWidth - scaledWidth) >> 1;
        videoDisplayRect.top = (displayHeight - scaledHeight) >> 1;
        videoDisplayRect.right = videoDisplayRect.left + scaledWidth;
        videoDisplayRect.bottom = videoDisplayRect.top + scaledHeight;
        // From here on, dragged item centres are clamped inside the video area, not the default
        // bounds.
        displayBounds.set(videoDisplayRect);

        videoWidth = width;
        videoHeight = height;
        Logger.logWarnTagged("EditorFloatPresenter", "onVideoSizeInfo mVideoDisplayRect=" + videoDisplayRect);
        // Pins the watermark to the video's top-right corner. Top padding is the rectangle's top,
        // right padding is the gap to the screen edge, and scale is the shorter side over screen
        // width. For 945x1680 at left 67 this gives padding 0 and 68, scale 945/1080 = 0.875.
        watermarkView.updateTransform(videoDisplayRect.top,
                displayWidth - videoDisplayRect.right,
                (float) Math.min(videoDisplayRect.width(), videoDisplayRect.height()) / displayWidth);
    }

    // 导出编辑结果
    private void exportResult() {
        // Geometry is copied into locals before the background hop, so the snapshot works on fixed
        // values.
        int displayWidth = videoDisplayRect.width();
        int displayHeight = videoDisplayRect.height();
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;
        int marginX = videoDisplayRect.left;
        int marginY = videoDisplayRect.top;
        final View imageView = this.view;

        // Deselecting writes the working transform back into the selected item and sets the border
        // and both handles GONE before the snapshot starts.
        controller.selectItem(null);

        // SnapshotFunction runs on the io scheduler. Its String result goes to SavedPathConsumer
        // on the main thread and errors go to SaveEditInfoErrorConsumer, with the chain composed
        // with bindUntilEvent(DESTROY).
        Observable.just(0)
                .map(new SnapshotFunction(this, videoWidth, videoHeight, displayWidth, displayHeight, marginX, marginY, imageView))
                .compose(this.<String>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SavedPathConsumer(this), new SaveEditInfoErrorConsumer(this));
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return new EditorActionListener();
    }

    /**
     * Outgoing event ids, overridable by subclasses. The sticker id follows a removal, the text id
     * carries text style, the color id carries a sticker's image path, and the edit id is
     * dispatched at once by sendUpdateEvent.
     */
    protected int getStickerEvent() {
        return 20000;
    }

    protected int getTextEvent() {
        return 20002;
    }

    protected int getColorEvent() {
        return 20003;
    }

    protected int getEditEvent() {
        return 30000;
    }

    /**
     * 注册的事件在handle中集中处理。
     */
    public class EditorActionListener implements EventAction {
        @Override
        public boolean handle(int eventType, @Nullable EventParams params) {
            // Refuses and logs every event while no view is attached.
            if (view == null) {
                Logger.logErrorTagged("EditorFloatPresenter", "onAction but mView is null, source=" + eventType);
                return false;
            }

            switch (eventType) {
                case 30010:
                    // Params must hold the video width and height as Integers at positions 0 and
                    // 1.
                    updateVideoRect((Integer) params.get(0), (Integer) params.get(1));
                    return true;
                case 30002:
                    controller.addText();
                    return true;
                case 30004:
                    controller.setTextContent((String) params.get(0));
                    return true;
                case 30005:
                    controller.setTextColor((Integer) params.get(0));
                    return true;
                case 30006:
                    controller.setBackgroundColor((Integer) params.get(0));
                    return true;

                // The two watermark cases leave the switch and reach the final return false,
                // unlike the other handled ids.
                case 30009:
                    hideWatermark();
                    break;
                case 30008:
                    showWatermark();
                    break;

                case 30003:
                    // Position 0 of the params must be a StickerAdapter.StickerItem.
                    controller.addSticker(params);
                    return true;

                case 30011:
                    exportResult();
                    return true;

                case 30017:
                    controller.applyCurrentItem();
                    return true;
                case 30018:
                    controller.cancelEdit();
                    return true;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Non-interactive overlay item created without a controller. It is disabled, so View does not
     * call the EditorItem touch listener, which reads the controller. It is hidden and offset from
     * the video's top-right corner by a fixed margin that scales with it.
     */
    private static class WatermarkView extends EditorItem<LinearLayout> {
        private final int offsetX;
        private final int offsetY;

        private TextView textView;

        @Override
        protected int getLayoutId() {
            return R.layout.editor_watermark;
        }

        @Override
        protected void onApply() {
        }

        @Override
        protected void onCommit() {
        }

        public WatermarkView(ViewGroup parent) {
            super(parent, null);

            view.setEnabled(false);
            view.setVisibility(View.GONE);
            // Measured with unspecified specs to get its natural width. Putting the pivot on the
            // right edge makes scaling shrink toward that edge, so the corner anchoring holds at
            // any scale.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.setPivotX(view.getMeasuredWidth());

            textView = (TextView) findChildView(R.id.id_view);
            // Both offsets are 10.67dp, the margin from the video corner before scaling.
            offsetX = offsetY = ServiceLocator.getDisplayInfo().dpToPx(10.67f);
        }

        public void setWatermarkText(String text) {
            textView.setText(text);
        }

        /**
         * Moves left by the right padding plus the scaled margin and down by the top padding plus
         * the scaled margin. Example with a 32px margin: paddingRight 68 and scale 0.875 give
         * translationX = -68 - 28 = -96.
         */
        public void updateTransform(int paddingTop, int paddingRight, float scale) {
            view.setTranslationX(-paddingRight - offsetX * scale);
            view.setTranslationY(paddingTop + offsetY * scale);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        private <T extends View> T findChildView(@IdRes int id) {
            return (T) view.findViewById(id);
        }
    }

    /**
     * Owns the selection, the shared working TransformState and the handle views. Selecting copies
     * the item's stored transform into the working state. Gestures edit that state and render it
     * on the item view, and deselecting copies it back.
     */
    public class ItemController {
        public final GestureListener touchListener;
        private EditorItem currentItem;
        private ViewGroup container;
        private UnboundedView borderView;
        private View closeButton;
        private View zoomButton;
        private final TransformState transform;
        private boolean controlsHidden;
        private int halfIconSize;

        public ItemController(ViewGroup parent) {
            this.halfIconSize = 0;
            this.transform = new TransformState();
            this.controlsHidden = false;
            this.touchListener = new GestureListener();

            container = parent;

            // The border and the two handles are added once, hidden, and reused for whichever item
            // is selected.
            borderView = new UnboundedView(container.getContext());
            borderView.setVisibility(View.GONE);
            borderView.setBackgroundResource(R.drawable.video_editor_change_text_bg);
            container.addView(borderView);

            closeButton = new ImageView(container.getContext());
            closeButton.setVisibility(View.GONE);
            ((ImageView) closeButton).setImageResource(R.drawable.video_editor_control_close);
            container.addView(closeButton);

            zoomButton = new ImageView(container.getContext());
            zoomButton.setVisibility(View.GONE);
            ((ImageView) zoomButton).setImageResource(R.drawable.video_editor_control_zoom);
            container.addView(zoomButton);

            // Half the zoom icon's intrinsic width, subtracted in updateControls so each handle
            // icon is centred on its corner.
            halfIconSize = ((ImageView) zoomButton).getDrawable().getIntrinsicWidth() >> 1;

            // The container is given a click listener with sound effects off. Touches on the zoom
            // handle go to EditorTouchListener, and container gestures go to touchListener, which
            // setView attaches.
            container.setSoundEffectsEnabled(false);
            container.setOnClickListener(new NoOpClickListener(this, EditorFloatPresenter.this));
            closeButton.setOnClickListener(new DismissClickListener(this, EditorFloatPresenter.this));
            zoomButton.setOnTouchListener(new EditorTouchListener(this, EditorFloatPresenter.this));
        }

        /**
         * Only one delayed message (what 1) is pending at a time: each call cancels the previous
         * one. Calls at 0 ms and 200 ms therefore dispatch only the second, at 500 ms. The event
         * id travels in arg1 and the params in obj.
         */
        private void sendDelayedMessage(int what, EventParams obj) {
            handler.removeMessages(1);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = what;
            msg.obj = obj;
            handler.sendMessageDelayed(msg, 300);
        }

        private void sendTextEvent(EventParams params) {
            sendDelayedMessage(getTextEvent(), params);
        }

        private void sendStickerEvent(EventParams params) {
            sendDelayedMessage(getStickerEvent(), params);
        }

        private void sendColorEvent(EventParams params) {
            sendDelayedMessage(getColorEvent(), params);
        }

        /**
         * During a gesture the handles go INVISIBLE, keeping their layout. The flag stops repeated
         * work, and showControls reverses it when the finger lifts.
         */
        private void hideControls() {
            if (!controlsHidden && currentItem != null) {
                controlsHidden = true;
                closeButton.setVisibility(View.INVISIBLE);
                zoomButton.setVisibility(View.INVISIBLE);
            }
        }

        private void showControls() {
            if (controlsHidden && currentItem != null) {
                controlsHidden = false;
                closeButton.setVisibility(View.VISIBLE);
                zoomButton.setVisibility(View.VISIBLE);
            }
        }

        private void sendUpdateEvent(String text) {
            // Dispatched directly to the registry, not through the delayed handler.
            actionRegistry.dispatch(getEditEvent(), new EventParams().add(text));
        }

        final EditorItem getCurrentItem() {
            return currentItem;
        }

        /**
         * Mode 0 runs the one- and two-finger branch of GestureListener; any other value runs the
         * single-pointer rotate-and-scale branch.
         */
        public void setGestureMode(int newMode) {
            if (touchListener.mode != newMode) {
                touchListener.mode = newMode;
            }
        }

        /**
         * onApply returns the item's content to the snapshot taken in applyState. An item that has
         * been through applyState gets its stored transform copied into the working state,
         * re-rendered and deselected. Any other item is removed.
         */
        public void applyCurrentItem() {
            if (currentItem != null) {
                currentItem.onApply();
                if (currentItem.transformed) {
                    currentItem.saveStateTo(transform);
                    updateControls(true);
                    selectItem(null);
                } else {
                    removeCurrentItem();
                }
            }
        }

        /**
         * applyState copies the working transform into the item, marks it transformed and lets
         * subclasses snapshot their content. Such an item then survives a later applyCurrentItem.
         */
        public void cancelEdit() {
            if (currentItem != null) {
                currentItem.applyState(transform);
                selectItem(null);
            }
        }

        /**
         * Setting text remeasures the item and resets its base size. The working state takes the
         * new base, keeping its extra width, and is rendered again.
         */
        public void setTextContent(String newText) {
            if (currentItem != null && currentItem instanceof TextItem) {
                ((TextItem) currentItem).setText(newText);
                transform.setBaseSize(currentItem.transform.baseWidth, currentItem.transform.baseHeight);
                updateControls(true);
            }
        }

        public void setTextColor(@ColorInt int color) {
            if (currentItem != null && currentItem instanceof TextItem) {
                ((TextItem) currentItem).applyTextColor(color);
            }
        }

        public void setBackgroundColor(@ColorInt int color) {
            if (currentItem != null && currentItem instanceof TextItem) {
                ((TextItem) currentItem).applyBackgroundColor(color);
            }
        }

        /**
         * At most 5 text items; a sixth request shows a toast and changes nothing. The new item is
         * selected and its default style goes out on the delayed text event. The first item on the
         * overlay makes the container clickable.
         */
        public void addText() {
            if (textCount >= 5) {
                ServiceLocator.getToastUtil().showToast(R.string.max_item_cnt_reached);
                return;
            }
            textCount++;
            TextItem item = new TextItem(container, this);
            selectItem(item);
            controller.sendTextEvent(new EventParams()
                    .add(item.hasBackground)
                    .add(item.textColor));
            if (textCount == 1 && stickerCount == 0) {
                container.setClickable(true);
            }
        }

        /**
         * When a sticker is selected, the new image replaces its content and the working state is
         * re-based and rendered. Otherwise a new sticker is created under the same cap of 5 and
         * selected, with handles placed but no re-render.
         */
        public void addSticker(EventParams params) {
            if (currentItem != null && currentItem instanceof StickerItem) {
                StickerAdapter.StickerItem stickerItem = (StickerAdapter.StickerItem) params.get(0);
                ((StickerItem) currentItem).loadImage(stickerItem.localPath);
                transform.setBaseSize(currentItem.transform.baseWidth, currentItem.transform.baseHeight);
                updateControls(true);
            } else {
                if (stickerCount >= 5) {
                    ServiceLocator.getToastUtil().showToast(R.string.max_item_cnt_reached);
                    return;
                }
                stickerCount++;
                StickerAdapter.StickerItem iSticker = (StickerAdapter.StickerItem) params.get(0);
                StickerItem sticker = new StickerItem(container, this);
                sticker.loadImage(iSticker.localPath);
                selectItem(sticker);
                updateControls(false);
                if (stickerCount == 1 && textCount == 0) {
                    container.setClickable(true);
                }
            }
        }

        /**
         * Counts by type: anything not a TextItem counts as a sticker. The view is removed, the
         * selection cleared, and the sticker id dispatched with null params.
         */
        public void removeCurrentItem() {
            if (currentItem == null) {
                return;
            }
            if (currentItem instanceof TextItem) {
                textCount--;
            } else {
                stickerCount--;
            }
            container.removeView(currentItem.view);
            selectItem(null);
            controller.sendStickerEvent(null);
            if (textCount == 0 && stickerCount == 0) {
                container.setClickable(false);
            }
        }

        /**
         * Re-selecting the current item does nothing. The outgoing item first takes the working
         * transform back. Handles are toggled only between no selection and some selection, so
         * switching items keeps them visible.
         */
        public void selectItem(EditorItem item) {
            if (currentItem == item) {
                return;
            }
            if (currentItem != null) {
                currentItem.restoreTransform(transform);
            }
            if (currentItem != null && item == null) {
                closeButton.setVisibility(View.GONE);
                zoomButton.setVisibility(View.GONE);
                borderView.setVisibility(View.GONE);
            } else if (currentItem == null && item != null) {
                closeButton.setVisibility(View.VISIBLE);
                zoomButton.setVisibility(View.VISIBLE);
                borderView.setVisibility(View.VISIBLE);
            }
            currentItem = item;
            if (currentItem != null) {
                // The incoming item's stored transform becomes the working state. Handles are
                // placed without touching the item view, then the z-order is raised: item, border,
                // handles, and the watermark on top.
                currentItem.saveStateTo(transform);
                updateControls(false);
                currentItem.view.bringToFront();
                borderView.bringToFront();
                closeButton.bringToFront();
                zoomButton.bringToFront();
                watermarkView.view.bringToFront();
            }
        }

        /**
         * withTouches also hides the handles and pushes the working state onto the item view. The
         * border uses the unrotated box plus the 6.66dp offset that layoutView also applies, and
         * View.setRotation turns it.
         */
        private void updateControls(boolean withTouches) {
            if (withTouches) {
                hideControls();
                currentItem.renderTransform(transform);
            }
            borderView.setX(transform.getLeft());
            borderView.setY(transform.getTop() + ServiceLocator.getDisplayInfo().dpToPx(6.66f));
            borderView.setSize(transform.width, transform.height);
            borderView.setRotation(transform.rotation);
            // The half-size vector is rotated by the cached cos/sin, so the close icon sits on the
            // rotated top-left corner and the zoom icon on the opposite corner. For 200x100 at 0°,
            // close is at (x-100, y-50) and zoom at (x+100, y+50). At 90° close moves to (x+50,
            // y-100).
            float deltaX = -(transform.width >> 1);
            float deltaY = (transform.height >> 1);
            float deltaXrotated = transform.cos * deltaX + transform.sin * deltaY;
            float deltaYrotated = transform.cos * deltaY - transform.sin * deltaX;
            closeButton.setX(transform.x + deltaXrotated - halfIconSize + ServiceLocator.getDisplayInfo().dpToPx(3.3f));
            closeButton.setY(transform.y - deltaYrotated - halfIconSize + ServiceLocator.getDisplayInfo().dpToPx(3.3f) + ServiceLocator.getDisplayInfo().dpToPx(6.66f));
            zoomButton.setX(transform.x - deltaXrotated - halfIconSize - ServiceLocator.getDisplayInfo().dpToPx(3.3f));
            zoomButton.setY(transform.y + deltaYrotated - halfIconSize - ServiceLocator.getDisplayInfo().dpToPx(3.3f) + ServiceLocator.getDisplayInfo().dpToPx(6.66f));
        }

        /**
         * Container touch listener that edits the controller's working transform. Mode 0 handles a
         * one-finger drag and a two-finger pinch that moves, scales and rotates. Other modes
         * handle a single pointer that scales and rotates about the item centre.
         */
        public class GestureListener implements View.OnTouchListener {
            /**
             * start* values are fixed when a gesture is based; last* values hold the last applied
             * input and drive the change thresholds.
             */
            protected float startDx;
            protected float startDy;
            protected float startLength;
            protected float lastDx;
            protected float lastDy;
            protected float lastLength;
            protected boolean pendingStart = false;
            protected TransformState startState = new TransformState();
            /**
             * Index of the pointer driving a handle drag, or -1 when none is active.
             */
            protected int pointerId = -1;
            protected int mode = 0;
            protected boolean moved = false;
            protected float initialRadius;
            protected float downX;
            protected float downY;
            protected float lastX;
            protected float lastY;
            /**
             * Time of the last processed move, used to drop moves that arrive within 100 ms.
             */
            private long lastEventTime;

            protected GestureListener() {
            }

            /**
             * Snapshots the working state as the drag base. Later positions are the base centre
             * plus the finger's offset from the down point.
             */
            protected final void startDrag(float x, float y) {
                startState.copyFrom(transform);
                lastX = x;
                downX = x;
                lastY = y;
                downY = y;
            }

            /**
             * Like startDrag, but also records the vector between the first two pointers and its
             * length, the references for rotation and size.
             */
            protected final void startScale(float x, float y, float dx, float dy, float length) {
                startState.copyFrom(transform);
                lastX = x;
                downX = x;
                lastY = y;
                downY = y;
                lastDx = dx;
                startDx = dx;
                lastDy = dy;
                startDy = dy;
                lastLength = length;
                startLength = length;
            }

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // With nothing selected, the event is not consumed.
                if (currentItem == null) {
                    return false;
                }
                if (mode == 0) {
                    switch (e.getActionMasked()) {
                        case 1:
                            showControls();
                            break;
                        // DOWN falls through with POINTER_DOWN and POINTER_UP. Any change in
                        // finger count arms pendingStart, so the next move re-bases the gesture on
                        // the current fingers instead of jumping.
                        case 0:
                            moved = false;
                        case 5:
                        case 6:
                            pendingStart = true;
                            lastEventTime = System.currentTimeMillis();
                            break;
                        case 2:
                            if (currentItem == null) {
                                return true;
                            }
                            long now = System.currentTimeMillis();
                            // Moves within 100 ms of the last processed one are ignored.
                            if (now - lastEventTime < 100) {
                                break;
                            }

                            lastEventTime = now;
                            int count = e.getPointerCount();
                            if (count > 1) {
                                // Pointers 0 and 1 give the pinch vector and distance, and all
                                // pointers together give the centroid. Three fingers at x = 0, 100
                                // and 200 give avgX = 300 after the loop and a centroid of
                                // (0+300)/3 = 100.
                                float scaledX = e.getX();
                                float scaledY = e.getY();
                                float avgX = e.getX(1);
                                float avgY = e.getY(1);
                                float deltaX = avgX - scaledX;
                                float deltaY = avgY - scaledY;
                                float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                                for (int i = 2; i < count; i++) {
                                    avgX += e.getX(i);
                                    avgY += e.getY(i);
                                }
                                scaledX = (scaledX + avgX) / count;
                                scaledY = (scaledY + avgY) / count;
                                boolean update = false;
                                if (pendingStart) {
                                    pendingStart = false;
                                    startScale(scaledX, scaledY, deltaX, deltaY, distance);
                                } else {
                                    // The centroid must move at least 8px (|dx|+|dy|) before the
                                    // position updates. The new centre is clamped into
                                    // displayBounds.
                                    if (Math.abs(scaledX - lastX) + Math.abs(scaledY - lastY) >= 8) {
                                        int toX;
                                        int toY;
                                        lastX = scaledX;
                                        lastY = scaledY;
                                        toX = startState.x + (int) (scaledX - downX);
                                        toY = startState.y + (int) (scaledY - downY);
                                        toX = Math.min(Math.max(displayBounds.left, toX), displayBounds.right);
                                        toY = Math.min(Math.max(displayBounds.top, toY), displayBounds.bottom);
                                        transform.setPosition(toX, toY);
                                        update = true;
                                    }
                                    // A distance change of at least 4px resizes the item; extra
                                    // width grows by the same pixels as the finger spread.
                                    // Spreading from 200 to 260 adds 60 to the base extra width.
                                    if (Math.abs(distance - lastLength) >= 4) {
                                        lastLength = distance;
                                        transform.setExtraWidth(startState.extraWidth + (int) (distance - startLength));
                                        update = true;
                                    }
                                    // Angle between the start and current vectors comes from acos
                                    // of their normalised dot product, and a negative cross
                                    // product turns it into 360 minus it. Start (100,0) to now
                                    // (0,100) gives 90°; to (0,-100) it gives 270°.
                                    if (Math.abs(deltaX - lastDx) + Math.abs(deltaY - lastDy) >= 8) {
                                        lastDx = deltaX;
                                        lastDy = deltaY;
                                        double angle = Math.acos(
                                                (startDx * deltaX + startDy * deltaY) /
                                                        (distance * startLength)) * (180 / Math.PI);
                                        if (startDx * deltaY - startDy * deltaX < 0) {
                                            angle = 360 - angle;
                                        }
                                        transform.setRotation((startState.rotation + (int) angle) % 360);
                                        update = true;
                                    }
                                    if (update) {
                                        moved = true;
                                        updateControls(true);
                                    }
                                }
                            } else {
                                // One-finger drag uses the same 8px threshold and clamping as the
                                // pinch centroid.
                                float scaledX = e.getX();
                                float scaledY = e.getY();
                                if (pendingStart) {
                                    pendingStart = false;
                                    startDrag(scaledX, scaledY);
                                } else if (Math.abs(scaledX - lastX) + Math.abs(scaledY - lastY) >= 8) {
                                    int toX;
                                    int toY;
                                    lastX = scaledX;
                                    lastY = scaledY;
                                    toX = startState.x + (int) (scaledX - downX);
                                    toY = startState.y + (int) (scaledY - downY);
                                    toX = Math.min(Math.max(displayBounds.left, toX), displayBounds.right);
                                    toY = Math.min(Math.max(displayBounds.top, toY), displayBounds.bottom);
                                    transform.setPosition(toX, toY);
                                    moved = true;
                                    updateControls(true);
                                }
                            }
                            break;
                    }
                } else {
                    switch (e.getActionMasked()) {
                        // Reference radius is half the base diagonal, and the start vector runs
                        // from the item centre to the finger. A 200x100 base gives a radius of
                        // about 111.8.
                        case 0:
                            moved = false;
                            initialRadius = (float) Math.sqrt(
                                    transform.baseWidth * transform.baseWidth +
                                            transform.baseHeight * transform.baseHeight) / 2;
                            startState.copyFrom(transform);
                            pointerId = 0;
                            startDx = lastDx = e.getX() - transform.x;
                            startDy = lastDy = e.getY() - transform.y;
                            startLength = (float) Math.sqrt(startDx * startDx + startDy * startDy);
                            lastEventTime = System.currentTimeMillis();
                            break;
                        case 1:
                            // Only an active handle drag is ended here, and lifting brings the
                            // handles back.
                            if (pointerId >= 0) {
                                pointerId = -1;
                                showControls();
                            }
                            break;
                        case 2:
                            if (pointerId < 0) {
                                return true;
                            }
                            long now = System.currentTimeMillis();
                            if (now - lastEventTime < 100) {
                                break;
                            }
                            lastEventTime = now;
                            // pointerId is 0 from DOWN and is used as a pointer index.
                            float x = e.getX(pointerId);
                            float y = e.getY(pointerId);
                            float dx = x - transform.x;
                            float dy = y - transform.y;
                            if (Math.abs(dx - lastDx) + Math.abs(dy - lastDy) < 8) {
                                break;
                            }
                            lastDx = dx;
                            lastDy = dy;
                            float length = (float) Math.sqrt(dx * dx + dy * dy);
                            // Width scales with the finger's distance over the reference radius.
                            // With base 200 and radius 111.8, a finger 223.6 away gives width 400,
                            // so extra width 200. A negative result is ignored by setExtraWidth,
                            // so the item cannot shrink below its base this way.
                            transform.setExtraWidth((int) (startState.baseWidth * length / initialRadius) - startState.baseWidth);
                            double angle = Math.acos((startDx * dx + startDy * dy) / (startLength * length)) * (180 / Math.PI);
                            Logger.logWarnTagged("EditorFloatPresenter",
                                    "acos = " + Math.acos((startDx * dx + startDy * dy) / (length * startLength)) + " angle = " + angle);
                            if (startDx * dy - startDy * dx < 0) {
                                Logger.logWarnTagged("EditorFloatPresenter", "变啦！！！");
                                angle = 360 - angle;
                            }
                            transform.setRotation((startState.rotation + (int) angle) % 360);
                            moved = true;
                            updateControls(true);
                        // The move case falls through into the empty CANCEL and OUTSIDE cases.
                        case 3:
                        case 4:
                            break;
                        case 5:
                            break;
                        case 6:
                            // Lifting the finger at the tracked index ends the handle drag.
                            if (pointerId == e.getActionIndex()) {
                                pointerId = -1;
                                showControls();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Holds the presenter weakly, so queued messages do not keep it reachable; a message arriving
     * after collection is dropped.
     */
    protected static class PresenterHandler extends Handler {
        private WeakReference<EditorFloatPresenter> presenterRef;

        public PresenterHandler(EditorFloatPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            EditorFloatPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            if (msg.what == 1) {
                presenter.actionRegistry.dispatch(msg.arg1, (EventParams) msg.obj);
            }
        }
    }

    /**
     * Base of the overlay items. Each owns its inflated view, its content size and its stored
     * transform. Subclasses set width and height and then call layoutView. The item's own touch
     * listener selects it and sets gesture mode 0 without consuming the event.
     */
    public abstract static class EditorItem<T extends View> implements View.OnTouchListener {
        /**
         * Added to the content size to form the base size, so the border box is 6dp larger than
         * the content.
         */
        protected static final int PADDING = ServiceLocator.getDisplayInfo().dpToPx(6.0F);
        protected T view;
        protected int width;
        protected int height;
        protected int halfWidth;
        protected int halfHeight;
        protected TransformState transform;
        /**
         * Set only by applyState; applyCurrentItem uses it to decide between keeping and removing
         * the item.
         */
        protected boolean transformed;
        protected ItemController controller;

        @LayoutRes
        protected abstract int getLayoutId();

        protected abstract void onApply();

        protected abstract void onCommit();

        public EditorItem(ViewGroup parent, ItemController parentController) {
            this.transform = new TransformState();
            this.transformed = false;

            controller = parentController;
            // Inflated without attaching, so layout params come from the parent, then added
            // explicitly.
            view = (T) LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            parent.addView(view);
            // New items start at the centre of the parent's measured size.
            transform.setPosition(parent.getMeasuredWidth() >> 1, parent.getMeasuredHeight() >> 1);

            view.setOnTouchListener(this);
            view.setSoundEffectsEnabled(false);
        }

        @CallSuper
        protected void applyState(TransformState state) {
            // Subclasses must call this, which is why it carries @CallSuper.
            transformed = true;
            transform.copyFrom(state);
        }

        public void saveStateTo(TransformState state) {
            state.copyFrom(transform);
        }

        public void restoreTransform(TransformState state) {
            transform.copyFrom(state);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch selects this item only when nothing is selected, then sends its style
            // through onCommit. Touching another item while one is selected does not switch the
            // selection.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (controller.currentItem == null) {
                    controller.selectItem(this);
                    onCommit();
                }
                controller.setGestureMode(0);
            }

            return false;
        }

        /**
         * The base size is content plus PADDING, and scale maps the transform size minus PADDING
         * onto the content. Example with PADDING 18: content 100x40 gives base 118x58, so at zero
         * extra width the scale is 1.
         */
        protected final void layoutView() {
            halfWidth = width >> 1;
            halfHeight = height >> 1;
            transform.setBaseSize(width + PADDING, height + PADDING);
            view.setX(transform.x - halfWidth);
            view.setY(transform.y - halfHeight + ServiceLocator.getDisplayInfo().dpToPx(6.66f));
            view.setScaleX((float) (transform.width - PADDING) / width);
            view.setScaleY((float) (transform.height - PADDING) / height);
        }

        /**
         * Same placement as layoutView but from a given state, and including its rotation.
         */
        public void renderTransform(TransformState state) {
            view.setX(state.x - halfWidth);
            view.setY(state.y - halfHeight + ServiceLocator.getDisplayInfo().dpToPx(6.66f));
            view.setScaleX((float) (state.width - PADDING) / width);
            view.setScaleY((float) (state.height - PADDING) / height);
            view.setRotation(state.rotation);
        }
    }

    /**
     * Editable text overlay. It has two styles: coloured text on a clear background, or white text
     * on a coloured background. Its text, style and colour are snapshotted in applyState and
     * restored in onApply.
     */
    protected static class TextItem extends EditorItem<TextView> {
        protected static final int FONT_SIZE = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
        private final ViewGroup parent;
        private String text;
        private boolean hasBackground = true;
        private int textColor = ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_red);
        private String savedText;
        boolean savedHasBackground = hasBackground;
        private int savedTextColor = textColor;
        private Observable<String> textChanges;

        public TextItem(ViewGroup parent, ItemController controller) {
            super(parent, controller);
            this.parent = parent;
            // Text changes are shared so two subscriptions reuse one source. buffer closes a batch
            // each time the stream has been quiet for 300 ms, and each batch goes to
            // TextSelectionConsumer on the main thread.
            this.textChanges = RxUtils.textChanges(this.view).map(CharSequence::toString).share();
            this.textChanges.buffer(this.textChanges.debounce(300, TimeUnit.MILLISECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TextSelectionConsumer(this), new TextClickErrorConsumer(this));
            // Starts one font size above the parent's centre.
            transform.y -= FONT_SIZE;
            // Needs the parent field, so it runs only after the field is set above.
            remeasure();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.editor_text_item;
        }

        /**
         * Restores the snapshot. Before any applyState, savedText is null and the saved style is
         * coloured text in the default red.
         */
        @Override
        protected void onApply() {
            setText(savedText);
            if (savedHasBackground) {
                applyTextColor(savedTextColor);
            } else {
                applyBackgroundColor(savedTextColor);
            }
        }

        @Override
        protected void onCommit() {
            controller.sendTextEvent(new EventParams()
                    .add(hasBackground)
                    .add(textColor));
        }

        @Override
        protected void applyState(TransformState state) {
            super.applyState(state);
            savedHasBackground = hasBackground;
            savedTextColor = textColor;
            savedText = text;
        }

        /**
         * Smiley spans are added at the view's current text size. Remeasuring then updates the
         * content and base size.
         */
        public void setText(String text) {
            this.text = text;
            this.view.setText(SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(),
                    text, this.view.getTextSize(), true, false, true));
            remeasure();
        }

        /**
         * hasBackground true means coloured text on a transparent background. Nothing changes if
         * that style and colour are already set.
         */
        public void applyTextColor(@ColorInt int color) {
            if (!hasBackground || textColor != color) {
                textColor = color;
                hasBackground = true;
                this.view.setBackgroundColor(0);
                view.setTextColor(color);
                view.setHintTextColor(color);
            }
        }

        /**
         * The colour goes to the background, with white mapped to transparent, and the text is
         * white.
         */
        public void applyBackgroundColor(@ColorInt int color) {
            if (hasBackground || textColor != color) {
                textColor = color;
                hasBackground = false;
                this.view.setBackgroundColor(color == 0xFFFFFFFF ? 0 : color);
                view.setTextColor(0xFFFFFFFF);
                view.setHintTextColor(0xFFFFFFFF);
            }
        }

        private void remeasure() {
            // Width is bounded by the parent's width and height is unbounded, so long text wraps
            // and grows downward.
            this.view.measure(View.MeasureSpec.makeMeasureSpec(this.parent.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(this.parent.getHeight(), View.MeasureSpec.UNSPECIFIED));
            this.width = this.view.getMeasuredWidth();
            this.height = this.view.getMeasuredHeight();
            this.layoutView();
        }
    }

    /**
     * Image overlay loaded from a local path. The path is snapshotted in applyState and restored
     * in onApply, and onCommit sends it on the color event.
     */
    protected static class StickerItem extends EditorItem<SimpleDraweeView> {
        private static final int ITEM_SIZE = ServiceLocator.getDisplayInfo().dpToPx(90.0F);
        private static final int ITEM_SIZE_DEFAULT = ServiceLocator.getDisplayInfo().dpToPx(90.0F);
        private static final int ITEM_SIZE_MAX = ServiceLocator.getDisplayInfo().dpToPx(120.0F);

        private String imageUrl;
        private String savedImageUrl;

        @Override
        protected int getLayoutId() {
            return R.layout.editor_sticker_item;
        }

        @Override
        protected void onApply() {
            imageUrl = savedImageUrl;
            loadImage(savedImageUrl);
        }

        @Override
        protected void onCommit() {
            controller.sendColorEvent(new EventParams().add(imageUrl));
        }

        @Override
        protected void applyState(TransformState state) {
            super.applyState(state);
            savedImageUrl = imageUrl;
        }

        /**
         * Decodes at six times the item size and shows a loading placeholder. It then resets the
         * content size to 90dp square and lays the view out again.
         */
        public void loadImage(String url) {
            imageUrl = url;
            FrescoImageLoader.loadImage(
                    view,
                    RequestFactory.fromFile(url)
                            .withWidth(ITEM_SIZE * 6)
                            .withHeight(ITEM_SIZE * 6)
                            .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_icon_loading))
                            .build()
            );
            setSize(ITEM_SIZE, ITEM_SIZE_DEFAULT);
        }

        /**
         * Applies the size to the layout params as well as the fields, then recomputes the base
         * size and placement.
         */
        private void setSize(int width, int height) {
            this.width = width;
            this.height = height;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            view.setLayoutParams(layoutParams);
            this.layoutView();
        }

        public StickerItem(ViewGroup parent, ItemController controller) {
            super(parent, controller);
            // Starts 30dp wider than its base. The base is still 0 here, so height equals width
            // until loadImage sets it. A 96dp base then gives width 126dp.
            transform.setExtraWidth(ITEM_SIZE_MAX - ITEM_SIZE_DEFAULT);
        }
    }

    /**
     * 编辑项的位置、尺寸和旋转状态
     */
    protected static class TransformState {
        /**
         * x and y are the item centre. width and height are derived from the base size and
         * extraWidth, keeping the base aspect ratio.
         */
        protected int x;
        protected int y;
        protected int rotation;
        protected int extraWidth;
        protected int baseWidth;
        protected int baseHeight;
        protected int width;
        protected int height;
        /**
         * Cached from rotation for updateControls; they start at 0°.
         */
        private float cos = 1;
        private float sin = 0;

        public void copyFrom(TransformState other) {
            x = other.x;
            y = other.y;
            rotation = other.rotation;
            extraWidth = other.extraWidth;
            baseWidth = other.baseWidth;
            baseHeight = other.baseHeight;
            width = other.width;
            height = other.height;
            cos = other.cos;
            sin = other.sin;
        }

        public void setPosition(int centerX, int centerY) {
            x = centerX;
            y = centerY;
        }

        /**
         * Equal or negative values are ignored. Base 200x100 with extra 100 gives 300x150, and a
         * zero base width makes height equal width.
         */
        public void setExtraWidth(int extra) {
            if (extraWidth == extra || extra < 0) {
                return;
            }
            extraWidth = extra;
            width = baseWidth + extraWidth;
            height = baseWidth == 0 ? width : width * baseHeight / baseWidth;
        }

        public void setRotation(int degrees) {
            if (rotation == degrees) {
                return;
            }
            rotation = degrees;
            // Degrees are converted to radians only to refresh the cached cos and sin.
            double angle = rotation * Math.PI / 180;
            cos = (float) Math.cos(angle);
            sin = (float) Math.sin(angle);
        }

        /**
         * Keeps the current extraWidth, so a new base changes the size by the same amount. Base
         * 118x58 with extra 60 gives 178x87.
         */
        public void setBaseSize(int width, int height) {
            baseWidth = width;
            baseHeight = height;
            this.width = baseWidth + extraWidth;
            this.height = baseWidth == 0 ? this.width : this.width * baseHeight / baseWidth;
        }

        /**
         * Top-left corner of the box, found from the centre by subtracting half the size.
         */
        public int getLeft() {
            return x - (width >> 1);
        }

        public int getTop() {
            return y - (height >> 1);
        }
    }
}
