/*
 * Callback receiving the index of the tab just selected.
 */
package com.zalvolin.project.base.interfaces;

/**
 * 底部Tab标签切换
 */
public interface TabChangeListener {

	void onTabChange(int tabIndex);
}
