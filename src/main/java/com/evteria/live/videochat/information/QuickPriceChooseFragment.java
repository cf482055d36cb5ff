/*
 * Lets the user pick one option from the price list in QuickInfoFragment.info. The chosen row
 * index lives in selectedPosition, which PriceChooseAdapter reads to draw the check mark.
 * Confirming posts that PriceOption on the EventBus, where QuickInfoFragment.onEvent takes it, and
 * closes the page. An empty list triggers loadInfo, and an EventPayload tagged with this class
 * name refreshes the rows.
 */
package com.evteria.live.videochat.information;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickPriceChooseFragment extends BaseEventBusFragment {
    BackTitleBar titleBar;
    RecyclerView priceList;
    int defaultPosition = 1;
    RecyclerView.Adapter adapter;
    /**
     * An index into the price list, not a price id; it stays 0 unless bindView finds the fee in
     * use.
     */
    int selectedPosition = 0;
    private TextView confirmButton;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.price_choose_layout, group, false);
    }

    @Override
    protected void bindView() {
        // Preselects the fee in use: with ids [3, 5, 8] and feeId 5 the loop sets 1. No match
        // leaves 0, and among duplicates the last match wins.
        if (QuickInfoFragment.info.getMList().isEmpty()) {
            QuickInfoFragment.loadInfo();
        } else {
            if (QuickInfoFragment.info.feeInfo == null) {
                selectedPosition = 0;
            } else {
                for (int i = 0; i < QuickInfoFragment.info.getMList().size(); ++i) {
                    if (QuickInfoFragment.info.getMList().get(i).id == QuickInfoFragment.info.feeInfo.feeId) {
                        selectedPosition = i;
                    }
                }
            }
        }
        BaseActivity.setStatusColor(getActivity(), true);
        titleBar = (BackTitleBar) this.findView(R.id.title_bar);
        titleBar.setTitle(getString(R.string.invite_price));
        priceList = (RecyclerView) this.findView(R.id.price_list);
        priceList.setLayoutManager(new SpecialLinearLayoutManager(this.getContext()));
        // The tag set in PriceViewHolder.bind is the row index, and rebinding all rows moves the
        // check mark.
        View.OnClickListener itemClickListener = view -> {
            selectedPosition = (int) view.getTag();
            adapter.notifyDataSetChanged();
        };
        adapter = new PriceChooseAdapter(this, itemClickListener);
        priceList.setAdapter(adapter);
        titleBar.getBackBtn().setOnClickListener(view -> closePage());
        confirmButton = titleBar.getRightTextBtn();
        confirmButton.setText(R.string.confirm);
        // Posts the PriceOption object itself as the event; with an empty list the page just
        // closes.
        confirmButton.setOnClickListener(view -> {
            if (!QuickInfoFragment.info.getMList().isEmpty()) {
                EventBus.getDefault().post(QuickInfoFragment.info.getMList().get(selectedPosition));
            }
            this.closePage();
        });
    }

    /**
     * Refreshes the rows when a payload tagged with this class's name arrives.
     */
    @SuppressLint("")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPayload p) {
        if (p != null && "QuickPriceChooseFragment".equals(p.tag)) {
            adapter.notifyDataSetChanged();
        }
    }

    private void closePage() {
        FragmentUtils.popBackStackSafe(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        this.closePage();
        return true;
    }

    /**
     * The constructor order is id, seconds, gems. Rows and QuickInfoFragment show durationSeconds
     * in whole minutes.
     */
    public static final class PriceOption {
        int durationSeconds;
        int id;
        int diamonds;

        PriceOption(int id, int seconds, int gem) {
            this.durationSeconds = seconds;
            this.id = id;
            this.diamonds = gem;
        }
    }

    static final class PriceViewHolder extends RecyclerView.ViewHolder {
        private TextView priceText;
        private View divider;

        /**
         * The tag gives the shared click listener this row's index.
         */
        @SuppressLint("")
        public void bind(PriceOption option, boolean last, int i) {
            divider.setVisibility(last ? View.GONE : View.VISIBLE);
            priceText.setText(option.diamonds + "/" + option.durationSeconds / 60 + "");
            itemView.setTag(i);
        }

        /**
         * The diamond icon is always on the left; the check drawable appears on the right only
         * when the row is selected.
         */
        public void setSelectedState(boolean selected) {
            priceText.setCompoundDrawablesWithIntrinsicBounds(ServiceLocator.getIntentUtils().getDrawable(R.drawable.live_icon_diamonds_yellow_big), null, selected ? ServiceLocator.getIntentUtils().getDrawable(R.drawable.me_set_confirmation) : null, null);
        }

        PriceViewHolder(View v) {
            super(v);
            priceText = (TextView) v.findViewById(R.id.price);
            divider = v.findViewById(R.id.line);
        }
    }
}
