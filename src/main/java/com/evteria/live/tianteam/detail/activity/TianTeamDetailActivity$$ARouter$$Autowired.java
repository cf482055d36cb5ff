/*
 * Fills TianTeamDetailActivity.groupId from the launching intent's "gid" long extra during ARouter
 * injection. A missing extra leaves the field's existing value, which is 0 unless set earlier.
 */
package com.evteria.live.tianteam.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TianTeamDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TianTeamDetailActivity substitute = (TianTeamDetailActivity)target;
    substitute.groupId = substitute.getIntent().getLongExtra("gid", substitute.groupId);
  }
}
