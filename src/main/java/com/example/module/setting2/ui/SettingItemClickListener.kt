/*
 * Turns a tap on a settings row into its action by switching on the row's SettingItemType: a
 * bundled web page, a feedback input dialog that hands the text to a mail app, cache clearing
 * through the fragment, or an about dialog with the app label and version name.
 * clearCacheCoroutine is the last step of clearing: it closes the wait dialog, shows success and
 * puts the recomputed cache size on the fragment's cache row.
 */
package com.example.module.setting2.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.WebViewActivity
import com.lansadex.lib_base.utils.CacheDataManager

/** Opens what a settings row stands for. */
class SettingItemClickListener(private val item: SettingData2, private val fragment: SettingFragment2) : View.OnClickListener {

    override fun onClick(v: View) {
        // requireContext throws if the fragment is not attached when the row is tapped.
        val ctx = fragment.requireContext()
        when (item.type) {
            // Loads the privacy page from the app's assets, not from the network.
            SettingItemType.YinSiZhengCe -> WebViewActivity.start(ctx, "隐私政策", "file:///android_asset/privacy.html")

            // Returning true keeps the dialog open.
            SettingItemType.YiJianFankui -> InputDialog.show("意见反馈", "请写下您的意见或建议", "提交", "取消")
                .setOkButtonClickListener { _, _, text ->
                    if (text.isBlank()) {
                        fragment.showToast("请输入反馈内容")
                        return@setOkButtonClickListener true
                    }
                    // ACTION_SENDTO with a bare mailto: offers mail apps only, with the subject
                    // and the typed text filled in and no recipient.
                    fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, "意见反馈").putExtra(Intent.EXTRA_TEXT, text))
                    // Returning false lets the dialog close once the mail intent has started.
                    false
                }

            // Clearing is left to the fragment, which ends by calling clearCacheCoroutine.
            SettingItemType.QingLiHuanCun -> fragment.clear()

            SettingItemType.GuanYuWoMen -> {
                val pm = ctx.packageManager
                // versionName of this app's own package, read with no extra flags.
                val version = pm.getPackageInfo(ctx.packageName, 0).versionName
                MessageDialog.show("关于我们", "${ctx.applicationInfo.loadLabel(pm)}\n版本 $version", "确定")
            }
        }
    }
}

/** Ends the clearing: closes the wait, tells it is done and shows the new size. */
suspend fun clearCacheCoroutine(fragment: SettingFragment2) {
    // The wait dialog, presumably shown when clearing began, is closed before the success tip.
    WaitDialog.dismiss()
    TipDialog.show("清理完成", WaitDialog.TYPE.SUCCESS)
    // The size is measured again after clearing, and the row is updated only on success and only
    // if the fragment has that view.
    CacheDataManager.getTotalCacheSize(fragment.requireContext()).onSuccess {
        fragment.huanCunTextView?.setRightString(it)
    }
}
