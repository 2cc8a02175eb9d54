/*
 * Plain public-field holder for a type and value string pair, with no logic.
 */
package com.zalvolin.project.base.entity;

public class ServiceEntity {

	public String type;
	public String value;
}
