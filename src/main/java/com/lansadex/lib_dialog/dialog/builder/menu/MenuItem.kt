/*
 * Holds the text of a tapped menu row, which is passed to the selection listener.
 */
package com.lansadex.lib_dialog.dialog.builder.menu

class MenuItem(private val text: String) {
    fun getText() = text
}
