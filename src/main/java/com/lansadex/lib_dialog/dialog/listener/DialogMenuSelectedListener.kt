/*
 * Callback that receives the tapped row from the menu dialog.
 */
package com.lansadex.lib_dialog.dialog.listener

import com.lansadex.lib_dialog.dialog.builder.menu.MenuItem

interface DialogMenuSelectedListener {
    fun onSelected(value: MenuItem)
}
