/*
 * Title-only tab from TitleBarFragment, with 发现 as its heading.
 */
package com.zalvolin.project.base.app.fragment.tabthree;

import com.zalvolin.project.base.app.base.TitleBarFragment;

public class TabThreeAFragment extends TitleBarFragment {

	@Override
	protected String getTopTitle() {
		return "发现";
	}
}
