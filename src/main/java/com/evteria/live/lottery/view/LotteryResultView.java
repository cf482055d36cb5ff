/*
 * Shows one ranked comment with its count and draws a random lucky user among the users who posted
 * it. setRankingNum and setCommentNumandComment fill the display and state. A throttled button
 * click reaches getLuckyUser through LuckyBtnObserver, which hands the winner to the registered
 * LuckyUserListener.
 */
package com.evteria.live.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LotteryResultView extends RelativeLayout {

    static final String TAG = "LotteryResultView";

    TextView resultNumText;
    int commentNum;
    TextView resultCommentText;
    TextView lotteryButton;
    TextView rankingText;
    private LotteryViewGroup.CommentResult commentInfo;
    int rankingIndex = 0;
    private HashSet<Long> userIdSet;
    /**
     * Positions of users already drawn, counted in userIdSet's iteration order; nothing in this
     * class clears the list.
     */
    private List<Integer> drawnIndexes = new ArrayList<>();

    protected LuckyUserListener luckyUserListener;

    public LotteryResultView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.lottery_result_view, this);
        rankingText = (TextView) findViewById(R.id.comment_ranking);
        resultNumText = (TextView) findViewById(R.id.lottery_result_num);
        resultCommentText = (TextView) findViewById(R.id.lottery_result_comment_view);
        lotteryButton = (TextView) findViewById(R.id.lottery_btn);
        RxUtils.clicks(findViewById(R.id.lottery_btn)).
                throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new LuckyBtnObserver(this));
    }

    /**
     * Takes a zero-based rank: 0 displays "TOP 1" and 2 displays "TOP 3". The stored rankingIndex
     * also selects LuckyBtnObserver's statistic.
     */
    public void setRankingNum(int rankingNum) {
        rankingIndex = rankingNum;
        rankingText.setText(String.valueOf("TOP " + (rankingNum + 1)));
    }

    public void setCommentNumandComment(LotteryViewGroup.CommentResult commentInfo) {
        this.commentInfo = commentInfo;
        String commentResult = commentInfo.comment;
        commentNum = commentInfo.count;
        userIdSet = commentInfo.userIds;
        resultCommentText.setText(commentResult);

        // Counts of 10000 and up are shown in units of ten thousand with a "w" suffix; for
        // example, 15000 becomes 1.5w. Float division keeps the fraction.
        if (commentNum < 10000) {
            resultNumText.setText(String.valueOf(commentNum));
        } else {
            float flaotCommentNum = (float) commentNum / 10000;
            resultNumText.setText(String.valueOf(flaotCommentNum + "w"));
        }
    }

    /**
     * With no user set or an empty set, the id stays 0 and no listener is called; a real user id
     * of 0 is treated the same way. The listener is called without a check, so it must be
     * registered before a draw.
     */
    final void getLuckyUser() {
        long luckUserId = 0L;
        if (userIdSet != null && !userIdSet.isEmpty()) {
            int userSetSize = userIdSet.size();
            Logger.logWarnTagged(TAG, "userSet size :" + userSetSize);
            int currentIndex;
            // draw an index not drawn before; once every index was drawn, repeats are allowed
            do {
                currentIndex = randomIndex(userSetSize);
                Logger.logWarnTagged(TAG, "current user set index:" + currentIndex);
            } while (isIndexDrawn(currentIndex, userSetSize));

            drawnIndexes.add(currentIndex);
            int i = 0;
            // A HashSet has no index, so the drawn position is found by walking the set in
            // iteration order. The same position gives the same user only while the set is
            // unchanged.
            for (Long userid : userIdSet) {
                if (i == currentIndex) {
                    luckUserId = userid;
                    break;
                }
                i++;
            }
        }

        if (luckUserId != 0L) {
            Logger.logWarnTagged(TAG, "getLuckyUser");
            luckyUserListener.onLuckyUser(luckUserId, commentInfo.comment);
        }
    }

    public void setOnBarragesLotteryReturnLuckyUserIdListener(Object obj) {
        if (obj != null && obj instanceof LuckyUserListener) {
            this.luckyUserListener = (LuckyUserListener) obj;
        }
    }

    public interface LuckyUserListener {
        void onLuckyUser(long userId, String barrage);
    }

    /**
     * Rejects an index only while fewer indexes have been drawn than there are users. With 3 users
     * and drawn [0, 2], a draw of 0 is rejected and 1 is accepted. After that all three are drawn,
     * so any index passes.
     */
    private boolean isIndexDrawn(int index, int userSetSize) {
        if (drawnIndexes.size() < userSetSize) {
            for (int i = 0; i < drawnIndexes.size(); i++) {
                if (drawnIndexes.get(i) == index) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Math.random() lies in [0, 1), so the truncated product runs from 0 to userSetSize minus 1;
     * for example, 0.7 * 3 = 2.1 gives 2.
     */
    private int randomIndex(int userSetSize) {
        return (int) (Math.random() * userSetSize);
    }
}
