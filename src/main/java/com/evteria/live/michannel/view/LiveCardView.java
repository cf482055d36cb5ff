/*
 * Builds a single live card by inflating a fixed item layout into this RelativeLayout and caching
 * its child views (cover image, labels, anchor icon, counters, texts, bottom container, askew mark
 * and shadow text). Pixel sizes are converted from dp through ServiceLocator's display info. The
 * shared spacing values are computed once when the class loads, and the per-card sizes are
 * computed when each card is built.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.view.widget.AskewView;
import com.evteria.live.main.R;

public class LiveCardView extends RelativeLayout {
    /**
     * Static, so these counters are shared by every LiveCardView instance rather than held per
     * card.
     */
    protected static int sMaxCount = 8;
    protected static int sIndex = 0;

    /**
     * These dp-to-pixel conversions run once at class load using the display info available then.
     */
    protected static final int sMarginSmall = ServiceLocator.getDisplayInfo().dpToPx(3.33f);
    protected static final int sVerticalPadding = ServiceLocator.getDisplayInfo().dpToPx(1.33f);
    protected static final int sSpacing = ServiceLocator.getDisplayInfo().dpToPx(3.33f);
    protected static final int sCornerRadius = ServiceLocator.getDisplayInfo().dpToPx(5f);

    protected int coverHeight = ServiceLocator.getDisplayInfo().dpToPx(80f);
    protected int bottomHeight = ServiceLocator.getDisplayInfo().dpToPx(40f);

    /**
     * Fits two cards per row, with a margin on each side and one gap between them. With a 1080 px
     * screen and margin and spacing of 10 px each, the width is (1080 - 20 - 10) / 2 = 525 px, and
     * integer division drops any odd pixel.
     */
    protected int itemWidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * (sMarginSmall) - sSpacing) / 2;
    protected int maxShowCount = Integer.MAX_VALUE;

    /**
     * Holds a color resource id, not a resolved color value, so it must be resolved through
     * resources before it is applied to a view.
     */
    protected int labelColor = R.color.color_ff2966;

    private BaseImageView coverImage;
    private TextView leftLabel;
    private BaseImageView anchorIcon;
    private TextView typeText;
    private ImageView liveStatusIcon;
    private TextView countText;
    private TextView middleText;
    private TextView displayText;
    private TextView userNameText;
    private ViewGroup bottomContainer;
    private TextView nameText;
    private AskewView markView;
    private TextView shadowText;

    public LiveCardView(Context context) {
        this(context, null);
    }

    public LiveCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this view, which is why the findViewById calls below can find
        // its children; the lookups must come after this call.
        inflate(context, R.layout.michannel_single_live_card_item, this);

        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        leftLabel = (TextView) findViewById(R.id.left_label);
        anchorIcon = (BaseImageView) findViewById(R.id.anchor_activity_icon);
        typeText = (TextView) findViewById(R.id.type_tv);
        liveStatusIcon = (ImageView) findViewById(R.id.live_status_iv);
        countText = (TextView) findViewById(R.id.count_tv);
        middleText = (TextView) findViewById(R.id.middle_text);
        displayText = (TextView) findViewById(R.id.display_tv);
        userNameText = (TextView) findViewById(R.id.user_name_tv);
        bottomContainer = (ViewGroup) findViewById(R.id.bottom_container);
        nameText = (TextView) findViewById(R.id.name_tv);
        markView = (AskewView) findViewById(R.id.mark_tv);
        shadowText = (TextView) findViewById(R.id.shadow_tv);
    }
}
