/*
 * Starts the main activity under Robolectric against the local test server set up by
 * AppTestSupport, and waits until the goods list has rows. It then prints the visible tab, the
 * banner and notice text and every row's goods, and saves a rendered picture of the window. It
 * asserts nothing; it fails only if the list stays empty past the wait or a view lookup fails.
 */
package com.zalvolin.project.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvolin.project.base.entity.ShopEntity;
import com.zalvolin.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the app as Android would, against the backend stand-in, and prints what the main screen
 * shows; a picture of it goes to target/launch.png. Run: mvn -q test -Dtest=Launch
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestSupport {

	@Test
	public void launch() throws Exception {
		final ModelA2MainActivity app = startApp();
		final ListView list = ((PullToRefreshListView) app.findViewById(R.id.lsv_common)).getRefreshableView();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Headers and footers count in getCount, so the list is loaded only once it holds
				// more rows than those.
				return list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
			}
		});
		// tabs and frags are paired by index, so both arrays must keep the same order and length.
		String[] tabs = {"首页", "最新揭晓", "发现", "清单", "我的"};
		int[] frags = {R.id.frag_one, R.id.frag_two, R.id.frag_three, R.id.frag_four, R.id.frag_five};
		for (int i = 0; i < frags.length; i++) {
			if (app.getSupportFragmentManager().findFragmentById(frags[i]).getView().getVisibility() == View.VISIBLE) {
				System.out.println("visible tab: " + tabs[i]);
			}
		}
		System.out.println("banner: " + ((TextView) app.findViewById(R.id.banner_banner_title)).getText());
		System.out.println("notice: " + ((TextView) app.findViewById(R.id.tv_notice)).getText());
		ListAdapter adapter = list.getAdapter();
		// Header and footer rows are skipped. Each row's item is a List of ShopEntity, one per
		// goods cell, printed as name and now_people/need_people.
		for (int row = list.getHeaderViewsCount(); row < adapter.getCount() - list.getFooterViewsCount(); row++) {
			StringBuilder line = new StringBuilder("goods:");
			for (Object item : (List<?>) adapter.getItem(row)) {
				ShopEntity goods = (ShopEntity) item;
				line.append("  ").append(goods.good_name).append(" ").append(goods.now_people).append("/").append(goods.need_people);
			}
			System.out.println(line);
		}
		View root = app.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. A zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		FileOutputStream out = new FileOutputStream(new File("target/launch.png"));
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture: target/launch.png");
	}
}
