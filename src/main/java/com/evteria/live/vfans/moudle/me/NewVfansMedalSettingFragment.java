/*
 * The fragment builds its layout in code: a BackTitleBar above a RecyclerView. onViewCreated reads
 * the zuid from the arguments, then creates the presenter and the adapter. When the presenter
 * delivers texts through setLevelTexts, two copies are kept: a baseline and a working list that
 * the adapter edits. Save compares the two lists index by index and calls updateLevel once for
 * each level that differs. A successful setSaving then makes the working list the new baseline.
 * setLevelTexts uses mAdapter, so it relies on onViewCreated having already run.
 */
package com.evteria.live.vfans.moudle.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.me.adapter.VfansLevelAdapter;
import com.evteria.live.vfans.moudle.me.presenter.VfansLevelPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the group owner edit the medal text of each fans-group level. The texts are loaded when the
 * page starts; Save sends every level whose text changed.
 */
public class NewVfansMedalSettingFragment extends MyRxFragment implements MedalSettingView {

    private long mZuid;
    private VfansLevelPresenter mPresenter;
    private VfansLevelAdapter mAdapter;
    private BackTitleBar mTitleBar;
    private RecyclerView mRecyclerView;

    /** Texts as loaded, to find which levels were edited. */
    private List<String> mLoadedLevels = new ArrayList<>();
    /** The list the adapter edits in place. */
    private List<String> mLevels = new ArrayList<>();

    /**
     * The zuid is stored under "extra_zuid", the key onViewCreated reads back.
     */
    public static NewVfansMedalSettingFragment open(BaseActivity activity, long zuid) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_zuid", zuid);
        return FragmentUtils.addUniqueFragment(activity, R.id.main_act_container, NewVfansMedalSettingFragment.class,
                bundle, true, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable root consumes touches, so taps do not fall through to views under this
        // fragment in the shared container.
        root.setClickable(true);

        mTitleBar = new BackTitleBar(inflater.getContext());
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRecyclerView = new RecyclerView(inflater.getContext());
        // Zero height with weight 1 lets the list take all the height left below the title bar.
        root.addView(mRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments mZuid stays 0, and the presenter is created with 0.
        if (getArguments() != null) {
            mZuid = getArguments().getLong("extra_zuid");
        }
        mPresenter = new VfansLevelPresenter(this, mZuid);
        addPresenter(mPresenter);

        mAdapter = new VfansLevelAdapter(mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mTitleBar.getBackBtn().setOnClickListener(v -> FragmentUtils.removeFragment(this));
        mTitleBar.getRightTextBtn().setText(R.string.save);
        mTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
        mTitleBar.getRightTextBtn().setOnClickListener(v -> saveLevels());
    }

    private void saveLevels() {
        // The loop is bounded by both sizes, so lists of different lengths never index past either
        // one. For example, loaded [a, b, c] and edited [a, x, c] yield a single updateLevel("x",
        // 1). Several edits produce several separate calls.
        for (int i = 0; i < mLevels.size() && i < mLoadedLevels.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so an untouched null entry is not sent.
            if (!TextUtils.equals(mLevels.get(i), mLoadedLevels.get(i))) {
                mPresenter.updateLevel(mLevels.get(i), i);
            }
        }
    }

    @Override
    public void setLevelTexts(List<String> levels) {
        // On a null result the current lists and the adapter are left as they were.
        if (levels == null) {
            return;
        }
        // Two separate copies, so typing into mLevels never changes the baseline and the caller's
        // list is not shared.
        mLoadedLevels = new ArrayList<>(levels);
        mLevels = new ArrayList<>(levels);
        // The adapter gets mLevels itself, so its edits land in the list saveLevels reads.
        mAdapter.setLevels(mLevels);
    }

    @Override
    public void setSaving(Boolean result) {
        // A null result counts as failure, which also avoids unboxing null. On success the
        // baseline is copied rather than aliased, so later edits still show up as changes.
        if (result != null && result) {
            // What was saved is now the loaded state.
            mLoadedLevels = new ArrayList<>(mLevels);
            ServiceLocator.getToastUtil().showToast(R.string.save_success);
        } else {
            // The baseline is kept, so the same levels are sent again at the next Save.
            ServiceLocator.getToastUtil().showToast(R.string.operation_failed);
        }
    }
}
