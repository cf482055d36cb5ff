/*
 * Abstract base for profile header views. Subclasses supply user binding, top-fan display, tab
 * scrolling and the height and pull-distance measures through the abstract methods. The base keeps
 * the Context and an optional HeaderListener, and offers a shared copy menu for any text view.
 */
package com.evteria.live.infomation.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.listener.HeaderListener;
import com.evteria.live.main.R;

import java.util.List;

public abstract class BasePersonInfoHeader extends RelativeLayout implements View.OnClickListener {
    protected Context context;
    /**
     * Stays null until setHeaderListener is called.
     */
    protected HeaderListener listener = null;

    public abstract void updateHeader();

    public abstract void setUser(User user);

    public abstract void setTopThreeFans(List<Object> info);

    public abstract float getHeaderGroupEntryHeight();

    public abstract float getHeaderOriginWallPaperHeight();

    public abstract void scrollToTab(int index);

    public abstract int getPullDisMax();

    public abstract float getTabHeight();

    /**
     * Takes the fragment's context for both the view and the stored field; the fragment itself is
     * not kept.
     */
    public BasePersonInfoHeader(MyRxFragment fragment) {
        super(fragment.getContext());
        context = fragment.getContext();
    }

    public BasePersonInfoHeader(Context context) {
        super(context);
        this.context = context;
    }

    public void setHeaderListener(HeaderListener listener) {
        this.listener = listener;
    }

    public void showCopyMenu(TextView textView) {
        // A null text view means no dialog is built or shown.
        if (textView == null) {
            return;
        }
        String[] menuArray = getResources().getStringArray(R.array.dialog_copy_or_cancel);
        // maps the menu position to the action code handled by the click listener
        SparseArray<Integer> dialogMap = new SparseArray<>();
        // Position 0 keeps code 0, while position 1 is sent as code 2 rather than 1.
        dialogMap.put(0, 0);
        dialogMap.put(1, 2);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // The listener gets this header, the position map and the text view whose content the menu
        // acts on.
        builder.setItems(menuArray,new CopyTextClickListener(this,dialogMap,textView));
        CommonAlertDialog dialog = builder.create();
        dialog.show();
    }

}
