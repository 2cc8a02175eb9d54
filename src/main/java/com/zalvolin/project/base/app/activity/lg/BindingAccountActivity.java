/*
 * Screen where a user signed in through a third party enters a phone number to bind. On success it
 * stores the returned user and finishes with RESULT_OK. It sends MyApplication.oauthId and
 * loginType along with the number, so those must be set before this screen opens.
 */
package com.zalvolin.project.base.app.activity.lg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.entity.UserEntity;
import com.zalvolin.ui.tools.TopUtil;

/**
 * 第三方登录后绑定手机号
 */
public class BindingAccountActivity extends BaseVPBActivity {

	private EditText phoneEt;
	private Button sureBtn;

	@Override
	protected int getMainContentViewId() {
		return R.layout.act_binding_account;
	}

	@Override
	protected void initComponents() {
		TopUtil.updateTitle(mActivity, R.id.top_title, "绑定手机号");
		phoneEt = (EditText) findViewById(R.id.binding_phone);
		sureBtn = (Button) findViewById(R.id.binding_sure);
	}

	@Override
	protected void initData() {
		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The input is trimmed, so a field holding only spaces counts as empty and shows
				// the prompt toast without sending a request.
				String tel = phoneEt.getText().toString().trim();
				if (StringUtil.isEmpty(tel)) {
					ToastUtil.showShort("请输入手机号");
				} else {
					// Both callback paths dismiss this dialog, whether the request fails or a
					// reply arrives.
					showProgressDialog("绑定中...");
					AppBo.newInstance(mContext).otherUserFirstLogin(new BindCallBack(), MyApplication.oauthId, MyApplication.loginType, tel);
				}
			}
		});
	}

	private class BindCallBack implements HttpCallBack<BaseResp> {

		@Override
		public void progress(Object... obj) {
		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
			ToastUtil.showShort("绑定失败");
		}

		@Override
		public void call(BaseResp resp) {
			dismissProgressDialog();
			// Only status "0" counts as success. The reply's data becomes the signed-in user
			// before RESULT_OK is set and the screen finishes. Any other status shows the server's
			// desc text and leaves the screen open for another try.
			if ("0".equals(resp.getStatus())) {
				MyApplication.user = JsonUtil.toObject(resp.getData(), UserEntity.class);
				setResult(RESULT_OK);
				finish();
			} else {
				ToastUtil.showShort(resp.getDesc());
			}
		}
	}
}
