/*
 * Runs a submission form where the user types a statement, adds photos through
 * UploadPictureAdapter and adds links through LinkListAdapter. A submit tap is accepted only when
 * no upload is running, the text is non-empty and the network is up. It then captures the text,
 * gathers the other inputs in collectInputs and asks for confirmation. The presenter is attached
 * with this fragment and a timeout handler and calls back onUploaded with the attachments.
 * onUploaded forwards them, together with the identity fields read from the fragment arguments, to
 * applyCertification. Link and photo lists survive recreation through the saved state and are
 * pushed back into the adapters in onActivityResult.
 */
package com.evteria.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.assist.Attachment;
import com.mi.live.presentation.component.FragmentComponentImpl;
import com.mi.live.presentation.di.modules.RepositoryModule;
import com.mi.live.presentation.presenters.IdentificationPresenter;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.adapter.LinkListAdapter;
import com.evteria.live.adapter.PhotoLayoutManager;
import com.evteria.live.adapter.SyLinearLayoutManager;
import com.evteria.live.adapter.UploadPictureAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.view.NoEventUploadPicture;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Identification form: free text of up to maxLength characters, photos and links. Submit goes
 * through the presenter's upload, then onUploaded. The outcome arrives as a MultiTypeEvent
 * whose first field is 1.
 */
