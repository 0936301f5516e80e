/*
 * Display modes that launches store in the public viewStyle field.
 */
package com.dalroto.module_video3.ui

enum class PidVideoViewStyle {
	index,
	indexAndRandom,
	thumbnail

}
