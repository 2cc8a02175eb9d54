/*
 * Logs a user in, either with an account and password or through QQ or WeChat authorization via
 * ShareSDK, then saves the login in preferences and tells RefreshUserUIMsgMgr to refresh. Both
 * paths end in the same LoginCallBack. MyApplication.loginType is set on each button press and
 * tells that callback which path ran; an empty value means account login. Third-party results
 * arrive on ShareSDK listener callbacks and are passed as messages to a Handler, which reads the
 * authorized id, name and icon into MyApplication and sends them to the server. A third-party
 * account without a phone number goes to BindingAccountActivity first, and onActivityResult then
 * finishes the login.
 */
package com.zalvolin.project.base.app.activity.lg;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.android.tools.SharedPreferencesUtil;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.base.BaseVPBActivity;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.datamgr.RefreshUserUIMsgMgr;
import com.zalvolin.project.base.entity.UserEntity;
import com.zalvolin.ui.tools.TopUtil;

import java.util.HashMap;

public class LoginActivity extends BaseVPBActivity implements View.OnClickListener, Handler.Callback {

	/**
	 * Message codes posted by paListener and dispatched in handleMessage.
	 */
	private final static int MSG_SMSSDK_CALLBACK = 1;
	private final static int MSG_AUTH_CANCEL = 2;
	private final static int MSG_AUTH_ERROR= 3;
	private final static int MSG_AUTH_COMPLETE = 4;
	private EditText loginPhone,loginPwd;
	
	private ImageView deletePhone;
	private Button login;
	private TextView forgetPwd,fastRegist,topRight;
	/**
	 * Created in initData; paListener posts to it, so it must exist before any QQ or WeChat
	 * authorization finishes.
	 */
	private Handler handler;
	
	
	private ImageView qqLogin,weiXinLogin;
	




	/**
	 * Hold the last values entered; LoginCallBack saves userName after an account login.
	 */
	String userName,pwd;
	
	
	@Override
	protected void initData() {
		
		// An empty type marks the last login as an account login. After a third-party login these
		// keys hold the authorization id and name, so they are not prefilled.
		String type = SharedPreferencesUtil.getValue(getApplicationContext(), "app_type", "");
		
		if(StringUtil.isEmpty(type))
		{
			userName = SharedPreferencesUtil.getValue(getApplicationContext(), "app_acount", "");
			pwd = SharedPreferencesUtil.getValue(getApplicationContext(), "app_pwd", "");
			loginPhone.setText(userName);
			// LoginCallBack saves an empty password, so this field is normally blank after such a
			// login.
			loginPwd.setText(pwd);
		}

		handler = new Handler(this);
	}

	

	
	@Override
	protected int getMainContentViewId() {
		return R.layout.act_login;


	}

	
	@Override
	protected void initComponents() {


		TopUtil.updateTitle(mActivity, R.id.top_title, "登录");
		
		topRight =(TextView)findViewById(R.id.top_right_title);
		topRight.setVisibility(View.VISIBLE);
		// Opens ForgetPwdFirstStepActivity with act_type 1, while the forgot-password link opens
		// the same activity with act_type 0.
		topRight.setText("绑定微信");
		topRight.setOnClickListener(this);
		
		login = (Button)findViewById(R.id.login);
		login.setOnClickListener(this);
		
		loginPhone = (EditText)findViewById(R.id.login_phone);
		loginPwd = (EditText)findViewById(R.id.login_pwd);
		
		forgetPwd = (TextView)findViewById(R.id.forget_pwd);
		forgetPwd.setOnClickListener(this);
		fastRegist = (TextView)findViewById(R.id.fast_register);
		fastRegist.setOnClickListener(this);

		deletePhone = (ImageView)findViewById(R.id.delete_phone);
		
		loginPhone.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				if (TextUtils.isEmpty(s)) {
					deletePhone.setVisibility(View.GONE);
				} else {
					deletePhone.setVisibility(View.VISIBLE);
				}
				// Shows the delete icon and its text together, and only while the phone field has
				// text.
				findViewById(R.id.delete_phone_text).setVisibility(deletePhone.getVisibility());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
	
			}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		deletePhone.setOnClickListener(new View.OnClickListener() {

				@Override
		        public void onClick(View v) {
				loginPhone.setText("");
				loginPwd.setText("");
			}
		});
		
