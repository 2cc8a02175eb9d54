/*
 * newInstance creates the sole instance once under a lock, then always returns it.
 */
package com.zalvolin.project.base.datamgr;

/**
 * 重新获取用户数据
 */
public class RefreshUserMsgMgr extends BaseDataMgr {

	private static RefreshUserMsgMgr instance;

	public static synchronized RefreshUserMsgMgr newInstance() {
		if (instance == null) {
			instance = new RefreshUserMsgMgr();
		}
		return instance;
	}
}
