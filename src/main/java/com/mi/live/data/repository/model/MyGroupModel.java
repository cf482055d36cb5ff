/*
 * Holds the group the user created or manages, copied from its proto. Its getters expose the name,
 * charm value, ranking and charm level.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.MyGroupInfo;

/**
 * 创建或者管理的群模型
 */
public class MyGroupModel {
	private long zuid;      //群id
	private String groupName;  //群名称
	private long createTime; //创建时间
	private int charmExp;    //群魅力值
	private String charmTitle; //群头衔
	private int ranking;     //群排名
	private int charmLevel;  //群魅力等级

	/**
	 * Copies all seven fields once with no checks. GroupInfoResult calls it only after checking
	 * that the proto has a zuid and a group name.
	 */
	public MyGroupModel(MyGroupInfo myGroupInfo) {
		this.zuid = myGroupInfo.getZuid();
		this.groupName = myGroupInfo.getGroupName();
		this.createTime = myGroupInfo.getCreateTime();
		this.charmExp = myGroupInfo.getCharmExp();
		this.charmTitle = myGroupInfo.getCharmTitle();
		this.ranking = myGroupInfo.getRanking();
		this.charmLevel = myGroupInfo.getCharmLevel();
	}

	public String getGroupName() {
		return groupName;
	}

	public int getCharmExp() {
		return charmExp;
	}

	public int getRanking() {
		return ranking;
	}

	public int getCharmLevel() {
		return charmLevel;
	}
}
