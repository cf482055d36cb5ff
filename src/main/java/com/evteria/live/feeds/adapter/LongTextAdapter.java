/*
 * Displays a long-text post as a vertical list of items. Each model's ui type picks the layout and
 * holder: 1 cover, 2 title, 3 text, 4 photo, 5 video, 6 referenced users, 7 author.
 * onCreateViewHolder builds a holder by that type, and onBindViewHolder dispatches on the holder's
 * class, casting the model at the same position to the matching model class. Inner holders read
 * the adapter's item list and its shared create time. setItems only swaps the list reference and
 * sends no change notification to the RecyclerView.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.model.AuthorItemModel;
import com.evteria.live.feeds.model.BaseEditorItemModel;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.feeds.model.ReferedUserItemModel;
import com.evteria.live.feeds.model.TextItemModel;
import com.evteria.live.feeds.ui.holder.AuthorViewHolder2;
import com.evteria.live.feeds.ui.holder.RecommendUsersHolder;
import com.evteria.live.main.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LongTextAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ad";

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. A null list passed to
     * setItems is also counted as zero items.
     */
    private List<BaseEditorItemModel> items = new ArrayList<>();

    /**
     * A single listener instance shared by every referenced-users holder this adapter creates.
     */
    private LongTextActivity.FeedsElementListener sharedState = new LongTextActivity.FeedsElementListener();

    /**
     * Filled on the first title bind and reused afterwards, so the shown time stays fixed for the
     * life of this adapter.
     */
    private String createTime;

    /**
     * Keeps the caller's list object itself, so later edits to that list appear on the next bind.
     */
    public void setItems(List<BaseEditorItemModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the model's ui type, returned by getItemViewType. Photo and video share
        // one media layout and differ only in their holder class.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_cover, parent, false);
                return new CoverViewHolder(view);

            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_preview_title, parent, false);
                return new TitleViewHolder(view);

            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_text_view, parent, false);
                return new TextViewHolder(view);

            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_media, parent, false);
                return new PhotoMediaViewHolder(view);

            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_media, parent, false);
                return new VideoMediaViewHolder(view);

            }
            case 6: {
                // This holder gets the shared listener and has its divider hidden before it is
                // returned.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_long_text_reference, parent, false);
                RecommendUsersHolder recommendUsersHolder = new RecommendUsersHolder(view);
                recommendUsersHolder.setListener(sharedState);
                recommendUsersHolder.hideDivider();
                return recommendUsersHolder;

            }
            case 7: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_long_text_author, parent, false);
                return new AuthorViewHolder2(view);

            }
        }
        // Any type outside 1 to 7 falls through to here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts this model to the class its holder expects, so a ui type must match
        // its model class. For example, type 4 with a TextItemModel throws ClassCastException.
        BaseEditorItemModel model = items.get(position);

        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).bindCover(((MultiMediaItemModel) model));

        } else if (holder instanceof PhotoMediaViewHolder) {
            ((PhotoMediaViewHolder) holder).bindPhoto(((MultiMediaItemModel) model));

        } else if (holder instanceof VideoMediaViewHolder) {
            ((VideoMediaViewHolder) holder).bindVideo(((MultiMediaItemModel) model));

        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindTitle(((TextItemModel) model));

        } else if (holder instanceof TextViewHolder) {
            //去掉多余的padding ， 主要是最后一个元素 item 的padding
            TextViewHolder textViewHolder = ((TextViewHolder) holder);
            textViewHolder.bindText(((TextItemModel) model));
            // Called after bindText, using this row's position in the current list.
            textViewHolder.updatePadding(position);
        } else if (holder instanceof RecommendUsersHolder) {
            ((RecommendUsersHolder) holder).bindUsers(((ReferedUserItemModel) model).getUserShowList());
        } else if (holder instanceof AuthorViewHolder2) {
            ((AuthorViewHolder2) holder).bindUser(((AuthorItemModel) model).getUser());
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getUiType();
    }

    /**
     * Posts a RefreshEvent on the default EventBus to its subscribers.
     */
    public void postRefreshEvent() {
        EventBus.getDefault().post(new EventClass.RefreshEvent());
    }

    /**
     * Base for the inner holders. It stores the model that the title, text, photo and video binds
     * pass to setModel.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        protected BaseEditorItemModel model;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setModel(BaseEditorItemModel model) {
            this.model = model;
        }
    }

    /**
     * Holder for a video item: the cover image is shown in a square box, with a play button that
     * opens the video.
     */
    class VideoMediaViewHolder extends BaseViewHolder {

        public SimpleDraweeView photoView;
        public View playBtn;
        public TextView describeView;

        public VideoMediaViewHolder(View itemView) {
            super(itemView);
            describeView = itemView.findViewById(R.id.show_describe);
            photoView = itemView.findViewById(R.id.photo);
            playBtn = itemView.findViewById(R.id.play_btn);
            View closeView = itemView.findViewById(R.id.close);
            // The close control in the shared media layout is hidden in both media holders.
            closeView.setVisibility(View.GONE);

        }

        public void bindVideo(MultiMediaItemModel model) {

            super.setModel(model);

            // An empty or missing description hides the caption view, so no blank text is shown.
            if (!TextUtils.isEmpty(model.getDescribe())) {
                describeView.setVisibility(View.VISIBLE);
                describeView.setText(model.getDescribe());
            } else {
                describeView.setVisibility(View.GONE);
            }

            playBtn.setVisibility(View.VISIBLE);
            // The box shows the cover file, while the play button opens the item's local path.
            String localPath = model.getCoverLocalPath();
            int heightPixels = model.getHeight();
            int widthPixels = model.getWidth();

            // Width is the screen width minus MARGIN on each side, and height equals width. For
            // example, a 1080 px screen with a MARGIN of 30 gives a 1020 x 1020 box.
            int width = ServiceLocator.getDisplayInfo().getScreenWidth() - LongTextEditorAdapter.MARGIN * 2;
            int height = width;

            photoView.getLayoutParams().height = height;
            // Setting the params again through setLayoutParams makes the view request a layout
            // with the new height. The cast requires the photo's parent in the layout to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams carParams = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
            carParams.height = height;
            photoView.setLayoutParams(carParams);
            FrescoImageLoader.displayImage(photoView,
                    RequestFactory.fromFile(localPath)
                            .withWidth(width)
                            .withHeight(height)
                            .build());
            // A new listener is set on each bind, so the button opens the model bound most
            // recently.
            playBtn.setOnClickListener(new PlayClickListener(this, model));
        }
    }

    /**
     * Holder for a photo item: the image keeps its aspect ratio at the full content width and
     * shows no play button.
     */
    class PhotoMediaViewHolder extends BaseViewHolder {

        public SimpleDraweeView photoView;
        public View playBtn;
        public TextView describeView;

        public PhotoMediaViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            View closeView = itemView.findViewById(R.id.close);
            closeView.setVisibility(View.GONE);
            playBtn = itemView.findViewById(R.id.play_btn);
            describeView = itemView.findViewById(R.id.show_describe);
        }

        public void bindPhoto(MultiMediaItemModel model) {
            super.setModel(model);
            playBtn.setVisibility(View.GONE);

            String localPath = model.getLocalPath();
            int heightPixels = model.getHeight();
            int widthPixels = model.getWidth();
            if (TextUtils.isEmpty(model.getDescribe())) {
                describeView.setVisibility(View.GONE);
            } else {
                describeView.setVisibility(View.VISIBLE);
                describeView.setText(model.getDescribe());
            }

            // A width or a height of 0 gives a ratio of 0, and that falls back to a square.
            float ratio = widthPixels != 0 ? (float) heightPixels / (float) widthPixels : 0;
            int width = ServiceLocator.getDisplayInfo().getScreenWidth() - LongTextEditorAdapter.MARGIN * 2;
            Logger.logInfoTagged(TAG, "bindModel local path:  " + localPath + "width : " + width + "radio: " + ratio);
            // Height is the width scaled by the ratio. A 1200 x 900 photo gives a ratio of 0.75,
            // so a width of 1020 becomes a height of 765; a ratio of 0 keeps the height at 1020.
            int height = ratio != 0 ? (int) (width * ratio) : width;
            photoView.getLayoutParams().height = height;
            RelativeLayout.LayoutParams carParams = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
            carParams.height = height;
            photoView.setLayoutParams(carParams);
            FrescoImageLoader.displayImage(photoView,
                    RequestFactory.fromFile(localPath)
                            .withWidth(width)
                            .withHeight(height)
                            .build());

        }
    }

    /**
     * Holder for the title, which also shows a creation-time label.
     */
    class TitleViewHolder extends BaseViewHolder {

        public TextView contentView;
        public TextView timeView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.textView);
            timeView = itemView.findViewById(R.id.create_time);
        }

        public void bindTitle(TextItemModel model) {
            super.setModel(model);
            contentView.setText(model.getContent());
            // The label is the create_time_text string followed by the current month-day and
            // 24-hour time. It is built once and stored in createTime.
            if (TextUtils.isEmpty(createTime)) {
                long currTime = System.currentTimeMillis();
                Date date = new Date(currTime);
                String formatStr = "MM-dd HH:mm:ss";
                SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
                createTime = itemView.getContext().getResources().getString(R.string.create_time_text) + dateFormat.format(date);
            }
            timeView.setText(createTime);
        }
    }

    /**
     * Holder for a paragraph of text; its bottom padding depends on its place in the list.
     */
    class TextViewHolder extends BaseViewHolder {

        TextView contentView;

        public TextViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.textView);
        }

        public void bindText(TextItemModel model) {
            super.setModel(model);
            contentView.setText(model.getContent());
        }

        public void updatePadding(int position) {
            // Runs only while a row is bound, so the list is not empty here. The last text row is
            // the final row, or the one before it when the list ends with a referenced-users item.
            // Only that row gets about 23.3 dp of bottom padding. For example, with 6 items ending
            // in references, position 4 gets the padding.
            boolean hasReferenceItem = items.get(items.size() - 1) instanceof ReferedUserItemModel;

            if (position == getItemCount() - 1 - (!hasReferenceItem ? 0 : 1)) {
                contentView.setPadding(0, 0, 0, ServiceLocator.getDisplayInfo().dpToPx(23.3F));
            } else {
                // Holders are reused across positions, so every other row is reset to zero
                // padding.
                contentView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Holder for the cover image; the switch button in its layout is hidden.
     */
    public class CoverViewHolder extends BaseViewHolder {

        public SimpleDraweeView coverView;
        public View switchBtn;

        public CoverViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            switchBtn = itemView.findViewById(R.id.switch_btn);
            switchBtn.setVisibility(View.GONE);

        }

        public void bindCover(MultiMediaItemModel model) {
            Logger.logInfoTagged(TAG, "bindModel local path:  " + model.getLocalPath());
            // The request is sized from the item view's width and height at bind time.
            FrescoImageLoader.displayImage(coverView,
                    RequestFactory.fromFile(model.getLocalPath())
                            .withWidth(itemView.getWidth())
                            .withHeight(itemView.getHeight())
                            .build());
        }
    }
}
