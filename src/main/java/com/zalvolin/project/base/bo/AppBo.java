/*
 * Builds and sends the app's server requests; each public method targets one URL constant from
 * Config and is reached through a single shared instance from newInstance. Each method creates a
 * fresh CommonTask bound to the caller's HttpCallBack and the stored Context. It fills a map of
 * string fields, serializes that map with JsonUtil into one JSON string, and places it as the only
 * entry, named param, in the request body, then calls setParams and execute in that order. No
 * method returns a result, so responses reach callers only through the callback they pass in. Many
 * methods read the current user's id from the static MyApplication.user instead of taking it as an
 * argument, so they depend on that field being set beforehand.
 */
package com.zalvolin.project.base.bo;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zalvolin.android.base.CommonTask;
import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.common.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有的接口都在这里
 */
public class AppBo {

	/**
	 * Context captured by the first newInstance call; it is passed to every CommonTask and to the
	 * JPush registration lookup, and is never replaced afterwards.
	 */
	private Context mContext;
	/**
	 * Lazily created shared instance; stays null until the first newInstance call and is never
	 * reset here.
	 */
	private static AppBo bo;
	/**
	 * Lock object guarding the null check and creation of bo, so two threads making the first call
	 * at once still end up with one instance.
	 */
	private static Object syncObj=new Object();
	/**
	 * Private so the only way to obtain an instance is through newInstance.
	 */
	private AppBo(Context context){
		mContext=context;
	}
	
	/**
	 * Returns the shared instance, creating it on first use. The context argument only matters on
	 * that first call; later calls return the existing object with its original context, whatever
	 * context they pass.
	 */
	public static AppBo newInstance(Context context){
		// Both the check and the assignment sit inside the lock, so no thread can see bo as null
		// after another thread has already created it.
		synchronized (syncObj) {
			if(bo==null){
				bo=new AppBo(context);
			}
			return bo;
		}
	}
	
	/**
	 * 获取验证码
	 */
	public void getCode(HttpCallBack<BaseResp> iCall,String app_login_id,String type){
		// Each request gets its own task object carrying this call's callback, so concurrent
		// requests do not share callbacks. The third argument to newInstance is null in every
		// method of this class.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		// params is the request body and only ever holds the single key param; param below is the
		// payload that gets serialized into it.
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		// Login id and type code are forwarded unchanged; no format or emptiness check happens
		// here.
		param.put("app_login_id", app_login_id);
		param.put("type", type);
		// The payload is frozen into a string at this point, so any field added to param after
		// this line would not reach the server. Example: login id abc and type 1 give a body with
		// one field, param, whose value is JSON holding app_login_id abc and type 1.
		params.put("param",JsonUtil.toJson(param));
		// The body is bound to its URL before execute runs; every method below repeats this
		// setParams-then-execute order.
		task.setParams(params, Config.URL_GET_CODE);
		task.execute();
	}
	
	/**
	 * 新增用户(注册)
	 */
	public void addUser(HttpCallBack<BaseResp> iCall,String login_id,String password,String recommend_user_id){
		// Registration sends the login id under the key app_login_id, the same key getCode uses.
		// recommend_user_id is forwarded as given, with no check that it refers to an existing
		// user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("app_login_id", login_id);
		param.put("password", password);
		param.put("recommend_user_id", recommend_user_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_ADD_USER);
		task.execute();
	}
	
