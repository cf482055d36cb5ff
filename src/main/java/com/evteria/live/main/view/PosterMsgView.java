/*
 * Shows a poster message made of a title, poster image, brief text and poster container, all bound
 * from poster_msg_layout. Clicks on the image and on the link text go to separate listener
 * classes, and onSchemeClick opens the stored url through SchemeActivity.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;

/**
 * 海报相关的消息
 */
public class PosterMsgView extends RelativeLayout {

    TextView titleView;
    ImageView posterImage;
    TextView briefView;
    RelativeLayout posterView;

    /**
     * Read by onSchemeClick; while it is null, a click does nothing.
     */
    private String url;
    private Context context;

    public PosterMsgView(Context context) {
        this(context, null);
    }

    public PosterMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PosterMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context, R.layout.poster_msg_layout, this);
        titleView = (TextView) findViewById(R.id.title_tv);
        posterImage = (ImageView) findViewById(R.id.poster_iv);
        briefView = (TextView) findViewById(R.id.brief_tv);
        posterView = (RelativeLayout) findViewById(R.id.poster_view);
        findViewById(R.id.poster_iv).setOnClickListener(new PosterMsgClickListener(this));
        findViewById(R.id.link_tv).setOnClickListener(new PosterMsgSecondClickListener(this));
        // Kept for onSchemeClick, which builds the intent with this context and starts the
        // activity from it.
        this.context = context;
    }

    /**
     * The url becomes the intent's data. FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
     * the stored context is not an Activity.
     */
    public void onSchemeClick(View view) {
        if (url != null) {
            Intent intent = new Intent(context, SchemeActivity.class);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
