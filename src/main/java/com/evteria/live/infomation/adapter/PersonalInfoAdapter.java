/*
 * Shows a flat list of personal-info rows with one layout for every row and no header or footer;
 * each row binds the object at its position.
 */
package com.evteria.live.infomation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.infomation.holder.PersonInfoHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoAdapter extends RecyclerView.Adapter {

    private List<Object> mItems = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PersonInfoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * viewType is ignored; cells are inflated from the application context and the holder gets
     * null as its second argument.
     */
    public PersonInfoHolder createItemHolder(ViewGroup container, int viewType) {
        View cell = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.personal_info_my_info_item, container, false);
        return new PersonInfoHolder(cell, null);
    }

    public void bindItem(PersonInfoHolder viewHolder, int position) {
        Object listItem = mItems.get(position);
        viewHolder.bind(listItem);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<Object> mItems) {
        // Replaces the reference without notifying, so the view refreshes only when a change
        // notification comes from elsewhere; the caller's list is used as is, not copied.
        this.mItems = mItems;
    }
}
