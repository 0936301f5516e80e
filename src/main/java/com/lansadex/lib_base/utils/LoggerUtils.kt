/*
 * Debug logging helper that writes any value's toString under one fixed tag.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(msg: Any) {
        Log.d("LoggerUtils", msg.toString())
    }
}
