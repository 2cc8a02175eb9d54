/*
 * Static fastjson helpers that turn objects into JSON text and parse text back into one object or
 * into a list.
 */
package com.zalvolin.android.tools;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON 与对象互转（fastjson）
 */
public class JsonUtil {

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}

	public static <T> T toObject(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	/**
	 * JSON 数组转为列表，空文本为空列表
	 */
	public static <T> List<T> jsonToArray(String json, Class<T[]> clazz) {
		if (StringUtil.isEmpty(json)) {
			return new ArrayList<T>();
		}
		// Arrays.asList is fixed-size, so it is copied into an ArrayList that callers may grow.
		return new ArrayList<T>(Arrays.asList(JSON.parseObject(json, clazz)));
	}
}
