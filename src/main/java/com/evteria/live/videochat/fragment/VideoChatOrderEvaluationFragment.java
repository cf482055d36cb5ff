/*
 * Post-chat order evaluation page where the user gives a one-to-five star score and up to three
 * good or bad impression labels, then submits them for the order. initData binds the views, reads
 * the order context that start() packed into the arguments, and starts background loads for tag
 * info, user-center data and the order check. Each load hands its response to an observer class on
 * the main thread. Label and star taps update the selected-label lists, the score field and the
 * submit button's enabled state, and SubmitClickListener reads those fields back to call
 * submitEvaluation.
 */
package com.evteria.live.videochat.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.MultiLineTagLayout;
import com.evteria.live.proto.VideoChat.TagInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.model.LabelInfoModel;
import com.evteria.live.videochat.util.VideoChatApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoChatOrderEvaluationFragment
        extends BaseEventBusFragment
        implements View.OnClickListener, MultiLineTagLayout.OnLabelClickListener {

    /**
     * Public, static and not final; onLabelClick switches on the literal label types 5 and 6, not
     * on these fields.
     */
    public static int TYPE_GOOD = 1;
    public static int TYPE_BAD = 2;

    TextView spendText;
    TextView orderTypeText;
    private SimpleDraweeView avatarView;
    private TextView submitButton;
    private ImageView closeButton;
    private TextView complaintText;
    private ImageView rootImage;
    LinearLayout userZone;
    RelativeLayout anchorZone;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    /**
     * Stars ordered one to five, so setScore lights index i when i < score.
     */
    private ImageView[] stars;
    TextView anchorTimeText;
    TextView anchorTicketText;
    TextView anchorGiftText;
    private TextView nameText;

    private MultiLineTagLayout goodLabelLayout;
    private MultiLineTagLayout badLabelLayout;

    /**
     * Id of the user being evaluated, read from bundle_uuid; it stays 0 until initData runs.
     */
    long userId = 0L;

    Long orderTime;

    String orderId = "";
    String name;
    String roomId;
    private String timeType;
    String sessionKey;
    String from;
    /**
     * Star score set by setScore; 0 means none chosen, which keeps submit disabled in onLabelClick
     * and makes SubmitClickListener refuse.
     */
    int score;

    long targetUid;

    /**
     * Total card count of the locally stored order, written by loadOrderData's background emitter.
     */
    long orderValue;

    int orderType;

    TextView timeText;
    TextView scoreText;

    /**
     * Name lists run parallel to the id lists below: index i of each describes one label, and
     * refreshLabels throws if an id list is shorter than its name list.
     */
    List<String> goodLabelNames = new ArrayList<>();
    List<String> badLabelNames = new ArrayList<>();

    List<Integer> goodLabelIds = new ArrayList<>();
    List<Integer> badLabelIds = new ArrayList<>();

    /**
     * Models shown in the two tag layouts; each model's count field holds its display state (see
     * onLabelClick).
     */
    List<LabelInfoModel> goodLabels = new ArrayList<>();
    List<LabelInfoModel> badLabels = new ArrayList<>();

    /**
     * Hold the same model objects that sit in goodLabels and badLabels; onLabelClick caps their
     * combined size at three.
     */
    List<LabelInfoModel> selectedGoodLabels = new ArrayList<>();
    List<LabelInfoModel> selectedBadLabels = new ArrayList<>();

    /**
     * Rebuilt by SubmitClickListener on each submit and passed to submitEvaluation.
     */
    List<TagInfo> tags = new ArrayList<>();

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.video_chat_order_evaluation_layout;
    }

    protected void initViews() {
        scoreText = (TextView) rootView.findViewById(R.id.order_info_layout_txtScore);
        timeText = (TextView) rootView.findViewById(R.id.order_evaluation_txtTime);
        nameText = (TextView) rootView.findViewById(R.id.order_info_layout_txtName);
        spendText = (TextView) rootView.findViewById(R.id.order_evaluation_txtSpend);
        orderTypeText = (TextView) rootView.findViewById(R.id.order_evaluation_txtType);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.order_info_layout_imgAvatar);
        submitButton = (TextView) rootView.findViewById(R.id.order_evaluation_txtSubmit);
        closeButton = (ImageView) rootView.findViewById(R.id.order_info_layout_imgClose);
        complaintText = (TextView) rootView.findViewById(R.id.order_evaluation_txtComplaint);
        rootImage = (ImageView) rootView.findViewById(R.id.order_info_layout_llytRoot);
        userZone = (LinearLayout) rootView.findViewById(R.id.order_evaluation_llytUserZone);
        anchorZone = (RelativeLayout) rootView.findViewById(R.id.order_evaluation_rlytAnchorZone);
        goodLabelLayout = (MultiLineTagLayout) rootView.findViewById(R.id.order_evaluation_labelGood);
        badLabelLayout = (MultiLineTagLayout) rootView.findViewById(R.id.order_evaluation_labelBad);
        anchorTimeText = (TextView) rootView.findViewById(R.id.order_evaluation_txtAnchorTime);
        anchorTicketText = (TextView) rootView.findViewById(R.id.order_evaluation_txtAnchorTicket);
        anchorGiftText = (TextView) rootView.findViewById(R.id.order_evaluation_txtAnchorGift);
        star1 = (ImageView) rootView.findViewById(R.id.order_evaluation_imgStar1);
        star2 = (ImageView) rootView.findViewById(R.id.order_evaluation_imgStar2);
        star3 = (ImageView) rootView.findViewById(R.id.order_evaluation_imgStar3);
        star4 = (ImageView) rootView.findViewById(R.id.order_evaluation_imgStar4);
        star5 = (ImageView) rootView.findViewById(R.id.order_evaluation_imgStar5);
        // The array keeps the stars in visual order, which setScore uses to light a prefix of
        // them.
        stars = new ImageView[]{star1, star2, star3, star4, star5};

        goodLabelLayout.setOnLabelClickListener(this);
        badLabelLayout.setOnLabelClickListener(this);
        goodLabelLayout.setMaxLine(10);
        badLabelLayout.setMaxLine(10);

        submitButton.setOnClickListener(new SubmitClickListener(this));
        // Submit stays disabled until onLabelClick or setScore sees both a positive score and at
        // least one selected label.
        submitButton.setEnabled(false);
        closeButton.setOnClickListener(new BackClickListener(this));
        complaintText.setOnClickListener(new FeedbackClickListener(this));
        avatarView.setOnClickListener(new AvatarClickListener(this));

        // The background image is made visible only after a successful load; errors are swallowed,
        // so a failed load leaves the view as the layout set it.
        Observable.create(new AvatarBitmapSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bitmap -> {
                            rootImage.setVisibility(View.VISIBLE);
                            rootImage.setImageBitmap(bitmap);
                        },
                        throwable -> {
                        }
                );
    }

    /**
     * The emitter reads orderType when it runs, so the argument must be read first, which initData
     * does before calling this. bindUntilEvent ends the stream with the fragment's lifecycle.
     */
    private void loadOrderInfo(long uuid) {
        Observable.<com.evteria.live.proto.VideoChat.GetTagInfoRsp>create((emitter) -> {
            emitter.onNext(VideoChatApi.getTagInfo(uuid, orderType));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagInfoObserver(this));
    }

    /**
     * Same threading and lifecycle binding as loadOrderInfo; the user-center response goes to
     * UserCenterScoreObserver.
     */
    private void loadUserInfo(long uuid) {
        Observable.<com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp>create((emitter) -> {
            emitter.onNext(VideoChatApi.getP2pLiveUserCenter(uuid));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserCenterScoreObserver(this));
    }

    /**
     * Called by SubmitClickListener with the int score widened to float. The call runs on an IO
     * thread with the current orderType, and AssessSubmitObserver handles the reply on the main
     * thread.
     */
    final void submitEvaluation(long uuid, String chatId, String orderId, float score, List<TagInfo> tags) {
        Observable.<com.evteria.live.proto.VideoChat.AssessRsp>create((emitter) -> {
            emitter.onNext(VideoChatApi.assessBill(uuid, chatId, orderId, score, tags, this.orderType));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssessSubmitObserver(this));

    }

    @Override
    protected void initData() {
        // Views come first, then arguments, then the loads, because the loads read orderType and
        // sessionKey from fields filled here.
        initViews();
        Bundle bundle = getArguments();
        userId = bundle.getLong("bundle_uuid");
        orderId = bundle.getString("bundle_order_id");
        // A missing bundle_time reads as 0 and is boxed into the Long field.
        orderTime = bundle.getLong("bundle_time", 0L);
        name = bundle.getString("bundle_name");
        roomId = bundle.getString("bundle_room_id");
        timeType = bundle.getString("bundle_time_type");
        sessionKey = bundle.getString("bundle_sessionkey");
        from = bundle.getString("bundle_from");
        // Defaults to 0 when the argument is absent.
        orderType = bundle.getInt("bundle_order_type", 0);

        nameText.setText(name);
        // The small avatar loads separately from the blurred background that initViews starts.
        AvatarLoader.loadAvatar(avatarView, userId, true);
        loadOrderInfo(userId);
        loadUserInfo(userId);
        loadOrderData();
    }

    /**
     * Rebuilds both model lists from the parallel name and id lists with every label unselected
     * (count 2), using each id as the level. It then pushes the lists to the layouts with types 5
     * and 6. For example, names [a, b] with ids [7, 9] give models (a, level 7) and (b, level 9).
     * The star click listeners are attached only here, so star taps do nothing before this runs.
     */
    final void refreshLabels() {
        goodLabels.clear();
        for (int i = 0; i < goodLabelNames.size(); i++) {
            LabelInfoModel model = new LabelInfoModel();
            model.setLabel(goodLabelNames.get(i));
            model.setCount(2);
            model.setLevel(goodLabelIds.get(i));
            goodLabels.add(model);
        }

        goodLabelLayout.setTags(goodLabels, 5, "");

        badLabels.clear();
        for (int i = 0; i < badLabelNames.size(); i++) {
            LabelInfoModel model = new LabelInfoModel();
            model.setLabel(badLabelNames.get(i));
            model.setCount(2);
            model.setLevel(badLabelIds.get(i));
            badLabels.add(model);
        }

        badLabelLayout.setTags(badLabels, 6, "");
        stars[0].setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    /**
     * Does nothing when the activity is null or finishing, or when orderId is null. Otherwise it
     * packs the order context under the keys initData reads and adds the fragment to
     * main_act_container with a right-side animation.
     */
    public static void start(BaseActivity activity, String sessionKey, long uuid, String orderId, long ts, String name, int score, String roomId, String timeType, String from, int orderType) {
        if (activity != null && !activity.isFinishing() && orderId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_sessionkey", sessionKey);
            bundle.putLong("bundle_uuid", uuid);
            bundle.putString("bundle_order_id", orderId);
            bundle.putLong("bundle_time", ts);
            bundle.putString("bundle_name", name);
            bundle.putString("bundle_room_id", roomId);
            bundle.putString("bundle_time_type", timeType);
            bundle.putString("bundle_from", from);
            bundle.putInt("bundle_order_type", orderType);
            FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, VideoChatOrderEvaluationFragment.class, bundle, true, false, true);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    /**
     * Pops the hosting activity's back stack; BackClickListener calls this after possibly
     * finishing the activity.
     */
    final void closeFragment() {
        FragmentUtils.popBackStack2(this.getActivity());
    }

    /**
     * When the page was opened from a chat activity, this finishes the hosting activity before
     * returning the base result, as BackClickListener does.
     */
    @Override
    public boolean canLoadMore() {
        if (from.equals("ChatActivity") || from.equals("AnchorChatActivity")) {
            this.getActivity().finish();
        }

        return super.canLoadMore();
    }

    // labelType 5: good labels, 6: bad labels; label state 2: unselected, 3: selected.
    // At most three labels may be selected in total.
    @Override
    public void onLabelClick(LabelInfoModel model, int position, int labelType) {
        switch (labelType) {
            case 5:
                switch (model.getCount()) {
                    case 2:
                        // The cap is checked only when selecting, so deselecting always works. For
                        // example, with two good and one bad label selected, tapping a fourth
                        // label shows a toast and changes nothing.
                        if (selectedBadLabels.size() + selectedGoodLabels.size() >= 3) {
                            ServiceLocator.getToastUtil().showToast("最多只能选择三个标签哦～");
                            return;
                        }

                        // Checking the stored model as well keeps a tap that reports a stale state
                        // from adding the same label twice.
                        if (goodLabels.get(position).getCount() != 3) {
                            goodLabels.get(position).setCount(3);
                            goodLabelLayout.setTags(goodLabels, 5, "");
                            selectedGoodLabels.add(goodLabels.get(position));
                            // A label alone does not enable submit; if no score exists yet,
                            // setScore enables it later.
                            if (score > 0) {
                                submitButton.setEnabled(true);
                            }
                        }
                        break;
                    case 3:
                        if (goodLabels.get(position).getCount() == 3) {
                            goodLabels.get(position).setCount(2);
                            goodLabelLayout.setTags(goodLabels, 5, "");
                            selectedGoodLabels.remove(goodLabels.get(position));

                            // Once no label remains in either list, submit is disabled whatever
                            // the score.
                            if (selectedGoodLabels.size() <= 0 && selectedBadLabels.size() <= 0) {
                                submitButton.setEnabled(false);
                            }
                        }
                }
                break;
            case 6:
                switch (model.getCount()) {
                    case 2:
                        if (selectedBadLabels.size() + selectedGoodLabels.size() >= 3) {
                            ServiceLocator.getToastUtil().showToast("最多只能选择三个标签哦～");
                            return;
                        }

                        // Same rules as the good branch, applied to badLabels and badLabelLayout.
                        if (badLabels.get(position).getCount() != 3) {
                            badLabels.get(position).setCount(3);
                            badLabelLayout.setTags(badLabels, 6, "");
                            selectedBadLabels.add(badLabels.get(position));
                            if (score > 0) {
                                submitButton.setEnabled(true);
                            }
                        }
                        break;
                    case 3:
                        if (badLabels.get(position).getCount() == 3) {
                            badLabels.get(position).setCount(2);
                            badLabelLayout.setTags(badLabels, 6, "");
                            selectedBadLabels.remove(badLabels.get(position));
                            if (selectedGoodLabels.size() <= 0 && selectedBadLabels.size() <= 0) {
                                submitButton.setEnabled(false);
                            }
                        }
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Maps each star view id to a score of 1 to 5; any other id is ignored.
        int i = v.getId();
        if (i == R.id.order_evaluation_imgStar1) {
            setScore(1);
        } else if (i == R.id.order_evaluation_imgStar2) {
            setScore(2);
        } else if (i == R.id.order_evaluation_imgStar3) {
            setScore(3);
        } else if (i == R.id.order_evaluation_imgStar4) {
            setScore(4);
        } else if (i == R.id.order_evaluation_imgStar5) {
            setScore(5);
        }
    }

    /**
     * For example, setScore(3) selects stars[0] to stars[2] and clears stars[3] and stars[4], and
     * any score above 5 lights all five. A score of 0 clears every star but leaves the submit
     * button's state unchanged; a positive score enables submit only when some label is selected.
     */
    public void setScore(int score) {
        this.score = score;
        if (score == 0) {
            for (ImageView star : stars) {
                star.setSelected(false);
            }
        } else {
            for (int i = 0; i < stars.length; i++) {
                if (i < score) {
                    stars[i].setSelected(true);
                } else {
                    stars[i].setSelected(false);
                }
            }
            if (selectedGoodLabels.size() > 0 || selectedBadLabels.size() > 0) {
                submitButton.setEnabled(true);
            }
        }
    }

    /**
     * On an IO thread this reads the local order for sessionKey, stores its total card count in
     * orderValue and checks the order between its from and to ids. The result goes to
     * PayCheckConsumer, and any exception in these steps is only logged. Unlike the other loads,
     * this stream is not bound to the fragment lifecycle.
     */
    public void loadOrderData() {
        Observable.<com.evteria.live.proto.VideoChat.PayChatCheckRsp>create((emitter) -> {
            FastChatOrderModel model = FastChatLocalDataStore.queryById(this.sessionKey);
            this.orderValue = model.getTotalCardCnt();
            emitter.onNext(FastChatOrderManager.getInstance().checkOrder(model.getFromId(), model.getToId(), sessionKey));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayCheckConsumer(this), throwable -> Logger.logErrorTagged(TAG, throwable.getMessage()));
    }

    @Override
    public int getPageType() {
        return 0;
    }
}
