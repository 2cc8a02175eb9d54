/*
 * Lazily made single instance; synchronized newInstance returns that same object on each call.
 */
package com.zalvolin.project.base.datamgr;

/**
 * 刷新首页数据
 */
public class RefreshMainInfoMgr extends BaseDataMgr {

	private static RefreshMainInfoMgr instance;

	public static synchronized RefreshMainInfoMgr newInstance() {
		if (instance == null) {
			instance = new RefreshMainInfoMgr();
		}
		return instance;
	}
}
