/*
 * ModifyConfigConsumer calls this with each modify-config response it receives.
 */
package com.evteria.live.presenter

import com.evteria.live.proto.User.GetModifyConfigRsp

interface PersonalInfoCanModifyCallback {
  fun onCheck(config: GetModifyConfigRsp)
}
