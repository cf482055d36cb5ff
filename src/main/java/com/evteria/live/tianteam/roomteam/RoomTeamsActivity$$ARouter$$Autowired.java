/*
 * Copies the "zid" and "liveid" intent extras into RoomTeamsActivity's teamZid and liveId when
 * ARouter.inject is called on it.
 */
package com.evteria.live.tianteam.roomteam;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomTeamsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RoomTeamsActivity, or the cast throws ClassCastException.
    RoomTeamsActivity substitute = (RoomTeamsActivity)target;
    // With no extras bundle, or no such key, the field keeps the value it already had.
    substitute.teamZid = substitute.getIntent().getExtras() == null ? substitute.teamZid : substitute.getIntent().getExtras().getString("zid", substitute.teamZid);
    substitute.liveId = substitute.getIntent().getExtras() == null ? substitute.liveId : substitute.getIntent().getExtras().getString("liveid", substitute.liveId);
  }
}
