/*
 * Stand-in for ShareSDK's QQ platform name. Not the real SDK.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

	public static final String NAME = "QZone";
}
