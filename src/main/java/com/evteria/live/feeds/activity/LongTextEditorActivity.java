/*
 * Runs a long-post editor where the post is a list of editor item models shown in a RecyclerView.
 * Buttons and EventBus events add links, referenced users, photos and videos, and each checks and
 * updates per-type counters kept by LongTextEditorAdapter. mMode switches between the editor
 * adapter (0) and a separate preview adapter (1). Publishing hands the models to
 * FeedPublishPresenter, which also keeps the referenced-user list used by the preview. Drafts are
 * written to and read from LongTextCache on an io thread, and the results are delivered on the
 * main thread to helper observers that take this activity.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.user.User;
import com.evteria.live.activity.ReleaseActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.LongTextAdapter;
import com.evteria.live.feeds.adapter.LongTextEditorAdapter;
import com.evteria.live.feeds.fragment.LongTextAddAnchorFragment;
import com.evteria.live.feeds.model.AuthorItemModel;
import com.evteria.live.feeds.model.BaseEditorItemModel;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.feeds.model.ReferedUserItemModel;
import com.evteria.live.feeds.model.TextItemModel;
import com.evteria.live.feeds.presenter.FeedPublishPresenter;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.init.LongTextCache;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SymmetryTitleBar;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.evteria.live.view.richtext.model.BaseItemInRichText;
import com.evteria.live.view.richtext.model.HyperLinkModel;
import com.evteria.live.view.richtext.model.UserLinkModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长文编辑器
 */

public class LongTextEditorActivity extends BaseActivity implements View.OnClickListener {

    private SymmetryTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private LinearLayout mBottomBtnContainer;
    /**
     * Package-private, so other classes in this package can reach it; it holds the editable models
     * and the item counters checked by canAddItem.
     */
    LongTextEditorAdapter mEditorAdapter;
    private LongTextAdapter mPreviewAdapter;
    /**
     * Besides uploading, keeps the referenced users added from drafts and addUser, and removed on
     * delete events; buildPreviewList reads this list.
     */
    private FeedPublishPresenter mMediaUploader;
    PhotoPicker mPhotoPicker;

    private int mMode;  // 编辑模式 0 : 编辑模式 1:预览模式
    /**
     * Set by saveFocusInfo and read by refreshDone to give focus and the caret back to the same
     * EditText after a refresh.
     */
    private EditText mFocusedView;
    /**
     * Caret offset saved with mFocusedView; -1 means no offset is saved, and addUser moves it past
     * any text it inserts.
     */
    private int mIndexInText = -1;
    boolean mIsOnActivityResult;
    // 下一个添加的媒体作为封面（点击封面后置位，媒体加入后清除）
    boolean mediaPending;