	/**
	 * 忘记密码----设置新密码
	 */
	public void updateUserPassword(HttpCallBack<BaseResp> iCall,String login_id,String password){
		// Only the login id and the new password go into this payload; no verification code is
		// part of it, so whatever check precedes the reset happens outside this method.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("app_login_id", login_id);
		param.put("password", password);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_UPDATE_USER_PASSWORD);
		task.execute();
	}
	
	/**
	 * 用户登录
	 */
	public void userLogin(HttpCallBack<BaseResp> iCall,String login_id,String password){
		// Sends the credentials as plain payload fields and adds this device's push registration
		// id.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("app_login_id", login_id);
		param.put("password", password);
		// The registration id is read from the JPush SDK at call time using the stored context, so
		// each login reports the id the SDK holds at that moment.
		param.put("jpush_id", JPushInterface.getRegistrationID(mContext));
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_USER_LOGIN);
		task.execute();
	}
	
	/**
	 * 用户登录后实时获取用户的数据
	 */
	public void getUserData(HttpCallBack<BaseResp> iCall,String user_id){
		// Takes the user id as an argument rather than reading MyApplication.user, so it does not
		// depend on that field being set.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_USER_DATA);
		task.execute();
	}
	
	/**
	 * 用户修改信息
	 */
	public void updateUser(HttpCallBack<BaseResp> iCall,String fieldName,String fieldNameValue,String updateFieldNameNum){
		// Generic single-field update: the caller names the field, its new value and
		// updateFieldNameNum, and all three are forwarded unchanged as strings.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		// MyApplication.user must be non-null here, otherwise this line throws
		// NullPointerException before any request is built or sent. The same precondition applies
		// wherever a method below reads MyApplication.user.id.
		param.put("user_id", MyApplication.user.id);
		param.put("fieldName", fieldName);
		param.put("fieldNameValue", fieldNameValue);
		param.put("updateFieldNameNum", updateFieldNameNum);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_UPDATE_USER);
		task.execute();
	}
	
	/**
	 * 获取用户等级信息
	 */
	public void getUserLevelInfoData(HttpCallBack<BaseResp> iCall){
		// Sends only the current user's id; needs MyApplication.user set.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_USER_LEVEL_INFO_DATA);
		task.execute();
	}
	
	/**
	 * 签到
	 */
	public void signIn(HttpCallBack<BaseResp> iCall){
		// Sign-in request carrying only the current user's id; needs MyApplication.user set.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_SIGN_IN);
		task.execute();
	}
	
	/**
	 *获取用户地址列表
	 */
	public void getUserAddressListData(HttpCallBack<BaseResp> iCall){
		// Fetches the current user's address list; the only field sent is the user id from
		// MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_USER_ADDRESS_LIST_DATA);
		task.execute();
	}
	
	/**
	 * 确认默认地址
	 */
	public void changeDefaultAddress(HttpCallBack<BaseResp> iCall,String id){
		// Sends the current user's id together with the chosen address id.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("id", id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_CHANGE_DEFAULT_ADDRESS);
		task.execute();
	}
	
	/**
	 * 删除地址
	 */
	public void delAddress(HttpCallBack<BaseResp> iCall,String id){
		// Unlike changeDefaultAddress, only the address id is sent here; no user id goes with it,
		// so this call does not read MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("id", id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_DEL_ADDRESS);
		task.execute();
	}
	
	/**
	 * 获取城市		根据省id。
	 */
	public void getCityByProvince(HttpCallBack<BaseResp> iCall,String provinceId){
		// Needs no logged-in user; only the province id is forwarded.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("provinceId", provinceId);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_CITY_BY_PROVINCE);
		task.execute();
	}
	
	/**
	 * 新增地址或者修改地址
	 */
	public void saveAddress(HttpCallBack<BaseResp> iCall,String id,String
			user_tel,String user_name,String province_id,String city_id,String detail_address,String is_default){
		// One endpoint for both creating and editing an address: the id is sent as given and the
		// method does not branch on its value. is_default is a string flag forwarded unchanged.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("id", id);
		param.put("user_id", MyApplication.user.id);
		param.put("user_tel", user_tel);
		param.put("user_name", user_name);
		param.put("province_id", province_id);
		param.put("city_id", city_id);
		param.put("detail_address", detail_address);
		param.put("is_default", is_default);
		
		// All eight fields are in place before serialization; the user id comes from
		// MyApplication.user, not from an argument.
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_SAVE_ADDRESS);
		task.execute();
	}
	
	/**
	 * 获取消息列表
	 */
	public void getMessageInfoList(HttpCallBack<BaseResp> iCall,int pageNum){
		// The page number is turned into text by string concatenation, so pageNum 3 becomes "3";
		// the page size is the fixed string "10". No user id is sent.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_MESSAGE_INFO_LIST);
		task.execute();
	}
	
	/**
	 * 获取首页数据
	 */
	public void getIndexData(HttpCallBack<BaseResp> iCall){
		// The payload map stays empty, so the body still carries a param field holding whatever
		// JsonUtil produces for an empty map.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_INDEX_DATA);
		task.execute();
	}
	
	/**
	 * 获取主页的商品列表
	 */
	public void getIndexGoodsList(HttpCallBack<BaseResp> iCall,String order_by_name,String order_by_rule,int pageNum){
		// Sort field and sort direction are forwarded as given; paging works the same way as
		// getMessageInfoList, e.g. pageNum 2 sends "2" with limitNum "10".
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("order_by_name", order_by_name);
		param.put("order_by_rule", order_by_rule);
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_INDEX_GOODS_LIST);
		task.execute();
	}
	
	/**
	 * 获取商品类型
	 */
	public void getGoodsTypeData(HttpCallBack<BaseResp> iCall){
		// Same empty-payload shape as getIndexData, just sent to the goods type URL.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_GOODS_TYPE_DATA);
		task.execute();
	}
	
	/**
	 * 根据商品类型id获取该类别的商品列表
	 */
	public void getGoodsTypeList(HttpCallBack<BaseResp> iCall,String goodsTypeId){
		// Only the type id is sent; the result list is not paged by this call.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("goodsTypeId", goodsTypeId);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_GOODS_TYPE_LIST);
		task.execute();
	}
	
	/**
	 * 获取新闻列表
	 */
	public void getNewsList(HttpCallBack<BaseResp> iCall,String pageTab,int pageNum){
		// Paged news list for one tab, with the user id filled in when a user is present.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		// The only method in this class that checks MyApplication.user for null before reading it;
		// with no user it sends an empty string for user_id instead of throwing, so the request
		// still goes out.
		if(MyApplication.user != null)
			param.put("user_id", MyApplication.user.id);
		else
			param.put("user_id", "");
		param.put("pageTab", pageTab);
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_NEWS_LIST);
		task.execute();
	}
	
	/**
	 * 获取获奖历史东西记录信息
	 */
	public void getRotaryGameHistory(HttpCallBack<BaseResp> iCall,int pageNum){
		// Paged with the fixed page size of ten; sends no user id, so it works without a current
		// user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_ROTARY_GAME_HISTORY);
		task.execute();
	}
	
	/**
	 * 保存用户关于分享页面的分享信息
	 */
	public void saveNewsShare(HttpCallBack<BaseResp> iCall,String id){
		// The id argument is sent under the key news_id, paired with the current user's id from
		// MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("news_id",id);
		param.put("user_id",MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_SAVE_NEWS_SHARE);
		task.execute();
	}
	
	/**
	 * 获取热门搜索推荐
	 */
	public void getHotSearchData(HttpCallBack<BaseResp> iCall){
		// Empty payload, same shape as getIndexData.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_HOT_SEARCH_DATA);
		task.execute();
	}
	
	/**
	 * 搜索结果
	 */
	public void getGoodsSearchList(HttpCallBack<BaseResp> iCall,String searchKey){
		// The search text is forwarded unchanged under searchKey; no paging fields are sent.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("searchKey", searchKey);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_GOODS_SEARCH_LIST);
		task.execute();
	}
	
	/**
	 * 获取新品，即将开始
	 */
	public void getWillDoGoodsList(HttpCallBack<BaseResp> iCall,int pageNum){
		// Paged like the other list calls: page number as text, page size fixed at "10".
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_WILL_DO_GOODS_LIST);
		task.execute();
	}
	
	/**
	 * 获取晒单列表
	 */
	public void getBaskList(HttpCallBack<BaseResp> iCall,String goods_fight_id,String target_user_id,int pageNum){
		// Both filters, the goods_fight id and the target user id, are forwarded as given
		// alongside the paging fields; the method itself never reads MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("goods_fight_id", goods_fight_id);
		param.put("target_user_id", target_user_id);
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_BASK_LIST);
		task.execute();
	}
	
	/**
	 * 获取晒单内容
	 */
	public void getBaskContent(HttpCallBack<BaseResp> iCall,String bask_id){
		// Only the bask id is sent.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("bask_id", bask_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_BASK_CONTENT);
		task.execute();
	}
	
	/**
	 * 任务首页
	 */
	public void taskIndex(HttpCallBack<BaseResp> iCall){
		// Empty payload, same shape as getIndexData.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_TASK_INDEX);
		task.execute();
	}
	
	/**
	 * 获取积分或者金额记录
	 */
	public void getScoreOrMoneyHistoryList(HttpCallBack<BaseResp> iCall,String user_id,String type,int pageNum){
		// The user id is an argument here rather than MyApplication.user, and type selects which
		// record list is asked for; paging as in the other list calls.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		param.put("type", type);
		param.put("pageNum", pageNum + "");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_SCORE_OR_MONEY_HISTORY_LIST);
		task.execute();
	}
	
	/**
	 * 获取我的卡券列表
	 */
	public void getMyTicketList(HttpCallBack<BaseResp> iCall,String type,int pageNum){
		// Reads the user id from MyApplication.user, unlike getScoreOrMoneyHistoryList, which
		// takes it as an argument.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("type", type);
		param.put("pageNum", pageNum + "");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_MY_TICKET_LIST);
		task.execute();
	}
	
	/**
	 * 兑换卡券
	 */
	public void addTicketById(HttpCallBack<BaseResp> iCall,String id){
		// Sends the current user's id and the ticket id to be redeemed.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("id", id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_ADD_TICKET_BY_ID);
		task.execute();
	}
	
	/**
	 * 获取我的积分兑换额度
	 */
	public void getExchangeData(HttpCallBack<BaseResp> iCall){
		// Sends only the current user's id.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_EXCHANGE_DATA);
		task.execute();
	}
	
	/**
	 * 兑换操作
	 */
	public void exchangeInMoney(HttpCallBack<BaseResp> iCall,String exchange_type,String pay_score){
		// pay_score is a string forwarded unchanged; the method does no numeric check or
		// conversion on it.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("exchange_type", exchange_type);
		param.put("pay_score", pay_score);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_EXCHANGE_IN_MONEY);
		task.execute();
	}
	
	/**
	 * 获取我的合伙人数据
	 */
	public void friendsInfo(HttpCallBack<BaseResp> iCall,String user_id){
		// Takes the user id as an argument rather than reading MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_FRIENDS_INFO);
		task.execute();
	}
	
	/**
	 * 合伙人列表
	 */
	public void getFriendsByLevel(HttpCallBack<BaseResp> iCall,String level,int pageNum){
		// level and paging are sent with the current user's id; pageNum 1 becomes "1" with
		// limitNum "10".
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("level", level);
		param.put("pageNum", pageNum + "");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_FRIENDS_BU_LEVEL);
		task.execute();
	}
	
	/**
	 * 获取参与记录列表
	 */
	public void getFightRecordInfoList(HttpCallBack<BaseResp> iCall,String user_id,String status,int pageNum){
		// status is forwarded as given alongside the caller-supplied user id and the paging
		// fields.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		param.put("status", status);
		param.put("pageNum", pageNum + "");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_FIGHT_RECORD_INOF_LIST);
		task.execute();
	}
	
	/**
	 * 获取中奖记录列表
	 */
	public void getFightWinRecordList(HttpCallBack<BaseResp> iCall,String user_id,int pageNum){
		// Same paging fields as the other list calls, with the user id taken from the argument.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		param.put("pageNum", pageNum + "");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_FIGHT_WIN_RECORD_LIST);
		task.execute();
	}
	
	/**
	 * 修改中奖地址
	 */
	public void saveOrderAddress(HttpCallBack<BaseResp> iCall,String id,String consignee_name,
			String consignee_tel,String consignee_address){
		// Identifies the record only by id; no user id is sent, and the three consignee fields are
		// forwarded unchanged.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("id", id);
		param.put("consignee_name", consignee_name);
		param.put("consignee_tel", consignee_tel);
		param.put("consignee_address", consignee_address);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_SAVE_ORDER_ADDRESS);
		task.execute();
	}
	
	/**
	 * 提交晒单
	 */
	public void publishFightBask(HttpCallBack<BaseResp> iCall,String goods_fight_id,String title,String content,String imgs){
		// imgs is one string; the method does not split or check it before it goes into the
		// payload.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", MyApplication.user.id);
		param.put("goods_fight_id",goods_fight_id);
		param.put("title", title);
		param.put("content", content);
		param.put("imgs", imgs);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_PUBLISH_FIGHT_BASK);
		task.execute();
	}
	
	/**
	 * 查看子商品参与记录
	 */
	public void getMoreFightNum(HttpCallBack<BaseResp> iCall,String goods_fight_id,String user_id){
		// The user id is an argument, so this can be asked for any user, not only the one in
		// MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		param.put("goods_fight_id",goods_fight_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_MORE_FIGHT_NUM);
		task.execute();
	}
	
	/**
	 * 获取某个子商品的数据
	 */
	public void getGoodsInfoData(HttpCallBack<BaseResp> iCall,String goods_fight_id,String user_id){
		// Same two fields and key names as getMoreFightNum, sent to a different URL.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id", user_id);
		param.put("goods_fight_id",goods_fight_id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_GOODS_INFO_DATA);
		task.execute();
	}
	
	/**
	 * 获取该商品参与记录
	 */
	public void getFightRecordList(HttpCallBack<BaseResp> iCall,String goods_fight_id,int pageNum){
		// Paged list for one goods_fight id; no user id is sent.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("goods_fight_id",goods_fight_id);
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_FIHGT_RECORD_LIST);
		task.execute();
	}
	
	/**
	 * 获取购物车列表
	 */
	public void getShopCartList(HttpCallBack<BaseResp> iCall){
		// Sends only the current user's id from MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_SHOP_CART_LIST);
		task.execute();
	}
	
	/**
	 * 获取该商品的所有子商品
	 */
	public void getHistoryGoodsFightList(HttpCallBack<BaseResp> iCall,String good_id,int pageNum){
		// The goods id goes under the key good_id, the same key getGoodsFightIdByPeriod uses.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("good_id",good_id);
		param.put("pageNum", pageNum+"");
		param.put("limitNum", "10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_HISTORY_GOODS_FIGHT_LIST);
		task.execute();
	}
	
	/**
	 * 根据期号获取商品id
	 */
	public void getGoodsFightIdByPeriod(HttpCallBack<BaseResp> iCall,String good_id,String good_period){
		// Both the goods id and the period are forwarded as strings.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("good_id",good_id);
		param.put("good_period",good_period);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_GOODS_FIGHTID_BY_PERIOD);
		task.execute();
	}
	
	/**
	 * 加入购物车
	 */
	public void addShopCart(HttpCallBack<BaseResp> iCall,String goods_ids,String goods_buy_nums){
		// goods_ids and goods_buy_nums each travel as a single string; nothing here splits them or
		// compares their counts.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		param.put("goods_ids",goods_ids);
		param.put("goods_buy_nums", goods_buy_nums);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_ADD_SHOP_CAR);
		task.execute();
	}
	
	/**
	 * 删除购物车
	 */
	public void delShopCart(HttpCallBack<BaseResp> iCall,String ids){
		// ids is one string passed through unchanged; no user id is sent.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("ids",ids);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_DEL_SHOP_CART);
		task.execute();
	}
	
	/**
	 * 更新购物车
	 */
	public void updateShopCart(HttpCallBack<BaseResp> iCall,String id,String goods_buy_num){
		// Changes one cart entry by its id; the new quantity is forwarded as a string.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("id",id);
		param.put("goods_buy_num",goods_buy_num);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_UPDATE_SHOP_CART);
		task.execute();
	}
	
	/**
	 * 支付结算
	 */
	public void getOrderIndexData(HttpCallBack<BaseResp> iCall,String goods_fight_ids,String goods_buy_nums,String is_shop_cart){
		// The same goods id and count strings as payment, plus is_shop_cart and the current user's
		// id.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("goods_fight_ids",goods_fight_ids);
		param.put("goods_buy_nums",goods_buy_nums);
		param.put("is_shop_cart",is_shop_cart);
		param.put("user_id",MyApplication.user.id);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_ORDER_INDEX_DATA);
		task.execute();
	}
	
	/**
	 * 支付
	 */
	public void paymentGoodsFight(HttpCallBack<BaseResp> iCall,String payType,String goods_fight_ids,String goods_buy_nums,String is_shop_cart,String ticket_send_id){
		// Payment request: same fields as getOrderIndexData plus payType and ticket_send_id, each
		// forwarded unchanged.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("payType",payType);
		param.put("goods_fight_ids",goods_fight_ids);
		param.put("goods_buy_nums",goods_buy_nums);
		param.put("is_shop_cart",is_shop_cart);
		param.put("user_id",MyApplication.user.id);
		param.put("ticket_send_id",ticket_send_id);
		params.put("param",JsonUtil.toJson(param));
		// Writes the payload to the log at error level under the tag cdj; it is serialized a
		// second time here, separately from the string already placed in params.
		Log.e("cdj", "支付接口参数:"+JsonUtil.toJson(param));
		task.setParams(params, Config.URL_PAY_MENTGOODS_FIGHT);
		task.execute();
	}
	
	/**
	 * 获取我已经支付过的商品
	 */
	public void getMyAlreadyPayList(HttpCallBack<BaseResp> iCall,int pageNum){
		// Paged list for the current user from MyApplication.user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		param.put("pageNum",pageNum+"");
		param.put("limitNum","10");
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GET_MY_ALREADY_PAY_LIST);
		task.execute();
	}
	
	/**
	 * 充值接口	金钱
	 */
	public void rechargeInMoney(HttpCallBack<BaseResp> iCall,String money,String type){
		// money and type are forwarded as strings; no amount check happens here.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		param.put("money",money);
		param.put("type",type);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_RECHARGE_IN_MONEY);
		task.execute();
	}
	
	/**
	 * 保存意见反馈
	 */
	public void saveSuggest(HttpCallBack<BaseResp> iCall,String title,String content){
		// Sends the current user's id with the feedback title and content.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		param.put("title",title);
		param.put("content",content);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_SAVE_SUGGEST);
		task.execute();
	}
	
	/**
	 * 第三方登录时候新增用户
	 */
	public void otherAddUser(HttpCallBack<BaseResp> iCall,String app_login_id,String nick_name,String user_header,String type){
		// Like userLogin, this adds the device's JPush registration id, read at call time, to the
		// payload.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("app_login_id",app_login_id);
		param.put("nick_name",nick_name);
		param.put("user_header",user_header);
		param.put("type",type);
		param.put("jpush_id", JPushInterface.getRegistrationID(mContext));
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_OTHER_ADD_USER);
		task.execute();
	}
	/**
	 * 生成本地订单
	 */
	public void genOrder(HttpCallBack<BaseResp> iCall,String total_fee, String goods_fight_ids,String goods_buy_nums,String order_type,String all_price){
		// total_fee and all_price are both passed through as strings; this method does no
		// arithmetic on them.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("user_id",MyApplication.user.id);
		param.put("total_fee",total_fee);
		param.put("goods_fight_ids",goods_fight_ids);
		param.put("goods_buy_nums",goods_buy_nums);
		param.put("order_type",order_type);
		param.put("all_price",all_price);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_GEN_ORDER);
		task.execute();
	}
	
	/**
	 * 统一下单
	 */
	public void unifiedorder(HttpCallBack<BaseResp> iCall,String body, String detail, String out_trade_no,String total_fee,String spbill_create_ip){
		// Sends no user id; all five values come from the caller, including spbill_create_ip.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("total_fee",total_fee);
		param.put("body",body);
		param.put("detail",detail);
		param.put("out_trade_no",out_trade_no);
		param.put("spbill_create_ip",spbill_create_ip);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_UNIFIED_ORDER);
		task.execute();
	}
	
	/**
	 * 第三方首次登录需补充信息
	 */
	public void otherUserFirstLogin(HttpCallBack<BaseResp> iCall,String app_login_id, String type,String user_tel){
		// Forwards the login id, the type and the phone number; MyApplication.user is not read, so
		// this works without a current user.
		CommonTask task=CommonTask.newInstance(iCall, mContext, null);
		Map<String, String> params=new HashMap<String, String>();
		Map<String, String> param=new HashMap<String, String>();
		param.put("app_login_id",app_login_id);
		param.put("type",type);
		param.put("user_tel",user_tel);
		params.put("param",JsonUtil.toJson(param));
		task.setParams(params, Config.URL_OTHRE_USER_FIRST_LOGIN);
		task.execute();
	}

}
