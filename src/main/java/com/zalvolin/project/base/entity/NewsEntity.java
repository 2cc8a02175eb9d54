/*
 * Serializable, so it can go into an Intent or Bundle; every field is a string.
 */
package com.zalvolin.project.base.entity;

import java.io.Serializable;

public class NewsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String title;
	public String url;
	public String share_url;
}
