/*
 * Selects how initVideoEntity turns an entity into a playable URL.
 */
package com.dalroto.module_video3.ui

enum class PidVideoVidStyle {
	/**
	 * 无需继续请求，直接采用url加载
	 */
	none,

	/**
	 * 合并url请求
	 */
	merge,

	/**
	 * 根据接口获取视频下载链接
	 */
	requestVid,
}
