/*
 * Goods fields as strings; TabOneAdapter parses both people counts as integers.
 */
package com.zalvolin.project.base.entity;

public class ShopEntity {

	public String id;
	public String good_name;
	public String now_people;
	public String need_people;
}
