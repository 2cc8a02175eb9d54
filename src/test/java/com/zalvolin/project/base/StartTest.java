/*
 * Starts the main activity and checks that only the home fragment is visible, the four other tab
 * fragments are hidden, and the first tab label is drawn in tab_text_on.
 */
package com.zalvolin.project.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTestSupport {

	@Test
	public void appStartsOnTheHomeTab() {
		ModelA2MainActivity app = startApp();
		assertTrue(shown(app.findViewById(R.id.frag_one)));
		for (int id : new int[] {R.id.frag_two, R.id.frag_three, R.id.frag_four, R.id.frag_five}) {
			assertFalse(shown(app.getSupportFragmentManager().findFragmentById(id).getView()));
		}
		assertEquals(app.getResources().getColor(R.color.tab_text_on),
				((TextView) app.findViewById(R.id.tab_bottom_one_tv)).getCurrentTextColor());
	}
}
