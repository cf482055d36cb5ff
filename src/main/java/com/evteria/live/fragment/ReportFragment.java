/*
 * Shows a two-step report panel. The first list holds report categories picked by the reportType
 * argument, and the second holds either that category's reasons or a single free-text editor. The
 * fields selectedGroup, selectedReason and reportKind are shared by showReasonList,
 * switchContentType, onClick and getSelectedReportType, and switchContentType(0) resets all three.
 * sendReport turns the selection into a ReportReq and reports the outcome through an Observable
 * tied to the host activity's lifetime. Keyboard events from EventBus resize the panel, with
 * registration in createView and removal in onDestroyView.
 */
package com.evteria.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.utils.KeyboardEvent;
import com.common.view.widget.BottomButton;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.view.PlaceHolderView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Report.ReportReq;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 目前用于两种举报, 一种是用户或者主播的举报, 另一种是评论的举报
 */
public class ReportFragment extends MyRxFragment implements View.OnClickListener {

    /**
     * Set in setupPrimaryList to one of the static tables below. Each entry is an int-array
     * resource of 1-based indexes into reasonListRes, one entry per category group.
     */
    private int[] reasonResIds;
    private static final int reasonListRes = R.array.report_reason_list;
    private static final int[] anchorReasonResIds =
            new int[]{R.array.report_reason_class_anchor_1, R.array.report_reason_class_anchor_2, R.array.report_reason_class_anchor_3};
    private static final int[] userReasonResIds =
            new int[]{R.array.report_reason_class_user_1, R.array.report_reason_class_user_2, R.array.report_reason_class_user_3};
    /**
     * Six groups: the three anchor groups first, then the three user groups, so group indexes 0-2
     * are anchor reasons and 3-5 are user reasons.
     */
    private static final int[] selfInfoReasonResIds =
            new int[]{R.array.report_reason_class_anchor_1, R.array.report_reason_class_anchor_2, R.array.report_reason_class_anchor_3,
                    R.array.report_reason_class_user_1, R.array.report_reason_class_user_2, R.array.report_reason_class_user_3};

    private ReasonAdapter primaryAdapter;
    private ReasonAdapter secondaryAdapter;

    private TextView titleView;
    private RelativeLayout contentLayout;

    private long uid;
    String videoId;
    private String roomId;
    private String reportType;
    String reportPosition;

    /**
     * 0 means the category list is showing and 1 means the reason or editor list is showing;
     * onBackPressed reads it to decide whether back only steps back a level.
     */
    private int contentType = 0;

    /**
     * Index of the checked row in the secondary list, or -1 when none is checked; it is 0 in the
     * "other" step because the editor is the only row.
     */
    int selectedReason = -1;
    /**
     * Index into reasonResIds, or -1 before a category is chosen; a value equal to
     * reasonResIds.length stands for the "other" step.
     */
    int selectedGroup = -1;
    /**
     * One of "class", "reason" or "other"; it decides what the bottom button does and whether free
     * text is sent.
     */
    private String reportKind = "class";

    /**
     * Set only when the keyboard opened while the editor was showing, so the hide event restores
     * the content height only after it was actually shrunk.
     */
    private boolean keyboardVisible;
    private String url;
    String commentProof;

    private RecyclerView primaryList;
    private RecyclerView secondaryList;

    private View backButton;
    private View rootLayout;
    BottomButton bottomButton;
    CheckBox checkBox;

