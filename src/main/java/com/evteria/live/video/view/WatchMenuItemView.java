/*
 * A menu row with a portrait image, a name, a divider, an unread dot and a reward label. initView
 * inflates the layout and caches its child views, and the setters then toggle them. setUnread and
 * setTaskDone both drive the unread dot, and whichever is called later decides its state.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class WatchMenuItemView extends RelativeLayout {
    ImageView portraitIcon;
    TextView nameText;
    View line;
    ImageView unreadIcon;
    TextView rewardText;

    public WatchMenuItemView(Context context) {
        super(context);
        initView(context);
    }

    public WatchMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WatchMenuItemView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.watch_menu_portrait_item, this);
        portraitIcon = (ImageView) findViewById(R.id.watch_menu_protrait_item_imgPic);
        nameText = (TextView) findViewById(R.id.watch_menu_protrait_item_txtName);
        line = findViewById(R.id.watch_menu_protrait_item_imgLine);
        unreadIcon = (ImageView) findViewById(R.id.watch_menu_protrait_item_txtUnread);
        rewardText = (TextView) findViewById(R.id.watch_menu_protrait_item_txtReward);
    }

    public void setImageResource(int resourceId) {
        portraitIcon.setImageResource(resourceId);
    }

    public void clearImage() {
        portraitIcon.setImageDrawable(null);
    }

    public void setTxtName(String txtName) {
        // Null or empty names are ignored, so the previous text stays in place.
        if (!TextUtils.isEmpty(txtName)) {
            nameText.setText(txtName);
        }
    }

    public void setUnread(int unread) {
        // Zero and negative counts both hide the dot and drop its background drawable.
        if (unread > 0) {
            unreadIcon.setVisibility(VISIBLE);
            // The drawable is loaded from the application's resources rather than from this view's
            // context.
            unreadIcon.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.little_red_dot_number));
        } else {
            unreadIcon.setVisibility(GONE);
            unreadIcon.setBackground(null);
        }
    }

    public void setTaskDone(boolean done) {
        if (done) {
            rewardText.setVisibility(View.VISIBLE);
            // The dot is hidden in both branches, so a task result always overrides an earlier
            // setUnread.
            unreadIcon.setVisibility(View.GONE);
        } else {
            rewardText.setVisibility(View.GONE);
            unreadIcon.setVisibility(View.GONE);
        }
    }

    public int getheight() {
       // Returns a fixed 73.33 dp size converted to pixels, not the view's measured height.
       return ServiceLocator.getDisplayInfo().dpToPx(73.33f);
    }

    public String getTextName(){
        return nameText.getText().toString();
    }

}
