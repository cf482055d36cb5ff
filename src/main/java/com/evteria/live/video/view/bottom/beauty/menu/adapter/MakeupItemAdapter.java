/*
 * Binds the MakeupItem styles of one makeup category as a 44dp icon over a name, with the checked
 * style's name in yellow. The icon comes from the first available source: a bitmap already on the
 * item, then the icon file path, then drawable resources. A tap looks up the holder's current
 * adapter position. It passes that position with the item to the MakeupCallback, where position 0
 * stands for the none entry.
 */
package com.evteria.live.video.view.bottom.beauty.menu.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 某个美妆分类下的样式条目: 图标(素材自带或图标文件)和名字, 选中项高亮
 */
public class MakeupItemAdapter extends ItemViewBinder<MakeupItem, MakeupItemAdapter.ViewHolder> {
    private final Context context;
    private final MakeupCallback callback;

    public interface MakeupCallback {
        /**
         * @param position 条目在分类列表中的位置, 0为"无"
         */
        void onMakeupSelected(MakeupItem item, int position);
    }

    public MakeupItemAdapter(Context context, MakeupCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView, icon, name);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MakeupItem item) {
        // A preloaded bitmap wins, such as the asset png that BeautyResourceLoader.loadMakeupItems
        // decodes into item.icon.
        if (item.icon != null) {
            holder.icon.setImageBitmap(item.icon);
        } else if (!TextUtils.isEmpty(item.iconPath)) {
            // Decodes the file again on every bind. A missing or unreadable file gives null, which
            // clears the image.
            holder.icon.setImageBitmap(BitmapFactory.decodeFile(item.iconPath));
        } else if (item.iconNormal != 0) {
            // Only resource icons switch to iconChecked when checked. Bitmap and file icons look
            // the same either way, so the name color and selected state mark the choice.
            holder.icon.setImageResource(item.check && item.iconChecked != 0 ? item.iconChecked : item.iconNormal);
        }
        holder.name.setText(item.name);
        holder.name.setTextColor(item.check ? 0xFFFFD21E : Color.WHITE);
        holder.itemView.setSelected(item.check);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it follows moved
            // items. NO_POSITION, e.g. while the item is being removed, drops the tap.
            int position = getPosition(holder);
            if (callback != null && position != RecyclerView.NO_POSITION) {
                callback.onMakeupSelected(item, position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