    private PlaceHolderView placeHolderView;
    static final String TAG = "ReportFragment";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.report_fragment_layout, container, false);
        // Registered here so keyboard events arrive as soon as the view exists; onDestroyView
        // unregisters it, even when bindView returned early.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    protected void bindView() {
        Bundle bundle = getArguments();
        // Without arguments no views are looked up and no list is set up, so the panel stays
        // blank.
        if (bundle == null) {
            return;
        }

        uid = bundle.getLong("uid");
        videoId = bundle.getString("videoId");
        roomId = bundle.getString("roomId");
        url = bundle.getString("url");
        reportType = bundle.getString("reportType");
        reportPosition = bundle.getString("reportPosition");

        // The proof is read only for the "feeds_comment" position; otherwise commentProof stays
        // null and sendReport leaves it out.
        if ("feeds_comment".equals(reportPosition)) {
            commentProof = bundle.getString("commentProof");
        }
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content);
        adjustContentHeight();

        primaryList = (RecyclerView) rootView.findViewById(R.id.content_primary);
        secondaryList = (RecyclerView) rootView.findViewById(R.id.content_secondary);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        rootLayout = rootView.findViewById(R.id.rl_root);
        bottomButton = (BottomButton) rootView.findViewById(R.id.button);
        bottomButton.setOnClickListener(this);

        backButton = rootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);

        placeHolderView = (PlaceHolderView) rootView.findViewById(R.id.holder_view);
        // Both animations start together: the whole root fades in over 200 ms while the panel
        // slides up over 500 ms.
        startFadeInAnimation();
        startSlideInAnimation();
        setupPrimaryList();
        setupSecondaryList();
        // Must come after the button, back button and title lookups, since it writes to all of
        // them; it also sets the initial state to "class" with no selection.
        switchContentType(0);
    }

    private void adjustContentHeight() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        // Anchor and user reports get a 300 dp panel and any other type gets 350 dp; the
        // keyboard-hide handler calls this again to restore the height.
        if ("anchor".equals(reportType) || "user".equals(reportType)) {
            params.height = com.common.utils.ServiceLocator.getDisplayInfo().dpToPx(300.0F);
        } else {
            params.height = com.common.utils.ServiceLocator.getDisplayInfo().dpToPx(350.0F);
        }
        contentLayout.setLayoutParams(params);
    }

    private void startSlideInAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
        animation.setDuration(500);
        rootLayout.startAnimation(animation);
    }

    private void startFadeInAnimation() {
        Animation animation = new AlphaAnimation(0.f, 1.f);
        animation.setDuration(200);
        rootView.startAnimation(animation);
    }

    /**
     * Packs the arguments under the same keys bindView reads. commentProof is stored only when
     * non-empty, so an empty proof arrives as null.
     */
    public static void openFragment(
            BaseActivity activity,
            long uid,
            String videoId,
            String roomId,
            String url,
            String reportPosition,
            String reportType,
            String commentProof) {
        MyLog.v(TAG, "openFragment uid: " + uid + " roomId: " + roomId + "liveUrl : " + url
                + " reportType : " + reportType + " reportPosition : " + reportPosition + " comment json : " + commentProof);
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("roomId", roomId);
        bundle.putString("videoId", videoId);
        bundle.putString("url", url);
        bundle.putString("reportPosition", reportPosition);
        bundle.putString("reportType", reportType);
        if (!TextUtils.isEmpty(commentProof)) {
            bundle.putString("commentProof", commentProof);
        }
        FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, ReportFragment.class, bundle, true, false,
                new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out},
                true);
    }

    /**
     * Reads the editor at position 0 of the secondary list; if that row is not an editor (for
     * example a reason list is showing) the result is "". Text is trimmed and cut to 200
     * characters, e.g. 250 trimmed characters give the first 200.
     */
    final String getOtherReasonText() {
        String content = "";
        RecyclerView.ViewHolder tempHolder = secondaryList.findViewHolderForLayoutPosition(0);
        if (tempHolder instanceof EditorViewHolder) {
            EditorViewHolder holder = ((EditorViewHolder) tempHolder);
            content = holder.editText.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(content) && content.length() >= 200) {
            return content.substring(0, 200);
        }
        return content;
    }

    public void sendReport() {
        // -1 means no usable selection, so no request is built.
        int reportType = getSelectedReportType();
        if (reportType == -1) {
            return;
        }
        MyLog.v(TAG, " sendReport reportType : " + reportType);

        // Emits true for each successful result; on failure it emits false and then completes.
        // Results that are null or still loading are skipped.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // The reporter is the current account's uuid and the target is the uid argument;
                // optional fields are added only when non-empty.
                ReportReq.Builder builder = new ReportReq.Builder()
                        .setReportFrom(com.mi.live.data.account.AccountManager2.getInstance().getUuidAsLong())
                        .setReportTo(uid)
                        .setReportType(reportType);
                if (!TextUtils.isEmpty(roomId)) {
                    builder.setRoomId(roomId);
                }
                if (!TextUtils.isEmpty(url)) {
                    builder.setLiveUrl(url);
                }
                if (!TextUtils.isEmpty(reportPosition)) {
                    builder.setPosition(reportPosition);
                }
                if (!TextUtils.isEmpty(commentProof)) {
                    builder.setProof(commentProof);
                }
                // Free text is sent only in the "other" step, where the report type is 0.
                if ("other".equals(reportKind)) {
                    builder.setReportContent(getOtherReasonText());
                }
                MyLog.v(TAG, "reportPosition = " + reportPosition + "  selectNum =" + selectedReason + " url : " + url + " uid : " + uid
                        + " content tpe : " + reportKind + " other reason content: " + getOtherReasonText() + "proof : " + commentProof);
                // A new ReportNetworkResource is built for each send, carrying this fragment and
                // the computed type.
                new ReportNetworkResource(ReportFragment.this,reportType).getResult().observeForever(result ->{
                    if (result==null||result.loading()) {
                        return;
                    }
                    if (result.success()){
                        emitter.onNext(true);
                    }else {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getActivity()).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ReportResultObserver2(ReportFragment.this));
    }

    private void setupPrimaryList() {
        String[] titles = null;
        // reportType must be non-null here, since a switch on a null String throws
        // NullPointerException.
        switch (reportType) {
            case "anchor":
                titles = getResources().getStringArray(R.array.report_reason_class_anchor);
                reasonResIds = anchorReasonResIds;
                break;
            case "user":
                titles = getResources().getStringArray(R.array.report_reason_class_user);
                reasonResIds = userReasonResIds;
                break;
            case "self_info_page":
                titles = getResources().getStringArray(R.array.report_reason_class_selfInfoPage);
                reasonResIds = selfInfoReasonResIds;
                break;
        }
        // An unknown type leaves the primary list without an adapter and reasonResIds null, so
        // showReasonList will always return early.
        if (titles == null) {
            return;
        }

        primaryAdapter = new ReasonAdapter();
        primaryAdapter.setItems(Arrays.asList(titles));
        // The "class" group makes the adapter build ClassViewHolder rows for the categories.
        primaryAdapter.setGroup("class");
        primaryAdapter.setOnItemClickListener(new ReportItemSelectListener(this));

        SpecialLinearLayoutManager listLayoutManager = new SpecialLinearLayoutManager(getContext());
        primaryList.setLayoutManager(listLayoutManager);
        primaryList.setAdapter(primaryAdapter);
    }

    private void setupSecondaryList() {
        SpecialLinearLayoutManager contentLayoutManager = new SpecialLinearLayoutManager(rootView.getContext());
        secondaryList.setLayoutManager(contentLayoutManager);
        secondaryAdapter = new ReasonAdapter();
        // Check clicks on reason rows go to ReportCheckBoxListener; the list stays hidden until
        // showReasonList fills it.
        secondaryAdapter.setOnItemClickListener(new ReportCheckBoxListener(this));
        secondaryAdapter.setGroup("reason");
        secondaryList.setAdapter(secondaryAdapter);
        secondaryList.setVisibility(View.INVISIBLE);
    }

    final void showReasonList() {
        // A selectedGroup equal to reasonResIds.length is allowed because it marks the "other"
        // step; anything larger, or no selection, does nothing.
        if (reasonResIds == null || selectedGroup == -1 || selectedGroup > reasonResIds.length) {
            return;
        }
        List<String> newItems = null;
        // The "other" step: a single placeholder item that getItemViewType turns into the editor
        // row, with selectedReason preset to 0 so a report type can be computed.
        if (reasonResIds.length == selectedGroup) {
            //提交其它
            reportKind = "other";
            selectedReason = 0;
            newItems = new ArrayList<String>();
            newItems.add(reportKind);
            secondaryAdapter.setItems(newItems);
        } else {
            reportKind = "reason";
            String[] strings = getResources().getStringArray(reasonListRes);
            newItems = new ArrayList<String>();
            // Example: if the group array is {2, 5}, the rows are strings[1] and strings[4], and
            // picking the second row later yields report type 100 + 5 = 105.
            int[] resids = getResources().getIntArray(reasonResIds[selectedGroup]);
            for (int reasonResId : resids) {
                newItems.add(strings[reasonResId - 1]);
            }
            // In a reason step the send button starts disabled.
            bottomButton.setEnabled(false);
        }
        // The group must be set before the final setItems so that notifyDataSetChanged rebinds the
        // rows with the new view type.
        secondaryAdapter.setGroup(reportKind);
        secondaryAdapter.setItems(newItems);
        switchContentType(1);
    }

    /**
     * Step 0 clears every selection and turns the button into a cancel button. Step 1 only swaps
     * visibility and text and keeps the selection that showReasonList set.
     */
    private void switchContentType(int contentType) {
        if (contentType == 0) {
            this.contentType = contentType;
            primaryList.setVisibility(View.VISIBLE);
            secondaryList.setVisibility(View.INVISIBLE);
            bottomButton.setText(getResources().getString(R.string.cancel));
            bottomButton.setEnabled(true);
            selectedReason = -1;
            reportKind = "class";
            selectedGroup = -1;
            backButton.setVisibility(View.INVISIBLE);
            titleView.setText(getResources().getString(R.string.report_class));
        } else if (contentType == 1) {
            this.contentType = contentType;
            primaryList.setVisibility(View.INVISIBLE);
            secondaryList.setVisibility(View.VISIBLE);
            bottomButton.setText(getResources().getString(R.string.report_send));
            backButton.setVisibility(View.VISIBLE);
            titleView.setText(getResources().getString(R.string.report_input_content));
        } else {
            MyLog.v(TAG + " ");
        }
    }


    @Override
    public void onClick(View v) {
        // Back returns to the category list and hides any keyboard the editor opened.
        if (v.getId() == R.id.back_btn) {
            switchContentType(0);
            KeyboardUtils.hideKeyboard(getActivity());
        } else if (v.getId() == R.id.button) {

            // In the category step the bottom button is labelled cancel and closes the panel.
            if (reportKind.equals("class")) {
                hideWithAnimation();
            } else if (reportKind.equals("reason")) {
                if (selectedReason == -1) {
                    com.common.utils.ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.report_no_choice);
                } else {
                    sendReport();
                }
            } else if (reportKind.equals("other")) {
                // Blank or whitespace-only text is refused, because getOtherReasonText trims.
                if (TextUtils.isEmpty(getOtherReasonText())) {
                    com.common.utils.ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.report_edittext_empty);
                } else {
                    sendReport();
                }
            }
        }
    }

    /**
     * Maps the state to a report type: "other" gives 0, no group or reason gives -1, and otherwise
     * the result is 100 plus the reason id taken from the chosen group's array.
     */
    private int getSelectedReportType() {
        if (selectedGroup == -1 || reportKind.equals("other") || selectedReason == -1) {
            if (reportKind.equals("other")) {
                return 0;
            } else {
                return -1;
            }
        }
        int[] resids = getResources().getIntArray(reasonResIds[selectedGroup]);
        return 100 + resids[selectedReason];
    }

    /**
     * Slides the panel out; the end of the animation is handled by ReportAnimationEndListener2.
     */
    final void hideWithAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);
        animation.setAnimationListener(new ReportAnimationEndListener2(this));
        rootLayout.startAnimation(animation);
    }

    @Override
    public boolean onBackPressed() {
        MyLog.d(TAG + " onBackPressed mCurrentContentType == " + contentType);
        // In the second step back only returns to the categories and consumes the event.
        if (this.contentType == 1) {
            switchContentType(0);
            return true;
        }
        // Otherwise the fragment pops itself off the back stack and consumes the event.
        if (!isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Builds {"feedsComment":[{"commentUuid":…,"feedsId":…,"commentId":…,"comment":…}]}. On
     * JSONException it returns "", which openFragment then leaves out of the bundle.
     */
    public static String buildCommentJson(long commentUuid, String feedsId, long commentId, String comment) {
        String commentJson = "";
        // 大括号
        JSONObject jsonObject = new JSONObject();
        try {
            // 中括号
            JSONArray array = new JSONArray();
            // 大括号
            JSONObject jsonObjectChild = new JSONObject();
            jsonObjectChild.put("commentUuid", commentUuid);
            jsonObjectChild.put("feedsId", feedsId);
            jsonObjectChild.put("commentId", commentId);
            jsonObjectChild.put("comment", comment);

            // 添加
            array.put(jsonObjectChild);

            jsonObject.put("feedsComment", array);

            commentJson = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commentJson;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        MyLog.w(TAG, "KeyboardEvent eventType = " + event.eventType);
        switch (event.eventType) {
            // 键盘显示
            case 0: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) placeHolderView.getLayoutParams();
                params.height = (int) (com.common.utils.ServiceLocator.getDisplayInfo().getScreenHeight() * 0.44f);
                placeHolderView.setLayoutParams(params);

                RecyclerView.ViewHolder tempHolder = secondaryList.findViewHolderForLayoutPosition(0);
                if (tempHolder instanceof EditorViewHolder) {
                    ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                    params1.height = com.common.utils.ServiceLocator.getDisplayInfo().dpToPx(200.0F);
                    contentLayout.setLayoutParams(params1);
                    keyboardVisible = true;
                }
                break;
            }
            // 键盘隐藏
            case 1: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) placeHolderView.getLayoutParams();
                // The placeholder always collapses on hide, but the content height is restored
                // only if the show handler shrank it.
                params.height = 0;
                placeHolderView.setLayoutParams(params);
                if (keyboardVisible) {
                    adjustContentHeight();
                    keyboardVisible = false;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in createView.
        EventBus.getDefault().unregister(this);
    }


    /*用于框内容输入...*/
    class EditorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner rather than static because it needs the fragment's getContext() for the hint.
         * Input is capped at 200 characters, matching the cut in getOtherReasonText.
         */
        EditText editText;

        public EditorViewHolder(View view) {
            super(view);
            editText = (EditText) view.findViewById(R.id.editText);
            editText.setHint(getContext().getResources().getString(R.string.report_edittext_hint));
            editText.setFilters(new InputFilter[]{new TextLengthFilter(200, view.getContext())});
        }


    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        CheckBox checkBox;
        View divider;

        public ReasonViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.text1);
            checkBox = (CheckBox) view.findViewById(R.id.radio1);
            // The checkbox ignores taps so clicks reach the row's listener; its checked state
            // comes from selectedReason on each bind.
            checkBox.setClickable(false);
            divider = view.findViewById(R.id.divider);
        }
    }

    static class ClassViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View divider;

        public ClassViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.text1);
            divider = view.findViewById(R.id.divider);
        }
    }

    class ReasonAdapter extends RecyclerView.Adapter {

        /**
         * The view type depends only on the adapter's group, so every row in a list has the same
         * type.
         */
        private int TYPE_REASON = 0;
        private int TYPE_EDITOR = 1;
        private int TYPE_CLASS = 2;

        private String group;
        private List<String> items = new ArrayList<String>();

        public void setGroup(String group) {
            this.group = group;
        }

        public void setItems(List<String> items) {
            // A null or empty list is ignored and the previous rows stay.
            if (items == null || items.size() <= 0) {
                return;
            }
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        com.evteria.live.common.listener.ItemClickListener listener;

        public void setOnItemClickListener(com.evteria.live.common.listener.ItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int typeView) {
            if (typeView == TYPE_EDITOR) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_dialog_item_editor, viewGroup, false);
                return new EditorViewHolder(view);
            } else if (typeView == TYPE_CLASS) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_dialog_item_class, viewGroup, false);
                return new ClassViewHolder(view);
            } else {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_dialog_item, viewGroup, false);
                return new ReasonViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ReasonViewHolder) {
                ReasonViewHolder reasonviewholder = (ReasonViewHolder) holder;
                reasonviewholder.titleView.setText(items.get(position));
                // Rows are re-checked from the fragment's selectedReason whenever they are bound,
                // so a rebind is needed after that field changes.
                reasonviewholder.checkBox.setChecked(position == selectedReason);
                // Only the last row shows its divider.
                reasonviewholder.divider.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new ReportItemClickListener(this, holder, position));
            } else if (holder instanceof ClassViewHolder) {
                ClassViewHolder classviewholder = (ClassViewHolder) holder;
                classviewholder.titleView.setText(items.get(position));
                classviewholder.divider.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new ReportItemViewClickListener(this, holder, position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The group must be set before any row is bound; both adapters set it during setup.
            if (group.equals("other")) {
                return TYPE_EDITOR;
            } else if (group.equals("class")) {
                return TYPE_CLASS;
            } else {
                return TYPE_REASON;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class TextLengthFilter implements InputFilter {
        private final int maxLength;
        private Context context;

        public TextLengthFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstartt, int dend) {
            // keep is how many characters may still be inserted once the replaced range [dstart,
            // dend) is removed. Example: max 200, 195 characters present, nothing replaced, so
            // keep = 5; pasting 8 characters keeps the first 5.
            int keep = maxLength - (dest.length() - (dend - dstartt));

            // No room left: the hint is shown as a toast and the insert is dropped.
            if (keep <= 0) {
                com.common.utils.ServiceLocator.getToastUtil().showResourceToast(context, R.string.report_edittext_hint);
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // keep becomes an end index in source; if the last kept char is a high surrogate
                // it is dropped so a surrogate pair is not split, and if nothing is left the
                // insert is dropped.
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }

    @Override
    public int getLayoutType() {
        return 0;
    }
}
