/*
 * Plain public-field holder for a friend's id and nick_name, with no logic.
 */
package com.zalvolin.project.base.entity;

public class FriendEntity {

	public String id;
	public String nick_name;
}
