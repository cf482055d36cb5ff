/*
 * Submits the user's profile media to the server and reports the outcome. doInBackground chooses
 * between two requests by whether the shared profile already has a cover URL. With none, it sends
 * an anchor application with the cover, display video and audit video URLs that PicUploadListener
 * and VideoUploadListener stored. Otherwise it sends a profile update carrying only the media
 * whose views have a local path. The reply is reduced to a return code, with -1 for no usable
 * reply. onResult maps that code to a toast and, on 0, to a status change and page exit.
 */
package com.evteria.live.videochat.information;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.DateToPlay.DateToPlayProto;

class ProfileSubmitTask implements RxUtils.RxTaskCallback {
  final QuickInfoFragment fragment;

  ProfileSubmitTask(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object doInBackground() {
    return submitProfile();
  }

  @Override
  public void onResult(Object o) {
    onSubmitResult((Integer) o);
  }

  public Integer submitProfile() {
    if (TextUtils.isEmpty(QuickInfoFragment.info.profile.coverUrl)) {
      DateToPlayProto.ApplyP2pLiveAnchorReq applyP2pLiveAnchorReq = DateToPlayProto.ApplyP2pLiveAnchorReq.newBuilder()
          .setUuid(MyUserInfoManager.getInstance().getUid())
          .setProfile(
              DateToPlayProto.P2pLiveUserProfile.newBuilder()
                  .setGender(MyUserInfoManager.getInstance().getGender())
                  .setCover(fragment.coverUrl)
                  .setVideo(fragment.videoUrl)
          )
          .setAuditVideo(fragment.auditVideoUrl)
          .build();
      Logger.logVerboseTagged(fragment.TAG, String.format("submit request: picurl: %s, displayVideoUrl: %s, auditVideoUrl: %s", fragment.coverUrl, fragment.videoUrl, fragment.auditVideoUrl));
      PacketData req = new PacketData();
      req.setCommand("zhibo.p2pliveuser.applyanchor");
      req.setData(applyP2pLiveAnchorReq.toByteArray());
      Logger.logVerboseTagged(fragment.TAG, "submit request:" + applyP2pLiveAnchorReq.toString());
      PacketData responseData = PacketSender.getInstance().sendSync(req, 10000);
      DateToPlayProto.ApplyP2pLiveAnchorRsp response = null;
      try {
        // Each send blocks up to 10000 ms. If it returns null, getData throws and the catch
        // swallows the error, so the method returns -1, the same code used for a reply that fails
        // to parse.
        response = DateToPlayProto.ApplyP2pLiveAnchorRsp.parseFrom(responseData.getData());
        Logger.logVerboseTagged(fragment.TAG, "submit response:" + response);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (response == null) {
        return -1;
      }
      return response.getRetCode();
    } else {
      //只有改了封面和小视频才改
      DateToPlayProto.P2pLiveUserProfile.Builder profileBuilder = DateToPlayProto.P2pLiveUserProfile.newBuilder()
          .setGender(MyUserInfoManager.getInstance().getGender());
      // A view without a local path leaves that field unset, so the server sees only the media the
      // user changed; the audit video is not part of this request.
      if (!TextUtils.isEmpty(fragment.coverView.getPath())) {
        profileBuilder.setCover(fragment.coverUrl);
      }
      if (!TextUtils.isEmpty(fragment.videoView.getPath())) {
        profileBuilder.setVideo(fragment.videoUrl);
      }
      DateToPlayProto.SetP2pLiveUserProfileReq request = DateToPlayProto.SetP2pLiveUserProfileReq.newBuilder()
          .setUuid(MyUserInfoManager.getInstance().getUid())
          .setProfile(profileBuilder.build())
          .build();
      PacketData req = new PacketData();
      req.setCommand("zhibo.p2pliveuser.setprofile");
      req.setData(request.toByteArray());
      Logger.logVerboseTagged(fragment.TAG, "submit request:" + request.toString());
      PacketData responseData = PacketSender.getInstance().sendSync(req, 10000);
      DateToPlayProto.SetP2pLiveUserProfileRsp response = null;
      try {
        response = DateToPlayProto.SetP2pLiveUserProfileRsp.parseFrom(responseData.getData());
        Logger.logVerboseTagged(fragment.TAG, "submit response:" + response);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (response == null) {
        return -1;
      }
      return response.getRetCode();
    }
  }

  public void onSubmitResult(Integer retCode) {
    // Example: 15014 shows the already-in-review toast and keeps the page open; only 0 changes
    // state and exits.
    switch (retCode) {
      case 0:
        // On success, a first application sets applyAnchorStatus to 2 and an update sets
        // profileAuditStatus to 1, chosen by the same empty-cover test as the request.
        if (TextUtils.isEmpty(QuickInfoFragment.info.profile.coverUrl)) {
          QuickInfoFragment.info.applyAnchorStatus = 2;
        } else {
          QuickInfoFragment.info.profileAuditStatus = 1;
        }

        ServiceLocator.getToastUtil().showToast("成功!!!");
        QuickInfoFragment.fetchInfo();
        fragment.exitPage();
        break;
      case 15013:
        ServiceLocator.getToastUtil().showToast("您不是约聊主播");
        break;
      case 15014:
        ServiceLocator.getToastUtil().showToast("已经在审核中");
        break;
      case -1:
        ServiceLocator.getToastUtil().showToast("超时");
        break;
      default:
        ServiceLocator.getToastUtil().showToast("上传失败，错误码: " + retCode);
    }

    // Every non-zero code, -1 included, is also logged.
    if (retCode != 0) {
      Logger.logVerboseTagged(fragment.TAG, "DateToPlayProto.SetP2pLiveUserProfileRsp ret: " + retCode);
    }
  }

  @Override
  public boolean onError(Throwable e) {
    return RxDefaultErrorHandler.handleUnimplementedError(this, e);
  }
}
