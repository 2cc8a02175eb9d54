/*
 * Holds one server reply as three strings; setData takes any object and keeps its toString, or
 * null for null, so data can be parsed again later.
 */
package com.zalvolin.android.http;

/**
 * 接口应答 {"status","desc","data"}，status 为 "0" 表示成功；data 保存为 JSON 文本
 */
public class BaseResp {

	private String status;
	private String desc;
	private String data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data == null ? null : data.toString();
	}

	/**
	 * Only the exact string "0" means success; a null status counts as failure.
	 */
	public boolean isSuccess() {
		return "0".equals(status);
	}
}
