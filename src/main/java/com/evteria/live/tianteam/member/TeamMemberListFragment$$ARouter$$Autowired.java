package com.evteria.live.tianteam.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter injector: it sets TeamMemberListFragment.groupId from the "gid" argument.
 */
public class TeamMemberListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamMemberListFragment substitute = (TeamMemberListFragment)target;
    // The fragment must have an arguments Bundle. If "gid" is missing, Bundle.getLong returns 0.
    substitute.groupId = substitute.getArguments().getLong("gid");
  }
}
