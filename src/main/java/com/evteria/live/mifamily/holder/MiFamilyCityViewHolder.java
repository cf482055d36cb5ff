/*
 * Binds a city header row, showing the model's city name on a fixed light-grey background.
 */
package com.evteria.live.mifamily.holder;

import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.mifamily.viewmodel.MFCityViewModel;

public class MiFamilyCityViewHolder extends GenericChannelViewHolder<MFCityViewModel> {
    protected TextView cityTv;

    public MiFamilyCityViewHolder(View itemView) {
        super(itemView);
        // The background is set once per holder in the constructor, not on each bind, so every
        // reuse keeps it.
        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.color_f5f5f5));
    }

    @Override
    protected void initViews() {
        cityTv = (TextView) findViewById(R.id.city_tv);
    }

    @Override
    protected void bindData() {
        cityTv.setText(model.getCity());
    }
}
