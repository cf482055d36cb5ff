/*
 * Fetches the modify config when subscribed. It builds a getModifyConfig request from the
 * provider's modify type and the presenter's user uid, sends it through PacketSender and emits the
 * parsed reply. Each subscribe sends its own request and ends in either one response followed by
 * completion, or a single error.
 */
package com.evteria.live.presenter

import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.User.GetModifyConfigReq
import com.evteria.live.proto.User.GetModifyConfigRsp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

internal class ModifyConfigSubscriber(private val presenter: PersonalInfoEditorPresenter, private val provider: ModifyTypeProvider) : ObservableOnSubscribe<GetModifyConfigRsp> {
  /**
   * 创建事件源，可通过ObservableEmitter发射数据
   */
  @Throws(Exception::class)
  override fun subscribe(subscriber: ObservableEmitter<GetModifyConfigRsp>) {
    val sender = PacketSender.getInstance()
    val packetData = PacketData()
    packetData.command = "zhibo.user.getModifyConfig"
    // The type and uid are read at subscribe time, so each request carries the values current at
    // that moment.
    val req = GetModifyConfigReq.Builder()
        .setType(provider.getModifyType())
        .setUuid(presenter.userInfo.uid)
        .build()
    packetData.data = req.toByteArray()
    val rspData = sender.sendSync(packetData, 10_000)
    if (rspData != null) {
      try {
        // A parse failure raises IOException, which is caught below and passed on as the stream
        // error.
        val rsp = GetModifyConfigRsp.parseFrom(rspData.data)
        if (rsp != null) {
          subscriber.onNext(rsp)
          subscriber.onComplete()
        } else {
          subscriber.onError(Exception("GetModifyConfigRsp rsp is null"))
        }

      } catch (ex: IOException) {
        ex.printStackTrace()
        subscriber.onError(ex)
      }

    } else {
      subscriber.onError(Exception("GetModifyConfigRsp rspData is null"))
    }
  }
}
