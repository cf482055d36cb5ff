/*
 * Fills the seats row of the room team screen and opens the about page when its link is tapped.
 * loadSeats asks the provider's team model for the seats of the current zid and live id and
 * observes the result on the provider's lifecycle owner. It shows placeholders while loading and a
 * list of five seats once data arrives.
 */
package com.evteria.live.tianteam.roomteam;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.main.R;
import com.evteria.live.http.ApiUrls;
import com.evteria.live.tianteam.roomteam.adapter.SeatItemAdapter;
import com.evteria.live.tianteam.roomteam.bean.SeatDetailInfo;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SeatsPresenter {
    /**
     * Five placeholder entries shared by every presenter and handed to the adapter directly while
     * seats load.
     */
    private static final List<SeatDetailInfo> EMPTY_SEATS = new ArrayList<>();;

    static {
        EMPTY_SEATS.add(SeatDetailInfo.EMPTY);
        EMPTY_SEATS.add(SeatDetailInfo.EMPTY);
        EMPTY_SEATS.add(SeatDetailInfo.EMPTY);
        EMPTY_SEATS.add(SeatDetailInfo.EMPTY);
        EMPTY_SEATS.add(SeatDetailInfo.EMPTY);
    }

    private View aboutView;
    private RecyclerView seatsRecyclerView;
    private MultiTypeAdapter seatsAdapter = new MultiTypeAdapter();
    private Context context;
    private TeamDataProvider dataProvider;

    public SeatsPresenter(Context context, View root, TeamDataProvider dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        bindViews(root);
    }

    public void bindViews(View contentView) {
        aboutView = contentView.findViewById(R.id.about);
        aboutView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("extra_display_type", false);
            intent.putExtra("extra_url", ApiUrls.TIANTUAN_URL);
            context.startActivity(intent);
        });
        seatsRecyclerView = (RecyclerView) contentView.findViewById(R.id.seats_view);
        // The item binder is registered before the adapter is attached, so SeatDetailInfo rows can
        // be bound.
        seatsAdapter.register(SeatDetailInfo.class, new SeatItemAdapter(context));
        seatsRecyclerView.setAdapter(seatsAdapter);
    }

    public void loadSeats() {
        dataProvider.getTeamModel().getSeatsInfo(dataProvider.getZid(), dataProvider.getLiveId()).observe(dataProvider.getLifecycleOwner(), resource -> {
            // A failed or empty result leaves the adapter as it was, such as the placeholders set
            // during loading.
            if (resource.loading()) {
                seatsAdapter.setItems(EMPTY_SEATS);
                seatsAdapter.notifyDataSetChanged();
            } else if (!resource.failed() && resource.data != null && resource.data.seatDetailInfoDetails != null && resource.data.seatDetailInfoDetails.size() > 0) {
                // always show exactly five seats
                if (resource.data.seatDetailInfoDetails.size() > 5) {
                    // For example, seven seats are cut to the first five in a new list.
                    List newList = new ArrayList(5);
                    for (int i = 0; i < 5; i++) {
                        newList.add(resource.data.seatDetailInfoDetails.get(i));
                    }
                    seatsAdapter.setItems(newList);
                    seatsAdapter.notifyDataSetChanged();
                } else if (resource.data.seatDetailInfoDetails.size() == 5) {
                    seatsAdapter.setItems(resource.data.seatDetailInfoDetails);
                    seatsAdapter.notifyDataSetChanged();
                } else {
                    // For example, three seats get two EMPTY entries appended; the received list
                    // itself is extended and then shown.
                    for (int i = resource.data.seatDetailInfoDetails.size(); i < 5; i++) {
                        resource.data.seatDetailInfoDetails.add(SeatDetailInfo.EMPTY);
                    }
                    seatsAdapter.setItems(resource.data.seatDetailInfoDetails);
                    seatsAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
