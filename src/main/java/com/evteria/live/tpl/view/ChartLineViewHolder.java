/*
 * Binds a row of two chart cells from a ChartLine item, one per side, and passes each cell the
 * holder's report info before binding it.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.ChartLine;
import com.evteria.live.tpl.model.TplItem;

public class ChartLineViewHolder extends BaseTplViewHolder {
    private ChartLine chartData;
    private TplChartView leftBanner;
    private TplChartView rightBanner;

    public static ChartLineViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.tpl_chart_line_layout, parent, false);
        return new ChartLineViewHolder(convertView);
    }

    private ChartLineViewHolder(View view) {
        super(view);
        leftBanner = (TplChartView) view.findViewById(R.id.left_banner);
        rightBanner = (TplChartView) view.findViewById(R.id.right_banner);
    }

    @Override
    public void bindData(TplItem data, int index) {
        position = index;
        if (data instanceof ChartLine) {
            chartData = (ChartLine) data;

            // A missing side is made INVISIBLE rather than GONE, so its space in the layout stays
            // reserved.
            if (chartData.getLeft() != null) {
                leftBanner.setVisibility(View.VISIBLE);
                // Report info is set before bindData so the cell binds with the current statInfo.
                leftBanner.setReportPro(statInfo);
                // Each cell gets a key made of the row index and the side: row 4 gives "4_0" here
                // and "4_1" on the right.
                leftBanner.bindData(chartData.getLeft(), index + "_0");
            } else {
                leftBanner.setVisibility(View.INVISIBLE);
            }

            if (chartData.getRight() != null) {
                rightBanner.setVisibility(View.VISIBLE);
                rightBanner.setReportPro(statInfo);
                rightBanner.bindData(chartData.getRight(), index + "_1");
            } else {
                rightBanner.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any other item type clears the cached data and hides both cells.
            chartData = null;
            leftBanner.setVisibility(View.INVISIBLE);
            rightBanner.setVisibility(View.INVISIBLE);
        }
    }
}
