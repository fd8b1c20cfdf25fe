/*
 * Enumerates card kinds, each constant given a Chinese description string.
 */
package com.jz.jar.media.common;

public enum  CardType {

	video("视频"),
	playlist("专辑"),
	level("级别"),
	topic("分类"),
	notice("消息"),
	lesson("课程");

	CardType(String desc){
		
	}
}
