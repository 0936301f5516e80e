/*
 * Shows a fixed settings list of privacy policy, feedback, clear cache and about us rows, and
 * handles clearing the cache. The rows come from getData() in the order of
 * SettingItemType.entries, and each row's click goes to a SettingItemClickListener that gets this
 * fragment. While a row is bound, the clear-cache row's view is stored in huanCunTextView, and
 * onResume writes the current cache size into it. clear() asks for confirmation, then shows a wait
 * dialog, clears the cache and starts clearCacheCoroutine in the fragment's lifecycle scope.
 */
package com.example.module.setting2.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.allen.library.SuperTextView
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.example.module.setting2.R
import com.example.module.setting2.databinding.FragmentSetting2Binding
import com.example.module.setting2.databinding.ItemSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.launch

class SettingFragment2 : BaseFragment<BaseViewModel, FragmentSetting2Binding>(FragmentSetting2Binding::inflate) {

    // Row of the "clear cache" item, its right text shows the current cache size
    var huanCunTextView: SuperTextView? = null


    override fun initView() {
        setTopView(binding.lTitle)
        initAdapter()
    }

    private fun initAdapter() {
        binding.rv.adapter = object : BindingRvAdapter<SettingData2, ItemSetting2Binding>() {
            override fun onBind(holder: BaseBindingHolder<ItemSetting2Binding>, item: SettingData2) {
                holder.binding.tv.apply {
                    // The checkbox and switch parts of the row are made non-clickable, so taps
                    // reach the row's own click listener.
                    setCbClickable(false)
                    setSwitchClickable(false)
                    setLeftString(item.leftString)
                    setLeftIcon(item.leftIcon)
                    setRightIcon(R.mipmap.tpsp2_icon_more3)
                    setOnClickListener(SettingItemClickListener(item, this@SettingFragment2))
                }

                // Only this row's view is kept, so onResume can put the size text on the right
                // side of it.
                if (item.type == SettingItemType.QingLiHuanCun) {
                    huanCunTextView = holder.binding.tv
                }

            }

            override fun getItemBinding(parent: ViewGroup): ItemSetting2Binding {
                return ItemSetting2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

        }.apply {
            // The list is set once and never changes, because getData() builds it only from the
            // enum.
            setNewData(getData())

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the size is fresh when the user comes back to this screen.
        // If the clear-cache row has not been bound yet, the safe call skips the update.
        CacheDataManager.getTotalCacheSize(requireContext()).onSuccess {
            huanCunTextView?.setRightString(it)
        }
    }


    fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply {
                setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            })
            .setOkTextInfo(TextInfo().apply { setFontColor(Color.RED) })
            .setCancelTextInfo(TextInfo().apply { setFontColor(Color.GRAY) })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // The cache is cleared right after the wait dialog opens, and only then is the
                // coroutine started. It is tied to lifecycleScope, so it stops when the fragment's
                // lifecycle is destroyed.
                CacheDataManager.clearAllCache(requireContext())
                lifecycleScope.launch {
                    clearCacheCoroutine(this@SettingFragment2)
                }

                false
            }

    }


}

/**
 * Builds one row for each SettingItemType entry, in the enum's declaration order. The when is
 * exhaustive, so a new enum entry needs its own branch here. Each row gets an icon and two
 * strings.
 */
private fun getData(): List<SettingData2> {
    return SettingItemType.entries.map { type ->
        when (type) {
            SettingItemType.YinSiZhengCe -> SettingData2(
                type,
                R.mipmap.yyp1_aa_my_icon_yinsi,
                "隐私政策", "Privacy policy",
            )

            SettingItemType.YiJianFankui -> SettingData2(
                type,
                R.mipmap.yyp1_aa_my_icon_yijian,
                "意见反馈", "Feedback",
            )

            SettingItemType.QingLiHuanCun -> SettingData2(
                type,
                R.mipmap.yyp1_aa_my_icon_qingchu,
                "清理缓存", "Clear up cache",
            )

            SettingItemType.GuanYuWoMen -> SettingData2(
                type,
                R.mipmap.yyp1_aa_my_icon_aboutus,
                "关于我们", "About us",
            )
        }
    }
}
