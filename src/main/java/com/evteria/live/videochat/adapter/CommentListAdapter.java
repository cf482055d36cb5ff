/*
 * Shows a list of user ratings in a RecyclerView, each row with an avatar, a name, a star count, a
 * time and one line of tags. The constructor wraps each AssessList from the caller into an
 * AssessModel once; binding then copies one model's fields into a CommentViewHolder. Tag names
 * become LabelInfoModel entries, and if the tag layout has not been measured yet the tags are
 * applied later through a countdown stream handled by TagsObserver. Tapping the avatar opens that
 * user's page through UserClickListener.
 */
package com.evteria.live.videochat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.MultiLineTagLayout;
import com.evteria.live.proto.VideoChat.AssessList;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.Countdown;
import com.evteria.live.videochat.model.AssessModel;
import com.evteria.live.videochat.model.LabelInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned list built in the constructor; the caller's AssessList list itself is not
     * kept.
     */
    List<AssessModel> items = new ArrayList<>();

    /**
     * assessInfos must be non-null, since the for-each loop dereferences it; order is kept, so row
     * i shows the i-th entry.
     */
    public CommentListAdapter(List<AssessList> assessInfos) {
        items.clear();
        for (AssessList a : assessInfos) {
            AssessModel item = new AssessModel(a);
            items.add(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.video_chat_comment_item, parent, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder commentViewHolder = (CommentViewHolder)holder;
        AssessModel assessModel = items.get(position);
        // getAvatar is passed as the version argument that bindUser hands to AvatarLoader.
        commentViewHolder.bindUser(assessModel.getUuid(), assessModel.getAvatar());
        commentViewHolder.setName(assessModel.getNickName());
        // The star level is narrowed to int before showStars decides how many stars to select.
        commentViewHolder.showStars((int)assessModel.getStarLevel());
        commentViewHolder.setTime(assessModel.getAssessTime());
        ArrayList<LabelInfoModel> tags = new ArrayList<>();
        for(String s:assessModel.getTagNames()){
            LabelInfoModel tag = new LabelInfoModel();
            tag.setLabel(s);
            // Every tag gets the same fixed count of 2.
            tag.setCount(2);
            tags.add(tag);
        }

        commentViewHolder.bindTags(tags,assessModel.getNickName(),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        public MultiLineTagLayout tagLayout;
        public TextView timeView;
        public TextView nameView;
        public SimpleDraweeView avatarView;
        public ImageView star1;
        public ImageView star2;
        public ImageView star3;
        public ImageView star4;
        public ImageView star5;

        /**
         * Ordered so stars[0] is star1 through stars[4] as star5, which lets showStars select by
         * index.
         */
        public ImageView[] stars;

        public CommentViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tagLayout = (MultiLineTagLayout) itemView.findViewById(R.id.video_chat_comment_item_multi);
            // Tags in this row are limited to a single line.
            tagLayout.setMaxLine(1);
            timeView = (TextView) itemView.findViewById(R.id.video_chat_comment_item_txtTime);
            nameView = (TextView) itemView.findViewById(R.id.video_chat_comment_item_txtName);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.video_chat_comment_item_imgAvatar);
            star1 = (ImageView) itemView.findViewById(R.id.video_chat_comment_item_imgStar1);
            star2 = (ImageView) itemView.findViewById(R.id.video_chat_comment_item_imgStar2);
            star3 = (ImageView) itemView.findViewById(R.id.video_chat_comment_item_imgStar3);
            star4 = (ImageView) itemView.findViewById(R.id.video_chat_comment_item_imgStar4);
            star5 = (ImageView) itemView.findViewById(R.id.video_chat_comment_item_imgStar5);

            stars = new ImageView[5];
            stars[0] = star1;
            stars[1] = star2;
            stars[2] = star3;
            stars[3] = star4;
            stars[4] = star5;
        }

        /**
         * Selects the first starAmount stars and clears the rest: 3 selects indexes 0 to 2 and
         * clears 3 and 4, values above 5 select all five, and 0 or negatives select none.
         */
        public void showStars(int starAmount) {
            if (starAmount == 0) {
                for (ImageView star : stars) {
                    star.setSelected(false);
                }
            } else {
                for (int i = 0; i < stars.length; i++) {
                    if (i < starAmount) {
                        stars[i].setSelected(true);
                    } else {
                        stars[i].setSelected(false);
                    }
                }
            }
        }

        /**
         * Loads the avatar for uuid at the given version and sets a fresh click listener on each
         * bind, so a recycled row opens the user it currently shows.
         */
        public void bindUser(final long uuid, long version) {
            AvatarLoader.loadAvatar(avatarView, uuid, version,true);
            avatarView.setOnClickListener(new UserClickListener(this, uuid));
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        /**
         * ts is in milliseconds since the epoch and is shown in the device's default time zone.
         */
        public void setTime(long ts) {
            timeView.setText(formatTime("yyyy-MM-dd HH:mm:ss", ts));
        }

        /**
         * Applies the tags at once when the layout has a measured width; a width of 0 means it has
         * not been laid out, so TagsObserver sets the same tags after Countdown.countdown(1)
         * emits. name and position are used only in the log lines.
         */
        public void bindTags(final ArrayList<LabelInfoModel> dataSource, final String name, final int position) {
            if (tagLayout.getWidth() > 0) {

                Log.e("test",name+"getWidth() > 0 "+position);

                tagLayout.setTags(dataSource, 4, "");
            } else {
                // the layout has no width yet, so the tags are applied a moment later
                Countdown.countdown(1).doOnSubscribe(new TagsSubscribeConsumer(this)).subscribe(new TagsObserver(this, dataSource));

                Log.e("test",name+"getWidth() = 0  "+position);
            }
        }

        /**
         * Builds a new SimpleDateFormat with the default locale on every call; ts is unboxed, so a
         * null value would throw.
         */
        public String formatTime(String pattern, Long ts) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            String time = format.format(new Date(ts));
            return time;
        }
    }
}
