/*
 * Forwards each received modify-config response to the PersonalInfoCanModifyCallback given at
 * construction.
 */
package com.evteria.live.presenter

import com.evteria.live.proto.User.GetModifyConfigRsp
import io.reactivex.functions.Consumer

internal class ModifyConfigConsumer(private val callback: PersonalInfoCanModifyCallback) : Consumer<GetModifyConfigRsp> {
  override fun accept(modifyConfig: GetModifyConfigRsp?) {
    // Requires a non-null response.
    callback.onCheck(modifyConfig!!)
  }
}
