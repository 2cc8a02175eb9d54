/*
 * Shows a news article in a WebView with JavaScript and zoom enabled. The page comes from the url
 * of the NewsEntity passed in the "news_entity" extra, and a button shares that article. The
 * progress dialog shown before loading is closed by the chrome client once progress reaches 100.
 * Sharing passes the entity's title, share_url and id to ShareUtils.
 */
package com.zalvolin.project.base.app.activity.tabthree;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.entity.NewsEntity;
import com.zalvolin.project.base.utils.ShareUtils;
import com.zalvolin.ui.tools.TopUtil;

public class NewsDetailActivity extends BaseVPBActivity {

	private WebView webView;
	private TextView shareBtn;
	
	private NewsEntity entity;
	private String href = "";
	
	@Override
	protected int getMainContentViewId() {
		return R.layout.act_news_detail;
	}
	
	@Override
	protected void initComponents() {
		webView = (WebView)findViewById(R.id.webview);
		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setSupportZoom(true);
		// A plain WebViewClient makes link navigation load inside this WebView instead of opening
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				//加载完成 (newProgress 100) 后关闭进度框
				if(newProgress == 100){
					dismissProgressDialog();
				}
				
			}
		});
		
		shareBtn = (TextView)findViewById(R.id.shareBtn);
	}

	@Override
	protected void initData() {
		TopUtil.updateTitle(mActivity, R.id.top_title, "文章详情");
		entity = (NewsEntity) getIntent().getSerializableExtra("news_entity");
		// Without the extra, no page loads and no dialog appears, and the share button only shows
		// a toast.
		if(entity != null ) {
			showProgressDialog();
			webView.loadUrl(entity.url);
		}
		
		shareBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(entity == null) {
					ToastUtil.showShort("无分享数据");
				} else {
					ShareUtils.getIntance().showShare("砸宝", entity.title, entity.share_url , "", entity.id);
				}
			}
		});
	}

}
