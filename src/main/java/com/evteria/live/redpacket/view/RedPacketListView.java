/*
 * Red packet list panel inflated from red_packet_layout, holding a ViewPager and a cancel icon
 * whose clicks go to RedPacketListClickListener. The one- and two-argument constructors chain to
 * the three-argument one, so initView runs once per instance. hide sets the panel to GONE.
 */
package com.evteria.live.redpacket.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;
import com.evteria.live.redpacket.model.RedEnvelopeModel;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListView extends RelativeLayout {
    private View rootView;
    private ViewPager viewPager;
    private ImageView cancelIcon;
    /**
     * The list starts empty.
     */
    private List<RedEnvelopeModel> envelopes = new ArrayList<>();

    public RedPacketListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RedPacketListView(Context context) {
        this(context, null);
    }

    public RedPacketListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // inflate with this as the root attaches the layout and returns this, so rootView is the
        // panel itself.
        rootView = inflate(getContext(), R.layout.red_packet_layout, this);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        cancelIcon = (ImageView) rootView.findViewById(R.id.iv_cancel);
        // The listener is given the panel itself, so it can act on it, for example by calling
        // hide.
        cancelIcon.setOnClickListener(new RedPacketListClickListener(this));
    }

    public void hide() {
        setVisibility(GONE);
    }
}
