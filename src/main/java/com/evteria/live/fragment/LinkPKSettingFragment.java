/*
 * Shows a panel where an anchor picks a PK content item and a penalty before inviting another
 * anchor. initView reads the launch arguments and fetches the settings on an io thread via
 * PkUtils.getPkSetting, handing the response to PkSettingSubscriber on the main thread.
 * applySettings fills two parallel six-slot arrays of TextViews, storing each server id in the
 * view's tag and selecting slot 0 of each group. invitePK reads the selected slots back, builds a
 * PKSetting, sends it off the main thread and passes the outcome to PkLinkResultSubscriber. The
 * host orientation is captured in initView and restored in onDestroyView.
 */
package com.evteria.live.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PKSettingContent;
import com.evteria.live.proto.LivePk.PKSettingDuration;
import com.evteria.live.proto.LivePk.PKSettingPunish;
import com.evteria.live.proto.LivePk.PKSettingRsp;
import com.evteria.live.proto.LivePk.PKSettings;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseRotateActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LinkPKSettingFragment extends BaseEventBusFragment implements View.OnClickListener {
    TextView content1View;
    TextView content2View;
    TextView content3View;
    TextView content4View;
    TextView content5View;
    TextView contentDefinedView;

    TextView punish1View;
    TextView punish2View;
    TextView punish3View;
    TextView punish4View;
    TextView punish5View;
    TextView punishFinedView;

    TextView startPkView;
    TextView whatsPkView;

    View rootView;
    RelativeLayout rootLayout;

    PkDefinedDialog definedDialog;

    /**
     * Slot i of each array shows item i of the matching server list, and onClick maps view ids to
     * the same indices, so array order, layout ids and click dispatch must stay aligned.
     */
    TextView[] contentViews;
    TextView[] punishViews;

    long uid;
    String roomId;
    long pkUid;
    int pkType;
    long myUid;
    /**
     * Selection sent with the invite; names start empty and ids start at -1, meaning nothing
     * chosen yet.
     */
    String contentName = "";
    String durationName = "";
    String punishName = "";
    int contentId = -1;
    int durationId = -1;
    int punishId = -1;
    int punishType = 0;
    /**
     * Parallel to punishViews: applySettings fills it from each penalty's server type, and
     * invitePK copies the selected slot's entry into punishType.
     */
    int[] punishTypes;
    /** Host screen orientation when this screen was shown; restored in onDestroyView. */
    int savedOrientation;
    public static int sPkMode = 1;

    public volatile static int sRequestTimeout = 10000;


    public volatile static boolean sPkInProgress = false;


    /**
     * The bundle keys must match those read in readArguments; the fragment is added into
     * main_act_container with slide-from-bottom animations.
     */
    public static void launch(BaseActivity activity, long uid, long pkUid, String roomId, int pkType) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("pkUid", pkUid);
        bundle.putString("roomId", roomId);
        bundle.putInt("pkType", pkType);
        int[] anim = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        FragmentUtils.addFragmentWithAnimations(activity,R.id.main_act_container,LinkPKSettingFragment.class,bundle,true,true,anim,true);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    protected void initView() {
        // Captured before anything can rotate the screen, so onDestroyView can put the host back
        // the way it was.
        if (getActivity() instanceof BaseRotateActivity) {
            savedOrientation = ((BaseRotateActivity) getActivity()).getScreenOrientation();
        }
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.link_pk_setting_layout_rlytRoot);
        whatsPkView = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtWhatsPK);
        content1View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContent1);
        content2View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContent2);
        content3View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContent3);
        content4View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContent4);
        content5View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContent5);
        contentDefinedView = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtContentDefined);

        punish1View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunish1);
        punish2View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunish2);
        punish3View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunish3);
        punish4View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunish4);
        punish5View = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunish5);
        punishFinedView = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtPunishfined);

        startPkView = (TextView) rootView.findViewById(R.id.link_pk_setting_layout_txtStartPK);

        // This ordering fixes the slot index used by selectItem, invitePK and applySettings.
        contentViews = new TextView[]{content1View, content2View, content3View, content4View, content5View, contentDefinedView};
        punishViews = new TextView[]{punish1View, punish2View, punish3View, punish4View, punish5View, punishFinedView};
        // All entries default to 0 until applySettings stores the server types.
        punishTypes = new int[]{0, 0, 0, 0, 0, 0};

        // Option views get no listener here; applySettings attaches them once data arrives, so
        // options cannot be tapped before the settings load.
        whatsPkView.setOnClickListener(this);
        startPkView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);

        // Must run before loadPkSettings, because that request reads uid and roomId. Without
        // arguments exit() pops the fragment, but initView still continues to the load.
        readArguments();

        loadPkSettings();

        // Built now, but its views are only inflated in the dialog's onCreate on first show.
        definedDialog = new PkDefinedDialog(getContext());
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.link_pk_setting_layout, container, false);
        return rootView;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            uid = arguments.getLong("uid");
            roomId = arguments.getString("roomId");
            pkType = arguments.getInt("pkType");
            pkUid = arguments.getLong("pkUid");
        }else{
            exit();
        }
    }

    /**
     * Dispatches by view id. Content and penalty ids map to slots 0 to 5 in array order, the help
     * link opens a web page, and tapping the root background closes the panel.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.link_pk_setting_layout_txtWhatsPK){
            WebViewActivity.openWithUrl(getActivity(),"http://pk-help.example/egg/index?id=10");
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContent1){
            selectItem(contentViews, 0);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContent2){
            selectItem(contentViews, 1);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContent3){
            selectItem(contentViews, 2);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContent4){
            selectItem(contentViews, 3);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContent5){
            selectItem(contentViews, 4);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtContentDefined){
            selectItem(contentViews, 5);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunish1){
            selectItem(punishViews, 0);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunish2){
            selectItem(punishViews, 1);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunish3){
            selectItem(punishViews, 2);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunish4){
            selectItem(punishViews, 3);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunish5){
            selectItem(punishViews, 4);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtPunishfined){
            selectItem(punishViews, 5);
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_txtStartPK){
            invitePK();
            return;
        }
        if(v.getId()==R.id.link_pk_setting_layout_rlytRoot){
            exit();
            return;
        }
    }

    /**
     * Radio-style selection: for example, index 2 in a six-slot array leaves only views[2]
     * selected and clears the other five.
     */
    void selectItem(TextView[] views, int index) {
        for (int i = 0; i < views.length; i++) {
            if (i == index) {
                views[i].setSelected(true);
            } else {
                views[i].setSelected(false);
            }
        }
    }

    /**
     * The blocking getPkSetting call runs on an io thread. The stream goes through the base
     * class's bindUntilEvent() before switching to the main thread, where the subscriber receives
     * the response.
     */
    private void loadPkSettings(){
        Observable.create((ObservableOnSubscribe<PKSettingRsp>) e -> {
            PKSettingRsp settings = PkUtils.getPkSetting(uid, roomId);
            e.onNext(settings);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PkSettingSubscriber(this));
    }

    /**
     * Two-button prompt: the positive button ("continue") and the negative button ("change
     * person") each get a listener that holds this fragment.
     */
    void showWarning(String content) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setTitle2(R.string.warm_prompt);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.contine_pk, new PkSettingDialogDismissListener(this));
        builder.setNegativeButton(R.string.change_one_person_pk, new PkSettingConfirmListener(this));
        builder.setDismissOnClick(false).show2();
    }

    /**
     * Both arrays hold six slots, so one index scans both. The tags read here are the ids
     * applySettings stored. If several slots were selected, the last one wins.
     */
    private void invitePK(){
        Log.w("PKLog", "invitePK");

        for (int i = 0; i < contentViews.length; i++) {
            if (contentViews[i].isSelected()) {
                contentId = (int) contentViews[i].getTag();
                contentName = contentViews[i].getText().toString();
            }
            if (punishViews[i].isSelected()) {
                punishId = (int) punishViews[i].getTag();
                punishName = punishViews[i].getText().toString();
                punishType = punishTypes[i];
            }
        }

        // Only content and duration decide whether the request is sent. durationId stays -1 when
        // the server listed no durations, and then the toast asking the user to set up the PK is
        // shown instead.
        if (contentId != -1 && durationId != -1) {

            String statKey = String.format("connection_anchor-pksend-%s", roomId);
            StatisticsManager2.getInstance().recordCount("ml_app", statKey, 1L);

            // Runs on an io thread and reads the selection fields that were set on the main thread
            // just above.
            Observable.create((ObservableOnSubscribe<Integer>) e -> {
                PKSetting setting = new PKSetting.Builder()
                        .setContent(new PKSettingContent.Builder().setId(contentId).setName(contentName).build())
                        .setDuration(new PKSettingDuration.Builder().setId(durationId).setName(durationName).build())
                        .setPunish(new PKSettingPunish.Builder().setId(punishId).setName(punishName).setType(punishType).build())
                        .build();

                // the current user's id is only sent when it is neither of the two anchors
                myUid = MyUserInfoManager.getInstance().getUid();
                // For example, when the logged-in user is the inviting anchor (myUid == uid), 0 is
                // sent instead of the user's id.
                if (myUid == uid || myUid == pkUid) {
                    myUid = 0;
                }

                int code = PkUtils.invitePk(uid, pkUid, roomId, pkType, setting, myUid);
                // A code of -1 from invitePk becomes onError. Any other code goes to the
                // subscriber through onNext.
                if (code != -1) {
                    e.onNext(code);
                    e.onComplete();
                } else {
                    e.onError(new Throwable("PKInvite error"));
                }
            }).subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PkLinkResultSubscriber(this));
        } else {
            ServiceLocator.getToastUtil().showToast(getString(R.string.pk_setting));
        }
    }

    /**
     * A null response only logs. For each non-empty list, slot i takes item i's name and id, and
     * slots past the list size are hidden; for example, three contents hide slots 3 to 5. Items of
     * type 1 get their own listener instead of onClick. An empty list leaves that group unchanged
     * and its id at -1.
     */
    void applySettings(PKSettings settings) {
        if (settings == null) {
            Log.w("PKLog", "get pk setting is null");
            return;
        }
        if (settings.getContentList().size() > 0) {
            List<PKSettingContent> contents = settings.getContentList();
            for (int i = 0; i < contentViews.length; i++) {
                if (contents.size() > i && contents.get(i) != null) {
                    contentViews[i].setText(contents.get(i).getName());
                    contentViews[i].setTag(contents.get(i).getId());
                    if (i == 0) {
                        contentViews[i].setSelected(true);
                    }

                    if (contents.get(i).getType() == 1) {
                        contentViews[i].setOnClickListener(new PkOptionClickListener(this, i));
                    } else {
                        contentViews[i].setOnClickListener(this);
                    }
                } else {
                    contentViews[i].setVisibility(View.GONE);
                }
            }
        }

        // Only the first duration is used; this screen has no duration picker.
        if (settings.getDurationList().size() > 0) {
            List<PKSettingDuration> durations = settings.getDurationList();
            durationId = durations.get(0).getId();
            durationName = durations.get(0).getName();
        }

        if (settings.getPunishList().size() > 0) {
            List<PKSettingPunish> punishes = settings.getPunishList();
            for (int i = 0; i < punishViews.length; i++) {
                if (punishes.size() > i && punishes.get(i) != null) {
                    punishViews[i].setText(punishes.get(i).getName());
                    punishViews[i].setTag(punishes.get(i).getId());
                    if (i == 0) {
                        punishViews[i].setSelected(true);
                    }

                    // Stored even for items of type 0, so invitePK can send the type of whichever
                    // penalty is selected.
                    punishTypes[i] = punishes.get(i).getType();
                    if (punishes.get(i).getType() == 1) {
                        punishViews[i].setOnClickListener(new PkSecondOptionClickListener(this, i));
                    } else {
                        punishViews[i].setOnClickListener(this);
                    }

                } else {
                    punishViews[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Pops this fragment off the back stack. It is used for the background tap and for missing
     * arguments.
     */
    public void exit(){
        FragmentUtils.popBackStackSafe(getActivity());
    }

    /**
     * Runs after the base teardown and rotates the host back to the orientation saved in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        FragmentActivity activity = getActivity();
        if (activity instanceof BaseRotateActivity) {
            ((BaseRotateActivity) activity).forceRotate(savedOrientation);
        }
    }

    /**
     * Input dialog for a custom option. bindTarget records which array and slot the typed text is
     * meant for, and the cancel and confirm listeners receive this dialog.
     */
    public class PkDefinedDialog extends Dialog {
        public Context context;
        final LinkPKSettingFragment fragment = LinkPKSettingFragment.this;

        TextView targetViews[];
        int targetIndex;

        TextView confirmText;
        TextView cancelText;
        EditText inputEdit;

        public PkDefinedDialog(Context context) {
            this(context, R.style.MyAlertDialog);
            this.context = context;
        }

        public PkDefinedDialog(Context context, int theme) {
            super(context, R.style.MyAlertDialog);
            this.context = context;
        }

        /**
         * show() comes first because Dialog.show() runs onCreate on first display, which is where
         * inputEdit is found. Calling setText before the first show would hit a null field.
         */
        public void bindTarget(TextView views[], int index) {
            show();
            this.targetViews = views;
            this.targetIndex = index;
            inputEdit.setText("");
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View view = View.inflate(context, R.layout.pk_setting_defined_layout, null);
            cancelText = (TextView) view.findViewById(R.id.pk_setting_defined_txtCancel);
            confirmText = (TextView) view.findViewById(R.id.pk_setting_defined_txtConfirm);
            inputEdit = (EditText) view.findViewById(R.id.pk_setting_defined_edtDefined);

            setContentView(view);

            // Centers the dialog window on screen.
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);

            setCanceledOnTouchOutside(true);

            // Both listeners get this dialog, so they can reach inputEdit, targetViews and
            // targetIndex.
            cancelText.setOnClickListener(new CustomInputSaveListener(this));

            confirmText.setOnClickListener(new CustomInputApplyListener(this));
        }
    }
}
