/*
 * Shows the logged-in user's privileges as a column of item views and passes item taps on to the
 * presenter. onCreate builds the presenter, sets up the title bar and requests the privilege
 * response. onSuccess turns each non-empty list in that response into one MyPrivilegeItemView
 * tagged with a type code: 1 for effects, 2 for avatar medals, 3 for after-nickname medals and 4
 * for bullets. When no list was bound, it shows the empty view instead. A tap on an item opens a
 * preview (except type 4), a tap on its image sends a set call chosen by the same type code, and a
 * result code of 0 in onResult hands work to ClearUserDataConsumer on an io thread.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.squareup.wire.Message;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.DecorationItem;
import com.evteria.live.fragment.MyPrivilegeFragment;
import com.evteria.live.fragment.MyPrivilegePreViewFragment;
import com.evteria.live.main.R;
import com.evteria.live.presenter.UserPrivilegePresenter;
import com.evteria.live.proto.User.GetPrivilegeRsp;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.MyPrivilegeItemView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MyPrivilegeActivity extends BaseAppActivity implements UserPrivilegePresenter.PrivilegeCallback,
        UserPrivilegePresenter.PrivilegeResultListener, MyPrivilegeItemView.OnItemClickListener {
    private static String logTag = "MyPrivilegeActivity";

    private BackTitleBar mTitleBar;
    private UserPrivilegePresenter mPresenter;
    private LinearLayout mContentLl;
    private EmptyView mEmptyView;
    /**
     * Counts the item views added by bindModelList, one per non-empty list rather than one per
     * entry; onSuccess shows the empty view only while it is still 0.
     */
    private int itemCount;
    /**
     * Read from the response before any item view is built, because bindModelList passes it to
     * each new view.
     */
    private boolean vipHidden;
    /**
     * Help text from the last successful response; it stays null until one arrives.
     */
    String description;

    /**
     * Checks the network before launching; when offline it only shows a toast and no activity
     * starts.
     */
    public static void start(FragmentActivity activity) {
        boolean isNetConnected = NetworkUtils2.hasNetwork(activity);
        if (!isNetConnected) {
            GlobalData.getToastUtils().showToast(R.string.no_net);
            return;
        }
        Intent intent = new Intent(activity, MyPrivilegeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appends this instance's hash code so that log lines from different instances can be told
        // apart.
        logTag = logTag + hashCode();
        setContentView(R.layout.activity_myprivilege);
        mPresenter = new UserPrivilegePresenter();
        addPresent(mPresenter);
        // initView2 must run before loadData, since onSuccess writes into mContentLl and
        // mEmptyView, which are found there.
        initView2();
    loadData();

    }



    private void initView2() {
        Logger.logVerboseTagged(logTag, "initView()");
        mTitleBar = (BackTitleBar)findViewById(R.id.title_bar);
        mContentLl = findViewById(R.id.act_main_content);
        mEmptyView = findViewById(R.id.empty_view);
        mTitleBar.setTitle("\u6211\u7684\u7279\u6743");
        mTitleBar.getRightTextBtn().setText("\u8bf4\u660e");
        mTitleBar.getRightTextBtn().setOnClickListener(new PrivilegeTextClickListener(this));
        mTitleBar.getBackBtn().setOnClickListener(new PrivilegeCloseClickListener(this));
    }


    private void loadData() {
        // Asks for privileges of the logged-in user; the result comes back through onSuccess
        // or onError on this activity.
        mPresenter.getPrivilege(MyUserInfoManager.getInstance().getUid(), this);
        // The listener set here receives onResult for the later set calls made from
        // onItemImageClick.
        mPresenter.setListener(this);
    }


    @Override
    public void onSuccess(GetPrivilegeRsp rsp) {
        // A null response or a nonzero code leaves the screen unchanged, and the empty view is not
        // shown either.
        if(rsp != null && rsp.getRetCode() == 0){
            Logger.logErrorTagged(logTag,"getPrivilegeSuccess");
            // A frozen VIP shows a fixed-text dialog, but the lists below are still bound.
            if(rsp.getVipDisable()==true){
                MyPrivilegeFragment.showWithTitle(this, "VIP\u5df2\u51bb\u7ed3",
                        "\u60a814\u5929\u672a\u6d88\u8d39\u91d1\u94bb\uff0cVIP\u5df2\u88ab\u51bb\u7ed3\uff0c\u4e0d\u5728\u4eab\u6709VIP\u8fdb\u573a\u7279\u6548\uff0c\u6d88\u8d391\u91d1\u94bb\uff0c\u7acb\u5373\u89e3\u51bb\u3002");
            }
            vipHidden = rsp.getVipHidden();

            // Lists are bound in this order, so views stack top to bottom as effects, avatar
            // medals, after-nickname medals, bullets; for example, a response holding only effects
            // and bullets yields two views and itemCount 2.
            if(rsp.getEffectInfosList() != null && rsp.getEffectInfosList().size() > 0){
                bindModelList(rsp.getEffectInfosList(),1);
            }
            if(rsp.getMedalInfos() != null && rsp.getMedalInfos().getAvatarMedalList() != null && rsp.getMedalInfos().getAvatarMedalList().size() > 0){
                bindModelList(rsp.getMedalInfos().getAvatarMedalList(),2);
            }
            if(rsp.getMedalInfos() != null && rsp.getMedalInfos().getAfterNicknameMedalList() != null && rsp.getMedalInfos().getAfterNicknameMedalList().size() > 0){
                bindModelList(rsp.getMedalInfos().getAfterNicknameMedalList(),3);
            }
            if(rsp.getBulletInfosList() != null && rsp.getBulletInfosList().size() > 0){
                bindModelList(rsp.getBulletInfosList(),4);
            }
            if(itemCount == 0){
                Logger.logVerboseTagged(logTag,"没有特权item");
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setEmptyDrawable(R.drawable.home_empty_icon);
                mEmptyView.setEmptyTips("\u6682\u65e0\u53ef\u7528\u7279\u6743");
            }
            description = rsp.desc;
        }
    }

    @Override
    public void onError(Throwable er) {
        Logger.logVerboseTagged(logTag,"getPrivilegeError()");
    }


    /**
     * Wraps each proto message of one list in a DecorationItem that carries the type, so the click
     * handlers can tell which getter (getEffectInfo, getMedal or getBulletScreen) holds the data.
     */
    private void  bindModelList(List<? extends Message> list,int type) {
        Logger.logErrorTagged(logTag,"bindMyPriviegeModelList type:"+type);
        itemCount ++;
        MyPrivilegeItemView itemView = new MyPrivilegeItemView(this);
        itemView.setVipHidden(vipHidden);
        itemView.setOnItemClickListener(this);
        List<DecorationItem> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dataList.add(new DecorationItem(list.get(i),type));
        }
        itemView.setData(dataList,type);
        mContentLl.addView(itemView);

    }

    @Override
    public void onItemClick(DecorationItem model, int position) {
        // bullet items have no preview
        if(model.getItemType() == 4){
            return;
        }
        Logger.logVerboseTagged(logTag,"onClickLeftArea()"+"type="+model.getItemType()+"position="+position);
        // Only types 1 to 3 reach here, because type 4 returned above.
        MyPrivilegePreViewFragment.open(this,model);
    }

    @Override
    public void onItemImageClick(DecorationItem model, ImageView imageView, int position) {
        // The offline check only warns and does not return, so the branch below runs either way.
        boolean isNetConnected = NetworkUtils2.hasNetwork(GlobalData.app());
        if (!isNetConnected) {
            GlobalData.getToastUtils().showResourceToast(GlobalData.app(),R.string.network_offline_warning);
        }
        Logger.logVerboseTagged(logTag,"onClickCheckBox()"+"isSelete="+model.isActive());
         // Type 1 sends only the effect id; types 2 and 3 send the pic id, the current active
         // flag, the medal type and the expiry; type 4 sends the bullet type and the flag; any
         // other type sends nothing.
         if (model.getItemType() == 1) {
            mPresenter.setEffectPrivilege(model.getEffectInfo().getEffectId());
        } else if (model.getItemType() == 2) {
            mPresenter.setAvatarPrivilege(model.getMedal().getPicId(),model.isActive() ,  model.getMedal().getType(), model.getMedal().getExpireTs());
        } else if (model.getItemType() == 3) {
            mPresenter.setMedalPrivilege(model.getMedal().getPicId(),model.isActive() ,  model.getMedal().getType(), model.getMedal().getExpireTs());
        } else if (model.getItemType() == 4) {
            mPresenter.setDanmuPrivilege(model.getBulletScreen().getType(),model.isActive());
        }
    }

    @Override
    public void onResult(int type, int resultCode) {
        Logger.logVerboseTagged(logTag,"processAction() "+"type ="+type+"code="+resultCode);
        if (resultCode == 0) {
            // On success, emits a single item to ClearUserDataConsumer on an io thread; nonzero
            // codes are only logged.
            Observable.just(0).observeOn(Schedulers.io()).subscribe(new ClearUserDataConsumer(this));
        }
    }
}
