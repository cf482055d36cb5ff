/*
 * Hosts SelectTicketView as a popup for choosing a ticket price and setting the free switch. On
 * confirm it passes the chosen id, price and switch state to the TicketSelectListener, logs a stat
 * and pops itself. Cancel, back or a tap on the blank area also pops it.
 */
package com.evteria.live.ticket;

import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;

public class SelectTicketFragment extends MyRxFragment implements TicketViewClickListener {
    private SelectTicketView ticketView;
    private TicketSelectListener selectListener;

    private View ticketBackground;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.ticket_select_fragment, container, false);
    }

    @Override
    protected void initFragment() {
        ticketBackground = findViewById(R.id.ticket_bg);
        ticketView = findViewById(R.id.ticket_view);
        // Fewer than six prices close the popup at once: 4 loaded prices pop it, while 6 keep it
        // open.
        if (ticketView.getSize() < 6) {
            dismissDialog();
        }

        ticketView.setOnViewClickListener(this);
    }

    /**
     * Must be set before OK is tapped, since onOkClick calls the listener without a null check.
     */
    public void addPresenter(TicketSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public boolean onBackPressed() {
        dismissDialog();
        return true;
    }

    @Override
    public void onOkClick() {
        // chosen ID and price
        Pair<Integer, Integer> select = ticketView.getSelect();
        selectListener.onTicketSelected(select.first, select.second, ticketView.isFreeChecked());

        // The last field of the stat key is 1 when the free switch is off and 0 when it is on.
        StatisticsManager2.getInstance().report("ml_app",
                String.format("ticketlive-money-%d-click-%d-%d", select.second, MyUserInfoManager.getInstance().getUid(),
                        !ticketView.isFreeChecked() ? 1 : 0), 1);

        onBackPressed();
    }

    private void dismissDialog() {
        FragmentUtils.popBackStackSafe(getActivity());
    }

    @Override
    public void onCancelClick() {
        dismissDialog();
    }

    @Override
    public int getFragmentType() {
        return 0;
    }
}
