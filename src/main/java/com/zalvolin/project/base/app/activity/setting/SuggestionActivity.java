/*
 * Collects feedback text and a contact string, requires only the feedback to be non-blank, and
 * sends both through AppBo.saveSuggest. A progress dialog stays up until CallBack dismisses it, on
 * either success or network error. A separate image starts a phone call to a fixed number.
 */
package com.zalvolin.project.base.app.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.ui.tools.TopUtil;

public class SuggestionActivity extends BaseVPBActivity {
	
	/** 内容 **/
	private EditText content;
	/** 联系方式 **/
	private EditText lianXi;
	/** 意见反馈按钮**/
	private Button sureBtn;
	private ImageView phoneIv;

	@Override
	protected void initComponents() {
		content = (EditText) findViewById(R.id.suggest_content);
		lianXi = (EditText) findViewById(R.id.suggest_liaoxi);
		sureBtn = (Button) findViewById(R.id.sugget_sure_btn);
		phoneIv=(ImageView) findViewById(R.id.phoneIv);
	}

	@Override
	protected void initData() {
		TopUtil.updateTitle(mActivity, R.id.top_title, "联系我们");
		sureBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Both inputs are trimmed first, so feedback made only of whitespace counts as
				// empty and is rejected; the contact string may be empty.
				String contentStr = content.getText().toString().trim();
				String lianXiStr = lianXi.getText().toString().trim();
				if (StringUtil.isEmpty(contentStr)) {
					ToastUtil.showShort("意见内容不能为空");
				} else {
					showProgressDialog("意见提交中...");
					// The contact string goes before the content in this call; the dialog shown
					// above is closed only by CallBack.
					AppBo.newInstance(mContext).saveSuggest(new CallBack(), lianXiStr, contentStr);
				}
				
			}
		});
		
		phoneIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_CALL dials at once instead of opening the dialer, so Android requires the
				// CALL_PHONE permission for it.
				Intent call = new Intent(Intent.ACTION_CALL);   					//意图
				call.setData(Uri.parse("tel:"+"5550000000"));       //设置需要打的电话
				startActivity(call);
			}
		});
		
	}
	
	@Override
	protected int getMainContentViewId() {
		return R.layout.act_suggestion;
	}
	
	/**
	 * Every network outcome ends by dismissing the submit dialog; progress updates are ignored.
	 */
	private class CallBack implements HttpCallBack<BaseResp> {

		@Override
		public void progress(Object... obj) {
			
		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
			ToastUtil.showShort("反馈失败");
		}

		@Override
		public void call(BaseResp mBaseResp) {
			dismissProgressDialog();
			// A response counts as accepted if isSuccess is true or the status is "0"; only the
			// feedback box is cleared, so the contact string stays for the next submission.
			if (mBaseResp.isSuccess() || mBaseResp.getStatus().equals("0")) {
				ToastUtil.showShort("反馈成功");
				content.setText("");
			} else {
				ToastUtil.showShort("反馈失败");
			}
		}
		
	}
	
	

}
