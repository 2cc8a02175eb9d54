/*
 * String fields for one ticket, which YouHuiQuanAdapter shows as name, value and condition.
 */
package com.zalvolin.project.base.entity;

public class CardEntity {

	public String id;
	public String ticket_name;
	public String ticket_value;
	public String ticket_condition;
}
