/*
 * Builds each endpoint URL by appending a server method name to one base address. The base comes
 * from the jydb.server system property, with a built-in default, and is read once when the class
 * is first used; every other constant is computed from it at that moment.
 */
package com.zalvolin.project.base.common;

/**
 * 接口地址：服务器地址 + AppBo 的方法名
 * 服务器地址取系统属性 jydb.server，默认为本机上的服务端替身（stubs/）
 */
public class Config {

	/**
	 * Must end with a slash, because each path is appended directly; without one, the host and the
	 * method name run together. Since it comes from a method call it is not a compile-time
	 * constant, so nothing is inlined into other classes, and the property only takes effect if
	 * set before Config is first loaded.
	 */
	public static final String SERVER = System.getProperty("jydb.server", "http://127.0.0.1:8090/");

	/**
	 * A file path under the base, not a method name.
	 */
	public static final String URL_LOGO = SERVER + "images/logo.png";
	/**
	 * Ends in user_id= for the caller to append an id: id 42 gives the base plus
	 * showShareContent?user_id=42.
	 */
	public static final String URL_SHOW_SHARE_CONTENT = SERVER + "showShareContent?user_id=";

	/**
	 * From here each constant is SERVER plus a method name, sent exactly as spelled in the string.
	 */
	public static final String URL_GET_CODE = SERVER + "getCode";
	public static final String URL_ADD_USER = SERVER + "addUser";
	public static final String URL_UPDATE_USER_PASSWORD = SERVER + "updateUserPassword";
	public static final String URL_USER_LOGIN = SERVER + "userLogin";
	public static final String URL_GET_USER_DATA = SERVER + "getUserData";
	public static final String URL_UPDATE_USER = SERVER + "updateUser";
	public static final String URL_GET_USER_LEVEL_INFO_DATA = SERVER + "getUserLevelInfoData";
	public static final String URL_SIGN_IN = SERVER + "signIn";
	public static final String URL_GET_USER_ADDRESS_LIST_DATA = SERVER + "getUserAddressListData";
	public static final String URL_CHANGE_DEFAULT_ADDRESS = SERVER + "changeDefaultAddress";
	public static final String URL_DEL_ADDRESS = SERVER + "delAddress";
	public static final String URL_GET_CITY_BY_PROVINCE = SERVER + "getCityByProvince";
	public static final String URL_SAVE_ADDRESS = SERVER + "saveAddress";
	public static final String URL_GET_MESSAGE_INFO_LIST = SERVER + "getMessageInfoList";
	public static final String URL_GET_INDEX_DATA = SERVER + "getIndexData";
	public static final String URL_GET_INDEX_GOODS_LIST = SERVER + "getIndexGoodsList";
	public static final String URL_GET_GOODS_TYPE_DATA = SERVER + "getGoodsTypeData";
	public static final String URL_GET_GOODS_TYPE_LIST = SERVER + "getGoodsTypeList";
	public static final String URL_GET_NEWS_LIST = SERVER + "getNewsList";
	public static final String URL_GET_ROTARY_GAME_HISTORY = SERVER + "getRotaryGameHistory";
	public static final String URL_SAVE_NEWS_SHARE = SERVER + "saveNewsShare";
	public static final String URL_GET_HOT_SEARCH_DATA = SERVER + "getHotSearchData";
	public static final String URL_GET_GOODS_SEARCH_LIST = SERVER + "getGoodsSearchList";
	public static final String URL_GET_WILL_DO_GOODS_LIST = SERVER + "getWillDoGoodsList";
	public static final String URL_GET_BASK_LIST = SERVER + "getBaskList";
	public static final String URL_GET_BASK_CONTENT = SERVER + "getBaskContent";
	public static final String URL_TASK_INDEX = SERVER + "taskIndex";
	public static final String URL_GET_SCORE_OR_MONEY_HISTORY_LIST = SERVER + "getScoreOrMoneyHistoryList";
	public static final String URL_GET_MY_TICKET_LIST = SERVER + "getMyTicketList";
	public static final String URL_ADD_TICKET_BY_ID = SERVER + "addTicketById";
	public static final String URL_GET_EXCHANGE_DATA = SERVER + "getExchangeData";
	public static final String URL_EXCHANGE_IN_MONEY = SERVER + "exchangeInMoney";
	public static final String URL_FRIENDS_INFO = SERVER + "friendsInfo";
	/**
	 * The server sees the path string, not the constant name, so match server methods by the
	 * string.
	 */
	public static final String URL_GET_FRIENDS_BU_LEVEL = SERVER + "getFriendsByLevel";
	public static final String URL_GET_FIGHT_RECORD_INOF_LIST = SERVER + "getFightRecordInfoList";
	public static final String URL_GET_FIGHT_WIN_RECORD_LIST = SERVER + "getFightWinRecordList";
	public static final String URL_SAVE_ORDER_ADDRESS = SERVER + "saveOrderAddress";
	public static final String URL_PUBLISH_FIGHT_BASK = SERVER + "publishFightBask";
	public static final String URL_GET_MORE_FIGHT_NUM = SERVER + "getMoreFightNum";
	public static final String URL_GET_GOODS_INFO_DATA = SERVER + "getGoodsInfoData";
	public static final String URL_GET_FIHGT_RECORD_LIST = SERVER + "getFightRecordList";
	public static final String URL_GET_SHOP_CART_LIST = SERVER + "getShopCartList";
	public static final String URL_GET_HISTORY_GOODS_FIGHT_LIST = SERVER + "getHistoryGoodsFightList";
	public static final String URL_GET_GOODS_FIGHTID_BY_PERIOD = SERVER + "getGoodsFightIdByPeriod";
	public static final String URL_ADD_SHOP_CAR = SERVER + "addShopCart";
	public static final String URL_DEL_SHOP_CART = SERVER + "delShopCart";
	public static final String URL_UPDATE_SHOP_CART = SERVER + "updateShopCart";
	public static final String URL_GET_ORDER_INDEX_DATA = SERVER + "getOrderIndexData";
	public static final String URL_PAY_MENTGOODS_FIGHT = SERVER + "paymentGoodsFight";
	public static final String URL_GET_MY_ALREADY_PAY_LIST = SERVER + "getMyAlreadyPayList";
	public static final String URL_RECHARGE_IN_MONEY = SERVER + "rechargeInMoney";
	public static final String URL_SAVE_SUGGEST = SERVER + "saveSuggest";
	public static final String URL_OTHER_ADD_USER = SERVER + "otherAddUser";
	public static final String URL_GEN_ORDER = SERVER + "genOrder";
	/**
	 * Paths are case-sensitive, so unifiedorder, all lower case unlike its neighbours, must stay
	 * spelled as the server expects.
	 */
	public static final String URL_UNIFIED_ORDER = SERVER + "unifiedorder";
	public static final String URL_OTHRE_USER_FIRST_LOGIN = SERVER + "otherUserFirstLogin";
}
