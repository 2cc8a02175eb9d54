/*
 * Plain public-field holder for an id plus a goods type name and header.
 */
package com.zalvolin.project.base.entity;

public class TabEntity {

	public String id;
	public String goods_type_name;
	public String goods_type_header;
}
