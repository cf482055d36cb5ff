/*
 * Lists the assessments for one user, whose id arrives under the "uuid" argument set by show().
 * initData binds the views, then loadComments fetches the list with VideoChatApi on the io
 * scheduler and delivers it on the main thread to AssessListObserver. showComments switches
 * between the list and the empty view and re-anchors the bottom bar above whichever one is
 * visible. Tapping the empty background pops the back stack.
 */
package com.evteria.live.videochat.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.view.widget.SpaceItemDecoration;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.VideoChat.AssessList;
import com.evteria.live.proto.VideoChat.GetAssessListRsp;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.videochat.adapter.CommentListAdapter;
import com.evteria.live.videochat.util.VideoChatApi;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;

import java.util.List;

public class VideoChatCommentsFragment extends BaseEventBusFragment {
    protected RecyclerView commentList;
    protected TextView commentText;
    protected TextView totalText;
    protected ImageView closeButton;
    protected CommentListAdapter adapter;
    FrameLayout rootView;
    RelativeLayout bottomLayout;
    EmptyView emptyView;

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.video_chat_comment_fragment;
    }

    protected void initViews() {
        // The empty area is optional in the layout; when it is present, tapping it closes the
        // fragment.
        View emptyBg = findView(R.id.empty);
        if (emptyBg != null) {
            emptyBg.setOnClickListener(v -> closeFragment());
        }
        rootView = (FrameLayout) findView(R.id.rootView);
        commentList = (RecyclerView)rootView.findViewById(R.id.video_chat_comment_rlyvComment);
        commentText = (TextView)rootView.findViewById(R.id.video_chat_comment_txtComment);
        totalText = (TextView)rootView.findViewById(R.id.video_chat_comment_txtTotal);
        closeButton = (ImageView) rootView.findViewById(R.id.video_chat_comment_imgClose);
        emptyView = (EmptyView)rootView.findViewById(R.id.video_chat_comment_empty);
        bottomLayout = (RelativeLayout)rootView.findViewById(R.id.user_task_fragment_rlytBottom);
        rootView = (FrameLayout)rootView.findViewById(R.id.rootView);
        rootView.setOnClickListener(new CommentsClickListener(this));
        closeButton.setOnClickListener(new CommentsRetryClickListener(this));
        commentList.setLayoutManager(new SpecialLinearLayoutManager(commentList.getContext()));
        // Left and right insets of 15 are applied to every row by SpaceItemDecoration.
        SpaceItemDecoration dividerItemDecoration = new SpaceItemDecoration();
        dividerItemDecoration.setLeftSpacing(15);
        dividerItemDecoration.setRightSpacing(15);
        commentList.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void initData() {
        initViews();
        // Reads the key written by show(); a missing argument bundle would throw here, so the
        // fragment must be opened through show() or with equivalent arguments.
        long id = getArguments().getLong("uuid");
        loadComments(id);
    }

    private void loadComments(long id) {
        // The blocking API call runs on the io scheduler, and the lifecycle binding is applied
        // before the switch to the main thread. AssessListObserver receives the response on the
        // main thread.
        Observable.<GetAssessListRsp>create(e -> {
                    GetAssessListRsp result = VideoChatApi.getAssessList(id);
                    e.onNext(result);
                    e.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AssessListObserver(this));
    }

    protected void showComments(List<AssessList> data) {
        // data must not be null. With one or more entries, a fresh adapter replaces any previous
        // one; with zero entries, the list is hidden and the empty view shown. In both branches
        // the bottom bar's ABOVE rule points at the view that becomes visible.
        if (data.size() > 0) {
            adapter = new CommentListAdapter(data);
            commentList.setAdapter(adapter);
            commentList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.video_chat_comment_rlyvComment);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.video_chat_comment_empty);
            commentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for a null or finishing activity. alpha chooses between a plain add and one
     * with the right-side slide animation; both add into main_act_container with the same trailing
     * flags.
     */
    public static void show(BaseActivity activity, boolean alpha, long uuid) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("uuid", uuid);
        if (alpha) {
            FragmentUtils.addFragment((FragmentActivity) activity, R.id.main_act_container, VideoChatCommentsFragment.class, bundle, true, false, true);
        } else {
            FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, VideoChatCommentsFragment.class, bundle, true, false, true);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    /**
     * Pops the activity's back stack through FragmentUtils rather than removing this instance
     * directly.
     */
    final void closeFragment() {
        FragmentUtils.popBackStack2(getActivity());
    }

    @Override
    public int getStatisticsPage() {
        return 0;
    }
}
