/*
 * Single lazily built instance; despite its name, newInstance never makes a second one.
 */
package com.zalvolin.project.base.datamgr;

/**
 * 刷新用户信息显示
 */
public class RefreshUserUIMsgMgr extends BaseDataMgr {

	private static RefreshUserUIMsgMgr instance;

	public static synchronized RefreshUserUIMsgMgr newInstance() {
		if (instance == null) {
			instance = new RefreshUserUIMsgMgr();
		}
		return instance;
	}
}
