/*
 * Declares an empty view model subclass that adds nothing to BaseLifeViewModel.
 */
package com.evteria.live.common;

import com.evteria.live.tianteam.BaseLifeViewModel;

public class NobleDetailModel extends BaseLifeViewModel {
}
