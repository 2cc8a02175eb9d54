/*
 * Plain public-field holder for a good's name and period, with no logic.
 */
package com.zalvolin.project.base.entity;

public class WinKonwEntity {

	public String good_name;
	public String good_period;
}
