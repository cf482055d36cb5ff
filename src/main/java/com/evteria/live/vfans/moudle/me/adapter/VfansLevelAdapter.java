/*
 * Lists one editable row per medal level, with the highest level first: row position p shows level
 * levels.size() - p and edits the entry at index levels.size() - p - 1. Each row's EditText
 * carries a LevelTextWatcher built from this adapter and that row's position.
 */
package com.evteria.live.vfans.moudle.me.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.widget.NoLeakEditText;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.me.presenter.VfansLevelPresenter;

import java.util.ArrayList;
import java.util.List;

public class VfansLevelAdapter extends RecyclerView.Adapter {

    List<String> levels = new ArrayList<>();
    VfansLevelPresenter presenter;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindHolder((LevelViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    public VfansLevelAdapter(VfansLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    public LevelViewHolder createHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vfans_setting_layout, parent, false);
        return new LevelViewHolder(itemView);
    }

    public void bindHolder(@NonNull LevelViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // With 3 levels, position 0 is labelled level 3 and position 2 is labelled level 1.
        holder.levelText.setText(String.format(ServiceLocator.getApplication().getString(R.string.vfans_level), (levels.size() - position)));
        // 这里用position表示的等级和数据源的顺序是反过来的对应
        if (holder.textWatcher != null) {
            holder.levelEdit.removeTextChangedListener(holder.textWatcher);
        }
        // The old watcher is removed before setText, so filling in the recycled row does not
        // report a change against its previous position; with 3 levels, position 0 shows
        // levels.get(2).
        holder.levelEdit.setText(levels.get(levels.size() - position - 1));
        // The previous watcher is removed on each bind, so the reused EditText holds only the
        // watcher for its current position.
        holder.textWatcher = new LevelTextWatcher(this, position);
        holder.levelEdit.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Keeps the given list itself rather than a copy; it must not be null, because getItemCount
     * reads its size.
     */
    public void setLevels(List<String> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    class LevelViewHolder extends RecyclerView.ViewHolder {

        private TextView levelText;
        private NoLeakEditText levelEdit;
        /**
         * Watcher currently attached to levelEdit, kept so the next bind can detach it.
         */
        private TextWatcher textWatcher;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            levelText = (TextView) itemView.findViewById(R.id.level_tv);
            levelEdit = (NoLeakEditText) itemView.findViewById(R.id.level_edt);
        }


    }

}
