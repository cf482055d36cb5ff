/*
 * Static helpers that produce sample groups, message settings and member lists filled with fixed
 * values, apart from a random group ID. Each method is independent, so callers may use any subset
 * of them in any order.
 */
package com.evteria.live.sixingroup.testdata;

import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds fake fans-group data.
 */
public class MockGroupFactory {

    public static SixinGroup createGroup() {
        SixinGroup group = new SixinGroup();
        // A new Random per call gives each group a random, possibly negative ID. The name is
        // derived from that ID, so two groups get distinct names only when their IDs differ.
        long groupId = new Random().nextLong();
        group.setGroupId(groupId);
        group.setName(groupId + "的群聊");
        group.setDescription("这就是简介，这就是简介,这就是简介，这就是简介");
        group.setAvatar("http://img1.imgtn.bdimg.com/it/u=3891487727,907126320&fm=21&gp=0.jpg");
        group.setMemberCount(100);
        group.setOwnerId(3774101L);
        group.setMyRole(FansGroupMemType.MASS.getValue());
        group.setCreateTime(1476352101L);
        group.setLastMessageSeq(1000L);
        group.setExt("");
        return group;
    }

    public static FansGroupMemType getManagerRole() {
        return FansGroupMemType.MANAGER;
    }

    public static GroupMessageSetting createMessageSetting(long groupId) {
        return GroupMessageSetting.getDefaultSetting(groupId);
    }

    /**
     * Each member's uuid and join time equal its position i, running from offset up to
     * offset+number-1 and stopping early at totalNumber. Example: offset 8, number 5 and
     * totalNumber 10 gives members 8 and 9, while an offset at or beyond totalNumber gives an
     * empty list.
     */
    public static List<FansGroupMember> createMembers(long offset, int number, int totalNumber) {
        List<FansGroupMember> memberList = new ArrayList<>();
        FansGroupMember.Builder memberBuilder = new FansGroupMember.Builder();
        for (long i = offset; i < number + offset; i++) {
            if (i >= totalNumber)
                break;
            memberBuilder
                    .withUuid(i)
                    .withNickname("我是" + i + "号")
                    .withMemType(FansGroupMemType.MASS)
                    .withJoinTs(i);

            memberList.add(memberBuilder.build());
        }
        return memberList;
    }

    public static List<FansGroupMember> createMemberList(int number) {
        List<FansGroupMember> memberList = new ArrayList<>();
        FansGroupMember.Builder memberBuilder = new FansGroupMember.Builder();
        // IDs count down from number+5043 to 5044, so for number 5 the list holds 5048, 5047,
        // 5046, 5045 and 5044 in that order.
        int index = number;
        while (index > 0) {
            int id = index + 5043;
            memberBuilder
                    .withUuid(id)
                    .withNickname("我是" + (index + 5043) + "号")
                    .withMemType(FansGroupMemType.MASS);
            memberList.add(memberBuilder.build());
            index--;
        }
        // The first entry becomes the owner and the next three become managers, so number must be
        // at least 4. Otherwise get throws IndexOutOfBoundsException, and with 0 the list is empty
        // and get(0) throws.
        memberList.get(0).setMemType(FansGroupMemType.ONWER);
        for (int i = 1; i < 4; i++) {
            memberList.get(i).setMemType(FansGroupMemType.MANAGER);
        }
        return memberList;
    }

    /**
     * Returns the constant false; no field, argument or setting can change the result.
     */
    public static boolean isEnabled() {
        return false;
    }
}
