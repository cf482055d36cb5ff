/*
 * Layout that inflates a text-with-link message view and, when the whole view is clicked, opens
 * the stored URL in SchemeActivity. A click does nothing while url is null.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;

/**
 * <p>
 * 文字后面带有链接的View，控制的是text_link_msg_layout布局
 */
public class TextLinkMsgView extends RelativeLayout implements View.OnClickListener {

    private TextView contentTv;
    private View splitLine;
    private TextView linkTv;

    private String url;
    private Context context;

    public TextLinkMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.text_link_msg_layout, this);
        this.context = context;
        contentTv = findViewById(R.id.content_tv);
        splitLine = findViewById(R.id.split_line);
        linkTv = findViewById(R.id.link_tv);
        // The listener is on the whole layout, so a tap anywhere in it opens the link, not just on
        // the link text.
        setOnClickListener(this);
    }

    public TextLinkMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLinkMsgView(Context context) {
        this(context, null);
    }

    @Override
    public void onClick(View v) {
        if (url != null) {
            Intent intent = new Intent(context, SchemeActivity.class);
            intent.setData(Uri.parse(url));
            // NEW_TASK lets the start succeed even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
