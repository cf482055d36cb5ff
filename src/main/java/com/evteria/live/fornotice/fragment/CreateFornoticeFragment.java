/*
 * Runs the form for creating a fornotice: a title of at most 28 characters, a cover taken or
 * selected through PhotoPicker, and a date and a time chosen in picker dialogs. onViewClicked
 * routes each control by view id. Submit runs checkInput, which turns the date and time text into
 * the stored timestamp, then hands uid, timestamp, title and coverUrl to CreatePresenter. While a
 * request is pending, showLoading shows a progress dialog and arms a 15-second timeout task that
 * hideLoading cancels. Given a non-empty id, publishFornotice broadcasts the new item, pops the
 * back stack and opens CreateFornoticeFinishFragment.
 */
package com.evteria.live.fornotice.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ResourceRequest;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.presenter.CreatePresenter;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.DatePickerDialog;
import com.evteria.live.view.TimePickerDialog;

import io.reactivex.ObservableTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;

public class CreateFornoticeFragment extends BaseFornoticeFragment {
    public static final int pageType = ServiceLocator.nextRequestId();

    BackTitleBar titleBar;
    TextView coverLabel;
    SimpleDraweeView coverImageView;
    TextView submitView;
    TextView timeView;
    TextView dateView;
    EditText inputView;
    TextView countView;
    private PhotoPicker coverPicker;
    private CreatePresenter presenter;
    /**
     * Holds tomorrow's date, set in bindView with a 1-based month, and is used as the date
     * picker's starting value.
     */
    int year, month, day;
    String coverUrl;
    /**
     * Posted by showLoading with a 15000 ms delay and removed by hideLoading and onDestroy.
     */
    private Runnable timeoutTask = new PostErrorTimeoutTask(this);
    private Handler handler;
    private TextWatcher textWatcher;
    private TimePickerDialog timePicker;
    /**
     * Set by checkInput from the chosen date and time, then sent by onViewClicked and copied into
     * the published item, so it is only meaningful after a check that passed.
     */
    private long timestamp;
    ProgressDialog progressDialog;

