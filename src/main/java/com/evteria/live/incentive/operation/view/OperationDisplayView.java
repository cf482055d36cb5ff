/*
 * One RecyclerView page that lays its operations out in a four-column grid and gives them to an
 * item adapter of its own, all set up once in the constructor.
 */
package com.evteria.live.incentive.operation.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.incentive.operation.adapter.OperationItemAdapter;
import com.evteria.live.incentive.operation.model.OperationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the operation mall: up to eight operations in a grid of four columns.
 */
public class OperationDisplayView extends RecyclerView {
    private static final int COLUMNS = 4;

    private final OperationItemAdapter adapter = new OperationItemAdapter();

    public OperationDisplayView(Context context, List<OperationModel> models) {
        super(context);
        // With four columns, eight operations fill two rows.
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // No edge glow appears when the grid is pulled past its ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A null list gives an empty page instead of a failure.
        adapter.setItems(models == null ? new ArrayList<OperationModel>() : models, false);
        setAdapter(adapter);
    }
}
