/*
 * Shows one PK's contributor rankings in a fragment, with a tab for each side, a recycler list and
 * an empty-state label. bindView reads pkId, showEnemy and the two contributor lists, so they must
 * be set before the view is bound. It first shows the side picked by showEnemy. Each later tab tap
 * either shows the cached list again or, for the side that wasn't shown first and is still empty,
 * fetches it off the main thread through getPkContributors. setWinner and isMvpWinner decide
 * whether the adapter marks the shown side as the winner.
 */
package com.evteria.live.view;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.ContributorInfo;
import com.evteria.live.proto.LivePk.GetPkContributorListRsp;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MvpListView extends MyRxFragment {
    private static final String TAG = "MvpListView";

    /**
     * Shared by every instance and sent with each contributor request. It is volatile so that a
     * value written on one thread is seen by the io thread that reads it inside getPkContributors.
     */
    public static volatile long sessionId = 0;

    private View mvpBackground;
    private TextView myMvpText;
    private ImageView myMvpIcon;
    private TextView enemyMvpText;
    private ImageView enemyMvpIcon;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private ImageView closeIcon;

    private ContributorAdapter adapter;

    /**
     * isMvpWinner reads this result code: 1 makes our side a winner, 2 the enemy side and 3 both.
     * The default 0 makes neither side a winner.
     */
    public int winner = 0;
    public long pkId;               // Pk ID
    /**
     * In this class only loadContributors writes it, setting it to true when our tab was the last
     * one chosen. setWinner compares it with winner.
     */
    public boolean myMvpShown = false;      // 是否显示自己MVP
    public boolean showEnemy;       // 是否显示对手MVP
    public List<ContributorInfo> myContributors = new ArrayList<>();    // 我方贡献总榜
    public List<ContributorInfo> enemyContributors = new ArrayList<>(); // 敌方贡献总榜

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.view_pk_mvp, container, false);
    }

    @Override
    protected void bindView() {
        mvpBackground = rootView.findViewById(R.id.mvp_bg);
        myMvpText = (TextView) rootView.findViewById(R.id.my_mvp_tv);
        myMvpIcon = (ImageView) rootView.findViewById(R.id.mv_mvp_iv);
        enemyMvpText = (TextView) rootView.findViewById(R.id.enemy_mvp_tv);
        enemyMvpIcon = (ImageView) rootView.findViewById(R.id.enemy_mvp_iv);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        closeIcon = (ImageView) rootView.findViewById(R.id.close_iv);
        emptyView = (TextView) rootView.findViewById(R.id.empty_view);

        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new LastItemSpacingDecoration());
        adapter = new ContributorAdapter();
        recyclerView.setAdapter(adapter);

        // The first tab needs no request. The caller's list for that side is shown as given, with
        // the empty label when it has no entries.
        if (showEnemy) {
            myMvpIcon.setVisibility(View.INVISIBLE);
            enemyMvpIcon.setVisibility(View.VISIBLE);
            selectTab(enemyMvpText);
            adapter.updateContributors(enemyContributors, isMvpWinner(true));

            if (enemyContributors.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            myMvpIcon.setVisibility(View.VISIBLE);
            enemyMvpIcon.setVisibility(View.INVISIBLE);
            selectTab(myMvpText);
            adapter.updateContributors(myContributors, isMvpWinner(false));

            if (myContributors.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        myMvpText.setOnClickListener(v -> {
            // A tap on the tab that is already selected is ignored, so repeated taps never refetch
            // or reset the list.
            if (myMvpText.isSelected()) {
                return;
            }

            myMvpIcon.setVisibility(View.VISIBLE);
            enemyMvpIcon.setVisibility(View.INVISIBLE);
            selectTab(myMvpText);
            deselectTab(enemyMvpText);
            // A fetch happens only when the view opened on the enemy tab and our list is still
            // empty. For example, with showEnemy=true and myContributors empty, a request is sent
            // each time this tab is chosen until a non-empty list arrives. The first side's list
            // is never fetched again.
            loadContributors(showEnemy && myContributors.size() <= 0 , false);
        });

        enemyMvpText.setOnClickListener(v -> {
            if (enemyMvpText.isSelected()) {
                return;
            }

            myMvpIcon.setVisibility(View.INVISIBLE);
            enemyMvpIcon.setVisibility(View.VISIBLE);
            selectTab(enemyMvpText);
            deselectTab(myMvpText);
            // Same rule for the other side: the enemy list is fetched only when the view opened on
            // our tab and that list is still empty.
            loadContributors(!showEnemy && enemyContributors.size() <= 0, true);
        });

        closeIcon.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        // Empties both contributor lists and sets the fields to null before the fragment's own
        // teardown runs.
        if (myContributors != null) {
            myContributors.clear();
            myContributors = null;
        }
        if (enemyContributors != null) {
            enemyContributors.clear();
            enemyContributors = null;
        }

        super.onDestroy();
    }

    /**
     * Sizes are in raw pixels (COMPLEX_UNIT_PX), so screen density does not scale them: a selected
     * tab gets 45 px text and a deselected tab 36 px.
     */
    private void selectTab(TextView tv) {
        tv.setSelected(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45.0f);
    }

    private void deselectTab(TextView tv) {
        tv.setSelected(false);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36.0f);
    }

    /**
     * needLoad chooses between fetching the side's list and reusing the cached one. Either way the
     * matching field holds the list, the empty label follows its size, and the adapter gets that
     * list with isMvpWinner for the side.
     */
    private void loadContributors(boolean needLoad, boolean isEnemy) {
        if (needLoad) {
            getPkContributors(pkId)
                    .compose(bindUntilEvent())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            getPkContributorListRsp -> {
                                // Runs on the main thread because of observeOn, so it may touch
                                // views. The response replaces the cached list instead of adding
                                // to it.
                                if (isEnemy) {
                                    enemyContributors.clear();
                                    enemyContributors.addAll(getPkContributorListRsp.getContributorsList());

                                    if (enemyContributors.isEmpty()) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }

                                } else {
                                    myContributors.clear();
                                    myContributors.addAll(getPkContributorListRsp.getContributorsList());

                                    if (myContributors.isEmpty()) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }

                                adapter.updateContributors(isEnemy ? enemyContributors : myContributors, isMvpWinner(isEnemy));
                            },
                            throwable -> {
                                // Errors are only logged, including a null response or a non-zero
                                // ret from getPkContributors. The adapter and the empty label keep
                                // what they showed before.
                                Logger.logVerboseThrowable(TAG, throwable);
                            });

        } else {
            if (isEnemy) {
                if (enemyContributors.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                if (myContributors.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
            adapter.updateContributors(isEnemy ? enemyContributors : myContributors, isMvpWinner(isEnemy));
        }
        // Set at once, before any request finishes, so setWinner sees the newly chosen tab even
        // while its list is loading.
        myMvpShown = !isEnemy;
    }

    /**
     * Stores the result and turns on the adapter's victory mark when the shown side won: always
     * for winner 3, for 2 with the enemy tab shown, for 1 with our tab shown. For example,
     * winner=2 with myMvpShown false sets victory, while winner=1 in that state does nothing. This
     * method never clears the mark, and before bindView it only stores the value.
     */
    public void setWinner(int _winner) {
        Logger.logWarnTagged(TAG, "test mvp final winner=" + _winner + " isMyMvpShow=" + myMvpShown);
        winner = _winner;
        if ((winner == 3) ||
                (winner == 2 && !myMvpShown) ||
                (winner == 1 && myMvpShown)) {
            if (adapter != null) {
                adapter.setVictory(true);
            }
        }
    }

    /**
     * Shows the total list of the enemy side (true) or of our side (false), as a tap on that tab
     * does. The tabs exist only after bindView, so a call before it changes nothing.
     */
    public void setEnemyPkTotal(boolean isEnemy) {
        TextView tab = isEnemy ? enemyMvpText : myMvpText;
        if (tab != null) {
            tab.performClick();
        }
    }

    // 结果为 3 时双方都算胜方
    private boolean isMvpWinner(boolean isEnemy) {
        if (isEnemy) {
            return winner == 2 ||
                    winner == 3;
        } else {
            return winner == 1 ||
                    winner == 3;
        }
    }

    /**
     * Wraps the blocking PkUtils call in an Observable that runs the request again on each
     * subscription, on the subscribeOn scheduler. It emits one response and then completes, or it
     * errors on a null response or a non-zero ret.
     */
    public static Observable<GetPkContributorListRsp> getPkContributors(long pkId) {
        return Observable.create(
                e -> {
                    GetPkContributorListRsp rsp = PkUtils.getPkContributors(pkId, 50, 0, sessionId);

                    if (rsp == null) {
                        e.onError(new Throwable("getPkContributors failed rsp is null"));

                    } else if (rsp.getRet() != 0) {
                        e.onError(new Throwable("getPkContributors failed ret id=" + rsp.getRet()));

                    } else { // 成功请求
                        Logger.logWarnTagged(TAG, "getPkContributors success list=" + rsp.getContributorsList().toString());
                        e.onNext(rsp);
                        e.onComplete();
                    }
                });
    }
}
