/*
 * Drives a RecyclerView that edits a long post as an ordered list of models. Slot 0 holds the
 * cover, which stays a placeholder until setCoverModel puts a media model there; slot 1 holds the
 * title text and slot 2 the body text. Later slots hold image or video items, each inserted with a
 * fresh text item after it. Each model's ui type chooses the layout and holder, and each holder
 * keeps the model it was last bound to. Every structural change calls notifyDataSetChanged, so
 * positions captured by listeners at bind time are refreshed on the next bind.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.BaseEditorItemModel;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.feeds.model.TextItemModel;
import com.evteria.live.main.R;
import com.evteria.live.view.EditTextWithNumHint;
import com.evteria.live.view.richtext.HyperLinkSpanFactory;
import com.evteria.live.view.richtext.RichEditText;
import com.evteria.live.view.richtext.RichSpanCallback;
import com.evteria.live.view.richtext.UserLinkSpanFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LongTextEditorAdapter extends RecyclerView.Adapter {
    static final String TAG = "g";
    /**
     * Horizontal inset in pixels applied on each side of a media preview, computed once from 13.3
     * dp when the class loads.
     */
    public static final int MARGIN = (ServiceLocator.getDisplayInfo()).dpToPx(13.3F);

    private RichSpanCallback richTextConfig;
    /**
     * Package-visible so the click listener classes can reach it; while it is null, taps are
     * ignored.
     */
    LongTextEditorAdapter.EditorActionListener actionListener;
    private List<BaseEditorItemModel> models = new ArrayList<>();
    /**
     * mediaCount and imageCount change only through adjustImageCount; photoCount and videoCount
     * change through adjustPhotoCount, which addModel and deleteItem call for media items.
     */
    private int mediaCount;
    private int imageCount;
    private int videoCount;
    private int photoCount;
    /**
     * Index of the item treated as focused when media is inserted; -1 or any other negative value
     * makes addModel append at the end.
     */
    int focusPosition = -1;
    private EditText focusedEditText;

    /**
     * Seeds the three fixed slots that every state check reads: a placeholder at 0, then text
     * models for the title at 1 and the body at 2. It appends, so call it only on an empty list.
     */
    public void initDefaultItems() {
        this.models.add(new BaseEditorItemModel(0));
        this.models.add(new TextItemModel(2));
        this.models.add(new TextItemModel(3));
        this.notifyDataSetChanged();
    }

    public List<BaseEditorItemModel> getModels() {
        return this.models;
    }

    /**
     * Keeps the caller's list itself; null or empty input is ignored, so an empty list never
     * replaces the current one.
     */
    public void setModels(List<BaseEditorItemModel> models) {
        if (models != null && !models.isEmpty()) {
            this.models = models;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Reports the first missing part: 1 for no cover, 2 for no title text, 3 for no body, and 0
     * when all are present; fewer than 3 models also gives 3. Example: a cover and a title with an
     * empty body give 3, and adding one image then gives 0 because hasBodyText counts items past
     * slot 2.
     */
    public int checkLayoutState() {
        return this.models.size() >= 3?(!this.hasCover()?1:(!this.hasIntroText()?2:(!this.hasBodyText()?3:0))):3;
    }

    /**
     * True only once setCoverModel has put a media model with ui type 1 in slot 0; the list must
     * not be empty.
     */
    public boolean hasCover() {
        BaseEditorItemModel coverItem = this.models.get(0);
        return coverItem instanceof MultiMediaItemModel && coverItem.getUiType() == 1;
    }

    /**
     * Whitespace-only title text counts as missing, and a non-text model in slot 1 also reads as
     * no title.
     */
    public boolean hasIntroText() {
        BaseEditorItemModel introItem = this.models.get(1);
        if(introItem == null) {
            return false;
        } else {
            if(introItem instanceof TextItemModel) {
                SpannableString spannableString = ((TextItemModel)introItem).getContent();
                if(spannableString == null) {
                    return false;
                }

                if(!TextUtils.isEmpty(spannableString.toString().trim())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Non-blank body text counts, and so does any item past slot 2, so a post made only of media
     * still has a body. A text model in slot 2 whose content is null returns false before the size
     * check.
     */
    public boolean hasBodyText() {
        BaseEditorItemModel bodyItem = this.models.get(2);
        if(bodyItem == null) {
            return false;
        } else {
            if(bodyItem instanceof TextItemModel) {
                SpannableString spannableString = ((TextItemModel)bodyItem).getContent();
                if(spannableString == null) {
                    return false;
                }

                if(!TextUtils.isEmpty(spannableString.toString().trim())) {
                    return true;
                }
            }

            if(this.models.size() > 3) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Slot 0 cannot be deleted, and a removed media item lowers the counter for its ui type. The
     * list is redrawn even when the position is out of range and nothing was removed.
     */
    public void deleteItem(int position) {
        Logger.logInfoTagged(TAG, "deleteItem  position: " + position);
        if(position > 0 && position < this.models.size()) {
            BaseEditorItemModel removeItem = this.models.get(position);
            if(removeItem instanceof MultiMediaItemModel) {
                this.adjustPhotoCount(removeItem.getUiType(), false);
            }

            this.models.remove(position);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Drops the item at the position without touching any counter; positions 0 and 1 are refused,
     * and nothing is redrawn in that case.
     */
    public void mergeEditText(int position) {
        Logger.logInfoTagged(TAG, "mergeEditText need merge  position: " + position);
        if(position > 1 && position < this.models.size()) {
            this.models.remove(position);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Caps by key: 1 checks photoCount under 9, 2 checks videoCount under 3, 4 checks imageCount
     * under 10, and 5 checks mediaCount under 10; any other key is refused. photoCount and
     * videoCount are raised under ui types 4 and 5 by adjustPhotoCount but are read here under
     * keys 1 and 2.
     */
    public boolean canAddItem(int type) {
        Logger.logInfoTagged(TAG, "canAddItem TYPE: " + type);
        switch(type) {
            case 1:
                return this.photoCount < 9;
            case 2:
                return this.videoCount < 3;
            case 4:
                return this.imageCount < 10;
            case 5:
                return this.mediaCount < 10;
            default:
                return false;
        }
    }

    /**
     * Type 4 moves imageCount and type 5 moves mediaCount; any other type changes nothing.
     */
    public void adjustImageCount(int type, boolean add) {
        if(type == 4) {
            this.imageCount = add?this.imageCount + 1:this.imageCount - 1;
        } else if(type == 5) {
            this.mediaCount = add?this.mediaCount + 1:this.mediaCount - 1;
        }

    }

    /**
     * Ui type 4 moves photoCount and 5 moves videoCount, matching the image and video holders; any
     * other type changes nothing.
     */
    public void adjustPhotoCount(int type, boolean add) {
        if(type == 4) {
            this.photoCount = add?this.photoCount + 1:this.photoCount - 1;
        } else if(type == 5) {
            this.videoCount = add?this.videoCount + 1:this.videoCount - 1;
        }

    }

    public int getFocusPosition() {
        return this.focusPosition;
    }

    public void setActionListener(LongTextEditorAdapter.EditorActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing.
     */
    public BaseEditorItemModel getModel(int position) {
        return position >= 0 && position < this.models.size()?this.models.get(position):null;
    }

    /**
     * Ui type 0 is the cover placeholder, built as a FooterViewHolder so that a tap on it reports
     * onCoverClick; types 4 and 5 share one media layout and differ only in their holders.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch(viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_cover, parent, false);
                return new LongTextEditorAdapter.FooterViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_cover, parent, false);
                return new LongTextEditorAdapter.CoverViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_title, parent, false);
                return new LongTextEditorAdapter.TitleViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor, parent, false);
                return new LongTextEditorAdapter.RichTextViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_media, parent, false);
                return new LongTextEditorAdapter.ImageViewHolder(view);
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_text_editor_show_media, parent, false);
                return new LongTextEditorAdapter.VideoViewHolder(view);
            default:
                return null;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class and casts the model to match, so each ui type must be
        // paired with the model class its holder expects: media for 1, 4 and 5, and text for 2 and
        // 3.
        BaseEditorItemModel itemModel = this.models.get(position);
        if(holder instanceof LongTextEditorAdapter.CoverViewHolder) {
            ((LongTextEditorAdapter.CoverViewHolder)holder).bindCover((MultiMediaItemModel)itemModel);
        } else if(holder instanceof LongTextEditorAdapter.ImageViewHolder) {
            ((LongTextEditorAdapter.ImageViewHolder)holder).bindMedia((MultiMediaItemModel)itemModel, position);
        } else if(holder instanceof LongTextEditorAdapter.VideoViewHolder) {
            ((LongTextEditorAdapter.VideoViewHolder)holder).bindMedia((MultiMediaItemModel)itemModel, position);
        } else if(holder instanceof LongTextEditorAdapter.RichTextViewHolder) {
            ((LongTextEditorAdapter.RichTextViewHolder)holder).bindText((TextItemModel)itemModel, position);
        } else if(holder instanceof LongTextEditorAdapter.TitleViewHolder) {
            ((LongTextEditorAdapter.TitleViewHolder)holder).bindTitle((TextItemModel)itemModel);
        }

    }

    public int getItemCount() {
        return this.models != null?this.models.size():0;
    }

    /**
     * The model's own ui type decides the holder, which is why setCoverModel rewrites it to 1.
     */
    public int getItemViewType(int position) {
        return this.models.get(position).getUiType();
    }

    public void addModel(BaseEditorItemModel model) {
        Logger.logInfoTagged(TAG, " addModel type: " + model.getUiType() + "mCurentFocusPosition : " + this.focusPosition);
        if(this.models != null && model != null) {
            // Each media item is inserted together with a fresh body text model right after it.
            if(model instanceof MultiMediaItemModel) {
                int count = this.models.size();
                // With only the three fixed slots present, a null or empty body is dropped first
                // so the new media item takes its place; count still holds the size from before
                // that removal.
                if(count == 3) {
                    BaseEditorItemModel lastEntry = this.models.get(count - 1);
                    if(lastEntry instanceof TextItemModel) {
                        TextItemModel lastEditText = (TextItemModel)lastEntry;
                        if(lastEditText.getContent() == null) {
                            this.models.remove(count - 1);
                        } else if(TextUtils.isEmpty(lastEditText.getContent().toString())) {
                            this.models.remove(count - 1);
                        }
                    }
                }

                // No focus, or focus on the last item, appends; otherwise the pair goes right
                // after the focused item. Example: focus 4 in a list of 7 puts the media at 5 and
                // its text at 6 and shifts later items down.
                if(this.focusPosition < 0 || this.focusPosition >= count - 1) {
                    this.models.add(model);
                    this.models.add(new TextItemModel(3));
                    this.notifyDataSetChanged();
                } else {
                    this.models.add(this.focusPosition + 1, model);
                    this.models.add(this.focusPosition + 2, new TextItemModel(3));
                    this.notifyDataSetChanged();
                }

                // The counter is raised after insertion, keyed by the model's ui type.
                this.adjustPhotoCount(model.getUiType(), true);
            } else {
                // Non-media models are appended without touching any counter.
                this.models.add(model);
                this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Replaces whatever is in slot 0 and forces ui type 1, so the cover holder is used and
     * hasCover reports true; a null model or an empty list changes nothing.
     */
    public void setCoverModel(MultiMediaItemModel coverModel) {
        if(coverModel != null && this.models.size() > 0 && this.models.get(0) != null) {
            this.models.remove(0);
            coverModel.setUiType(1);
            this.models.add(0, coverModel);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Text fields are switched off and back on each time their holder is attached, so a reattached
     * recycled view always ends up enabled.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder instanceof LongTextEditorAdapter.RichTextViewHolder) {
            LongTextEditorAdapter.RichTextViewHolder tmpVH = (LongTextEditorAdapter.RichTextViewHolder)holder;
            tmpVH.editText.setEnabled(false);
            tmpVH.editText.setEnabled(true);
        }

        if(holder instanceof LongTextEditorAdapter.TitleViewHolder) {
            LongTextEditorAdapter.TitleViewHolder tmpVH = (LongTextEditorAdapter.TitleViewHolder)holder;
            tmpVH.titleEdit.getTitle().setEnabled(false);
            tmpVH.titleEdit.getTitle().setEnabled(true);
        }

    }

    /**
     * Does nothing while no edit text is stored.
     */
    public void requestFocusEditText() {
        if(this.focusedEditText != null) {
            this.focusedEditText.requestFocus();
        }

    }

    /**
     * Shows a video item as its cover picture in a square box, with a visible play button whose
     * tap goes to MediaItemClickListener.
     */
    public class VideoViewHolder extends LongTextEditorAdapter.MediaViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindMedia(MultiMediaItemModel model, int position) {
            super.bindMedia(model, position);
            Logger.logInfoTagged(LongTextEditorAdapter.TAG, "VideoViewHolder binfModel ");
            this.playButton.setVisibility(View.VISIBLE);
            String coverPath = model.getCoverLocalPath();
            model.getHeight();
            model.getWidth();
            // The square preview is as wide as the screen minus both margins, whatever the video's
            // own size: on a 1080 px screen with 40 px margins it is 1000 by 1000.
            int realWidth = ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * LongTextEditorAdapter.MARGIN;
            int realHeight = realWidth;
            // The new height is written into the existing params and then reapplied through
            // setLayoutParams, so the view is laid out again at that size.
            this.coverView.getLayoutParams().height = realHeight;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.coverView.getLayoutParams();
            lp.height = realHeight;
            this.coverView.setLayoutParams(lp);
            // Loads from the model's cover path, not its local media path, and decodes at the box
            // size.
            FrescoImageLoader.loadImage(this.coverView, RequestFactory.fromFile(coverPath).withHeight(realHeight).withWidth(realWidth).build());
            this.playButton.setOnClickListener(new MediaItemClickListener(this, model));
        }
    }

    /**
     * Shows a photo at the content width with its own aspect ratio, and hides the play button.
     */
    public class ImageViewHolder extends LongTextEditorAdapter.MediaViewHolder {
        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindMedia(MultiMediaItemModel model, int position) {
            super.bindMedia(model, position);
            this.playButton.setVisibility(View.GONE);
            // Aspect ratio height / width; a zero width gives 0. Example: 1200x800
            // on a 1080 px screen with a 40 px margin gives 1000 px wide and 666 px high.
            float radio = model.getWidth() != 0 ? (float)model.getHeight() / model.getWidth() : 0;
            int realWidth = ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * LongTextEditorAdapter.MARGIN;
            Logger.logInfoTagged(LongTextEditorAdapter.TAG, "bindModel local path:  " + model.getLocalPath() + "width : " + realWidth + "radio: " + radio);
            // a zero ratio falls back to a square
            int realHeight = (int)(radio != 0.0F ? realWidth * radio : realWidth);
            this.coverView.getLayoutParams().height = realHeight;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.coverView.getLayoutParams();
            lp.height = realHeight;
            this.coverView.setLayoutParams(lp);
            // The image is decoded at the computed box size rather than at its full resolution.
            FrescoImageLoader.loadImage(this.coverView, RequestFactory.fromFile(model.getLocalPath()).withWidth(realWidth).withHeight(realHeight).build());
        }
    }

    /**
     * Shared base for image and video items: a preview, a remove button, and a caption field
     * capped at 50 by setLimit that stays hidden until it has text or the add-caption control is
     * tapped.
     */
    public class MediaViewHolder extends LongTextEditorAdapter.BaseEditorViewHolder {
        public SimpleDraweeView coverView;
        public View removeButton;
        public View playButton;
        public EditText describeText;
        public EditTextWithNumHint describeArea;
        public View addDescribeView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.coverView = (SimpleDraweeView)itemView.findViewById(R.id.photo);
            this.removeButton = itemView.findViewById(R.id.close);
            this.addDescribeView = itemView.findViewById(R.id.add_describe);
            this.playButton = itemView.findViewById(R.id.play_btn);
            this.addDescribeView.setVisibility(View.VISIBLE);
            this.describeArea = (EditTextWithNumHint)itemView.findViewById(R.id.describe_area);
            this.describeArea.setLimit(50);
            this.describeArea.setVisibility(View.GONE);
            this.describeText = this.describeArea.getTitle();
            this.describeText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_black_trans_50));
            // Size unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the caption text is 13.3 dp.
            this.describeText.setTextSize(1, 13.3F);
            // Each edit of the caption goes to DescribeTextWatcher, which receives this holder and
            // the adapter.
            this.describeText.addTextChangedListener(new DescribeTextWatcher(this, LongTextEditorAdapter.this));
            this.describeText.setOnClickListener((v) -> {
                int[] location = new int[2];
                int height = this.describeText.getHeight();
                this.describeText.getLocationOnScreen(location);
                // Example: on a 1920 px screen the target gap is 840 px; a field whose bottom sits
                // at 1500 leaves 420, so a scroll event for 420 is posted.
                int shortHeight = ServiceLocator.getDisplayInfo().getScreenHeight() - (location[1] + height);
                int needShortHeight = ServiceLocator.getDisplayInfo().getScreenHeight() * 7 / 16;
                // the field lies in the lower 7/16 of the screen: post the missing distance
                if(shortHeight <= needShortHeight) {
                    EventBus.getDefault().post(new EventClass.EditTextScrollEvent(needShortHeight - shortHeight));
                }

            });
        }

        /**
         * Lets the package's listener classes reach the outer adapter's action listener.
         */
        LongTextEditorAdapter getAdapter() {
            return LongTextEditorAdapter.this;
        }

        /**
         * Models without a local path are skipped entirely, so the holder keeps the listeners and
         * caption from its previous binding.
         */
        public void bindMedia(MultiMediaItemModel model, int position) {
            if(model != null && !TextUtils.isEmpty(model.getLocalPath())) {
                super.bindModel(model);
                this.addDescribeView.setOnClickListener(new MediaDescribeClickListener(this));
                // The position is captured at this point; every list change calls
                // notifyDataSetChanged, which rebinds the holder and refreshes it.
                this.removeButton.setOnClickListener(new MediaRemoveClickListener(this, position));
                this.describeText.setText(model.getDescribe());
                // The caption area is shown only when the model has a caption, so a recycled
                // holder does not keep another item's visibility.
                if(!TextUtils.isEmpty(model.getDescribe())) {
                    this.describeArea.setVisibility(View.VISIBLE);
                } else {
                    this.describeArea.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Holder for the title slot: one bold field capped at 36 by setLimit, and TitleTextWatcher
     * copies its every edit into the bound model.
     */
    public class TitleViewHolder extends LongTextEditorAdapter.BaseEditorViewHolder {
        public EditTextWithNumHint titleEdit;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.titleEdit = (EditTextWithNumHint)itemView.findViewById(R.id.edittext);
            this.titleEdit.setLimit(36);
            this.titleEdit.getTitle().addTextChangedListener(new TitleTextWatcher(this, LongTextEditorAdapter.this));
            this.titleEdit.getTitle().setHint(itemView.getContext().getString(R.string.title));
            this.titleEdit.getTitle().getPaint().setFakeBoldText(true);
        }

        public void bindTitle(TextItemModel model) {
            // the cursor moves to the end when the previous model was absent or empty text
            boolean setCursorToRight = this.model == null || this.model instanceof TextItemModel && TextUtils.isEmpty(((TextItemModel)this.model).getContent());
            // Binding before setText matters: setText fires TitleTextWatcher, which writes into
            // this.model, so the new model receives its own content instead of the previous model
            // being overwritten.
            super.bindModel(model);
            this.titleEdit.getTitle().setOnFocusChangeListener(new TitleFocusListener(this));
            // Returning true consumes long clicks on the container.
            this.titleEdit.setOnLongClickListener((v) -> true);
            this.titleEdit.getTitle().setText(model.getContent());
            this.titleEdit.getTitle().setPadding(0, ServiceLocator.getDisplayInfo().dpToPx(13.3F), 0, ServiceLocator.getDisplayInfo().dpToPx(24.0F));
            if(setCursorToRight) {
                this.titleEdit.getTitle().setSelection(this.titleEdit.getTitle().getText().length());
            }

        }
    }

    /**
     * Holder for the body text and the text items between media, backed by RichEditText so it can
     * carry user and link spans; RichTextFocusListener keeps hasFocus matching the field's focus.
     */
    public class RichTextViewHolder extends LongTextEditorAdapter.BaseEditorViewHolder {
        public RichEditText editText;
        public boolean hasFocus;

        public RichTextViewHolder(View itemView) {
            super(itemView);
            this.editText = (RichEditText)itemView.findViewById(R.id.editText);
            this.editText.addTextChangedListener(new RichTextWatcher(this, LongTextEditorAdapter.this));
        }

        LongTextEditorAdapter getAdapter() {
            return LongTextEditorAdapter.this;
        }

        public void bindText(TextItemModel model, int position) {
            super.bindModel(model);
            Logger.logInfoTagged(LongTextEditorAdapter.TAG, "RichEditTextHolder bindModel " + position + " CONTENT: " + model.getContent());
            // Position 2 is the body slot under the title, the only text item given the article
            // hint and a 26 dp top gap; every other position clears both, because holders are
            // recycled.
            if(position == 2) {
                this.editText.setHint(this.itemView.getContext().getResources().getString(R.string.post_article));
                this.editText.setPadding(0, ServiceLocator.getDisplayInfo().dpToPx(26.0F), 0, 0);
            } else {
                this.editText.setHint("");
                this.editText.setPadding(0, 0, 0, 0);
            }

            // The last item gets a minimum height of 3/8 of the screen, 720 px on a 1920 px
            // screen; every other item resets it to 0.
            if(position == LongTextEditorAdapter.this.getItemCount() - 1) {
                this.editText.setMinHeight(ServiceLocator.getDisplayInfo().getScreenHeight() * 3 / 8);
            } else {
                this.editText.setMinHeight(0);
            }

            this.editText.setText(model.getContent());
            // The focus and touch listeners are created anew on each bind, so they carry the
            // current position.
            this.editText.setOnFocusChangeListener(new RichTextFocusListener(this, position));
            this.editText.setOnLongClickListener((v) -> true);
            this.editText.setOnTouchListener(new FeedsItemTouchListener(this, position));
        }

        /**
         * Inserts a user mention span labelled with name, built with the shared rich text config,
         * then focuses the field; it does nothing for a null user or when no text model is bound.
         */
        public void addUser(User user, String name) {
            if(user != null && this.model instanceof TextItemModel) {
                Logger.logInfoTagged(LongTextEditorAdapter.TAG, " addUser user : " + user.getNickname());
                UserLinkSpanFactory factory = new UserLinkSpanFactory(LongTextEditorAdapter.this.richTextConfig);
                this.editText.insertRichItem(name, factory, user);
                this.editText.requestFocus();
            }

        }

        /**
         * Inserts a span labelled link that points to linkUrl; both must be non-empty, and unlike
         * addUser it does not request focus.
         */
        public void addLink(String link, String linkUrl) {
            if(!TextUtils.isEmpty(link) && !TextUtils.isEmpty(linkUrl) && this.model instanceof TextItemModel) {
                Logger.logInfoTagged(LongTextEditorAdapter.TAG, " addLink link name : " + link);
                HyperLinkSpanFactory factory = new HyperLinkSpanFactory(LongTextEditorAdapter.this.richTextConfig);
                this.editText.insertRichItem(link, factory, linkUrl);
            }

        }
    }

    /**
     * Shows the chosen cover image across the item, with a visible switch button handled by
     * FeedsActionClickListener.
     */
    public class CoverViewHolder extends LongTextEditorAdapter.BaseEditorViewHolder {
        public SimpleDraweeView coverImage;
        public View switchButton;

        public CoverViewHolder(View itemView) {
            super(itemView);
            this.coverImage = (SimpleDraweeView)itemView.findViewById(R.id.cover);
            this.switchButton = itemView.findViewById(R.id.switch_btn);
            this.switchButton.setVisibility(View.VISIBLE);
            this.switchButton.setOnClickListener(new FeedsActionClickListener(this, LongTextEditorAdapter.this));
        }

        public void bindCover(MultiMediaItemModel model) {
            Logger.logInfoTagged(LongTextEditorAdapter.TAG, "bindModel local path:  " + model.getLocalPath());
            FrescoImageLoader.loadImage(this.coverImage, RequestFactory.fromFile(model.getLocalPath()).withWidth(this.itemView.getWidth()).withHeight(this.itemView.getHeight()).build());
        }
    }

    public class BaseEditorViewHolder extends RecyclerView.ViewHolder {
        /**
         * The model from the latest bind; the watcher and listener classes read and write through
         * it, so it must always be the item on screen.
         */
        protected BaseEditorItemModel model;

        public BaseEditorViewHolder(View itemView) {
            super(itemView);
        }

        public void bindModel(BaseEditorItemModel model) {
            this.model = model;
        }
    }

    /**
     * Holder for the cover placeholder in slot 0; the whole item is clickable.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new FooterClickListener(this, LongTextEditorAdapter.this));
        }
    }

    /**
     * Callbacks to the adapter's owner: onCoverClick comes from a tap on the placeholder, and
     * onRemoveClick carries the position bound to the tapped media item and leaves the removal
     * itself to the receiver.
     */
    public interface EditorActionListener {
        void onCoverClick();

        void onRemoveClick(int position);
    }
}
