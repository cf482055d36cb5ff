/*
 * Shows the selected music as a label: a cover image next to a container that holds the name, a
 * record bar image and a cancel icon. The first onLayout pass sizes these children from the view's
 * height and from labelType, then loads the cover. Later passes skip that work because of laidOut.
 * labelType must therefore be set, either directly or through setCover or setMusicInfo, before the
 * first layout for its sizes to apply.
 */
package com.evteria.live.editor.music.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.main.R;

/**
 * 展示选中的音乐文件
 */
public class MusicLabelView extends RelativeLayout {

    ViewGroup labelContainer;
    View.OnClickListener cancelListener;
    String coverUrl;
    BaseImageView coverView;// 音乐封面
    TextView musicNameView;// 音乐名称
    ImageView cancelView;// 删除图标
    private ImageView recordBar;

    /**
     * Chooses the size set used in onLayout. Values 1, 2 and 3 each have their own case, and 0 or
     * any other value falls to the default case.
     */
    public int labelType = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (laidOut) {
            return;
        }
        laidOut = true;
        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        // Setting the cover width to the view height makes the cover square and as tall as the
        // view.
        coverParams.width = getHeight();
        coverView.setLayoutParams(coverParams);

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) labelContainer.getLayoutParams();
        RelativeLayout.LayoutParams recordBarParams = (RelativeLayout.LayoutParams) recordBar.getLayoutParams();
        RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelView.getLayoutParams();
        RelativeLayout.LayoutParams musicNameParams = (RelativeLayout.LayoutParams) musicNameView.getLayoutParams();

        //选中的布局
        switch (labelType) {
            default:
                // With a view height of 60 px, the container is 48 px tall and its left margin is
                // -30 px, so it slides half the view height under the cover.
                containerParams.height = getHeight() * 4 / 5;
                containerParams.leftMargin = (getHeight() / 2) * -1;
                recordBarParams.height = ServiceLocator.getDisplayInfo().dpToPx(10f);
                recordBarParams.width = ServiceLocator.getDisplayInfo().dpToPx(10f);
                break;
            case 3:
                // Cases 3 and 1 use fixed dp heights instead of a share of the view height. They
                // also set the cancel and name margins, which the default case and case 2 leave as
                // inflated.
                containerParams.height = ServiceLocator.getDisplayInfo().dpToPx(33f);
                containerParams.leftMargin = (getHeight() / 2) * -1;
                recordBarParams.height = ServiceLocator.getDisplayInfo().dpToPx(14.67f);
                recordBarParams.width = ServiceLocator.getDisplayInfo().dpToPx(14.67f);
                cancelParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(9.67f);
                musicNameParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(10f);
                musicNameParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(9f);
                break;
            case 2:
                containerParams.height = getHeight() * 2 / 3;
                containerParams.leftMargin = (getHeight() / 2) * -1;
                recordBarParams.height = ServiceLocator.getDisplayInfo().dpToPx(9.33f);
                recordBarParams.width = ServiceLocator.getDisplayInfo().dpToPx(9.33f);
                break;
            case 1:
                containerParams.height = ServiceLocator.getDisplayInfo().dpToPx(28.33f);
                // Only this case uses a fixed -21 dp overlap; the left padding set below is still
                // half the view height.
                containerParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(21f)*-1;
                recordBarParams.height = ServiceLocator.getDisplayInfo().dpToPx(10f);
                recordBarParams.width = ServiceLocator.getDisplayInfo().dpToPx(10f);
                cancelParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(3f);
                musicNameParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(8.67f);
                musicNameParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5.67f);
                break;
        }

        cancelView.setLayoutParams(cancelParams);
        recordBar.setLayoutParams(recordBarParams);
        musicNameView.setLayoutParams(musicNameParams);
        labelContainer.setLayoutParams(containerParams);
        // Left padding of half the height keeps the name and icons clear of the part of the
        // container that lies under the cover; for a 60 px view it is 30 px.
        labelContainer.setPadding(getHeight() / 2, 0, 0, 0);
        // Passes the coverUrl field and the current labelType, so the type stays the same and an
        // image loads only if that field holds a non-empty string.
        setCover(coverUrl, labelType);
    }

    boolean laidOut = false;

    public MusicLabelView(Context context) {
        super(context);
        initViews();
    }

    public MusicLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MusicLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.music_label_view, this);
        coverView = (BaseImageView) findViewById(R.id.music_cover_iv);
        musicNameView = (TextView) findViewById(R.id.music_name_tv);
        cancelView = (ImageView) findViewById(R.id.music_cancel_iv);
        labelContainer = (ViewGroup) findViewById(R.id.label_container);
        recordBar = (ImageView) findViewById(R.id.record_bar);
        // Clicks on the cancel icon are handled by a MusicLabelClickListener that is given this
        // view.
        cancelView.setOnClickListener(new MusicLabelClickListener(this));
    }

    public void setCancelListener(OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setCover(String coverUrl, int type) {
        Logger.logWarnTagged(TAG, "setCover url=" + coverUrl);
        labelType = type;
        // A null or empty URL leaves whatever image the cover view already shows.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageRequest2 imgRequest2 = RequestFactory.fromUrl(coverUrl)
                    .withTapToRetry(true).build();
            FrescoImageLoader.loadImage(coverView, imgRequest2);
        }
    }

    public void setMusicName(String musicName) {
        // A null or empty name keeps the previous text instead of clearing it.
        if (!TextUtils.isEmpty(musicName)) {
            musicNameView.setText(musicName);
        }
    }

    public void setMusicInfo(MusicItem musicItem, int type) {
        // musicItem must not be null, since its getters are called directly.
        setCover(musicItem.getCoverUrl(), type);
        setMusicName(musicItem.getMName());
    }

    private static final String TAG = "MusicLabelView";
}
