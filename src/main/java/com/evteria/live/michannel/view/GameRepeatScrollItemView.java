/*
 * Builds one horizontal row in code: a 24 dp square icon, a single-line name, and a single-line
 * description that takes the remaining width and ends with an ellipsis when it is too long. bind
 * fills the row from a game model. getGame returns the bound game so the rolling view can find its
 * index with indexOf.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.game.viewmodel.GameInfoViewModel;

/**
 * One row of the game roller: the game's icon, its name and its one-line description.
 */
public class GameRepeatScrollItemView extends LinearLayout {
    private BaseImageView iconView;
    private TextView nameText;
    private TextView descText;
    private GameInfoViewModel game;

    public GameRepeatScrollItemView(Context context) {
        // Delegates so that either constructor runs init.
        this(context, null);
    }

    public GameRepeatScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int iconSize = ServiceLocator.getDisplayInfo().dpToPx(24f);
        iconView = new BaseImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        nameText = new TextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        nameText.setSingleLine(true);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(6f);
        addView(nameText, nameParams);

        descText = new TextView(context);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descText.setSingleLine(true);
        descText.setEllipsize(TextUtils.TruncateAt.END);
        // A width of 0 with weight 1 gives the description whatever space the icon and name leave.
        LayoutParams descParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        descParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(6f);
        addView(descText, descParams);
    }

    /**
     * Shows the game; null leaves the row empty.
     */
    public void bind(GameInfoViewModel game) {
        this.game = game;
        // Null clears both texts and the icon, so a reused row shows nothing of the previous game.
        if (game == null) {
            nameText.setText("");
            descText.setText("");
            iconView.setImageDrawable(null);
            return;
        }
        nameText.setText(game.getName());
        descText.setText(game.getDesc());
        // With an empty icon url no load is started, so the icon from any earlier bind stays in
        // place.
        if (!TextUtils.isEmpty(game.getIconUrl())) {
            FrescoImageLoader.load(iconView, RequestFactory.fromUrl(game.getIconUrl()).build());
        }
    }

    /**
     * The rolling view uses this game's index in its list to choose which game comes next.
     */
    public GameInfoViewModel getGame() {
        return game;
    }
}
