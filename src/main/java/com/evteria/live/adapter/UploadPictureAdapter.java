package com.evteria.live.adapter;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.NoEventUploadPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the list of picture paths picked for upload, where an empty string marks an "add" slot.
 * The list starts with a single empty slot. Each bind hands the NoEventUploadPicture view the
 * activity, its position and this adapter as its callback. The view then reports picks, removals
 * and clears back through onPictureSelected, onPictureRemoved and onPictureCleared, which edit the
 * list in place and redraw. Picks append a new empty slot while there are fewer than five entries,
 * so the grid grows to five tiles.
 */
public class UploadPictureAdapter extends RecyclerView.Adapter implements NoEventUploadPicture.AddMoreCallback {

    /**
     * Empty strings are add tiles, and non-empty strings are file paths loaded with
     * RequestFactory.fromFile.
     */
    private List<String> pictures = new ArrayList<>();
    BaseAppActivity activity;

    public UploadPictureAdapter(BaseAppActivity activity) {
        this.activity = activity;
        pictures = new ArrayList<>();
        // Seeding one empty entry makes the grid open with a single add tile.
        pictures.add("");
    }

    public PictureViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {

        return new PictureViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.upload_picture_item,
                        viewGroup,
                        false
                )
        );
    }

    public void bindItem(PictureViewHolder viewHolder, final int position) {
        // After setPictures(null) the count is 0, so this guard only matters if a bind happens
        // anyway.
        if(pictures==null)
            return ;
        if(position  < pictures.size()) {
            viewHolder.pictureView.setActivity(activity);
            viewHolder.pictureView.setTips(R.string.identification_certification);
            viewHolder.pictureView.setAddMoreCallBack(this);
            // The position is reassigned on every bind, so after a removal shifts entries the view
            // reports its current index.
            viewHolder.pictureView.setPosition(position);
            if (TextUtils.isEmpty(pictures.get(position))) {
                // setBackground exists only from API 16, which is why the call is behind the
                // version check.
                if (Build.VERSION.SDK_INT > 15) {
                    viewHolder.image.setBackground(null);
                }
                viewHolder.imageLayout.setVisibility(View.GONE);
                viewHolder.addLayout.setVisibility(View.VISIBLE);
            } else {
                FrescoImageLoader.loadImage(viewHolder.image, RequestFactory.fromFile(pictures.get(position)).build());
                viewHolder.addLayout.setVisibility(View.GONE);
                viewHolder.imageLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 返回选择好的图片list
     *
     * @return 选择好的图片list
     */
    public List<String> getPictures() {
        // Returns the live list, including any empty add slot.
        return pictures;
    }

    /**
     * 刷新图片
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setPictures(List<String> pictures) {
        // Keeps the caller's list, which the callbacks later change in place. No add slot is
        // inserted here, so an add tile appears only if the list already holds an empty string.
        this.pictures = pictures;
        refresh();
    }

    @Override
    public void onPictureSelected(NoEventUploadPicture pic) {
        int responePosition = pic.position;
        // A position reported from a stale or out-of-range view is ignored.
        if(pictures==null || pictures.size()<=responePosition){
            return ;
        }
        pictures.set(responePosition, pic.getImagePath());
        // Example: [""] becomes ["a"] after the pick, then gains a slot to become ["a", ""]. After
        // the fifth pick the list holds five paths and no slot is added.
        if(pictures!=null && pictures.size()<5)
            pictures.add("");
        refresh();
    }

    @Override
    public void onPictureRemoved(int position) {
        // With a single entry, any removal resets the list to one add slot, whatever the position.
        if (pictures.size() == 1) {
            pictures.remove(0);
            pictures.add("");
            refresh();
            return;
        }
        if(position < pictures.size()){
            pictures.remove(position);
        }
        // Restores an add slot after removing from a full list. For example, five paths minus one
        // leaves four with no empty entry, so "" is appended.
        if(pictures.size()<5 && !pictures.contains(""))
            pictures.add("");
        refresh();
    }

    @Override
    public void onPictureCleared(NoEventUploadPicture pic) {
        if (pictures.size() == 1) {
            // Removes by path rather than position, using List.remove(Object), which drops only
            // the first equal string.
            pictures.remove(pic.getImagePath());
            pictures.add("");
            refresh();
            return;
        }
        pictures.remove(pic.getImagePath());
        if(pictures.size()<5 && !pictures.contains(""))
            pictures.add("");
        refresh();
    }


    @Override
    public int getItemCount() {
        return pictures==null ? 0 : pictures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PictureViewHolder) viewHolder, i);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        NoEventUploadPicture pictureView;
        RelativeLayout addLayout;
        RelativeLayout imageLayout;
        SimpleDraweeView image;
        ImageView deleteButton;
        ImageView addButton;
        TextView tipsText;

        public PictureViewHolder(View itemView){
            super(itemView);
            pictureView  = (NoEventUploadPicture) itemView.findViewById(R.id.identification_content);

            addLayout = (RelativeLayout) itemView.findViewById(R.id.add_imageLayout);
            imageLayout = (RelativeLayout) itemView.findViewById(R.id.imageLayout);
            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete_image);
            addButton = (ImageView) itemView.findViewById(R.id.add_image);
            tipsText = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}
