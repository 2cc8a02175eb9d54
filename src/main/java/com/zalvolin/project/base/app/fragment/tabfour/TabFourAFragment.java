/*
 * Tab fragment showing only a title bar whose text is 清单.
 */
package com.zalvolin.project.base.app.fragment.tabfour;

import com.zalvolin.project.base.app.base.TitleBarFragment;

public class TabFourAFragment extends TitleBarFragment {

	@Override
	protected String getTopTitle() {
		return "清单";
	}
}
