/*
 * Enumerates student class statuses, each constant given a Chinese description string.
 */
package com.jz.jar.media.common;

public enum StudentClassStatus {

	prepare("预习"), leave("请假"), review("复习"), makeup("补课"), ;

	StudentClassStatus(String desc) {

	}
}
