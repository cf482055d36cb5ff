/*
 * Popup layout with six price slots, a free switch and OK and cancel buttons. On construction it
 * inflates the layout, finds the slots, sizes them to a third of the usable screen width, loads
 * prices from GiftManager and labels one slot per price. Tapping a slot moves the pressed
 * background to it and records selectedIndex, which getSelect reads. OK and cancel taps go to the
 * registered TicketViewClickListener.
 */
package com.evteria.live.ticket;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SelectTicketView extends RelativeLayout {
    private View blankBackView;

    private TextView cancelButton;
    private TextView okButton;

    private TicketViewClickListener viewClickListener;

    private List<TextView> priceViews;
    /**
     * Pairs of ticket id and diamond price in slot order; entry i labels priceViews slot i.
     */
    private List<Pair<Integer, Integer>> priceList;
    private TextView redItem0;
    private TextView redItem1;
    private TextView redItem2;
    private TextView redItem3;
    private TextView redItem4;
    private TextView redItem5;

    private SwitchButton freeSwitch;

    /**
     * Starts at slot 0, so tapping OK without choosing a slot selects the first price.
     */
    private int selectedIndex = 0;

    public SelectTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before initViews, so its findViewById calls find the children.
        inflate(context, R.layout.ticket_price_select, this);
        initViews();
    }

    public SelectTicketView(Context context) {
        this(context, null);
    }

    public SelectTicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void loadPrices() {
        List<Pair<Integer, Integer>> outList = GiftManager.getPriceList(13);
        if (priceList == null) {
            priceList = new ArrayList<>();
        }
        // Cleared and refilled, so a reload replaces the prices instead of appending to them.
        priceList.clear();
        priceList.addAll(outList);
        bindPriceViews();
    }

    public int getSize() {
        if (priceList == null) {
            return 0;
        }
        return priceList.size();
    }

    private void bindPriceViews() {
        TextView slide;
        // Walks the slots by index, stopping at whichever of the slots or prices runs out first.
        for (int i = 0; i < Math.min(priceViews.size(), priceList.size()); ++i) {
            slide = priceViews.get(i);
            slide.setText(
                    getResources().getQuantityString(R.plurals.diamond, priceList.get(i).second, priceList.get(i).second));

            final int position = i;
            slide.setOnClickListener(view -> {
                // Re-tapping the selected slot does nothing; otherwise the old slot gets the
                // normal background and the tapped one gets the pressed background.
                if (selectedIndex != position) {
                    priceViews.get(selectedIndex).setBackgroundResource(R.drawable.pay_select_price_normal);
                    view.setBackgroundResource(R.drawable.pay_select_price_pressed);
                    selectedIndex = position;
                }
            });
        }
    }

    private void initViews() {
        freeSwitch = (SwitchButton) findViewById(R.id.is_free);
        // The free switch starts checked.
        freeSwitch.setChecked(true);

        if (priceViews == null) {
            priceViews = new ArrayList<>();
        }
        priceViews.clear();
        blankBackView = findViewById(R.id.blank_back);
        cancelButton = (TextView) findViewById(R.id.cancel_btn);
        okButton = (TextView) findViewById(R.id.token_ok);

        redItem0 = (TextView) findViewById(R.id.sen_red_item0);
        redItem1 = (TextView) findViewById(R.id.sen_red_item1);
        redItem2 = (TextView) findViewById(R.id.sen_red_item2);
        redItem3 = (TextView) findViewById(R.id.sen_red_item3);
        redItem4 = (TextView) findViewById(R.id.sen_red_item4);
        redItem5 = (TextView) findViewById(R.id.sen_red_item5);

        priceViews.add(redItem0);
        priceViews.add(redItem1);
        priceViews.add(redItem2);
        priceViews.add(redItem3);
        priceViews.add(redItem4);
        priceViews.add(redItem5);

        // Slot widths are set before prices are bound; both steps work on the same six slots.
        resizeViews();
        loadPrices();

        // setOnViewClickListener must be called before any of these taps.
        blankBackView.setOnClickListener(view -> viewClickListener.onCancelClick());
        cancelButton.setOnClickListener(view -> viewClickListener.onCancelClick());
        okButton.setOnClickListener(view -> viewClickListener.onOkClick());
    }

    /**
     * 根据屏幕宽度调整布局
     */
    private void resizeViews() {
        // At a density where dpToPx(16) is 48, a 1080px screen gives (1080 - 48 - 160) / 3 = 872 /
        // 3 = 290 with integer division; the 160 is subtracted in raw pixels.
        int itemWidth = (ServiceLocator.getDisplayInfo().getScreenWidth()
                - ServiceLocator.getDisplayInfo().dpToPx(16f) - 160) / 3;

        for (TextView slide : priceViews) {
            slide.getLayoutParams().width = itemWidth;
        }
        invalidate();
    }

    public Pair<Integer, Integer> getSelect() {
        // Throws if no prices were loaded, since index 0 is then out of range.
        return priceList.get(selectedIndex);
    }

    public boolean isFreeChecked() {
        return freeSwitch.isChecked();
    }

    public void setOnViewClickListener(TicketViewClickListener listener) {
        this.viewClickListener = listener;
    }

}
