/*
 * Selects which request initView2() uses to load a pid's video list.
 */
package com.dalroto.module_video3.ui

enum class PidVideoPidStyle {
	/**
	 * 项目Json
	 */
	projectJson,

	getVideos,

	getBsyVideos
}
