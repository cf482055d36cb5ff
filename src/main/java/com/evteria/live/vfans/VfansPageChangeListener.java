/*
 * Reacts to tab changes in the fans panel's ViewPager by updating the fragment's state directly.
 * The pager index is mapped through tabPositions to a tab id, which picks the statistics key, the
 * page view to activate and whether the apply/privilege button area is shown. The page-switch work
 * is skipped when the index equals selectedTab. The tip, selectedTab and tab tracking are updated
 * on every call.
 */
package com.evteria.live.vfans;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

class VfansPageChangeListener implements ViewPager.OnPageChangeListener {
    final VfansFragment fragment;

    VfansPageChangeListener(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pagerIndex) {
        Logger.logInfo("VfansFragmentonPageSelected : " + pagerIndex);
        // tabPositions translates pager order into tab ids, so pager index 1 could map to tab id 4
        // if the tabs are ordered that way. The switch keys on the id, while selectedTab keeps the
        // index.
        int tabId = fragment.tabPositions.get(pagerIndex);
        // Hiding the old view and refreshing the new one happen only when the pager index
        // differs from selectedTab. Reselecting the same tab only clears the tip and re-tracks it.
        if (pagerIndex != fragment.selectedTab) {
            // The view leaving focus is told first, before currentView is replaced below.
            if (fragment.currentView != null) {
                fragment.currentView.onPageHidden();
            }
            switch (tabId) {
                case 0:
                    // The literal concatenation gives the fixed key
                    // fans_club-homepage_show-roomid; each selection adds 1 to it.
                    StatisticsManager2.getInstance().addCount("ml_app", "fans_club-homepage_show" + "-" + "roomid", 1L);

                    fragment.currentView = fragment.infoView;
                    if (null != fragment.infoView) {
                        // Runs each time tab 0 is switched to, but not on reselection.
                        fragment.infoView.initViewsOnce();
                    }
                    // The button area is restyled only for a joined member viewing someone else's
                    // group with a non-negative payMemType; an unjoined user, the user's own group
                    // or a negative payMemType leave it untouched.
                    if (fragment.joinedVfans && fragment.anchorZuid != MyUserInfoManager.getInstance().getUid() && fragment.payMemType >= 0) {
                        if (fragment.payMemType == 1) {
                            fragment.btnLayout.setBackgroundResource(R.drawable.fans_vip_btn_bg);
                            fragment.openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            // vipLevel 0 offers opening, and a positive level whose vipExpire is
                            // still ahead offers renewal. A positive level that has expired keeps
                            // whatever text was there before.
                            if (fragment.groupDetail.getVipLevel() == 0) {
                                fragment.openPrivilegeText.setText(R.string.vfans_open_privilege);
                            } else if (fragment.groupDetail.getVipLevel() > 0 && fragment.groupDetail.getVipExpire() > System.currentTimeMillis() / 1000) {
                                fragment.openPrivilegeText.setText(R.string.vfans_renew_pay);
                            }
                        } else if (fragment.payMemType == 0) {
                            fragment.btnLayout.setBackgroundResource(R.drawable.fans_normal_btn_bg);
                            // The ordinary price icon sits at the right end of the text, whereas
                            // the VIP branch above clears all compound drawables.
                            fragment.openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.milive_fans_myfangroup_privilege_price_ordinary, 0);
                            // A nonzero normalExpire gives has_open plus normal_group_mem; zero
                            // gives open_service plus normal_group_mem.
                            if (fragment.groupDetail.getNormalExpire() != 0L) {
                                fragment.openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.has_open)
                                        + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                            } else {
                                fragment.openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.open_service)
                                        + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                            }
                        }
                        // The area is shown even when payMemType is neither 0 nor 1, for example
                        // 2, as long as the outer condition holds.
                        fragment.setApplyAreaVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    StatisticsManager2.getInstance().addCount("ml_app", "fans_club-taskpage_show" + "-" + "roomid", 1L);

                    fragment.currentView = fragment.taskView;
                    if (null != fragment.taskView) {
                        // Tasks are reloaded on each switch to this tab.
                        fragment.taskView.refreshTasks();
                    }
                    // Same styling as tab 0, except this branch also requires groupDetail to be
                    // non-null.
                    if (fragment.joinedVfans && fragment.anchorZuid != MyUserInfoManager.getInstance().getUid() && fragment.payMemType >= 0 && null != fragment.groupDetail) {
                        if (fragment.payMemType == 1) {
                            fragment.btnLayout.setBackgroundResource(R.drawable.fans_vip_btn_bg);
                            fragment.openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            if (fragment.groupDetail.getVipLevel() == 0) {
                                fragment.openPrivilegeText.setText(R.string.vfans_open_privilege);
                            } else if (fragment.groupDetail.getVipLevel() > 0 && fragment.groupDetail.getVipExpire() > System.currentTimeMillis() / 1000) {
                                fragment.openPrivilegeText.setText(R.string.vfans_renew_pay);
                            }
                        } else if (fragment.payMemType == 0) {
                            fragment.btnLayout.setBackgroundResource(R.drawable.fans_normal_btn_bg);
                            fragment.openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.milive_fans_myfangroup_privilege_price_ordinary, 0);
                            if (fragment.groupDetail.getNormalExpire() != 0L) {
                                fragment.openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.has_open)
                                        + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                            } else {
                                fragment.openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.open_service)
                                        + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                            }
                        }
                        fragment.setApplyAreaVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    StatisticsManager2.getInstance().addCount("ml_app", "fans_club-memberpage_show" + "-" + "roomid", 1L);

                    fragment.currentView = fragment.memberView;
                    if (null != fragment.memberView) {
                        fragment.memberView.ensureInitialized();
                    }
                    // For member, tab id 3 and feeds, joined users lose the apply area; for an
                    // unjoined user its visibility is left as it was.
                    if (fragment.joinedVfans) {
                        fragment.setApplyAreaVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Tab id 3 has no statistics entry and does not reassign currentView, so
                    // currentView keeps pointing at the view just hidden.
                    if (fragment.joinedVfans) {
                        fragment.setApplyAreaVisibility(View.GONE);
                    }
                    break;
                case 4:
                    StatisticsManager2.getInstance().addCount("ml_app", "fans_club-feedpage_show" + "-" + "roomid", 1L);

                    fragment.currentView = fragment.feedsView;
                    if (null != fragment.feedsView) {
                        // lazyInit is called on every switch to the feeds tab.
                        fragment.feedsView.lazyInit();
                    }
                    if (fragment.joinedVfans) {
                        fragment.setApplyAreaVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        fragment.hideSpecialTip();
        // selectedTab stores pagerIndex, the raw pager index that the comparison above also uses.
        fragment.selectedTab = pagerIndex;
        // Tracking also receives the pager index, not the tab id.
        fragment.trackTabView(pagerIndex);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
