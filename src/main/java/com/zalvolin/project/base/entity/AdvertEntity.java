/*
 * Plain public-field holder for an advert's title and image URL, with no logic.
 */
package com.zalvolin.project.base.entity;

public class AdvertEntity {

	public String title;
	public String img_url;
}
