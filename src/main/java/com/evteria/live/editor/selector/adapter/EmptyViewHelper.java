/*
 * Builds and binds the placeholder row shown when a list has no content, holding one
 * EmptyViewModel of tip text and icon. The no-argument constructor uses the app's generic empty
 * tip and home icon; createViewHolder inflates the empty layout, and bindViewHolder feeds that
 * same model to whichever holder it is given.
 */
package com.evteria.live.editor.selector.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.selector.viewholder.EmptyViewHolder;
import com.evteria.live.lit.holder.BaseLitViewHolder;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.EmptyViewModel;

public class EmptyViewHelper {

    private EmptyViewModel viewModel;

    public EmptyViewHelper() {
        this(ServiceLocator.getApplication().getString(R.string.empty_tips),
                R.drawable.home_empty_icon);
    }

    public EmptyViewHelper(String tips, int icon) {
        viewModel = new EmptyViewModel(tips, icon);
    }


    public EmptyViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view,
                parent, false);

        return new EmptyViewHolder(view);
    }

    public void bindViewHolder(BaseLitViewHolder holder, int position) {
        holder.bindData(viewModel, position);
    }

}
