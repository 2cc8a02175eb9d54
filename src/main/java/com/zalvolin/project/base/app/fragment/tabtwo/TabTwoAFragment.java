/*
 * Tab showing just the act_title_only layout, titled 最新揭晓.
 */
package com.zalvolin.project.base.app.fragment.tabtwo;

import com.zalvolin.project.base.app.base.TitleBarFragment;

public class TabTwoAFragment extends TitleBarFragment {

	@Override
	protected String getTopTitle() {
		return "最新揭晓";
	}
}
