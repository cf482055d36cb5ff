/*
 * Builds a radio card by inflating michannel_radio_card_layout into itself and looking up its
 * container, cover image and four text fields; this class binds no data.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

public class RadioCardView extends RelativeLayout {
    private RelativeLayout container;
    private BaseImageView coverImage;
    private TextView leftLabel;
    private TextView countText;
    private TextView usernameText;
    private TextView cityText;

    /**
     * Both shorter constructors chain to the three-argument one, so the layout is inflated exactly
     * once.
     */
    public RadioCardView(Context context) {
        this(context, null);
    }

    public RadioCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before findViews, whose lookups need the attached children.
        inflate(context, R.layout.michannel_radio_card_layout, this);
        findViews();
    }

    private void findViews() {
        container = (RelativeLayout) findViewById(R.id.container_rl);
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        leftLabel = (TextView) findViewById(R.id.left_label_tv);
        cityText = (TextView) findViewById(R.id.city_tv);
        usernameText = (TextView) findViewById(R.id.username_tv);
        countText = (TextView) findViewById(R.id.count_tv);
    }
}