public class MiLiveIdentificationFragment extends BaseEventBusFragment
        implements View.OnClickListener, IdentificationPresenter.uploadCallback {
    public static final int fragmentType = ServiceLocator.nextRequestId();
    /**
     * Applied to contentEdit by the LengthFilter in bindView, so typed or pasted text beyond 30
     * characters is cut off.
     */
    private final int maxLength = 30;
    BackTitleBar titleBar;
    NoLeakEditText contentEdit;
    TextView ruleText;
    TextView countText;
    RecyclerView picturesRecycler;
    RecyclerView linksRecycler;
    RelativeLayout addLinkLayout;
    TextView submitButton;
    LinearLayout nextStepLayout;
    IdentificationPresenter presenter;
    CommonAlertDialog quitDialog;
    /**
     * pendingUploads and the two flags below are all cleared together in hideProgressDialog. A
     * submit tap is refused while either flag is set.
     */
    int pendingUploads = 0;
    boolean isUploadingPhotos = false;
    boolean isUploadingLinks = false;
    /**
     * Built in the constructor around IdentificationTimeoutHandler and handed to the presenter in
     * bindView.
     */
    Handler handler;
    /**
     * name, phoneNumber, accountCid, idPicturePaths and birthDay come from the fragment arguments.
     * They stay null when there are none, and name, phoneNumber, accountCid and birthDay go to
     * applyCertification in that state.
     */
    String name;
    String phoneNumber;
    String accountCid;
    ArrayList<String> idPicturePaths;
    String birthDay;
    /**
     * Captured from contentEdit on a valid submit tap, before collectInputs runs.
     */
    String contentText;
    /**
     * Comma-joined non-empty links built by collectInputs.
     */
    String joinedLinks;
    List<String> photoPaths;
    protected LoadingDialog progressDialog;
    View contentView;
    /**
     * Set true by a success MultiTypeEvent and false by a failure one.
     */
    boolean isSubmitted = false;
    private UploadPictureAdapter photoAdapter;
    private LinkListAdapter linkAdapter;
    private BaseAppActivity activity;
    private List<String> linkUrls;
    private GridLayoutManager photoLayoutManager;
    private LinearLayoutManager linkLayoutManager;
    /**
     * Path restored from saved state; onActivityResult inserts it into photoPaths for request code
     * 2001 and then clears it.
     */
    private String stashPhotoPath;
    /**
     * Set on the first tap of the edit box. While it is true, further taps do not open the rule
     * dialog again.
     */
    private boolean isRuleShown = false;

    public MiLiveIdentificationFragment() {
        super();
        handler = new Handler(new IdentificationTimeoutHandler(this));
    }

    @Override
    public int getFragmentType() {
        return fragmentType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Injection happens before inflation and ahead of bindView, which calls presenter.attach.
        // The presenter is not constructed anywhere in this class.
        injectComponents();
        contentView = inflater.inflate(R.layout.identification_content, container, false);
        return contentView;
    }

    private void injectComponents() {
        BaseAppActivity activity = (BaseAppActivity) getActivity();
        // With no activity, injection is skipped.
        if (activity != null) {
            FragmentComponentImpl
                    .builder()
                    .setPresentationComponent(activity.getApplicationComponent())
                    .setActivityModule(activity.getActivityModule())
                    .setFragmentModule(new RepositoryModule())
                    .build()
                    .injectMiLiveFragment(this);
        }
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.content_title_bar);
        contentEdit = (NoLeakEditText) rootView.findViewById(R.id.input_identification_content);
        ruleText = (TextView) rootView.findViewById(R.id.input_identification_content_rule);
        countText = (TextView) rootView.findViewById(R.id.count);
        picturesRecycler = (RecyclerView) rootView.findViewById(R.id.identification_content_picture);
        linksRecycler = (RecyclerView) rootView.findViewById(R.id.identification_link_RecyclerView);
        addLinkLayout = (RelativeLayout) rootView.findViewById(R.id.add_identification_link);
        submitButton = (TextView) rootView.findViewById(R.id.submit);
        nextStepLayout = (LinearLayout) rootView.findViewById(R.id.next_step_layout);

        titleBar.setTitle(R.string.mi_identification);
        titleBar.getBackBtn().setOnClickListener(this);

        addLinkLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
        ruleText.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        contentEdit.requestFocus();

        activity = (BaseAppActivity) getActivity();
        photoAdapter = new UploadPictureAdapter(activity);
        picturesRecycler.setAdapter(photoAdapter);
        photoLayoutManager = new PhotoLayoutManager(getActivity(), 2);
        picturesRecycler.setLayoutManager(photoLayoutManager);
        picturesRecycler.setItemAnimator(new DefaultItemAnimator());
        picturesRecycler.setHasFixedSize(true);

        linkAdapter = new LinkListAdapter(addLinkLayout);
        linksRecycler.setAdapter(linkAdapter);
        linkLayoutManager = new SyLinearLayoutManager(getActivity());
        linksRecycler.setLayoutManager(linkLayoutManager);
        linksRecycler.setItemAnimator(new DefaultItemAnimator());
        linksRecycler.setHasFixedSize(true);

        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        contentEdit.addTextChangedListener(new IdentificationTextWatcher(this));

        // The fragment is passed twice, once as the host and once as the upload callback, together
        // with the timeout handler.
        presenter.attach(this, this, handler);

        Bundle args = getArguments();
        // Without arguments the identity fields keep their previous values, null on a fresh
        // instance.
        if (args == null) {
            return;
        }
        name = args.getString("EXTRA_NAME");
        phoneNumber = args.getString("EXTRA_PHONE_NUM");
        accountCid = args.getString("EXTRA_ACCOUNT_CID");
        idPicturePaths = args.getStringArrayList("EXTRA_ID_PICTURE");
        birthDay = args.getString("EXTRA_BIRTH_DAY");
    }

    @Override
    public boolean handleBack() {
        // The keyboard is hidden and focus is cleared before the quit dialog appears. The method
        // always returns true, so back never closes the screen directly.
        if (contentEdit.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), contentEdit);
            contentEdit.clearFocus();
        }
        KeyboardUtils.hideKeyboard(getActivity());
        showQuitDialog();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped for every view handled here.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back_iv) {
            handleBack();
        } else if (id == R.id.input_identification_content_rule) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            String url = "https://help.example/qa/detail.html?qid=1_5";
            intent.putExtra("extra_url", url);
            startActivity(intent);
        } else if (id == R.id.add_identification_link) {
            // When addEmptyLink returns false, the limit toast is shown, but the focus step below
            // still runs.
            if (!linkAdapter.addEmptyLink()) {
                ServiceLocator.getToastUtil().showToast(R.string.identification_link_limit);
            }
            // Waits 100 ms on the main thread so a newly added row can be laid out before its edit
            // field is focused. The subscription is bound to the fragment lifecycle.
            Observable
                    .timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent())
                    .map(l -> {
                        // Stops when the fragment is going away or has no activity.
                        if (isRemoving() || isDetached() || getActivity() == null) {
                            return null;
                        }
                        // The last adapter position is used as a child index of the layout
                        // manager. When that row is not among the attached children, the lookup
                        // gives null and nothing is focused.
                        View child = linkLayoutManager.getChildAt(linkAdapter.getItemCount() - 1);
                        if (child == null) {
                            return null;
                        }
                        View linkLayout = child.findViewById(R.id.identification_link);
                        if (linkLayout == null) {
                            return null;
                        }
                        EditText editText = (EditText) linkLayout;
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        return null;
                    })
                    .subscribe(new IdentificationErrorSubscriber(this));
        } else if (id == R.id.submit) {
            // Checks run in this order: uploads in progress, empty text, then network. Each check
            // shows its own toast and stops.
            if (isUploadingPhotos || isUploadingLinks) {
                ServiceLocator.getToastUtil().showToast(R.string.uploading_identification_info);
                return;
            }
            if (TextUtils.isEmpty(contentEdit.getText())) {
                ServiceLocator.getToastUtil().showToast(R.string.input_required_content);
                return;
            }
            if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                return;
            }
            contentText = contentEdit.getText().toString();

            collectInputs();
            KeyboardUtils.hideKeyboard(getActivity(), contentEdit);
            if (contentEdit.isFocused()) {
                contentEdit.clearFocus();
            }
            // Nothing is sent here; sending is left to the confirm dialog's positive-button
            // listener.
            showSubmitDialog();
        } else if (id == R.id.input_identification_content) {
            if (isRuleShown) {
                return;
            }
            isRuleShown = true;
            showRuleDialog();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both casts require the adapters to return ArrayList instances.
        ArrayList<String> linkUrls = (ArrayList<String>) linkAdapter.getLinks();
        outState.putStringArrayList("instance_link_array", linkUrls);
        ArrayList<String> paths = (ArrayList<String>) photoAdapter.getPictures();
        outState.putStringArrayList("instance_photo_path", paths);
        // The view at the adapter's last position, if it is laid out, supplies a path that is
        // saved under its own key.
        NoEventUploadPicture picture = (NoEventUploadPicture) photoLayoutManager.findViewByPosition(photoAdapter.getItemCount() - 1);
        if (picture != null) {
            outState.putString("instance_stash_photo_path", picture.getImagePath());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored lists are only stored here; they reach the adapters in onActivityResult.
        if (savedInstanceState != null) {
            linkUrls = savedInstanceState.getStringArrayList("instance_link_array");
            photoPaths = savedInstanceState.getStringArrayList("instance_photo_path");
            stashPhotoPath = savedInstanceState.getString("instance_stash_photo_path");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stashed path goes just before the last entry, so [p1, p2, x] with stash s becomes
        // [p1, p2, s, x]. This requires photoPaths to be non-null with at least one entry.
        if (requestCode == 2001 && !TextUtils.isEmpty(stashPhotoPath)) {
            photoPaths.add(photoPaths.size() - 1, stashPhotoPath);
            stashPhotoPath = null;
        }
        // The adapters are reset from the stored lists whatever the request code was.
        if (linkUrls != null) {
            linkAdapter.setLinks(linkUrls);
        }
        if (photoPaths != null) {
            photoAdapter.setPictures(photoPaths);
        }
    }

    public void collectInputs() {

        photoPaths = photoAdapter.getPictures();

        // Each non-empty link is appended with a leading comma, then the first character is
        // dropped. For example ["a", "", "b"] gives ",a,b" and then "a,b". If every link is empty,
        // the result stays "".
        joinedLinks = "";
        linkUrls = linkAdapter.getLinks();
        for (String link : linkUrls) {
            if (!TextUtils.isEmpty(link)) {
                joinedLinks = joinedLinks + "," + link;
            }
        }
        if (!TextUtils.isEmpty(joinedLinks) && joinedLinks.length() > 1) {
            joinedLinks = joinedLinks.substring(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources after the fragment's own teardown.
        presenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TakePhotoEvent event) {
        Logger.logVerboseTagged(TAG, "Receive TakePhotoEvent");
        // Value 0 makes the last photo slot display its picture, if that view is laid out. A null
        // event or any other value is only logged.
        if (event != null && event.value == 0) {
            NoEventUploadPicture picture = (NoEventUploadPicture) photoLayoutManager.findViewByPosition(photoAdapter.getItemCount() - 1);
            if (picture != null) {
                picture.displayPhoto();
            }
        } else {
            Logger.logVerboseTagged(TAG, "event wrong");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiTypeEvent event) {
        // Events of any other type are ignored. For type 1, the progress dialog is hidden first,
        // which also clears the upload state.
        if (event == null || event.type != 1) {
            return;
        }
        hideProgressDialog();
        // A true flag is the failure path. Text sent with the event takes precedence over the
        // code. Codes 7010 to 7019 each map to a fixed message. Any other code picks a message by
        // network state first, then storage mount state, then a generic error.
        if (event.flag) {
            isSubmitted = false;
            if (!TextUtils.isEmpty(event.text)) {
                ServiceLocator.getToastUtil().showToast(event.text);
                return;
            }
            switch (event.code) {
                case 7010:
                    ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
                    break;

                case 7011:
                    ServiceLocator.getToastUtil().showToast(R.string.register_verification_code_wrong);
                    break;

                case 7012:
                    ServiceLocator.getToastUtil().showToast(R.string.ic_card_already_binded);
                    break;

                case 7016:
                    ServiceLocator.getToastUtil().showToast(R.string.name_id_num_match_error);
                    break;

                case 7017:
                    ServiceLocator.getToastUtil().showToast(R.string.invoke_identificate_error);
                    break;

                case 7018:
                    ServiceLocator.getToastUtil().showToast(R.string.waiting_live_identification);
                    break;

                case 7019:
                    ServiceLocator.getToastUtil().showToast(R.string.waiting_id_identification);
                    break;

                default:
                    if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                        ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                        Logger.logError("upload failure: no network");
                    } else if (ServiceLocator.getFileCache().isNotMounted()) {
                        ServiceLocator.getToastUtil().showToast(R.string.sdcard_busy);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.unknown_error);
                    }
            }
        } else {
            // On success the result dialog is shown. Code 0 also records today's date as
            // yyyy/MM/dd, both in preferences and in MyInfoActivity's static field.
            isSubmitted = true;
            showResultDialog(true, ServiceLocator.getApplication().getString(R.string.submit_success_message));
            if (event.code == 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                String identificationDate = simpleDateFormat.format(new Date());
                PreferenceUtils.putString("last_identification_date", identificationDate);
                MyInfoActivity.lastIdentificationDate = identificationDate;
            }
        }
    }

    @Override
    public void onUploaded(List<Attachment> photoAttachments, List<Attachment> cardAttachments) {
        // The uuid is read from the account at call time. The constants 1, 1 and 0 are passed
        // unchanged, alongside the attachments and form fields.
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        presenter.applyCertification(1,
                1,
                uuid,
                photoAttachments,
                cardAttachments,
                name,
                phoneNumber,
                accountCid,
                0,
                contentText,
                joinedLinks,
                birthDay);
    }

    final void showProgressDialog() {
        // The dialog can be cancelled with back but not by touching outside it. Dismissing it runs
        // IdentificationDialogResetListener.
        progressDialog = LoadingDialog.show(getActivity(), null, getString(R.string.uploading_identification_info));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setOnDismissListener(new IdentificationDialogResetListener(this));
    }

    /**
     * Upload state is cleared even when nothing can be dismissed. Returns true only if a showing
     * dialog was dismissed while the activity was still alive.
     */
    final boolean hideProgressDialog() {
        isUploadingPhotos = false;
        isUploadingLinks = false;
        pendingUploads = 0;
        if (progressDialog != null && progressDialog.isShowing() && !isDetached() &&
                getActivity() != null && !getActivity().isFinishing()) {
            Logger.logDebug("hideProgressDialog");
            progressDialog.dismiss();
            return true;
        }
        return false;
    }

    public void showQuitDialog() {
        // The quit dialog is built once and reused on later calls. It is skipped while the
        // fragment is hidden, detached, removing or has no activity.
        if (isDetached() || isRemoving() || isHidden() || getActivity() == null) {
            return;
        }
        if (quitDialog == null) {
            CommonAlertDialog.Builder dialog = new CommonAlertDialog.Builder(getActivity());
            dialog.setMessage(R.string.quit_identification);
            dialog.setNegativeButton(R.string.cancel, new IdentificationDialogCancelListener(this));
            dialog.setPositiveButton(R.string.ok, new IdentificationOpenClickListener(this));
            dialog.setCancelable(false);
            dialog.setDismissOnClick(false);
            quitDialog = dialog.create();
        }
        quitDialog.show();
    }

    public void showSubmitDialog() {
        // Built anew on every call. Unlike the quit dialog, it is not skipped when the fragment is
        // hidden.
        if (isDetached() || isRemoving() || getActivity() == null) {
            return;
        }
        CommonAlertDialog.Builder dialog = new CommonAlertDialog.Builder(getActivity());
        dialog.setMessage(R.string.affirm_submit);
        dialog.setNegativeButton(R.string.cancel, new IdentificationDialogDismissListener(this));
        dialog.setPositiveButton(R.string.ok, new IdentificationSubmitClickListener(this));
        dialog.setCancelable(false);
        dialog.setDismissOnClick(false).show2();
    }

    /**
     * isSuccess chooses the title and is handed to the finish listener. The dialog is not shown if
     * the fragment is hidden, detached, removing or has no activity.
     */
    public void showResultDialog(boolean isSuccess, String message) {
        if (isDetached() || isRemoving() || isHidden() || getActivity() == null) {
            return;
        }
        CommonAlertDialog.Builder dialog = new CommonAlertDialog.Builder(getActivity());
        dialog.setTitle3(isSuccess ? getString(R.string.submit_success_title) : getString(R.string.submit_failure_title));
        dialog.setMessage(message);
        dialog.setNeutralButton(R.string.i_know, new IdentificationFinishClickListener(this, isSuccess));
        dialog.setCancelable(false);
        dialog.setDismissOnClick(false).show2();
    }

    /**
     * Unlike the other dialogs, this one runs no attachment checks before building.
     */
    public void showRuleDialog() {
        CommonAlertDialog.Builder dialog = new CommonAlertDialog.Builder(getActivity());
        String title = getString(R.string.input_rule_title);
        String message = getString(R.string.input_rule_message);
        dialog.setTitle3(title);
        dialog.setMessage(message);
        dialog.setNeutralButton(R.string.i_know, new IdentificationDialogCloseListener(this));
        dialog.setCancelable(false);
        dialog.setDismissOnClick(false).show2();
    }

}
