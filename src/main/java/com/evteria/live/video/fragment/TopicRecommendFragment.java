package com.evteria.live.video.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.location.LocationData;
import com.evteria.live.api.request2.GetRecommendTopicsRequest;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.TopicRecommend.GetRecommendTopicsRsp;
import com.evteria.live.proto.TopicRecommend.Location;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicRecommendFragment extends MyRxFragment {
    private static final String TAG = TopicRecommendFragment.class.getSimpleName();

    ImageView backButton;

    RecyclerView topicRecyclerView;

    TextView confirmButton;

    EditText inputEditText;

    private String selectedTopic;
    private OnTopicSelectListener callback;
    private RecommendAdapter adapter;
    private Location location;
    private io.reactivex.disposables.Disposable disposable;
    private boolean clickHandled = false;
    TextWatcher textWatcher;

    public static void show(BaseAppActivity activity, OnTopicSelectListener listener) {
        TopicRecommendFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, TopicRecommendFragment.class,
                null, true, true, true);
        fragment.setCallback(listener);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        updateLocation();
        requestTopics();
        return inflater.inflate(R.layout.fragment_topic_recommend, container, false);
    }

    @Override
    protected void bindView() {
        backButton = (ImageView) this.rootView.findViewById(R.id.back_btn);
        topicRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.topic_recommend_recycle);
        confirmButton = (TextView) this.rootView.findViewById(R.id.topic_cancel_or_comfirm_btn);
        inputEditText = (EditText) this.rootView.findViewById(R.id.topic_input_edt);

        this.rootView.findViewById(R.id.topic_cancel_or_comfirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        this.rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        textWatcher = new TopicEditWatcher(this);
        inputEditText.addTextChangedListener(textWatcher);

        adapter = new RecommendAdapter();
        topicRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        topicRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        dismissWithResult();
        return true;
    }

    private void updateLocation() {
        if (getActivity() != null && getActivity() instanceof LiveActivity) {
            LocationData data = ((LiveActivity) getActivity()).getLocationData();
            if (data != null) {
                this.location = new Location.Builder().setLon(data.getLon())
                        .setLat(data.getLat())
                        .setCountry(data.getCountry())
                        .setProvince(data.getProvince())
                        .setCity(data.getCity())
                        .setType((data.getType())).build();
            }
        }
    }

    private void requestTopics() {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showContextToast(getActivity(), "请检查网络");
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            Logger.logVerboseTagged(TAG, "startNetworkRequest, but already in process, cancel");
        }
        // The location is read when the chain is built; it may be null when the activity is not a
        // LiveActivity or has no location data.
        final Location location1 = location;
        disposable = io.reactivex.Observable.fromCallable(() -> {
                    //统计话题请求量
                    StatisticsManager.getInstance().recordEvent("ml_app", "key", "topic_request_sum", "times", "1");
                    return new GetRecommendTopicsRequest(location1).sendSync();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(rsp -> {
                    // Only a zero return code fills the list; other codes and errors leave the
                    // current topics as they are.
                    if (rsp.getRetCode() == 0) {
                        final int topicsSize = rsp.getTopicList().size();
                        Logger.logVerboseTagged(TAG, rsp.toString());
                        // The topics are copied into a new list that the adapter then owns as its
                        // only data source.
                        List<String> topics = new ArrayList<>();
                        for (int i = 0; i < topicsSize; i++) {
                            topics.add(rsp.getTopicList().get(i));
                        }
                        adapter.setTopics(topics);
                        adapter.notifyDataSetChanged();
                        //统计请求成功量
                        StatisticsManager.getInstance().recordEvent("ml_app", "key", "topic_request_success", "times", "1");
                    }
                }, error -> {
                    Logger.logErrorTagged(TAG, "startNetworkRequest fialed, exception=" + error);
                });
    }

    /**
     * Handles a click on a recommended topic, on confirm or on back. After the first click it
     * ignores all later ones, so the callback fires once.
     */
    void onViewClick(View v) {
        if (clickHandled) {
            return;
        }
        clickHandled = true;

        int id = v.getId();
        // A recommended topic already carries the surrounding "#" added in onBindViewHolder.
        if (id == R.id.topic_recommend_bn) {
            TextView textView = (TextView) v;
            selectedTopic = textView.getText().toString();
        } else if (id == R.id.topic_cancel_or_comfirm_btn) {
            String inputTopic = inputEditText.getText().toString();
            // Typed text is wrapped in "#", so "music" becomes "#music#". Empty input stays empty
            // and is passed on as the selection.
            if (!TextUtils.isEmpty(inputTopic)) {
                inputTopic = "#" + inputTopic + "#";
            }
            selectedTopic = inputTopic;
        }
        dismissWithResult();
    }

    public void setCallback(OnTopicSelectListener callback) {
        this.callback = callback;
    }

    /**
     * The text watcher is removed before the pop, so no edit events reach the watcher while the
     * fragment is leaving. The callback gets the topic before onFinish; selectedTopic is null on
     * back or if nothing was chosen.
     */
    public void dismissWithResult() {
        inputEditText.removeTextChangedListener(textWatcher);
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStackSafe(getActivity());
        if (callback != null) {
            callback.onTopicSelected(selectedTopic);
            callback.onFinish();
        }
    }

    /**
     * A NotifyTag event reloads the location and the topic list, and cancels any request that is
     * still running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.NotifyTag notifyTag) {
        updateLocation();
        requestTopics();
    }

    /**
     * Two-column grid of topics; every cell routes clicks to onViewClick.
     */
    class RecommendAdapter extends RecyclerView.Adapter {
        // outer fragment, reached by the click listeners of the cells
        final TopicRecommendFragment fragment = TopicRecommendFragment.this;
        private List<String> topics = new ArrayList<>();
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };

        public void setTopics(List<String> topics) {
            this.topics = topics;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_recommed_button, parent, false);
            return new TopicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof TopicViewHolder) {
                TopicViewHolder holder = (TopicViewHolder) viewHolder;
                // Each topic is shown wrapped in "#": "news" becomes "#news#", and "#news#" stays
                // as it is.
                String temp = topics.get(position);
                if (!temp.startsWith("#")) {
                    temp = "#" + temp;
                }
                if (!temp.endsWith("#")) {
                    temp += "#";
                }
                holder.topicButton.setText(temp);
                holder.topicButton.setOnClickListener(clickListener);
            }
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }

        class TopicViewHolder extends RecyclerView.ViewHolder {
            TextView topicButton;

            public TopicViewHolder(View itemView) {
                super(itemView);
                topicButton = (TextView) itemView.findViewById(R.id.topic_recommend_bn);
            }
        }
    }

    public interface OnTopicSelectListener {
        void onTopicSelected(String topic);

        void onFinish();

        void onDestroyed();
    }

    /**
     * onDestroyed is sent even when onFinish never ran, for example when the fragment is removed
     * without a click.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onDestroyed();
        }
    }
}
