/*
 * Backs a RecyclerView of expression choices: adapter position 0 is a fixed empty slot, and item i
 * from setItems sits at position i + 1. The mode field is the view type for every position: mode 0
 * gives expression cells, mode 2 a single unsupported cell, and any other value a failure cell,
 * with modes 1 and 2 showing just one cell. selectedPosition is shared by binding and the item
 * click listener, and decides which cell shows its foreground and status area. Cell taps go to
 * entityCallback, reload taps to expressionCallback, and retry taps on the failure cell to
 * selectCallback.
 */
package com.evteria.live.expression.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ResourceRequest;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.common.listener.ResultCallback;
import com.evteria.live.dao.Expression;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class ExpressionAdapter extends RecyclerView.Adapter {

    private final static String TAG = "a";

    /**
     * Copy of the list last passed to setItems; index i is shown at adapter position i + 1.
     */
    List<ExpressionEx> items = new ArrayList<>();
    /**
     * Package-private so FailRetryListener can reach it.
     */
    ResultCallback<Expression> selectCallback;
    private ResultCallback<Expression> entityCallback;
    private ResultCallback<ExpressionEx> expressionCallback;
    /**
     * Adapter position of the highlighted cell; 0 is the empty slot, so a new adapter starts with
     * that slot selected.
     */
    private int selectedPosition = 0;

    /**
     * Returned as the view type for every position and also sets the item count.
     */
    private int mode;

    public void setExpressionCallback(ResultCallback<ExpressionEx> expressionCallback) {
        this.expressionCallback = expressionCallback;
    }

    public void setEntityCallback(ResultCallback<Expression> entityCallback) {
        this.entityCallback = entityCallback;
    }

    public void setSelectCallback(ResultCallback<Expression> callback) {
        this.selectCallback = callback;
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the contents are copied, so
     * later changes to the caller's list only show after another setItems.
     */
    public void setItems(List<ExpressionEx> original) {
        if (original != null) {
            items.clear();
            items.addAll(original);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the view; the new type and count take effect on the next refresh, such as a
     * following setItems.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType 0 inflates the expression cell and 2 the unsupported cell; 1 and every other
        // value fall to default and inflate the failure cell, whatever order the cases appear in.
        switch (viewType) {
            case 0:
                holder = new ExpressionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expression_item_layout, parent, false));
                break;
            default:
                holder = new FailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_expression_fail, parent, false));
                break;
            case 2:
                holder = new UnsupportedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_expression_unsupport, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpressionViewHolder) {
            // Positions past the empty slot plus the items are only logged and left unbound.
            if (position >= items.size() + 1) {
                Logger.logVerboseTagged(TAG, "position = " + position + " expressions.size()=" + items.size());
                return;
            }
            ExpressionViewHolder expressionViewHolder = (ExpressionViewHolder) holder;
            // Reset here because holders are recycled; only a selected non-empty cell opens it
            // again below.
            expressionViewHolder.bottomContainer.setVisibility(View.GONE);
            ExpressionEx sample = null;

            // The empty slot shows the null button and binds a null expression, which the click
            // listener reports as a null result.
            if (position == 0) {
                FrescoImageLoader.loadImage(expressionViewHolder.icon, new ResourceRequest(R.drawable.null_button));
                expressionViewHolder.setExpression(null);
                expressionViewHolder.setPosition(position);
            } else {
                // Offset by one for the empty slot: position 3 binds items.get(2).
                sample = items.get(position - 1);
                if (sample != null) {
                    FrescoImageLoader.loadImage(expressionViewHolder.icon,
                            new UriRequest(sample.getBitmapUrl().getBitmapUrl()));
                    expressionViewHolder.setExpression(sample);
                    expressionViewHolder.setPosition(position);
                } else {
                    Logger.logVerboseTagged(TAG, "sample == null");
                }
            }

            // Only the selected cell shows the foreground. The status area below appears only for
            // a selected non-null item, and its sort id picks the content.
            if (selectedPosition == position) {
                expressionViewHolder.foreground.setVisibility(View.VISIBLE);
                if (position == 0 || sample == null)
                    return;
                expressionViewHolder.bottomContainer.setVisibility(View.VISIBLE);
                expressionViewHolder.reloadButton.setVisibility(View.GONE);
                // Sort id 3 shows getName followed by % and feeds the same value to the progress
                // bar. 4 shows only the reload button, 5 hides the whole area, and 6 shows the
                // loading text with the progress bar. Other ids leave the area visible with the
                // reload button hidden.
                switch (sample.getSortId()) {
                    case 3:
                        expressionViewHolder.label.setText(sample.getName() + "%");
                        expressionViewHolder.label.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_tran_50));
                        expressionViewHolder.label.setVisibility(View.VISIBLE);
                        expressionViewHolder.progress.setVisibility(View.VISIBLE);
                        expressionViewHolder.progress.setProgress(sample.getName());
                        break;
                    case 4:
                        expressionViewHolder.reloadButton.setVisibility(View.VISIBLE);
                        expressionViewHolder.label.setVisibility(View.GONE);
                        expressionViewHolder.progress.setVisibility(View.GONE);
                        break;
                    case 5:
                        expressionViewHolder.bottomContainer.setVisibility(View.GONE);
                        break;
                    case 6:
                        expressionViewHolder.label.setText(R.string.wait_loading);
                        expressionViewHolder.label.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_tran_50));
                        expressionViewHolder.label.setVisibility(View.VISIBLE);
                        expressionViewHolder.progress.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                expressionViewHolder.foreground.setVisibility(View.GONE);
            }
        } else if (holder instanceof FailViewHolder) {
            FailViewHolder failHolder = (FailViewHolder) holder;
            // A fresh listener is attached on each bind; it calls the adapter's selectCallback.
            failHolder.reloadView.setOnClickListener(new FailRetryListener(this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mode;
    }

    @Override
    public int getItemCount() {
        // Other modes show the empty slot plus one cell per item, so 4 items give a count of 5.
        if (mode == 2 || mode == 1) {
            return 1;
        } else {
            return items.size() + 1;//加上empty那一个
        }
    }

    /**
     * Does not notify; callers must refresh the old and new positions themselves, as the click
     * listener does.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /**
     * Cell for one expression or the empty slot. Binding stores the expression and position so
     * that its listeners can act on them later.
     */
    public class ExpressionViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView icon;

        ViewGroup bottomContainer;
        ImageView reloadButton;
        TextView label;

        ImageView foreground;
        ProgressBar progress;

        private ExpressionEx expression;

        /**
         * Adapter position captured at bind time; the click listener copies it into
         * selectedPosition.
         */
        private int position;

        public void setExpression(ExpressionEx expression) {
            this.expression = expression;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public ExpressionViewHolder(View view) {
            super(view);
            icon = (SimpleDraweeView) view.findViewById(R.id.item_iv);
            bottomContainer = (ViewGroup) view.findViewById(R.id.bottom_container);
            reloadButton = (ImageView) view.findViewById(R.id.reload);
            label = (TextView) view.findViewById(R.id.item_tv);

            foreground = (ImageView) view.findViewById(R.id.foreground_iv);
            progress = (ProgressBar) view.findViewById(R.id.status_iv);

            itemView.setOnClickListener(new ItemClickListener());
            reloadButton.setOnClickListener(new ReloadClickListener());
        }

        class ReloadClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Passes the bound expression, which for the selected cell is the item whose
                // reload button is showing.
                expressionCallback.onResult(expression);
            }
        }

        class ItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                Logger.logVerboseTagged(TAG, "clicked");
                // A click within 300 ms of the previous one is dropped.
                if (ServiceLocator.getIntentUtils().isFastDoubleClick(300L)) {
                    Logger.logVerboseTagged(TAG, "fast");
                    return;
                }
                // Both the new and the previous positions are refreshed, so the old cell hides its
                // foreground and the new one shows it; clicking the already selected cell
                // refreshes it twice.
                int selected = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                notifyItemChanged(selected);
                // The callback gets the item's getBitmapUrl() value, or null for the empty slot.
                if (entityCallback != null) {
                    if (expression != null) {
                        entityCallback.onResult(expression.getBitmapUrl());
                    } else {
                        entityCallback.onResult(null);
                    }
                }
            }
        }
    }


    /**
     * Failure cell; its reload view gets its listener in onBindViewHolder.
     */
    public class FailViewHolder extends RecyclerView.ViewHolder {
        TextView reloadView;

        public FailViewHolder(View view) {
            super(view);
            reloadView = (TextView) view.findViewById(R.id.reload);
        }
    }


    /**
     * The unsupported cell has no views to bind.
     */
    public class UnsupportedViewHolder extends RecyclerView.ViewHolder {

        public UnsupportedViewHolder(View view) {
            super(view);
        }
    }


}
