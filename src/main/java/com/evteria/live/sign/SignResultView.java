/*
 * Shows the result of a sign-in inside a popup with three award slots: left, middle and right. The
 * view stays hidden until showAwards sets the tip text, adjusts the layout to the number of awards
 * and fills the slots from GiftManager. showAwards then sets the bottom days text, makes the view
 * visible and reports a statistics event that includes the day count.
 */
package com.evteria.live.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.AwardItem;
import com.evteria.live.utils.span.LinkSpanUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SignResultView extends FrameLayout {

    private TextView tipText;
    List<Pair<BaseImageView,TextView>> awardViews = new ArrayList<>();

    /**
     * The cast is unchecked: the caller's target type decides it, and a mismatch fails at the
     * caller's assignment with ClassCastException.
     */
    public<V extends View> V findView(int resId){
        return (V)findViewById(resId);
    }

    public SignResultView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        inflate(context,R.layout.sign_result,this);
        tipText=findView(R.id.sign_tip);
        awardViews.add(new Pair<>((BaseImageView) findView(R.id.left_gift),(TextView)findView(R.id.left_name)));
        awardViews.add(new Pair<>((BaseImageView) findView(R.id.mid_gift),(TextView)findView(R.id.mid_name)));
        awardViews.add(new Pair<>((BaseImageView) findView(R.id.right_gift),(TextView)findView(R.id.right_name)));
        // Hidden until showAwards has filled in the content.
        setVisibility(GONE);
    }

    @SuppressLint("SetTextI18n")
    public void showAwards(List<AwardItem> awards, int count,String name){
        // A count of 7 uses the seventh-day text; any other count uses the first-day text
        // formatted with name.
        tipText.setText(count == 7 ? getContext().getString(R.string.sign_seventh_day) : getContext()
                .getString(R.string.sign_result_first_day, name));

        // One award enlarges the middle image to two dimension resources. Three awards schedule
        // ResultLayoutRunnable after 100 ms. Any other size keeps the layout as inflated.
        if(awards.size()==1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findView(R.id.mid_gift).getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.view_dimen_293);
            params.width = getResources().getDimensionPixelSize(R.dimen.view_dimen_268);
            findView(R.id.mid_gift).setLayoutParams(params);
        }
        else if(awards.size()==3){
            postDelayed(new ResultLayoutRunnable(this),100);
        }
        Iterator<AwardItem> it = awards.iterator();
        int index=0;
        while(it.hasNext()){
            AwardItem item = it.next();
            // At most three awards are shown; any extra awards are ignored.
            if(index>=awardViews.size()){
                break;
            }
            // A single award is shown in the middle slot
            if(awards.size()==1){
                // For a single award, index is forced to 1 so the middle slot is used; it then
                // increments to 2 and the loop ends.
                index=1;
            }
            Gift gift = GiftManager.findGiftById(item.getGiftId());
            FrescoImageLoader.loadImage(awardViews.get(index).first,RequestFactory.fromUrl(gift.getPicture()).build());
            // The label is the gift name, a plus sign and the award count, e.g. Name+5 for a count
            // of 5.
            awardViews.get(index++).second.setText(gift.getLocalizedGiftName()+"+"+item.getAwardCnt());
        }
        ((TextView)findView(R.id.sign_bottom)).setText(
                LinkSpanUtils.buildLinkSpan(String.valueOf(count), getResources().getString(R.string.you_have_sign_days, count),R.color.color_ff2966,R.color.black));
        // The days line is built just above from the count as text, the formatted
        // you_have_sign_days string and two colour resources.
        setVisibility(VISIBLE);
        // The event name embeds the count, e.g. personalhomepage-signin-success-3 for a count of
        // 3.
        StatisticsManager.getInstance().reportEvent("ml_app", "key",
                String.format("personalhomepage-signin-success-%d",count), "times", "1");
    }
}
