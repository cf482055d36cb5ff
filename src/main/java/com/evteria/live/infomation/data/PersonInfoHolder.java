/*
 * Plain mutable holder that carries a user, a group detail model, a SixinGroup and a
 * PersonInformationFragment click type together as one object. Every field starts null. Each
 * getter returns the reference its setter last stored, with no checks and no copying.
 */
package com.evteria.live.infomation.data;

import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.user.User;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.infomation.fragment.PersonInformationFragment;

public class PersonInfoHolder {

    private User user;
    private GroupDetailModel groupDetail;
    private SixinGroup group;
    private PersonInformationFragment.ClickType clickType;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SixinGroup getGroup() {
        return group;
    }

    public void setGroup(SixinGroup group) {
        this.group = group;
    }

    public PersonInformationFragment.ClickType getClickType() {
        return clickType;
    }

    public void setClickType(PersonInformationFragment.ClickType clickType) {
        this.clickType = clickType;
    }

    public GroupDetailModel getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(GroupDetailModel groupDetail) {
        this.groupDetail = groupDetail;
    }
}
