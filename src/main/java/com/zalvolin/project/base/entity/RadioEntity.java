/*
 * Plain public-field holder for a nick_name, good_period and good_name, with no logic.
 */
package com.zalvolin.project.base.entity;

public class RadioEntity {

	public String nick_name;
	public String good_period;
	public String good_name;
}
