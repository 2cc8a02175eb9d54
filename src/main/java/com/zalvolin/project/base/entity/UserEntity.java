/*
 * User fields, numeric ones included, all kept as strings; MyApplication.user holds one.
 */
package com.zalvolin.project.base.entity;

public class UserEntity {

	public String id;
	public String user_tel;
	public String nick_name;
	public String user_header;
	public String user_is_sign;
	public String level_name;
	public String user_score;
	public String user_money;
}