    @Override
    public int getRequestCode() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_create_fornotice, container, false);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Pins the root's height to the screen height reported by ServiceLocator, whatever the
        // container would give it.
        lp.height = ServiceLocator.getDisplayInfo().getScreenHeight();
        root.setLayoutParams(lp);
        getArguments();
        // The Handler is bound to the looper of the thread that creates the view, and every later
        // use of it checks for null.
        handler = new Handler();
        return root;
    }

    @Override
    protected void bindView() {
        submitView = (TextView) rootView.findViewById(R.id.btn3);
        timeView = (TextView) rootView.findViewById(R.id.time_tv);
        dateView = (TextView) rootView.findViewById(R.id.date_tv);
        countView = (TextView) rootView.findViewById(R.id.txt_cnt);
        inputView = (EditText) rootView.findViewById(R.id.input_area);
        coverLabel = (TextView) rootView.findViewById(R.id.cover_tv);
        coverImageView = (SimpleDraweeView) rootView.findViewById(R.id.cover_iv);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

        View backBtn = rootView.findViewById(R.id.back_iv);
        backBtn.setOnClickListener(new PublishClickListener(this));
        View coverBox = rootView.findViewById(R.id.cover_container);
        coverBox.setOnClickListener(new CoverClickListener(this));
        View timeChooseView = rootView.findViewById(R.id.btn1);
        timeChooseView.setOnClickListener(new TimeClickListener(this));
        View dateChooseView = rootView.findViewById(R.id.btn2);
        dateChooseView.setOnClickListener(new ImageClickListener(this));
        View submitBtn = rootView.findViewById(R.id.btn3);
        submitBtn.setOnClickListener(new ContentClickListener(this));

        presenter = new CreatePresenter(this, this);
        titleBar.setTitle(R.string.fornotice_create);

        textWatcher = new FornoticeTextWatcher(this);
        inputView.addTextChangedListener(textWatcher);
        // The length filter caps the title at 28 characters to match the 0/28 counter, and submit
        // starts disabled.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
        submitView.setEnabled(false);
        countView.setText("0/28");
        coverPicker = new PhotoPicker(this);
        // The frame drawable stands in as the cover until a picture is chosen.
        FrescoImageLoader.load(coverImageView, new ResourceRequest(R.drawable.traileredit_img_frame));
        coverPicker.setStateCallback(new AttachmentUploadCallback(this));
        // The date picker starts at tomorrow
        Date myDate = new Date();
        Calendar myCalendar2 = new GregorianCalendar();
        myCalendar2.setTime(myDate);
        myCalendar2.add(Calendar.DAY_OF_MONTH, 1);
        year = myCalendar2.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the 1-based month the picker receives. On the
        // last day of a month, add(DAY_OF_MONTH, 1) rolls over to day 1 of the next month, and in
        // December also to the next year.
        month = myCalendar2.get(Calendar.MONTH) + 1;
        day = myCalendar2.get(Calendar.DAY_OF_MONTH);
        timePicker = new TimePickerDialog(getActivity(), new TimePickedListener(this));
        timePicker.setCanceledOnTouchOutside(false);
        timePicker.setThemeColor(getResources().getColor(R.color.color_e5aa1e));

    }

    @Override
    public void onDestroy() {
        // Removing the pending timeout keeps it from running against a destroyed fragment, and the
        // presenter is shut down only after super.onDestroy.
        inputView.removeTextChangedListener(textWatcher);
        if (handler != null)
            handler.removeCallbacks(timeoutTask);
        super.onDestroy();
        presenter.onDestroy3();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.v(TAG, "onActivityResult requestCode : " + requestCode);

        // -1 is Activity.RESULT_OK, so any other result is dropped before coverPicker sees it.
        if (resultCode != -1) {
            return;
        }
        coverPicker.onActivityResult(requestCode, resultCode, data);
    }

    private void showCoverDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Index 0 of the cover_item array takes a picture, index 1 selects an existing one, and
        // any other index only dismisses the dialog.
        builder.setItems(getResources().getStringArray(R.array.cover_item), (dialog, which) -> {
            switch (which) {
                case 0: {
                    coverPicker.takePicture(this);
                    break;
                }
                case 1: {
                    coverPicker.selectPicture();
                    break;
                }
                default:
                    break;
            }
            dialog.dismiss();
        });

        builder.create().show();
    }

    @Override
    public void showLoading() {
        // Does nothing while the activity is finishing, and the dialog is created once and then
        // reused.
        if (getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        // An already visible dialog returns early here, so a second call while it shows posts no
        // second timeout.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.setMessage(getResources().getString(R.string.refreshing));
        progressDialog.show();
        if (handler != null) {
            handler.postDelayed(timeoutTask, 15000);
        }
    }

    @Override
    public void hideLoading() {
        // The timeout is removed even when the dialog was never shown or the activity is
        // finishing.
        if (!getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    public void publishFornotice(String id) {
        // A null or empty id does nothing. Otherwise the item is built from the current title
        // text, coverUrl and the timestamp checkInput stored. It is posted as a
        // FornoticeCreateEvent on the default EventBus and shown in CreateFornoticeFinishFragment
        // inside R.id.root.
        if (!TextUtils.isEmpty(id)) {
            FragmentUtils.popBackStack2(getActivity());
            User user = MyUserInfoManager.getInstance().getUser();

            final FornoticeItem item = new FornoticeItem();
            item.setFornoticeId(id);
            item.setOwnerId(user.getUid());
            item.setTitle(inputView.getText().toString());
            item.setImgUrl(coverUrl);
            item.setBeginTime(timestamp);
            EventBus.getDefault().post(new EventClass.FornoticeCreateEvent(item));

            CreateFornoticeFinishFragment.start((BaseAppActivity) getActivity(), R.id.root, item, user.getNickname());

            StatisticsManager.getInstance().recordEvent("ml_app", "key", "advance-creat", "times", "1");
        }
    }

    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return bindToEvent(FragmentEvent.STOP);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // btn1 opens the date picker and btn2 the time picker. Submit calls the presenter only
        // when checkInput passes, which also refreshes timestamp.
        if (id == R.id.back_iv) {
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().finish();
        } else if (id == R.id.cover_container) {
            showCoverDialog();
        } else if (id == R.id.btn1) {
            showDatePicker();
        } else if (id == R.id.btn2) {
            timePicker.show();
        } else if (id == R.id.btn3 && checkInput()) {
            User user = MyUserInfoManager.getInstance().getUser();
            presenter.createFornotice(user.getUid(), timestamp, inputView.getText().toString(), coverUrl);
        }
    }

    public boolean checkInput() {
        if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
            ServiceLocator.getToastUtil().showToast(R.string.fornotice_err_hint1);
            return false;
        }

        // Date and time must each hold something other than empty text or the hint_select
        // placeholder.
        if (TextUtils.isEmpty(dateView.getText()) || dateView.getText().equals(getString(R.string.hint_select)) || TextUtils.isEmpty(timeView.getText()) || timeView.getText().equals(getString(R.string.hint_select))) {
            ServiceLocator.getToastUtil().showToast(R.string.fornotice_err_hint2);
            return false;
        }

        timestamp = getTimestamp();
        long begin = System.currentTimeMillis();
        // The start time may lie at most 30 days ahead
        long end = System.currentTimeMillis() + 2592000000L;

        // 2592000000 ms is 30 × 24 × 3600 × 1000. A start earlier than now, or later than now plus
        // that span, is rejected: a time picked a minute ago fails, while one 29 days ahead
        // passes.
        if (timestamp < begin || timestamp > end) {
            ServiceLocator.getToastUtil().showToast(R.string.fornotice_err_hint3);
            return false;
        }
        return true;
    }

    /**
     * Joins the date and time text with one space and parses the result as yyyy/MM/dd HH:mm in the
     * default time zone, giving milliseconds. If parsing fails, the current time is returned
     * instead.
     */
    public long getTimestamp() {
        long result = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            result = sdf1.parse(dateView.getText() + " " + timeView.getText()).getTime();
            MyLog.i("CreateFornoticePresenter " + dateView.getText() + " " + timeView.getText() + " " + result);
        } catch (ParseException e) {
            MyLog.e("getTs failed");
        }
        return result;
    }

    private void showDatePicker() {
        // A fresh dialog is built on each open and starts at the stored year, month and day.
        DatePickerDialog dateTimePickerDialog = new DatePickerDialog(getActivity(), new DatePickedListener(this));
        dateTimePickerDialog.setDate(year, month, day);
        dateTimePickerDialog.setCanceledOnTouchOutside(false);
        dateTimePickerDialog.setThemeColor(getResources().getColor(R.color.color_e5aa1e));
        dateTimePickerDialog.show();
    }

}
