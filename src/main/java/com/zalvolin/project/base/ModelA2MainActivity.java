/*
 * Hosts five tab fragments and a bottom bar declared in the layout, showing one tab at a time, and
 * handles Back with a two-press exit. initComponents looks the fragments up by id, initData then
 * selects the first tab, and onTabChange hides every tab view before showing the chosen one. Exit
 * state lives in two places: the time of the last Back press, saved under "k_exist_app", and the
 * exiting flag.
 */
package com.zalvolin.project.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.update.UmengUpdateAgent;
import com.zalvolin.android.tools.SharedPreferencesUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.app.base.BaseVPBFragmentActivity;
import com.zalvolin.project.base.app.fragment.ModelA2BottomFragment;
import com.zalvolin.project.base.app.fragment.tabfive.TabFiveAFragment;
import com.zalvolin.project.base.app.fragment.tabfour.TabFourAFragment;
import com.zalvolin.project.base.app.fragment.tabone.TabOneAFragment;
import com.zalvolin.project.base.app.fragment.tabthree.TabThreeAFragment;
import com.zalvolin.project.base.app.fragment.tabtwo.TabTwoAFragment;
import com.zalvolin.project.base.interfaces.TabChangeListener;

import java.util.Date;

/**
 *
 * @des 应用主页模板
 *
 */
public class ModelA2MainActivity extends BaseVPBFragmentActivity  implements TabChangeListener {
	
	//controll
	private TabOneAFragment fragmentOne;
	private TabTwoAFragment fragmentTwo;
	private TabThreeAFragment fragmentThree;
	private TabFourAFragment fragmentFour;
	private TabFiveAFragment fragmentFive;
	private ModelA2BottomFragment fragmentBottom;
	
	//data
	
	private boolean exiting =false;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Allows the update check on any network; it is set before update() so it applies to this
		// check.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(ModelA2MainActivity.this);
   }
	@Override
	protected void initComponents() {
		

	
		// These lookups must run before initData, since onTabChange dereferences the view of every
		// fragment.
		fragmentOne=(TabOneAFragment)getSupportFragmentManager().findFragmentById(R.id.frag_one);		
		fragmentTwo=(TabTwoAFragment)getSupportFragmentManager().findFragmentById(R.id.frag_two);		
		fragmentThree=(TabThreeAFragment)getSupportFragmentManager().findFragmentById(R.id.frag_three);		
		fragmentFour=(TabFourAFragment)getSupportFragmentManager().findFragmentById(R.id.frag_four);		
		fragmentFive=(TabFiveAFragment)getSupportFragmentManager().findFragmentById(R.id.frag_five);	
		fragmentBottom=(ModelA2BottomFragment)getSupportFragmentManager().findFragmentById(R.id.bottom_bar);	
		fragmentBottom.onMenuRecordBtn();
	}

	@Override
	protected void initData() {	
		// Starts on the first tab, which needs the fragment fields filled by initComponents.
		onTabChange(R.id.tab_bottom_one_btn);

	}

	private void visibleReset() {
		fragmentOne.getView().setVisibility(View.GONE);
		fragmentTwo.getView().setVisibility(View.GONE);
		fragmentThree.getView().setVisibility(View.GONE);
		fragmentFour.getView().setVisibility(View.GONE);
		fragmentFive.getView().setVisibility(View.GONE);
		
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.act_model_a_2_main;
	}

	/**
	 *
	 * TODO 功能描述：底部Tab标签切换
	 *
	 */
	@Override
	public void onTabChange(int tabIndex) {
		// Hiding all five first leaves exactly one tab visible; an id that matches no branch
		// leaves all five hidden.
		visibleReset();
		
		if(tabIndex == R.id.tab_bottom_one_btn){
			fragmentOne.getView().setVisibility(View.VISIBLE);
			
		}else if(tabIndex == R.id.tab_bottom_two_btn){
			fragmentTwo.getView().setVisibility(View.VISIBLE);
			
		}else if(tabIndex == R.id.tab_bottom_three_btn){
			fragmentThree.getView().setVisibility(View.VISIBLE);
			
		}else if(tabIndex == R.id.tab_bottom_four_btn){
			fragmentFour.getView().setVisibility(View.VISIBLE);
			
		}else if(tabIndex == R.id.tab_bottom_five_btn){
			fragmentFive.getView().setVisibility(View.VISIBLE);
			
		}
	}
	
	
	/**
     * 监听手机的Back键
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of Back is handled, so one press counts once rather than twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return exitPlatform();
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean exitPlatform() {
        long t1 = SharedPreferencesUtil.getLong(mContext, "k_exist_app");
        long t2 = new Date().getTime();
        // Example: the last press was saved at 100000 ms and now is 105000; the difference of 5000
        // is not above 8000, so the app exits. At 109001 the difference is above 8000, so the hint
        // is shown, the new time is saved, and true consumes the press.
        if ((t2 - t1) > 8000) {
            // 再按一次退出程序
            ToastUtil.showShort("再按一次退出程序");
            SharedPreferencesUtil.setLong(mContext, "k_exist_app", t2);
            return true;
        } else {
            // 直接退出程序
            doExit();
        }
        // Reached only after doExit. False reports the Back event as not consumed, and
        // super.dispatchKeyEvent is not called.
        return false;
    }

    private  void doExit() {
    	
    	showEffectAndExit();
        
    }
    
    private void showEffectAndExit() {
		if (!exiting) {
			exiting = true;
			// Sent through LocalBroadcastManager, so receivers registered there for
			// "action_exit_app" can react. The shared user is cleared before the activity
			// finishes.
			Intent intent = new Intent("action_exit_app");

        	LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        	MyApplication.user =null;
        	
			this.finish();
		}
	}
}
