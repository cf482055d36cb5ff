/*
 * Hosts a vertically repeating scroll area for channel-bar messages, plus a separate notification
 * row. Construction inflates the layout and sets a 30dp item height on the scroll view. It then
 * keeps references to the text and arrow views of the scroll view's two pages, so callers can
 * update the visible page and the one scrolling in.
 */
package com.evteria.live.michannel.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.RepeatScrollView;

/**
 * 频道栏中循环滚动的消息
 */
public class ChannelBarMessageView extends RelativeLayout {
    private static final String TAG = "ChannelBarMessageView";
    /**
     * Converted to pixels once, when the class loads, so every instance uses the same item height.
     */
    private static final int scrollHeight = ServiceLocator.getDisplayInfo().dpToPx(30.0f);
    /**
     * The icon, background and text colour tables each hold four entries and line up by index.
     */
    private static final int[] iconResIds = {R.drawable.home_news_huodong_big, R.drawable.home_news_guanfang_big,
            R.drawable.home_news_kaibo_big, R.drawable.home_news_shijie_big};
    private static final int[] bgColorResIds = {R.color.color_FE8E33, R.color.color_black_trans_80, R.color.white,
            R.color.color_white};
    private static final int[] textColorResIds = {R.color.white, R.color.white, R.color.color_ff749c, R.color.color_9496ff};
    protected RelativeLayout notificationLayout;
    protected TextView notificationText;
    private OnItemClickListener itemClickListener;

    private RepeatScrollView repeatScrollView;

    private ViewGroup firstItem;
    private ViewGroup secondItem;

    private TextView firstMessage;
    private TextView secondMessage;

    private ImageView firstArrow;
    private ImageView secondArrow;

    private boolean enabled = true;

    public ChannelBarMessageView(Context context) {
        this(context, null);
    }

    public ChannelBarMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelBarMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view itself, which is why the findViewById calls below
        // can reach its children directly.
        inflate(context, R.layout.channel_bar_message_view, this);

        repeatScrollView = (RepeatScrollView) findViewById(R.id.repeat_scroll_view);
        // The item layout must be set before getPage is called, because the two pages read next
        // are built from it.
        repeatScrollView.setItemLayout(R.layout.channel_single_repeat_scroll_view, scrollHeight);
        firstItem = (ViewGroup) repeatScrollView.getPage(0);
        secondItem = (ViewGroup) repeatScrollView.getPage(1);

        // Both pages come from the same item layout, so they share child ids and each lookup is
        // scoped to its own page.
        firstMessage = (TextView) firstItem.findViewById(R.id.text_message);
        secondMessage = (TextView) secondItem.findViewById(R.id.text_message);

        firstArrow = (ImageView) firstItem.findViewById(R.id.arrow);
        secondArrow = (ImageView) secondItem.findViewById(R.id.arrow);

        notificationLayout = (RelativeLayout) findViewById(R.id.notification_rl);
        notificationText = (TextView) findViewById(R.id.text);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        itemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
    }
}
