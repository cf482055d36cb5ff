/*
 * Callback contract for new-user incentive replies: one method takes the server's first-login
 * response, the other the reward-claim response.
 */
package com.evteria.live.incentive.callback;

import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;
import com.evteria.live.proto.Incentive.GetNewUserRewardRsp;

public interface RewardCallback {
    /**
     * 拿到服务器的login返回接口就可以调用
     */
    void onLoginRsp(GetNewUserLoginRsp rsp);

    /**
     * 发送领取奖励后服务器返回的结果
     */
    void onRewardRsp(GetNewUserRewardRsp rspEvent);
}
