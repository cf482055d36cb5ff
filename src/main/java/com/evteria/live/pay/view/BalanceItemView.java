/*
 * Builds one balance row that shows either a never-expiring amount or an amount with an expiry
 * date, filling a shared layout once from the constructor arguments. Every constructor sets the
 * fields, inflates the layout and then calls updateViews. updateViews uses neverExpires to pick
 * which of the two icon-and-amount view groups is shown and filled. It uses willExpire to choose
 * the date and status text. updateViews is private and only the constructors call it, so the views
 * show the values captured at construction.
 */
package com.evteria.live.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class BalanceItemView extends RelativeLayout {

    private boolean neverExpires;
    /**
     * True only through the six-argument constructor; it chooses between the will-expire date with
     * the caller's status text and the expired date with a fixed tip.
     */
    private boolean willExpire;
    /**
     * Picks the icon in updateViews: 0, 1 and 2 map to the three drawables, and any other value
     * leaves the icon as the layout defines it.
     */
    private int type;
    private CharSequence amount;
    private CharSequence expireDate;
    private CharSequence statusText;

    public BalanceItemView(Context context) {
        this(context, null);
    }

    /**
     * With the XML path the fields keep their defaults, so the row renders as expired: type 0
     * icon, a null amount and a null date in the expired format.
     */
    public BalanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.balance_item_view, this);
        updateViews();
    }

    public BalanceItemView(Context context, int type, boolean neverExpires, CharSequence amount, CharSequence expireDate, CharSequence text) {
        super(context);
        this.type = type;
        this.neverExpires = neverExpires;
        // Marks the entry as expiring in the future, so the status line shows the caller's text
        // instead of the expired tip.
        this.willExpire = true;
        this.amount = amount;
        this.expireDate = expireDate;
        this.statusText = text;

        inflate(context, R.layout.balance_item_view, this);
        updateViews();
    }

    public BalanceItemView(Context context, int type, boolean neverExpires, CharSequence amount, CharSequence expire) {
        super(context);
        this.type = type;
        this.neverExpires = neverExpires;
        // Without a status text argument the entry is treated as already expired.
        this.willExpire = false;
        this.amount = amount;
        this.expireDate = expire;
        inflate(context, R.layout.balance_item_view, this);
        updateViews();
    }

    private void updateViews() {
        ServiceLocator.getIntentUtils().adjustView(findViewById(R.id.separator), false);

        findViewById(R.id.never_expired).setVisibility(neverExpires ? VISIBLE : GONE);
        // The two groups are exclusive; exactly one is visible for any flag value.
        findViewById(R.id.will_expired).setVisibility(neverExpires ? GONE : VISIBLE);

        // Each group has its own icon and amount views, so these lookups follow the same flag as
        // the visibility above.
        ImageView typeImage = (ImageView) findViewById(neverExpires ? R.id.item_type_icon_1 : R.id.item_type_icon_2);
        switch (type) {
            case 0: {
                typeImage.setImageDrawable(getResources().getDrawable(R.drawable.milive_myaccount_surplus_icon_yuan));
                break;
            }
            case 1: {
                typeImage.setImageDrawable(getResources().getDrawable(R.drawable.milive_myaccount_surplus_icon_fan));
                break;
            }
            case 2: {
                typeImage.setImageDrawable(getResources().getDrawable(R.drawable.milive_myaccount_surplus_icon_gift));
                break;
            }
        }

        TextView amountText = (TextView) findViewById(neverExpires ? R.id.amount_1 : R.id.amount_2);
        amountText.getPaint().setFakeBoldText(true);
        amountText.setText(amount);

        // The date view is used only for expiring rows, so never-expiring rows leave it untouched.
        if (!neverExpires) {
            TextView expireDateText = (TextView) findViewById(R.id.expire_date);
            if (willExpire) {
                expireDateText.setText(getResources().getString(R.string.recharge_will_expire_date, expireDate));
            } else {
                expireDateText.setText(getResources().getString(R.string.recharge_expired_date, expireDate));
            }
        }

        TextView statusText = (TextView) findViewById(R.id.status);
        // neverExpires wins over willExpire; for example, neverExpires true with willExpire true
        // still shows the forever text.
        if (neverExpires) {
            statusText.setText(R.string.foever_text);
        } else {
            if (willExpire) {
                statusText.setText(this.statusText);
            } else {
                statusText.setText(R.string.recharge_already_expired_tip);
            }
        }
    }

}
