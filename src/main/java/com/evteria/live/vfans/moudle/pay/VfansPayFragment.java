/*
 * Builds the pay page in code and passes the group's zuid and medal through the fragment
 * arguments. PayPresenter loads the gifts and the user's standing and carries out the purchase.
 * The buy button buys the gift selected in the adapter, and a successful purchase shows a toast
 * and closes the page. The caller's ResultCallback is called once, whether the page ends by
 * purchase, by back press or by destruction, because sendResult is guarded by a flag.
 */
package com.evteria.live.vfans.moudle.pay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.UserValueModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.pay.adapter.PayAdapter;
import com.evteria.live.vfans.moudle.pay.presenter.PayPresenter;

import java.util.List;

/**
 * The page where a member buys (or renews) the paid privilege of a fan group with one of the
 * privilege gifts. The caller gets request code 1000 back when the page closes: RESULT_OK after
 * a purchase, RESULT_CANCELED otherwise.
 */
public class VfansPayFragment extends MyRxFragment implements PayView {
    /**
     * Request code stored with the result callback, so the caller can tell this page's result
     * apart from others.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Argument keys. openFragment writes them and createView reads them, so both must use the same
     * names.
     */
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_FIRST_OPEN = "key_first_open";
    private static final String KEY_ZUID = "key_zuid";
    private static final String KEY_MEDAL = "key_medal";
    private static final String KEY_FROM_ROOM = "key_from_room";

    private String roomId;
    private boolean firstOpen;
    private long zuid;
    private String medal;
    private boolean fromRoom;

    private PayPresenter presenter;
    private PayAdapter adapter;
    private TextView userValueText;
    /**
     * Set only by a successful purchase. It decides whether the result is RESULT_OK or
     * RESULT_CANCELED.
     */
    private boolean purchased;
    /**
     * Makes sendResult run once, although both close and onDestroy call it.
     */
    private boolean resultSent;

    public static void openFragment(BaseActivity activity, String roomId, boolean firstOpen, GroupDetailModel groupDetail,
                                    ResultCallback callback, boolean fromRoom) {
        // Without an activity or group detail nothing opens, and the callback is never called.
        if (activity == null || groupDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putBoolean(KEY_FIRST_OPEN, firstOpen);
        bundle.putLong(KEY_ZUID, groupDetail.getZuid());
        bundle.putString(KEY_MEDAL, groupDetail.getMedalValue());
        bundle.putBoolean(KEY_FROM_ROOM, fromRoom);
        VfansPayFragment fragment = FragmentUtils.addFragmentWithAnim(activity, VfansPayFragment.class, bundle);
        // When adding the fragment gives back null, no callback is set and no result is ever sent.
        if (fragment != null) {
            fragment.setResultCallback(REQUEST_CODE, callback);
        }
    }

    public static void start(BaseActivity activity, String roomId, boolean firstOpen, GroupDetailModel groupDetail,
                             ResultCallback callback, boolean fromRoom) {
        openFragment(activity, roomId, firstOpen, groupDetail, callback, fromRoom);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The arguments are read before the views are built because firstOpen chooses the title.
        // Without arguments the fields keep their defaults: zuid is 0, and firstOpen is false,
        // which shows the renew title.
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString(KEY_ROOM_ID);
            firstOpen = args.getBoolean(KEY_FIRST_OPEN);
            zuid = args.getLong(KEY_ZUID);
            medal = args.getString(KEY_MEDAL);
            fromRoom = args.getBoolean(KEY_FROM_ROOM);
        }
        int padding = ServiceLocator.getDisplayInfo().dpToPx(10f);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        // A clickable root takes touches itself, so they do not fall through to views under the
        // fragment.
        root.setClickable(true);

        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(firstOpen ? R.string.vfans_open_privilege : R.string.vfans_renew_pay);
        root.addView(title);

        userValueText = new TextView(inflater.getContext());
        root.addView(userValueText);

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.recycler_view);
        // Four gifts per row. Height 0 with weight 1 lets the grid fill the space between the user
        // value line and the buy button.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        adapter = new PayAdapter(false);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button buyButton = new Button(inflater.getContext());
        buyButton.setText(R.string.recharge);
        buyButton.setOnClickListener(v -> buySelected());
        root.addView(buyButton);
        return root;
    }

    @Override
    protected void bindView() {
        // The presenter is created here, after createView, because its callbacks use adapter and
        // userValueText.
        presenter = new PayPresenter(this);
        presenter.onStart();
        presenter.loadUserAsset(zuid, MyUserInfoManager.getInstance().getUid());
    }

    private void buySelected() {
        // When no gift is selected the tap does nothing.
        Gift gift = adapter.getSelectedGift();
        if (gift != null) {
            presenter.buyGift(gift, zuid, medal);
        }
    }

    @Override
    public void setGiftList(List<Gift> gifts) {
        adapter.setGifts(gifts);
    }

    @Override
    public void setUserValue(UserValueModel userValue) {
        userValueText.setText(String.valueOf(userValue.getScore()));
    }

    @Override
    public void onBuyGiftResult(boolean success, int code, int giftId) {
        if (success) {
            purchased = true;
            ServiceLocator.getToastUtil().showToast(R.string.pay_success);
            close();
        } else {
            // A failed purchase keeps the page open so the user can try again, and the error code
            // is shown after the message.
            ServiceLocator.getToastUtil().showToast(getString(R.string.buy_gift_failed_with_err_code) + " " + code);
        }
    }

    private void close() {
        // The result is sent before the fragment is removed, and it is sent even when there is no
        // activity to remove the fragment from.
        sendResult();
        if (getActivity() != null) {
            FragmentUtils.removeFragment(this);
        }
    }

    private void sendResult() {
        if (resultSent) {
            return;
        }
        resultSent = true;
        if (resultCallback != null) {
            resultCallback.onResult(requestCode, purchased ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, because the page closes itself.
        close();
        return true;
    }

    @Override
    public void onDestroy() {
        // Covers a page destroyed without going through close. After close has run, the flag makes
        // this call do nothing.
        sendResult();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
