/*
 * Single-method callback for the tip dialog's ok button, usable as a Kotlin lambda.
 */
package com.lansadex.lib_dialog.dialog.listener

fun interface DialogOkButtonListener {
    fun onClick()
}
