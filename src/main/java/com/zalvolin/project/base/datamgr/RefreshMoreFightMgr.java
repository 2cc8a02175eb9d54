/*
 * Holds one shared instance, created on the first newInstance call; later calls return it.
 */
package com.zalvolin.project.base.datamgr;

/**
 * 更多夺宝：切换到最新揭晓
 */
public class RefreshMoreFightMgr extends BaseDataMgr {

	private static RefreshMoreFightMgr instance;

	public static synchronized RefreshMoreFightMgr newInstance() {
		if (instance == null) {
			instance = new RefreshMoreFightMgr();
		}
		return instance;
	}
}