		qqLogin =(ImageView)findViewById(R.id.qq_login);
		weiXinLogin =(ImageView)findViewById(R.id.weixin_login);
		qqLogin.setOnClickListener(this);
		weiXinLogin.setOnClickListener(this);
	
		
	}

	
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.login) {
			 userName = loginPhone.getText().toString().trim();
			 pwd = loginPwd.getText().toString().trim();
			
			if(StringUtil.isEmpty(userName))
			{
				ToastUtil.showShort("请输入账号");
			}else if(StringUtil.isEmpty(pwd))
			{
				ToastUtil.showShort("请输入密码");
			}else
			{
				// An empty loginType sends LoginCallBack down the account branch.
				MyApplication.loginType ="";
				showProgressDialog("登录中...");
				AppBo.newInstance(mContext).userLogin(new LoginCallBack(), userName, pwd);
			}
		} else if (id == R.id.forget_pwd) {
			loginPwd.setText("");
			Intent fgPwd = new Intent(this,ForgetPwdFirstStepActivity.class);
			fgPwd.putExtra("act_type", 0);
			startActivity(fgPwd);
		} else if (id == R.id.fast_register) {
			Intent fastRegist = new Intent(this,RegistFirstStepActivity.class);
			startActivity(fastRegist);
			
		} else if (id == R.id.qq_login) {
			MyApplication.loginType ="qq";
			ShareSDK.initSDK(mContext);
			Platform qqbo = ShareSDK.getPlatform(mContext,QZone.NAME);
			// Removing a stored QQ authorization means showUser has to authorize again, so the
			// listener always gets a fresh result.
			if(qqbo.isValid())
			{
				qqbo.removeAccount();
			}
			qqbo.setPlatformActionListener(paListener);
			qqbo.showUser(null);
		} else if (id == R.id.weixin_login) {
			MyApplication.loginType ="weixin";
			ShareSDK.initSDK(mContext);
			Platform wxbo = ShareSDK.getPlatform(mContext,Wechat.NAME);
			wxbo.setPlatformActionListener(paListener);
			wxbo.SSOSetting(true);
			wxbo.showUser(null);
		} else if (id == R.id.top_right_title) {
			Intent si = new Intent(this,ForgetPwdFirstStepActivity.class);
			si.putExtra("act_type", 1);
			startActivity(si);
		}
	}
	
	
	/**
	 * Handles the server reply for both login paths. Status "0" is success, and any other status
	 * shows the server's desc text. The progress dialog is dismissed first in every outcome.
	 */
	private class LoginCallBack implements HttpCallBack<BaseResp>{

		@Override
		public void progress(Object... obj) {		
		}

		@Override
		public void call(BaseResp response) {
			LoginActivity.this.dismissProgressDialog();
			if(response.getStatus().equals("0"))
			{	
				MyApplication.user = JsonUtil.toObject(response.getData(), UserEntity.class);
			
				// For an account login, the account name is kept and the password is stored empty.
				if(StringUtil.isEmpty(MyApplication.loginType))
				{
					SharedPreferencesUtil.setValue(mContext,"app_type","");
					SharedPreferencesUtil.setValue(getApplicationContext(), "app_acount",userName);
					SharedPreferencesUtil.setValue(getApplicationContext(), "app_pwd", "");

					RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
					
					ToastUtil.showShort("登录成功");
					 LoginActivity.this.finish();
				
				}else{
					//判断是否有手机号
					if(StringUtil.isEmpty(MyApplication.user.user_tel))
					{
						ToastUtil.showShort("请绑定手机号");
						Intent intent = new Intent(LoginActivity.this,BindingAccountActivity.class);
						startActivityForResult(intent, 65);
					}else
					{
						SharedPreferencesUtil.setValue(mContext,"app_type",MyApplication.loginType);
						// The account and password keys are reused for the authorization id and
						// name, and app_type records the platform.
						SharedPreferencesUtil.setValue(getApplicationContext(), "app_acount", MyApplication.oauthId);
						SharedPreferencesUtil.setValue(getApplicationContext(), "app_pwd", MyApplication.oauthName);
						SharedPreferencesUtil.setValue(getApplicationContext(), "app_header",MyApplication.oauthPic);
						
						RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
						ToastUtil.showShort("登录成功");
						 LoginActivity.this.finish();
						
					}
				}
				
			}
			else
			{
				ToastUtil.showShort(response.getDesc());
			}
		}

		@Override
		public void onNetWorkError() {		
			LoginActivity.this.dismissProgressDialog();
			ToastUtil.showShort("登录失败");
		}
		
	}
	
	
	/**
	 * Each result is forwarded to handler, so the toasts and the server call run on the handler's
	 * thread rather than on the callback's.
	 */
	private PlatformActionListener paListener = new PlatformActionListener() {
		public void onComplete(Platform place, int action,HashMap<String, Object> res) {
			Message msg=new Message();
			msg.what = MSG_AUTH_COMPLETE;
			// Carries the platform name so that handleMessage can look the platform up again.
			msg.obj = new Object[]{place.getName(), res};
			handler.sendMessage(msg);
		}
		public void onError(Platform place, int action, Throwable t) {
			handler.sendEmptyMessage(MSG_AUTH_ERROR);
		}
		public void onCancel(Platform place, int action) {
			handler.sendEmptyMessage(MSG_AUTH_CANCEL);
		}
	};


	@Override
	public boolean handleMessage(Message msg) {
		
		switch (msg.what) {
			case MSG_AUTH_CANCEL: {
				Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
			} break;
			case MSG_AUTH_ERROR: {
				Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
			} break;
			case MSG_AUTH_COMPLETE: {
				Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
				Object[] objs = (Object[]) msg.obj;
				String platform = (String) objs[0];
				@SuppressWarnings("unchecked")
				HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
				// The id, name and icon come from the platform's stored account data, not from
				// res.
				Platform pbo = ShareSDK.getPlatform(platform);
				if(pbo != null)
				{
					MyApplication.oauthId = pbo.getDb().getUserId();
					MyApplication.oauthName = pbo.getDb().getUserName();
					MyApplication.oauthPic = pbo.getDb().getUserIcon();
					
					showProgressDialog("登录中...");
					// Uses the same LoginCallBack as account login; loginType, still "qq" or
					// "weixin", selects the third-party branch.
					AppBo.newInstance(mContext).otherAddUser(new LoginCallBack(), MyApplication.oauthId, MyApplication.oauthName, MyApplication.oauthPic, MyApplication.loginType);
				}
				
			} break;
			}
		
		// Returning false lets the Handler's own handleMessage run after this one.
		return false;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the binding screen counts. The phone number is checked
		// again on MyApplication.user, and if it is missing the login is dropped.
		if(requestCode == 65&&resultCode==RESULT_OK)
		{
			if(!StringUtil.isEmpty(MyApplication.user.user_tel))
			{
				SharedPreferencesUtil.setValue(mContext,"app_type",MyApplication.loginType);
				SharedPreferencesUtil.setValue(getApplicationContext(), "app_acount", MyApplication.oauthId);
				SharedPreferencesUtil.setValue(getApplicationContext(), "app_pwd", MyApplication.oauthName);
				SharedPreferencesUtil.setValue(getApplicationContext(), "app_header",MyApplication.oauthPic);
				RefreshUserUIMsgMgr.newInstance().notifyDataSetChanged();
				ToastUtil.showShort("登录成功");
				LoginActivity.this.finish();
			}else
			{
				ToastUtil.showShort("登录失败");
				MyApplication.user =null;
			}
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared authorization data and the login type, so a later LoginActivity starts
		// from account login.
		MyApplication.oauthPic ="";
		MyApplication.oauthId ="";
		MyApplication.oauthName="";
		MyApplication.loginType ="";
	}

	
}
