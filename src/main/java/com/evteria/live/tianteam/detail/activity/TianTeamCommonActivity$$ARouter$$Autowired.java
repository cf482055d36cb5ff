/*
 * Fills TianTeamCommonActivity.pageType from the launching intent's "pageto" int extra during
 * ARouter injection. When the extra is absent, the field keeps its current value, which is 0 by
 * default.
 */
package com.evteria.live.tianteam.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TianTeamCommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TianTeamCommonActivity substitute = (TianTeamCommonActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageto", substitute.pageType);
  }
}
