/*
 * Small helpers for starting activities, handing arguments to fragments, converting pixels to dp,
 * reading the screen width and replacing fragments.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Context.goActivity(clazz: Class<*>) = startActivity(Intent(this, clazz))

/**
 * The reified type picks the target activity, and block fills the intent's extras before the
 * start.
 */
inline fun <reified T : Activity> Context.goActivity(block: Intent.() -> Unit) =
    startActivity(Intent(this, T::class.java).apply(block))

/** Gives the fragment the arguments that the block writes, and returns it. */
fun <T : Fragment> putData(fragment: T, block: Bundle.() -> Unit): T =
    fragment.apply { arguments = Bundle().apply(block) }

/**
 * Adding 0.5 before the cast rounds to the nearest whole number. At density 2.0, 150 px gives 75.5
 * and truncates to 75, while 151 px gives 76.0 and so 76.
 */
fun px2dp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Reads the system resources, so it needs no context.
 */
fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/**
 * commit schedules the replacement to run later and throws IllegalStateException if the manager
 * has already saved its state.
 */
fun FragmentManager.replaceFragment(id: Int, fragment: Fragment, tag: String?) =
    beginTransaction().replace(id, fragment, tag).commit()
