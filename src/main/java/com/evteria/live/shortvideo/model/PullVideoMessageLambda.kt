/*
 * Runs the fetch on the IO dispatcher and keeps only messages of type 302. Each kept message's
 * extension bytes are parsed as a gift, and a barrage entry is put on the shared queue. Exceptions
 * from the fetch reach the caller.
 */
package com.evteria.live.shortvideo.model

import com.evteria.live.gift.play.GiftManager
import com.evteria.live.proto.LiveMessage.GiftMessage
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PullVideoMessageLambda(
  val viewModel: ShortVideoBaseViewModel,
  val videoId: String,
  private val queue : LinkedBlockingQueue<ShortVideoBarrageMessage>) {

  suspend operator fun invoke() {
    withContext(Dispatchers.IO) {
      FetchVideoMessagesLambda(this@PullVideoMessageLambda)()
    }.filter {
      it.msgType == 302
    }.forEach {
      val gift = GiftMessage.parseFrom(it.msg_ext.toByteArray())
      val giftId = gift.giftId
      // giftPicUrl is null when GiftManager has no gift with this id, and the entry is still
      // queued.
      val giftPicUrl = GiftManager.getGiftById(giftId)?.picture

      queue.put(ShortVideoBarrageMessage(
        it.fromUser,
        viewModel.showName(
          it.fromUser,
          it.fromUserShowName,
          it.fromUserNickName
        ),
        it.fromUserAvatar,
        it.msgBody,
        giftPicUrl,
        gift.batchCount
      ))

    }

  }

}
