/*
 * Shows one supporter badge in a PK match: an avatar, a ranked background and a position number,
 * themed orange or blue. The theme, position and first flag are read from XML attributes once, in
 * initView. The style methods then switch between a first-place MVP icon, a grayed look and the
 * normal themed look, using those stored values. setAvatar remembers the last uid so that repeated
 * calls for the same user do not reload the image.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

/**
 * 连麦PK模式下人气之星view
 */

public class PKSupporterView extends FrameLayout {

    TextView positionText;
    BaseImageView avatar;
    ImageView background;
    int position;
    boolean orange;
    boolean first;

    private long avatarUid = 0L;

    public PKSupporterView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public PKSupporterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs, 0);
    }

    public PKSupporterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // When an attribute is not set in XML, position defaults to 0 and both flags default to
        // false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pkSupporterView);
        first = typedArray.getBoolean(R.styleable.pkSupporterView_isFirst, false);
        orange = typedArray.getBoolean(R.styleable.pkSupporterView_isOrange, false);
        position = typedArray.getInt(R.styleable.pkSupporterView_position, 0);
        typedArray.recycle();
        // Inflating with a null parent drops the layout root's own layout attributes, so addView
        // below gives it this FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.link_pk_layout_support, null);
        avatar = (BaseImageView) view.findViewById(R.id.link_pk_layout_imgAvatar);
        background = (ImageView) view.findViewById(R.id.link_pk_layout_imgBg);
        positionText = (TextView) view.findViewById(R.id.link_pk_layout_txtPosition);
        if (orange) {
            background.setBackgroundResource(R.drawable.live_pk_audience_orangerank_ordinary_png);
        } else {
            background.setBackgroundResource(R.drawable.live_pk_audience_bluerank_ordinary_png);
        }
        if (orange) {
            positionText.setBackgroundResource(R.drawable.shape_pk_rank_bg_corner_100);
        } else {
            positionText.setBackgroundResource(R.drawable.shape_pk_rank_bg_blue_corner_100);
        }
        // Appending an empty string turns the int into its decimal text, so 3 becomes "3".
        positionText.setText(position + "");
        addView(view);
    }

    /**
     * Replaces the number with the MVP icon and lets the label's size follow that icon;
     * setGrayStyle or setNormalStyle restore the fixed view_dimen_30 size.
     */
    public void setFirstMvp() {
        positionText.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        positionText.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        positionText.setText("");
        positionText.setBackgroundResource(R.drawable.live_pk_ranking_first_mvp_icon);
    }

    public void setGrayStyle() {
        Log.e("PKSupporterView", "turn gary");
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 turns the avatar's colours into shades of grey.
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        avatar.setColorFilter(filter);
        // The fixed size undoes setFirstMvp's wrap-content size, but no text is set here, so a
        // former MVP badge keeps an empty label.
        positionText.getLayoutParams().width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_30);
        positionText.getLayoutParams().height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_30);
        background.setBackgroundResource(R.drawable.live_pk_audience_grayrank_ordinary_png);
        positionText.setBackgroundResource(R.drawable.shape_pk_rank_bg_corner_gray_100);
    }

    public void setNormalStyle() {
        Log.e("PKSupporterView", "turn Normal");
        // The image and the colour filter are both cleared, but avatarUid is kept, so setAvatar
        // with the same uid returns early unless resetAvatarUid is called first.
        avatar.setImageDrawable(null);
        avatar.setImageBitmap(null);
        avatar.setColorFilter(null);
        if (orange) {
            background.setBackgroundResource(R.drawable.live_pk_audience_orangerank_ordinary_png);
        } else {
            background.setBackgroundResource(R.drawable.live_pk_audience_bluerank_ordinary_png);
        }
        if (orange) {
            positionText.setBackgroundResource(R.drawable.shape_pk_rank_bg_corner_100);
        } else {
            positionText.setBackgroundResource(R.drawable.shape_pk_rank_bg_blue_corner_100);
        }
        positionText.getLayoutParams().width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_30);
        positionText.getLayoutParams().height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_30);
        positionText.setText(position + "");
    }

    public void setAvatar(long uid) {
        // Skips loading when the uid matches the last one; because the cache starts at 0, a first
        // call with uid 0 also loads nothing.
        if (avatarUid == uid) return;
        avatarUid = uid;
        Log.e("PKSupporterView", "setAvatar = " + uid);
        AvatarLoader.loadAvatar(avatar, uid, true);
    }

    public void resetAvatarUid() {
        avatarUid = 0L;
    }
}
