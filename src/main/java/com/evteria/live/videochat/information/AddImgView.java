/*
 * Shows a picked photo or video thumbnail clipped to 5dp rounded corners, swaps the linked
 * placeholder and content views, and keeps the picked media as a path plus attachments for the
 * hosting screen. Media arrives by two routes. ImgResultListener feeds picker and crop results
 * into handleSelectResult and setImg. EventBus events whose tag and type match this view deliver
 * media paths to onEvent, and the view is registered only while it is attached. showImage, reached
 * from both routes, is the step that notifies the ChangeCallback so the host can re-check its
 * form.
 */
package com.evteria.live.videochat.information;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddImgView extends BaseImageView {
    private View placeholderView;
    private View contentView;
    private Attachment picAttachment;
    private Attachment videoAttachment;
    private TextView durationView;
    /**
     * Display mode: 0 shows a still image only, and 1 also writes a duration into durationView.
     * With any other value onEvent stores the media but shows no thumbnail.
     */
    int type = 0;
    /**
     * Per-instance id taken from the static counter, so the first view built gets 1000 and the
     * next gets 1001. onEvent acts only on events whose type equals this id.
     */
    final int viewId = idCounter++;
    boolean needEffects = true;
    /**
     * Set by onEvent or by a crop result; a non-empty value is what QuickInfoFragment treats as
     * new media to upload.
     */
    String mediaPath;
    /**
     * Result callback tied to this view that routes picker and crop results back into it.
     */
    final ResultCallback eventListener = new ImgResultListener(this);
    private static int idCounter = 1000;
    ChangeCallback callback;
    /**
     * Visibility given to contentView by showImageUrl and showBitmap. The default 0 equals
     * View.VISIBLE, and the host sets GONE for items that are under review.
     */
    int visibleFlag = 0;

    public AddImgView(Context context) {
        super(context);
        setupViews();
    }

    public AddImgView(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray types = context.obtainStyledAttributes(attr, R.styleable.AddImgView);
        this.type = types.getInt(R.styleable.AddImgView_type, 0);
        int oldId = types.getResourceId(R.styleable.AddImgView_old_view, -1);
        int newId = types.getResourceId(R.styleable.AddImgView_new_view, -1);
        this.needEffects = types.getBoolean(R.styleable.AddImgView_need_effects, true);
        // The ids are resolved later on the message queue from the root view, since right after
        // inflation this view may not yet sit in its final hierarchy. Until the runnable runs,
        // both views are null and every visibility update skips them.
        this.post(() -> {
            placeholderView = this.getRootView().findViewById(oldId);
            contentView = this.getRootView().findViewById(newId);
        });
        types.recycle();
        setupViews();
    }

    public AddImgView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        setupViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public Attachment getPicAttachment() {
        return this.picAttachment;
    }

    public Attachment getVideoAttachment() {
        return this.videoAttachment;
    }

    /**
     * Uses only the first entry of the selection map: the counter lets index 0 through and returns
     * on the second, so a map of three photos yields one attachment, with HashMap iteration order
     * deciding which one. The attachment gets type 2, the source size and a mime type, and the
     * crop step is posted to run after this call returns.
     */
    void handleSelectResult(int resultCode, Bundle result) {
        MyLog.d(tag + " handleRequestCodeSelectPhoto resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (result != null) {
                HashMap<String, PhotoItem> resultMap = (HashMap) result.getSerializable("extra_select_set");
                int index = 0;
                for (Map.Entry<String, PhotoItem> entry : resultMap.entrySet()) {
                    if (index < 1) {
                        index++;
                    } else {
                        return;
                    }
                    MyLog.d(tag + " handleRequestCodeSelectPhoto : entry.getKey() == " + entry.getKey());
                    PhotoItem photoItem = entry.getValue();
                    MyLog.d(tag + " handleRequestCodeSelectPhoto : photoItem.getLocalPath() : " + photoItem.getLocalPath());
                    picAttachment = new Attachment();
                    picAttachment.setLocalPath(photoItem.getLocalPath());
                    picAttachment.setType(2);
                    picAttachment.setWidth(photoItem.getSrcWidth());
                    picAttachment.setHeight(photoItem.getSrcHeight());
                    picAttachment.setMimeType(AttachmentUtils.getMimeType(2, picAttachment.getLocalPath()));
                    post(new CropPhotoRunnable(this, photoItem));
                }
            } else {
                MyLog.d(tag + " handleRequestCodeSelectPhoto data == null");
            }
        } else {
            MyLog.d(tag + " handleRequestCodeSelectPhoto resultCode != RESULT_OK");
        }
    }

    /**
     * Resets to the empty state, with the placeholder shown and the content hidden, and installs
     * the click handler that every constructor relies on.
     */
    private void setupViews() {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        this.setOnClickListener(new MediaPickClickListener(this));
    }

    /**
     * Null until media is picked through onEvent or a crop result.
     */
    @Nullable
    public String getPath() {
        return this.mediaPath;
    }

    final void setImg(String localPath) {
        this.showImage(localPath, 0L);
    }

    /**
     * An empty url is ignored entirely, so neither the views nor the callback change. The local
     * file is requested at the view's current size with a 5dp corner radius that matches the clip
     * in onDraw.
     */
    private void showImage(String url, long duration) {
        if (!TextUtils.isEmpty(url)) {
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
            FrescoImageLoader.load(this, RequestFactory.fromFile(url).withWidth(this.getWidth()).withHeight(this.getHeight()).withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(5.0F)).build());
            if (type == 1) {
                if (durationView != null) {
                    durationView.setText(String.format("", duration / 1000L));
                }
            }
            if (callback != null) {
                callback.onChange();
            }
        }
    }

    /**
     * Unlike showImage, this runs on the message queue, applies visibleFlag instead of forcing the
     * content view visible, and does not notify the callback.
     */
    public void showImageUrl(String url) {
        this.post(() -> {
            if (!TextUtils.isEmpty(url)) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(View.GONE);
                }
                if (contentView != null) {
                    contentView.setVisibility(visibleFlag);
                }
                FrescoImageLoader.load(this, RequestFactory.fromUrl(url).withWidth(this.getWidth()).withHeight(this.getHeight()).withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(5.0F)).build());
            }
        });
    }

    /**
     * Posted like showImageUrl, so it can be handed a bitmap from a loader callback; a null bitmap
     * leaves everything unchanged.
     */
    public void showBitmap(Bitmap bitmap) {
        this.post(() -> {
            if (bitmap != null) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(View.GONE);
                }
                if (contentView != null) {
                    contentView.setVisibility(visibleFlag);
                }
                this.setImageBitmap(bitmap);
            }
        });
    }

    public void setDurationTv(TextView time) {
        this.durationView = time;
    }

    public void setVisibleFlag(int flag) {
        this.visibleFlag = flag;
    }

    /**
     * Expects items as [media path, thumbnail path, duration in ms]. For example,
     * ["a.mp4","a.jpg","12000"] on a type 1 view stores a.mp4, shows a.jpg and passes 12000, which
     * showImage divides to 12 seconds. The sticky event is removed after use so it is not
     * delivered again to a later subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPayload<String> camera) {
        if (camera != null && camera.tag.equals(this.getTAG())) {
            if (camera.type == viewId) {
                mediaPath = camera.items.get(0);
                videoAttachment = ReleaseVideoUtils.createFileAttachment(mediaPath);
                if (type == 0) {
                    this.setImg(camera.items.get(1));
                } else if (type == 1) {
                    this.showImage(camera.items.get(1), Long.valueOf(camera.items.get(2)));
                }
                EventBus.getDefault().removeStickyEvent(camera);
            }
        }
    }

    /**
     * Clips every draw to a rounded rectangle of the view's size with 5dp radii before the
     * superclass draws, so bitmaps set through showBitmap get the same corners as Fresco loads.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0F, 0F, this.getWidth(), this.getHeight()), ServiceLocator.getDisplayInfo().dpToPx(5.0F), ServiceLocator.getDisplayInfo().dpToPx(5.0F), Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallBack(ChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host screen to re-evaluate its state whenever showImage displays new
     * local media.
     */
    interface ChangeCallback {
        void onChange();
    }
}
