/*
 * Base activity that looks up views and strings by resource name, wires an optional return button
 * and shows or hides a loading bar and a loading dialog. onCreate caches the Resources and package
 * name in static fields that getIdentifier reads for every name lookup, then sets up the return
 * button once. The loading bar is found lazily and kept, while the dialog is fetched again on each
 * show and dismissed on finish and destroy.
 */
package com.zalvolin.project.base.app.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvolin.android.base.BaseActivity;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.widget.LoadingBar;
import com.zalvolin.widget.LoadingDialog;

public abstract class BaseVPBActivity extends BaseActivity {
	
    protected LoadingDialog mProgress;
    protected LoadingBar mLoadingBar;
    protected View mReturn;

    private boolean mReturnEnable = true;

    /**
     * Static, so they hold the values of the last activity that ran onCreate.
     */
    protected static Resources resource;
    protected static String pkgName;

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
    	// These must be set before any getIdentifier call, since it reads them.
    	resource = this.getResources();
		pkgName = this.getPackageName();
        super.onCreate( savedInstanceState );
        //初始化返回按钮
        setReturnBtnEnable();
    }
    
    @Override
	protected Class<?> getResouceClass() {
		return null;
	}
    
    @Override
	protected int getIdentifier(String idName, String idType) {
		// Returns 0 when no resource of that name and type exists, so callers null-check the view
		// they find.
		return resource.getIdentifier(idName, idType, pkgName);
	}
    
    /**
     * 是否启用自动初始化返回按钮的方法
     * 如果启用  btn_top_return id的view再根据
     * k_return_title 初始化显示出来 默认为启用
     * @param flag
     */
    public void setReturnBtnEnable(final boolean flag) {
        // Only false is stored, so once disabled the button cannot be re-enabled; it only matters
        // if called before onCreate, the one place the flag is read.
        if ( !flag ) {
            mReturnEnable = flag;
        }
    }

    private void setReturnBtnEnable() {
        // If the layout has no "btn_top_return" view, this yields null and the button setup is
        // skipped.
        mReturn = findViewById( getIdentifier( "btn_top_return" ,"id") );
        if ( mReturn != null ) {
            if ( !mReturnEnable ) {
                mReturn.setVisibility( View.INVISIBLE );
            } else {
                mReturn.setVisibility( View.VISIBLE );
                mReturn.setOnClickListener( new OnReturnClickListener() );
                if ( mReturn instanceof TextView ) {
                    final String returnTitle = this.getReturnTitle();
                    // An absent or empty extra keeps the view's own text.
                    if ( !StringUtil.isEmpty( returnTitle ) ) {
                        ( (TextView) mReturn ).setText( returnTitle );
                    }
                }
            }
        }
    }

    private String getReturnTitle() {
    	String returnTitle = getIntent().getStringExtra( "k_return_title" );
        if ( returnTitle == null ) {
            returnTitle = "";
        }
        return returnTitle;
    }
    
    public void showProgressBar() {
        // Looked up once and cached; if the layout lacks "loading_bar", the lookup repeats on each
        // call and nothing is shown.
        if ( mLoadingBar == null ) {
            mLoadingBar = (LoadingBar) findViewById( getIdentifier( "loading_bar" ,"id") );
        }
        if ( mLoadingBar != null ) {
            mLoadingBar.setVisibility( View.VISIBLE );
        }
    }

    public void hideProgressBar() {
        if ( mLoadingBar == null ) {
            mLoadingBar = (LoadingBar) findViewById( getIdentifier( "loading_bar" ,"id") );
        }
        if ( mLoadingBar != null ) {
            mLoadingBar.setVisibility( View.GONE );
        }
    }

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
    	super.onPause();
	}
	
	public void showProgressDialog() {
		showProgressDialog("");
	}
	
	/**
	 * 显示进度框  loading
	 * @param text
	 */
	public void showProgressDialog(String text) {
        // A dialog is obtained on every call, so mProgress refers only to the latest one.
        mProgress = LoadingDialog.getDialog(mActivity);
        // For example, showProgressDialog() passes "", which falls back to the "common_loading"
        // string.
        if(StringUtil.isEmpty(text)) {
        	text = this.getString(getIdentifier("common_loading", "string"));
        }
        mProgress.setMessage(text);
        mProgress.show();
    }
	
	/**
	 * 取消进度框
	 */
	public void dismissProgressDialog() {
        if (mProgress != null && mProgress.isShowing()) {
        	mProgress.dismiss();
        }
    }
	
	@Override
	public void finish() {
		super.finish();
		dismissProgressDialog() ;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgressDialog() ;
	}
    
    /**
     * Names to pass as idType to getIdentifier.
     */
    public static class IdentifierType{
    	public static final String LAYOUT = "layout";
    	public static final String ID = "id";
    	public static final String STRING = "string";
    	public static final String COLOR = "color";
    	public static final String TYPE = "type";
    	public static final String DRAWABLE = "drawable";
    }
    
    private class OnReturnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