    // 各个按钮
    private View mAddLinkBtn;
    private View mAddPhotoBtn;
    private View mAddAnchorBtn;
    private View mAddVideoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_text_editor);
        // initViews has to run first, because initAdapters calls setAdapter on mRecyclerView,
        // which initViews looks up.
        initViews();
        initAdapters();
    }

    private void initViews() {
        mTitleBar = (SymmetryTitleBar) findViewById(R.id.title_bar);
        mBottomBtnContainer = (LinearLayout) findViewById(R.id.bottom_btn_container);
        mAddLinkBtn = findViewById(R.id.add_link);
        mAddPhotoBtn = findViewById(R.id.add_photo);
        mAddAnchorBtn = findViewById(R.id.add_anchor);
        mAddVideoBtn = findViewById(R.id.add_video);
        mAddVideoBtn.setOnClickListener(this);
        mAddAnchorBtn.setOnClickListener(this);
        mAddPhotoBtn.setOnClickListener(this);
        mAddLinkBtn.setOnClickListener(this);
        mTitleBar.getLeftTextBtn().setText(getString(R.string.cancel));
        mTitleBar.getLeftTextBtn().setOnClickListener(this);
        mTitleBar.getRightTextBtn().setText(getString(R.string.preview));
        mTitleBar.getRightTextBtn().setOnClickListener(this);
        mTitleBar.getTitleTv().setText(getString(R.string.edit_long_text));
        // The preview/post button also has this activity as its click listener. Its taps go to
        // LongTextEditorRefreshConsumer through this stream, which lets only the first tap in each
        // 600 ms window through, so a quick double tap is handled once.
        RxUtils.clicks(mTitleBar.getRightTextBtn())
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(new LongTextEditorRefreshConsumer(this));
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new SpecialLinearLayoutManager(this));
        // The soft keyboard stays hidden when the editor opens until the user taps into a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ((RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.bottom_btn_container);

    }

    private void initAdapters() {
        mPreviewAdapter = new LongTextAdapter();
        mMediaUploader = new FeedPublishPresenter();

        // Crop height is three quarters of the screen width, so a 1080 px wide screen gives a crop
        // height of 810 px.
        int pickHeight = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.75);
        mPhotoPicker = new PhotoPicker(this);
        mPhotoPicker.setDirectUpload(false);
        mPhotoPicker.setCropHeight(pickHeight);
        mPhotoPicker.setResultCallback(new LongTextEditorAttachmentCallback(this));
        mEditorAdapter = new LongTextEditorAdapter();

        // Default items are added and the adapter is attached before the draft load starts. The
        // load is asynchronous, and LongTextEditorLoadObserver gets its result later on the main
        // thread.
        mEditorAdapter.initDefaultItems();
        mRecyclerView.setAdapter(mEditorAdapter);
        loadModelListFromFile();
        mEditorAdapter.setActionListener(new LongTextEditorItemListener(this));
    }

    @Override
    public void destroy() {
        super.destroy();
        mPreviewAdapter.postRefreshEvent();
        if (mPhotoPicker != null) {
            mPhotoPicker.detach();
        }
    }

    @Override
    public void onClick(View view) {
        // Each add button first asks canAddItem with the same type code that showMaxNumToast uses,
        // so a refused add shows the matching limit message.
        int i = view.getId();
        if (i == R.id.add_anchor) {
            if (mEditorAdapter != null) {
                if (mEditorAdapter.canAddItem(5)) {
                    KeyboardUtils.hideKeyboard(this);
                    showAnchorPicker();
                } else {
                    showMaxNumToast(5);
                }
            }
        } else if (i == R.id.add_video) {
            if (mEditorAdapter != null) {
                if (mEditorAdapter.canAddItem(2)) {
                    KeyboardUtils.hideKeyboard(this);
                    // The second argument is 2 for videos here and 1 for photos in the branch
                    // below; the keyboard is hidden before the picker opens.
                    ReleaseActivity.start(this, 2, false, true);
                } else {
                    showMaxNumToast(2);
                }
            }
            mIsOnActivityResult = false;
        } else if (i == R.id.add_photo) {
            if (mEditorAdapter != null) {
                if (mEditorAdapter.canAddItem(1)) {
                    KeyboardUtils.hideKeyboard(this);
                    ReleaseActivity.start(this, 1, false, true);
                } else {
                    showMaxNumToast(1);
                }
            }
            mIsOnActivityResult = false;
        } else if (i == R.id.add_link) {
            if (mEditorAdapter != null) {
                if (mEditorAdapter.canAddItem(4)) {
                    showAddLinkDialog();
                } else {
                    showMaxNumToast(4);
                }
            }
        } else if (i == R.id.left_text_btn) {
            // In edit mode, cancel asks about saving a draft if there is any intro text, cover or
            // body text, and closes at once if there is none. In preview mode it only goes back to
            // editing.
            if (mMode == 0) {
                if (mEditorAdapter.hasIntroText() || mEditorAdapter.hasCover() || mEditorAdapter.hasBodyText()) {
                    showSaveDraftDialog();
                } else {
                    KeyboardUtils.hideKeyboard(this);
                    finish();
                }
            } else if (mMode == 1) {
                togglePreviewMode();
            }

        }
    }

    // 类型 1: 图片 2: 视频 4: 超链接 5: 用户
    private void showMaxNumToast(int type) {
        // Starts empty so that an unknown type code shows no toast. For example, type 1 puts 9
        // into the photo limit string, and type 3 falls through with nothing shown.
        String showStr = "";
        switch (type) {
            case 5:
                showStr = String.format(getString(R.string.toast_max_num_user), 10);
                break;
            case 4:
                showStr = String.format(getString(R.string.toast_max_num_hyperlink), 10);
                break;
            case 1:
                showStr = String.format(getString(R.string.toast_max_num_photo), 9);
                break;
            case 2:
                showStr = String.format(getString(R.string.toast_max_num_video), 3);
                break;
        }
        if (!TextUtils.isEmpty(showStr)) {
            ServiceLocator.getToastUtil().showContextToast(this, showStr);
        }
    }

    private void showEditHintToast(int type) {
        // The codes match checkLayoutState's results: 1 is a missing cover, 2 a missing title, 3
        // missing content. Any other value shows nothing.
        String showStr = "";
        switch (type) {
            case 1:
                showStr = getResources().getString(R.string.toast_set_cover);
                break;
            case 2:
                showStr = getResources().getString(R.string.toast_edit_title);
                break;
            case 3:
                showStr = getResources().getString(R.string.toast_edit_content);
                break;
        }
        if (!TextUtils.isEmpty(showStr)) {
            ServiceLocator.getToastUtil().showContextToast(this, showStr);
        }
    }

    // 区分编辑模式还是预览模式
    final void onRightButtonClick() {
        // In edit mode, preview opens only when checkLayoutState returns 0. A result of 2, for
        // example, stays in edit mode and shows the title hint. In preview mode the button
        // publishes, but only when the network is connected.
        if (mMode == 0) {
            int unCompleteType = mEditorAdapter.checkLayoutState();
            if (unCompleteType == 0) {
                KeyboardUtils.hideSoftInput(this);
                togglePreviewMode();
            } else {
                Logger.logInfoTagged(TAG, " can not preview");
                showEditHintToast(unCompleteType);
            }
        } else if (mMode == 1) {
            if (NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                publishArticle();
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
            }
        }
    }

    //  发表文章
    private void publishArticle() {
        // The models go to the presenter before the cached draft file is deleted, so a published
        // post is not loaded again as a draft the next time the editor opens.
        mMediaUploader.parseModelList(mEditorAdapter.getModels());
        LongTextCache.deleteCacheLongTextFile();

        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    //  创建预览列表, 转移数据
    private void buildPreviewList() {
        // A new list is built so that the editor's own models stay unchanged. Only text models of
        // ui type 3 are replaced, by copies whose content has inner line separators trimmed; every
        // other model is shared by reference.
        List<BaseEditorItemModel> previewModels = new ArrayList<>();
        List<BaseEditorItemModel> baseEditorItemModels = mEditorAdapter.getModels();
        for (BaseEditorItemModel editorItemModel : baseEditorItemModels) {
            if (editorItemModel instanceof TextItemModel && editorItemModel.getUiType() == 3) {
                SpannableString spannableString = TextItemModel.trimInnerLineSeparator(((TextItemModel) editorItemModel).getContent());
                TextItemModel innerLineSeparatorModel = new TextItemModel(3, spannableString);
                previewModels.add(innerLineSeparatorModel);
            } else {
                previewModels.add(editorItemModel);
            }
        }
        // Referenced users are copied into a fresh list and added as one type-6 model at the end,
        // and only if at least one user exists.
        List<LiveShow.UserShow> referedUsers = mMediaUploader.getReferedUsers();
        List<LiveShow.UserShow> newReferedUsers = new ArrayList<>();
        for (LiveShow.UserShow userShow : referedUsers) {
            newReferedUsers.add(userShow);
        }
        if (!newReferedUsers.isEmpty()) {
            ReferedUserItemModel referModel = new ReferedUserItemModel(6);
            referModel.setUserShowList(newReferedUsers);
            previewModels.add(referModel);
        }
        User myInfoUser = MyUserInfoManager.getInstance().getUser();
        // Puts the type-7 author model at index 1, right after the first model. This needs the
        // list to hold at least one model, which the adapter's default items provide.
        previewModels.add(1, new AuthorItemModel(7, myInfoUser));
        mPreviewAdapter.setItems(previewModels);
        mRecyclerView.setAdapter(mPreviewAdapter);
        // In preview the add buttons are hidden, because the preview list cannot be edited.
        mBottomBtnContainer.setVisibility(View.GONE);
    }

    // 切换编辑/预览模式
    private void togglePreviewMode() {
        if (mMode == 0) {
            // 预览模式
            mTitleBar.getRightTextBtn().setText(getString(R.string.post));
            mTitleBar.getLeftTextBtn().setText(getString(R.string.edit_title));
            mTitleBar.getTitleTv().setText(getString(R.string.preview_long_text));
            ((RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams()).addRule(RelativeLayout.ABOVE, 0);
            // With the ABOVE rule cleared (anchor 0), the list is no longer held above the bottom
            // bar. buildPreviewList then swaps in the preview adapter before mMode becomes 1.
            buildPreviewList();  // 创建预览数据
            mMode = 1;
        } else if (mMode == 1) {
            // 编辑模式
            mTitleBar.getRightTextBtn().setText(getString(R.string.preview));
            mTitleBar.getLeftTextBtn().setText(getString(R.string.cancel));
            mTitleBar.getTitleTv().setText(getString(R.string.edit_long_text));
            ((RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.bottom_btn_container);
            // Putting the editor adapter back is all it takes to restore editing, because the
            // preview never changed the editor's models.
            mRecyclerView.setAdapter(mEditorAdapter);
            mMode = 0;
        }
    }

    //  读取草稿
    private void loadModelListFromFile() {
        Logger.logInfoTagged(TAG, " loadModelListFromFile");
        if (mEditorAdapter == null) {
            return;
        }
        // On an io thread, reads the draft and rebuilds each TextItemModel's rich content. It also
        // restores the counters: each user link raises type 5 and registers the user again as
        // referenced, each hyperlink raises type 4, and each media model raises the count for its
        // ui type. A null list skips all of this but is still emitted.
        Observable.create((ObservableEmitter<List<BaseEditorItemModel>> emitter) -> {
            List<BaseEditorItemModel> modelList = LongTextCache.getModelListFromFile();
            if (modelList != null) {
                Logger.logInfoTagged(TAG, "loadModelListFromFile model list size  " + modelList.size());
                for (BaseEditorItemModel editorItemModel : modelList) {
                    if (editorItemModel instanceof TextItemModel) {
                        TextItemModel itemModel = (TextItemModel) editorItemModel;
                        itemModel.buildContentFromModelList(ServiceLocator.getApplication());
                        Logger.logInfoTagged(TAG, "loadModelListFromFile TextItemModel  " + (itemModel.getContent() == null ? " content is null" : itemModel.getContent()));
                        List<BaseItemInRichText> modelInRichTexts = itemModel.getItemList();
                        if (modelInRichTexts != null) {
                            for (BaseItemInRichText item : modelInRichTexts) {
                                if (item instanceof UserLinkModel) {
                                    mEditorAdapter.adjustImageCount(5, true);
                                    User user = ((UserLinkModel) item).getUser();
                                    mMediaUploader.addReferedUser(user);
                                } else if (item instanceof HyperLinkModel) {
                                    mEditorAdapter.adjustImageCount(4, true);
                                }
                            }
                        }
                    } else if (editorItemModel instanceof MultiMediaItemModel) {
                        mEditorAdapter.adjustPhotoCount(editorItemModel.getUiType(), true);
                    }
                }
            }
            emitter.onNext(modelList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LongTextEditorLoadObserver(this));
    }

    // 保存草稿
    final void saveDrafts() {
        // Hides the keyboard first; an empty or null model list writes nothing.
        KeyboardUtils.hideKeyboard(this);
        List<BaseEditorItemModel> modelList = mEditorAdapter.getModels();
        if (modelList == null || modelList.size() == 0) {
            return;
        }
        Logger.logInfoTagged(TAG, "saveDrafts model list size  " + modelList.size());
        // Each text model's item list is prepared on the calling thread before the background
        // write starts, so the file gets the current text.
        for (BaseEditorItemModel model : modelList) {
            if (model instanceof TextItemModel) {
                ((TextItemModel) model).initItemList();
            }
        }
        // The write runs on io, and LongTextEditorSaveObserver is told the result on the main
        // thread.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            LongTextCache.writeLongTextToFile(modelList);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LongTextEditorSaveObserver(this));
    }

    //  弹窗
    private void showSaveDraftDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        // The choices come from the long_text_save array, and LongTextEditorExitDialogListener
        // handles the one picked.
        builder.setItems(getResources().getStringArray(R.array.long_text_save), new LongTextEditorExitDialogListener(this));
        builder.create().show();
    }

    /**
     * Offers the cover_item choices, and LongTextEditorPublishDialogListener handles the one
     * picked.
     */
    final void showCoverDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setItems(getResources().getStringArray(R.array.cover_item), new LongTextEditorPublishDialogListener(this));
        builder.create().show();
    }

    /**
     * 增加超链接
     */
    private void showAddLinkDialog() {
        // The dialog has two stacked fields, the URL first and then the link name. Both are passed
        // to the positive-button listener, which gets the values when the user confirms.
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle3(getResources().getString(R.string.add_link));

        LinearLayout parent = new LinearLayout(this);
        EditText mLinkInfoTv = new EditText(this);
        mLinkInfoTv.setHint("http://");

        EditText mLinkNameTv = new EditText(this);
        mLinkNameTv.setHint(getString(R.string.link_name));

        parent.addView(mLinkInfoTv);
        parent.addView(mLinkNameTv);
        // The fields are added to the LinearLayout before styling, because styleInputText casts
        // their layout params to MarginLayoutParams, and those params exist only after addView.
        styleInputText(mLinkInfoTv);
        styleInputText(mLinkNameTv);
        parent.setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout.LayoutParams) mLinkNameTv.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
        builder.setCustomView(parent);
        builder.setPositiveButton(getString(R.string.ok), new LongTextEditorLinkDialogListener(this, mLinkNameTv, mLinkInfoTv));
        builder.setNegativeButton(getString(R.string.cancel), new LongTextEditorNoOpDialogListener(this));
        CommonAlertDialog dialog = builder.create();
        dialog.show();
        // OK starts disabled. One watcher is attached to both fields, so it sees every change in
        // either field together with the dialog it can update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        LongTextEditorTitleWatcher watcher = new LongTextEditorTitleWatcher(this, mLinkInfoTv, mLinkNameTv, dialog);
        mLinkInfoTv.addTextChangedListener(watcher);
        mLinkNameTv.addTextChangedListener(watcher);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(23.3f);
        params.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(23.3f);
        params.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(26.7f);
    }

    private void styleInputText(EditText editText) {
        editText.setBackground(getResources().getDrawable(R.drawable.search_box));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        editText.setTextColor(getResources().getColor(R.color.color_black_trans_80));

        ViewGroup.MarginLayoutParams textNameLp = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
        // -1 is MATCH_PARENT, so each field fills the dialog's width with a fixed height of about
        // 39 dp.
        textNameLp.width = -1;
        textNameLp.height = ServiceLocator.getDisplayInfo().dpToPx(39.33f);
        editText.setPadding(ServiceLocator.getDisplayInfo().dpToPx(13.3f), 0, ServiceLocator.getDisplayInfo().dpToPx(13.3f), 0);
        editText.setHintTextColor(getResources().getColor(R.color.color_black_trans_40));
    }

    /**
     * Only an EditText is recorded. Clearing its focus lets the list refresh without a focused
     * view, and refreshDone later puts focus and caret back.
     */
    public void saveFocusInfo() {
        Logger.logVerboseTagged(TAG, "saveFocusInfo");
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            EditText editText = (EditText) currentFocus;
            int selectionStart = editText.getSelectionStart();
            mFocusedView = editText;
            mIndexInText = selectionStart;
            currentFocus.clearFocus();
        }
    }

    /**
     * The caret is restored only when the saved offset is below the text length. With offset 12 in
     * 10 characters nothing is set, and an offset equal to the length is also skipped.
     */
    public void refreshDone() {
        if (mFocusedView != null) {
            mFocusedView.requestFocus();
            if (mIndexInText != -1) {
                if (mIndexInText < mFocusedView.getText().length()) {
                    mFocusedView.setSelection(mIndexInText);
                }
            }
        }
    }

    //  加锚点弹窗
    private void showAnchorPicker() {
        // Request code 101 matches the check in onEventMainThread(ActivityResultEvent), which is
        // where the chosen user comes back to addUser.
        Bundle args = new Bundle();
        args.putString("SELECT_TITLE", getResources().getString(R.string.choose_talk_title));
        args.putInt("INTENT_KEY_MODE", 2);
        args.putBoolean("INTENT_SHOW_BOTH_WAY", false);
        args.putInt("DATA_TYPE", 1);
        args.putBoolean("INTENT_ENABLE_SEARCH", true);
        args.putInt("KEY_REQUEST_CODE", 101);
        FragmentUtils.addFragmentWithRightAnim(this,
                R.id.main_act_container,
                LongTextAddAnchorFragment.class,
                args,
                true, true, true);
    }

    /**
     * An empty name or URL is only logged, while a URL that fails isLegalUrl shows a toast and
     * stops. Otherwise the link goes into the focused rich-text holder when one is bound, and the
     * type-4 count is raised once per accepted URL.
     */
    void addLink(String name, String url) {
        Logger.logInfoTagged(TAG, "addLink  POSITION : " + (mEditorAdapter == null ? " mMadapter is null " : mEditorAdapter.getFocusPosition()));
        if (mEditorAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            Logger.logErrorTagged(TAG, "addLink  name or url is empty");
        } else {
            if (!FeedPublishPresenter.isLegalUrl(url)) {
                Logger.logErrorTagged(TAG, " addlink url invalid " + url);
                ServiceLocator.getToastUtil().showContextToast(this, getString(R.string.invalid_url));
                return;
            }
            if (mEditorAdapter.getFocusPosition() != -1) {
                RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(mEditorAdapter.getFocusPosition());
                if (vh instanceof LongTextEditorAdapter.RichTextViewHolder) {
                    ((LongTextEditorAdapter.RichTextViewHolder) vh).addLink(name, url);
                }
            }
            mEditorAdapter.adjustImageCount(4, true);
        }
    }

    /**
     * Asks for edit-text focus first so that a focus position can exist. If that position has no
     * bound holder yet, a lifecycle-bound job waits 100 ms on io and then hands the user to
     * LongTextEditorUserConsumer.
     */
    void addUser(User user) {
        if (user == null || mEditorAdapter == null) {
            return;
        }
        mEditorAdapter.requestFocusEditText();
        Logger.logInfoTagged(TAG, "addUser  POSITION : " + (mEditorAdapter == null ? " mMadapter is null " : mEditorAdapter.getFocusPosition()));
        if (mEditorAdapter.getFocusPosition() != -1) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(mEditorAdapter.getFocusPosition());
            if (viewHolder == null) {
                Observable.create((ObservableEmitter<Long> emitter) -> {
                    try {
                        Thread.sleep(100); // 延迟100ms
                    } catch (InterruptedException e) {
                        Logger.logDebugThrowable(TAG, e);
                    }
                    emitter.onNext(5L);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LongTextEditorUserConsumer(this, user), new LongTextEditorErrorConsumer(this));
            }
            if (viewHolder instanceof LongTextEditorAdapter.RichTextViewHolder) {
                // The inserted text is anchor_item_text filled with the nickname and uid. The
                // saved caret moves by its length, so caret 5 plus a 12-character insert becomes
                // 17 and refreshDone lands after the mention.
                String content = String.format(getResources().getString(R.string.anchor_item_text), user.getNickname(), user.getUid());
                ((LongTextEditorAdapter.RichTextViewHolder) viewHolder).addUser(user, content);
                if (mIndexInText != -1) {
                    mIndexInText += content.length();
                }
                mEditorAdapter.adjustImageCount(5, true);
                mMediaUploader.addReferedUser(user);
            }
        }
    }

    /**
     * 上传信息到云端
     */
    void uploadToCloud(MultiMediaItemModel media) {
        // Returns without changes when the network is not usable. Otherwise the media is marked as
        // uploading before the presenter gets it.
        if (!(NetworkUtils2.isNetworkUsable(this))) {
            return;
        }
        Logger.logInfoTagged(TAG, "uploadToCloud UITYPE: " + media.getUiType());
        media.setUploading(true);
        mMediaUploader.uploadMultiToCloud(media, null);
    }

    // 添加媒体对象
    void addLocalMedia(String path, boolean isPhoto) {
        // Builds the media model on io. For a video it adds a cover image path, the duration, and
        // the file size, which is set only for an existing, non-empty regular file. Width and
        // height come from the video or image size pair.
        Observable.create((ObservableEmitter<MultiMediaItemModel> emitter) -> {
            MultiMediaItemModel model = new MultiMediaItemModel();
            Pair<Integer, Integer> p;
            if (!isPhoto) {
                Attachment attachment = ReleaseVideoUtils.createImageAttachment(path);
                if (attachment != null) {
                    model.setCoverLocalPath(attachment.getLocalPath());
                }
                model.setDuration(ServiceLocator.getIntentUtils().getDuration(path));
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    if (file.length() != 0) {
                        model.setFileSize(file.length());
                    }
                }
                p = ServiceLocator.getIntentUtils().getVideoSize(path);
            } else {
                p = ServiceLocator.getIntentUtils().getImageSize(path);
            }
            model.setWidth(p.first);
            model.setHeight(p.second);
            model.setLocalPath(path);
            // 4: 图片 5: 视频
            model.setUiType(isPhoto ? 4 : 5);
            emitter.onNext(model);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LongTextEditorMediaObserver(this, isPhoto));
    }

    @Override
    public void onBackPressed() {
        // Open fragments such as the anchor picker are popped first, and the draft prompt appears
        // only when no fragment is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            if (mEditorAdapter.hasIntroText() || mEditorAdapter.hasCover() || mEditorAdapter.hasBodyText()) {
                showSaveDraftDialog();  // 有内容，弹出保存草稿对话框
            } else {
                super.onBackPressed();
            }
        }
    }

    // EventBus 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MediaSelectedEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 goes down the video path with limit code 2 and type 3 down the photo path with
        // code 1; any other type is ignored.
        switch (event.type) {
            case 1:
                if (mEditorAdapter.canAddItem(2)) {
                    addLocalMedia(event.path, false);
                } else {
                    showMaxNumToast(2);
                }
                break;
            case 3:
                if (mEditorAdapter.canAddItem(1)) {
                    addLocalMedia(event.path, true);
                } else {
                    showMaxNumToast(1);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        if (event == null) {
            return;
        }
        // Only an OK result for request 101 with data is used, and a missing RESULT_SINGLE_USER
        // extra is ignored.
        if (event.resultCode == RESULT_OK && event.requestCode == 101 && event.data != null) {
            User user = (User) event.data.getSerializableExtra("RESULT_SINGLE_USER");
            if (user != null) {
                addUser(user);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RequestFocusEvent event) {
        mEditorAdapter.requestFocusEditText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RichTextItemDeleteEvent event) {
        if (event == null) {
            return;
        }
        // Type 2 is a removed hyperlink and lowers count 4. Type 1 is a removed user, whose item
        // must be a Long that is passed to deleteReferedUser before count 5 is lowered.
        if (event.type == 2) {
            if (mEditorAdapter != null) {
                mEditorAdapter.adjustImageCount(4, false);
            }
        } else if (event.type == 1) {
            mMediaUploader.deleteReferedUser((Long) event.item);
            if (mEditorAdapter != null) {
                mEditorAdapter.adjustImageCount(5, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BottomBtnHideEvent event) {
        if (event == null || mBottomBtnContainer == null) {
            return;
        }

        // Shows or hides the add buttons as the event asks.
        if (event.hide) {
            mBottomBtnContainer.setVisibility(View.GONE);
        } else {
            mBottomBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ScrollEvent event) {
        // Scrolls the list vertically by the event's dy in pixels, with animation.
        mRecyclerView.smoothScrollBy(0, event.dy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logInfoTagged(TAG, "onActivityResult requestCode : " + requestCode);
        // Results that are not OK are not passed on, so the photo picker only sees results it can
        // use.
        if (resultCode != RESULT_OK) {
            return;
        }
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

}
