package com.mi.live.engine.talker;

/**
 * Call states; getState gives each one a fixed numeric code.
 */
public enum CallState {
  /**
   * not in call
   */
  IDLE(0),


  /**
   * send invite to callee
   * 邀请发送过
   */
  SEND_INVITE(1),

  /**
   * send invite to callee time out
   * 发送给callee超时
   */
  SEND_INVITE_TIMEOUT(2),

  /**
   * invite callee
   * 会议室正在邀请
   */
  INVITING(3),

  /**
   * invite callee time out
   * 通话超时, 结束
   */
  CALL_TIMEOUT(4),

  /**
   * play ring
   * 正在振铃
   */
  INVITING_RING(5),


  /**
   * callee receive invite
   * 已收到邀请
   */
  RINGING(6),

  /**
   * in call
   * 通话中
   */
  SPEAKING(7),


  /**
   * call denied
   * 拒绝邀请
   */
  INVITING_DENY(8),

  /**
   * call canceled
   * 取消邀请
   */
  RINGING_CANCEL(9),


  /**
   * call ended on engine error
   * 引擎错误结束通话
   */
  END_ON_ERROR(10),


  /**
   * busy on calling
   * 通话忙——通话冲突
   */
  BUSY(11),

  /**
   * leaving actively
   * 离开通话——leaving
   */
  LEAVING_ACTIVE(12),

  /**
   * call ended positively
   * 通话结束——leaving
   */
  LEAVING_POSITIVE(13),
  /**
   * not online
   * 离线
   */
  OFFLINE(14),

  /**
   * engine error
   * 引擎错误
   */
  ENGINE_ERR(15),

  /**
   * call timeout
   */
  CALLED_TIMEOUT(16),

  /**
   * unknown error
   * 未知错误
   */
  UNKNOWN_ERR(99999);


  /**
   * The codes run 0 to 16 in declaration order, and UNKNOWN_ERR stands apart at 99999.
   */
  private CallState(int state) {
    this.state = state;
  }

  private int state;

  public int getState() {
    return state;
  }
}
