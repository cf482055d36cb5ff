/*
 * For group messages, sets the notification title from the locally stored group and decides
 * whether to post from that group's stored notify setting.
 */
package com.evteria.live.notification.strategy;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.main.R;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;

import java.util.ArrayList;
import java.util.List;

public class GroupNotifyStrategy implements NotifyStrategy {

    ArrayList cachedSources = null;

    @Override
    public List<NotificationFrom> getSources() {
        if (null == cachedSources) {
            cachedSources = new ArrayList<>();
            cachedSources.add(NotificationFrom.from_group);
        }
        return cachedSources;
    }

    @Override
    public boolean shouldNotify(MessageNotification message) {
        boolean shouldNotify = false;

        // The group id is the absolute value of the notification id, so id -123 looks up group
        // 123.
        int groupId = Math.abs(message.getId());
        GroupManagerLocalStore providerProxy = new GroupManagerLocalStore();
        // The title is set before the notify decision, so it changes even when the message is then
        // suppressed. A missing or empty group name falls back to the group_name string formatted
        // with the numeric id.
        SixinGroup sixinGroup = providerProxy.getSixinGroup((long) groupId);
        if (sixinGroup != null && !TextUtils.isEmpty(sixinGroup.getName())) {
            message.setTitle(sixinGroup.getName());
        } else {
            message.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.group_name, String.valueOf(groupId)));
        }
        GroupMessageSetting messageSetting = providerProxy.getMessageSetting((long) groupId);
        // Only an isNotify value of 1 allows posting. Any other value suppresses it, and a group
        // with no stored setting is allowed.
        if (messageSetting != null) {
            shouldNotify = messageSetting.getIsNotify() == 1 ? true : false;
        } else {
            //为空默认设置成功
            shouldNotify = true;
        }
        return shouldNotify;
    }


}
