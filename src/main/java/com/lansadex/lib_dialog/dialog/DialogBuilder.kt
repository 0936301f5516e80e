/*
 * Fluent dialog builders whose setters return the builder itself, so calls can be chained before
 * show. show does not build the dialog at once: it hands a factory lambda to BuiltDialogFragment,
 * which runs it in onCreateDialog, so the dialog reads the builder's fields as they are at that
 * moment. The fragment keeps the lambda only in memory. When the system recreates the fragment, it
 * has no factory and dismisses itself. DialogBuilder only creates the two builder types.
 */
package com.lansadex.lib_dialog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansadex.lib_dialog.dialog.builder.menu.MenuItem
import com.lansadex.lib_dialog.dialog.listener.DialogMenuSelectedListener
import com.lansadex.lib_dialog.dialog.listener.DialogOkButtonListener

class DialogBuilder(private val context: Context) {

    fun createTipDialogBuilder() = TipDialogBuilder(context)

    fun createMenuDialogBuilder() = MenuDialogBuilder(context)
}

/** A title, a message, an ok button and, unless single, a cancel button; either button closes it. */
class TipDialogBuilder(private val context: Context) {
    private var single = false
    private var title = ""
    private var message = ""
    /**
     * These default button labels stay unless setOkButtonText or setCancelButtonText replaces
     * them.
     */
    private var okText = "确定"
    private var cancelText = "取消"
    private var okListener: DialogOkButtonListener? = null

    /**
     * With true, show leaves out the cancel button, so only the ok button remains.
     */
    fun isSingleButton(single: Boolean) = apply { this.single = single }
    fun setTitleText(text: String) = apply { title = text }
    fun setMessageText(text: String) = apply { message = text }
    fun setOkButtonText(text: String) = apply { okText = text }
    fun setCancelButtonText(text: String) = apply { cancelText = text }
    fun setOkButtonClickListener(listener: DialogOkButtonListener) = apply { okListener = listener }

    /**
     * AlertDialog dismisses itself after either button. The ok button first calls the listener, if
     * one is set; the cancel button has a null listener and only closes the dialog.
     */
    fun show(fm: FragmentManager) = BuiltDialogFragment.show(fm) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(okText) { _, _ -> okListener?.onClick() }
            .apply { if (!single) setNegativeButton(cancelText, null) }
            .create()
    }
}

/** A styled title and one row per text; a tapped row is handed to the listener, then it closes. */
class MenuDialogBuilder(private val context: Context) {
    private var title = ""
    /**
     * The title is bold and 16 sp unless a setter changes it. With no color set, the title view
     * keeps the theme's default text color.
     */
    private var bold = true
    private var titleSize = 16f
    private var titleColor: Int? = null
    private var items: List<String> = emptyList()
    private var listener: DialogMenuSelectedListener? = null

    fun setTitleText(text: String) = apply { title = text }
    fun setTitleIsBold(bold: Boolean) = apply { this.bold = bold }
    fun setTitleTextSize(size: Float) = apply { titleSize = size }
    fun setTitleTextColor(color: Int) = apply { titleColor = color }
    fun setTextItems(list: List<String>) = apply { items = list }
    fun setItemSelectedListener(listener: DialogMenuSelectedListener) = apply { this.listener = listener }

    fun show(fm: FragmentManager) = BuiltDialogFragment.show(fm) {
        val titleView = TextView(context).apply {
            text = title
            textSize = titleSize
            typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            titleColor?.let { setTextColor(it) }
            // The padding is in pixels: 48 on the left and right, 36 above and 12 below the title.
            setPadding(48, 36, 48, 12)
        }
        // A custom title view lets size, weight and color be set. A tapped row's text is wrapped
        // in a MenuItem for the listener, and AlertDialog closes after an item tap.
        AlertDialog.Builder(context).setCustomTitle(titleView)
            .setItems(items.toTypedArray()) { _, which -> listener?.onSelected(MenuItem(items[which])) }
            .create()
    }
}

/** Hosts a dialog made by a builder; one recreated by the system without its builder closes. */
class BuiltDialogFragment : DialogFragment() {
    /**
     * The factory is not saved in the arguments or the saved state, so a recreated fragment starts
     * with null here.
     */
    private var create: (() -> Dialog)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt by the fragment manager reaches onCreate without a factory and closes
        // at once. Allowing state loss avoids an exception if the state has already been saved.
        if (create == null) dismissAllowingStateLoss()
    }

    /**
     * Without a factory, the base DialogFragment's plain dialog is returned, so onCreateDialog
     * never returns null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = create?.invoke() ?: super.onCreateDialog(savedInstanceState)

    companion object {
        // The factory is set before show, so it is in place when the fragment manager later
        // creates the dialog. The fragment is added without a tag.
        fun show(fm: FragmentManager, create: () -> Dialog) =
            BuiltDialogFragment().also { it.create = create }.show(fm, null)
    }
}
