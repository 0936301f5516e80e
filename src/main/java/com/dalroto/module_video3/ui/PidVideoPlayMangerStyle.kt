/*
 * Chooses the global player manager that setPlayManager installs before launch.
 */
package com.dalroto.module_video3.ui

enum class PidVideoPlayMangerStyle {
	system,
	ijk
}
