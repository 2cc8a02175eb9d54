/*
 * Pager adapter that shows each AdvertEntity as a stretched ImageView whose picture ImageLoader
 * loads from img_url, with a fallback drawable.
 */
package com.zalvolin.project.base.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvolin.project.base.R;
import com.zalvolin.project.base.entity.AdvertEntity;
import com.zalvolin.project.base.utils.ImageLoader;

import java.util.List;

/**
 * 首页广告轮播
 */
public class BannerAdapter extends PagerAdapter {

	private Activity mActivity;
	private List<AdvertEntity> list;

	public BannerAdapter(Activity activity, List<AdvertEntity> list) {
		this.mActivity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of throwing.
		return list == null ? 0 : list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Holds because instantiateItem returns the ImageView itself as the page key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = new ImageView(mActivity);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader imageloader = ImageLoader.getInstance();
		// Set before each load, so this call uses cont_ten whatever the loader held before.
		imageloader.setDefaultFailImage(R.drawable.cont_ten);
		imageloader.loadUrl(iv, list.get(position).img_url);
		container.addView(iv);
		return iv;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The key is the ImageView added in instantiateItem, so it is removed directly.
		container.removeView((View) object);
	}
}
