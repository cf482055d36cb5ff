/*
 * Lets the user enter a description and apply for name-card certification. When save is tapped,
 * submitVerify checks the weekly limit and that the text is not blank. It then marks the user as
 * under inspection, posts a sticky event, starts CardVerifyTask through RxUtils and closes the
 * page at once without waiting for a reply. sendApplyRequest builds the request on a worker thread
 * and sends it synchronously. It returns the server's retCode, or -1 when there is no usable
 * reply.
 */
package com.evteria.live.fragment;

import android.support.annotation.WorkerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.AnchorCardVerify;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.ApplyCertificationReq;
import com.evteria.live.proto.User.ApplyCertificationRsp;
import com.evteria.live.proto.User.CertificationInfo;
import com.evteria.live.proto.User.NameCardCertificationInfo;
import com.evteria.live.utils.FragmentUtils;

import java.io.IOException;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class CardVerifyFragment extends MyRxFragment implements View.OnClickListener {
    BackTitleBar titleBar;
    NoLeakEditText infoEdit;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.card_verify_layout, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getString(R.string.card_verify_title));
        titleBar.getRightTextBtn().setText(R.string.save);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setOnClickListener(this);
        infoEdit = (NoLeakEditText) findViewById(R.id.edit_info);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view's String tag, not its id. A null tag makes the string switch
        // throw NullPointerException, and unknown tags are ignored.
        String tag = (String) view.getTag();
        switch (tag) {
            case "back_bar": {
                finishPage();
                break;
            }
            case "BAR_RIGHT": {
                submitVerify();
                break;
            }
        }
    }

    private void submitVerify() {
        // A user who cannot apply yet sees a once-a-week limit toast and nothing is sent.
        if (!MyUserInfoManager.getInstance().getUser().canApplyCard()) {
            ServiceLocator.getToastUtil().showToast("一周内只能修改一次");
            return;
        }
        // Only blank input is rejected. The untrimmed text is what gets sent.
        String text = String.valueOf(infoEdit.getText());
        if (text.trim().isEmpty()) {
            ServiceLocator.getToastUtil().showToast(R.string.please_input);
            return;
        }

        // The local status and the sticky event are set before the request runs. They are not
        // rolled back if the request fails later.
        MyUserInfoManager.getInstance().getUser().setAnchorVerifyStatus(AnchorCardVerify.inspect);
        EventBus.getDefault().postSticky(new EventPayload<>("CardVerifyFragment"));

        RxUtils.runTask(new CardVerifyTask(this, text), this);

        // The page closes right after the task starts, so the request's outcome is not shown here.
        finishPage();
    }

    @WorkerThread
    int sendApplyRequest(String info) throws InvalidProtocolBufferException {
        CertificationInfo.Builder builder = new CertificationInfo.Builder();
        builder.setUuid(MyUserInfoManager.getInstance().getUid());
        // The same type value 3 is set both here and on the outer request.
        builder.setType(3);
        builder.setNccInfo(new NameCardCertificationInfo.Builder().setDesc(info).build());

        CertificationInfo cInfo = builder.build();
        // The inner info is serialized to bytes and wrapped in an okio ByteString inside the outer
        // request.
        ApplyCertificationReq applyCertificationReq = new ApplyCertificationReq.Builder()
                .setType(3)
                .setCertificationInfo(ByteString.of(cInfo.toByteArray()))
                .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.applycertification");
        packetData.setData(applyCertificationReq.toByteArray());

        // Blocks for up to 10000 ms, which is why this method must run off the main thread.
        PacketData result = PacketSender.getInstance().sendSync(packetData, 10000);
        // A null reply, or an IOException while parsing, both make the method return -1.
        if (result != null) {
            try {
                ApplyCertificationRsp rsp = ApplyCertificationRsp.parseFrom(result.getData());
                Logger.logVerbose("CardVerifyFragment CardVerify applyCertificationReq response : \n" + rsp.toString());
                return rsp.getRetCode();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    private void finishPage() {
        // Used for both back and save, so the page closes through the same popBackStackSafe path
        // either way.
        FragmentUtils.popBackStackSafe(getActivity());
    }
}
