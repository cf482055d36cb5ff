/*
 * Displays an anchor's profile card, with name, live status, price, score, location and tag
 * labels, each filled by its own setter. Every constructor stores the context and calls initViews,
 * which inflates the card and adds it as the only child. Each setter then writes straight into one
 * of the cached child views.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.view.MultiLineTagLayout;

import java.util.List;

public class AnchorInfoView extends LinearLayout {

    private Context context;

    private TextView nameText;

    private TextView statusText;

    private TextView priceText;

    private TextView scoreText;

    private TextView locationText;

    private TextView discountText;

    private MultiLineTagLayout labelLayout;

    public AnchorInfoView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public AnchorInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AnchorInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with a null root drops the root's XML layout params, so addView below gives
        // the card this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.p2p_anchor_info_layout,null);

        nameText = (TextView) view.findViewById(R.id.anchor_info_txtName);
        statusText = (TextView) view.findViewById(R.id.anchor_info_txtStatus);
        priceText = (TextView) view.findViewById(R.id.anchor_info_txtPrice);
        scoreText = (TextView) view.findViewById(R.id.anchor_info_txtScore);
        locationText = (TextView) view.findViewById(R.id.anchor_info_txtLocation);
        discountText = (TextView) view.findViewById(R.id.anchor_info_txtDisCount);
        labelLayout = (MultiLineTagLayout) view.findViewById(R.id.anchor_info_multLabel);

        addView(view);
    }

    public void setAnchorName(String name){
        // Prefixes the name with @, so "abc" shows as "@abc".
        nameText.setText("@"+name);
    }

    public void setStatus(String status){
        statusText.setText(status);
    }

    /**
     * 1 shows the online text with the waitline background, and 2 shows the connecting text with
     * the online background; any other value leaves the current text and background as they were.
     */
    public void setLiveStatus(int status){
        if(status == 1){
            statusText.setText("在线");
            statusText.setBackgroundResource(R.drawable.aboutplay_video_bottom_waitline);
        }else if(status == 2){
            statusText.setText("连线中");
            statusText.setBackgroundResource(R.drawable.aboutplay_video_bottom_online);
        }
    }

    public void setPrice(String price){
        priceText.setText(price);
        // Setting a price always hides the discount text, and nothing in this class shows it
        // again.
        discountText.setVisibility(GONE);
    }

    public void setScore(String score){
        scoreText.setText(score);
    }

    public void setLocation(String location){
        locationText.setText(location);
    }

    public void setLabels(List<String> list){
        // A null or empty list hides the tag layout instead of passing it an empty list.
        if(list !=null && list.size()>0){
            labelLayout.setTags(list,1);
        }else{
            labelLayout.setVisibility(GONE);
        }
    }


}
