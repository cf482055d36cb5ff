package com.evteria.live.logout

/**
 * 撤销隐私协议view关闭bus
 */
class FinishRevokePrivacyViewEvent
