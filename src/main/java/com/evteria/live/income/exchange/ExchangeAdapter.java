/*
 * RecyclerView adapter that shows exchange offers as selectable price tiles, each with its ticket
 * price and a diamond amount with icons. setData replaces the list and the mode, and then
 * refreshList posts a StringValueEvent on the default EventBus and redraws every row. Each bound
 * row gets an ItemClickListener that writes the clicked position into selectedIndex and refreshes
 * the list, so only the tile at selectedIndex is drawn selected. Mode 0 shows the gold and silver
 * counts together; any other mode shows one count.
 */
package com.evteria.live.income.exchange;

import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ViewHolder> {

    private final String simpleClassName = getSimpleClassName();

    /**
     * Read only for modes other than 0; when false it forces the silver layout even if mode is not
     * 1.
     */
    public boolean goldEnabled = true;

    /**
     * Set only by setData, so it stays 0 (the mixed layout) until data arrives.
     */
    public int mode;

    /**
     * setData does not reset this, so after a shorter list is set it can point past the end, and
     * then no row matches it.
     */
    int selectedIndex = 0;//默认选中

    private List<ExchangeItem> items;

    /**
     * Only mode 1 turns goldEnabled off here; the argument is not stored, and mode itself comes
     * from setData.
     */
    public ExchangeAdapter(int mode) {
        this.items = new ArrayList<>();
        if (mode == 1) {
            goldEnabled = false;
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list only
     * show after another setData; a null list throws.
     */
    public void setData(List<ExchangeItem> list, int mode) {
        this.mode = mode;
        items.clear();
        items.addAll(list);
        refreshList();
    }

    /**
     * Posts before notifying, so event subscribers hear of every list reset and every selection
     * change.
     */
    public void refreshList() {
        EventBus.getDefault().post(new EventClass.StringValueEvent(getClass().getSimpleName()));
        notifyDataSetChanged();
    }

    @Override
    public ExchangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row RecyclerView margin params, which bindItem casts.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recharge_mixed_diamond_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(final ExchangeAdapter.ViewHolder holder, int position) {
        final ExchangeItem info = getItem(position);
        // getItem returns null for an out-of-range position, and the row then keeps whatever it
        // showed before.
        if (info == null) {
            return;
        }

        if (position == selectedIndex) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        // Only the first tile gets 5dp side margins and a top margin from view_dimen_40.
        if (position == 0) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).leftMargin =  ServiceLocator.getDisplayInfo().dpToPx(5f);
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin =  ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_40);
        }
        // Every row is forced to 50dp, e.g. 150px at a density of 3.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // 设置默认高度
        layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(50f);
        // The tag holds the position that ItemClickListener reads back as the new selection.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ItemClickListener(this));
        holder.priceView.setText(ServiceLocator.getIntentUtils().getString(R.string.exchange_ticket, new Object[]{info.getPrice()}));

        if (mode == 0) {//混合钻
            holder.goldDiamondNumber.setText(String.valueOf(info.getGoldDiamondCount()));
            Drawable largeIcon = AppCompatResources.getDrawable(ServiceLocator.getApplication(), R.drawable.pay_activity_golden_diamond);
            largeIcon.setBounds(0, 0, largeIcon.getMinimumWidth(), largeIcon.getMinimumHeight());
            Drawable smallIcon = AppCompatResources.getDrawable(ServiceLocator.getApplication(), R.drawable.pay_activity_silver_diamond);
            // The silver icon uses the gold icon's minimum size, so both icons are drawn at the
            // same size.
            smallIcon.setBounds(0, 0, largeIcon.getMinimumWidth(), largeIcon.getMinimumHeight());
            holder.silverDiamondNumber.setText(String.valueOf(info.getSilverDiamondCount()));
            // A zero count hides that amount: e.g. gold 0 and silver 30 shows only 30 with the
            // silver icon on its right, while two non-zero counts show gold, a plus icon and
            // silver, with icons on the left. If both counts are 0, this first branch applies.
            if (info.getGoldDiamondCount() == 0) {//只有银钻
                holder.goldDiamondNumber.setVisibility(View.GONE);
                holder.silverDiamondNumber.setVisibility(View.VISIBLE);
                holder.addIcon.setVisibility(View.GONE);
                holder.silverDiamondNumber.setCompoundDrawables(null, null, smallIcon, null);
            } else if (info.getSilverDiamondCount() == 0) {//只有金钻
                holder.goldDiamondNumber.setVisibility(View.VISIBLE);
                holder.silverDiamondNumber.setVisibility(View.GONE);
                holder.addIcon.setVisibility(View.GONE);
                holder.goldDiamondNumber.setCompoundDrawables(null, null, largeIcon, null);

            } else {//金钻银钻混合
                holder.goldDiamondNumber.setVisibility(View.VISIBLE);
                holder.silverDiamondNumber.setVisibility(View.VISIBLE);
                holder.addIcon.setVisibility(View.VISIBLE);
                holder.goldDiamondNumber.setCompoundDrawables(largeIcon, null, null, null);
                holder.silverDiamondNumber.setCompoundDrawables(smallIcon, null, null, null);
            }
        } else {
            Drawable icon;
            TextView numberView;
            // Single modes show getDiamondCount instead of the gold and silver split.
            if (mode == 1 || !goldEnabled) {
                //单独的银钻
                icon = AppCompatResources.getDrawable(ServiceLocator.getApplication(), R.drawable.pay_activity_silver_diamond);
                holder.addIcon.setVisibility(View.GONE);
                holder.goldDiamondNumber.setVisibility(View.GONE);
                holder.silverDiamondNumber.setVisibility(View.VISIBLE);
                holder.silverDiamondNumber.setText(String.valueOf(info.getDiamondCount()));
                numberView = holder.silverDiamondNumber;
            } else {
                //单独的金钻
                icon = AppCompatResources.getDrawable(ServiceLocator.getApplication(), R.drawable.pay_activity_golden_diamond);
                holder.addIcon.setVisibility(View.GONE);
                holder.goldDiamondNumber.setVisibility(View.VISIBLE);
                holder.silverDiamondNumber.setVisibility(View.GONE);
                holder.goldDiamondNumber.setText(String.valueOf(info.getDiamondCount()));
                numberView = holder.goldDiamondNumber;
            }
            // setCompoundDrawables draws nothing without bounds, so the icon's minimum size is
            // applied first.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            numberView.setCompoundDrawables(null, null, icon, null);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null instead of throwing for a negative or too-large position.
     */
    public ExchangeItem getItem(int position) {
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView goldDiamondNumber;
        public TextView silverDiamondNumber;
        public ImageView addIcon;
        public TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            goldDiamondNumber = (TextView) itemView.findViewById(R.id.gold_diamond_number);
            silverDiamondNumber = (TextView) itemView.findViewById(R.id.silver_diamond_number);
            addIcon = (ImageView) itemView.findViewById(R.id.iv_add);
            priceView = (TextView) itemView.findViewById(R.id.price);
        }
    }

    public String getSimpleClassName() {
        return getClass().getSimpleName();
    }
}
