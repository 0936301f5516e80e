/*
 * Lists JiLuEntity records coming from JiLuViewModel and lets the user add, edit and delete them.
 * The add button opens JiLuEdit0321Activity with null, and tapping a row opens it with that
 * record. A long press asks for confirmation and then calls model.delete. The list is only redrawn
 * when getDataFlow delivers data, because each delivery replaces the adapter's whole list.
 */
package com.example.module_daiban

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.example.module_daiban.databinding.Fragment0321HomeDaiBanPagerJiLuBinding
import com.example.module_daiban.databinding.Item0321JiLuBinding
import com.example.module_daiban.model.JiLuEntity
import com.example.module_daiban.model.JiLuViewModel

class HomeDaiBanPagerJiLu0321Fragment :
    BaseFragment<JiLuViewModel, Fragment0321HomeDaiBanPagerJiLuBinding>(
        Fragment0321HomeDaiBanPagerJiLuBinding::inflate,
        JiLuViewModel::class.java
    ) {

    override fun initView() {
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.ivAdd.setOnClickListener {
            // Passing null instead of a record opens the editor with no existing entry.
            JiLuEdit0321Activity.start(context, null)
        }



    }


    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<JiLuEntity, Item0321JiLuBinding>() {
            override fun onBind(holder: BaseBindingHolder<Item0321JiLuBinding>, item: JiLuEntity) {
                val binding = holder.binding
                binding.tvTitle.text = item.title
                binding.tvDesc.text = item.content
                // The stored date is shown as a day only, for example 2024-03-21, with no time
                // part.
                binding.tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy-MM-dd")

                // Long press asks for confirmation before deleting the record
                binding.root.setOnLongClickListener {
                    DialogBuilder(requireContext()).createTipDialogBuilder()
                        .isSingleButton(false)
                        .setTitleText("提示")
                        .setMessageText("删除后不可恢复\n是否确认删除？")
                        .setOkButtonText("删除")
                        .setCancelButtonText("取消")
                        .setOkButtonClickListener {
                            // Only the model is changed here. The row goes away when the data flow
                            // sends the new list.
                            model.delete(item)
                        }
                        .show(childFragmentManager)

                    // Returning true uses up the long press, so the row's normal click does not
                    // also open the editor.
                    true
                }


            }

            override fun getItemBinding(parent: ViewGroup): Item0321JiLuBinding {
                return Item0321JiLuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }

        adapter.setEmptyView(R.layout.item_0321_ji_lu_empty)
        adapter.setOnClickListener {
            JiLuEdit0321Activity.start(context, it)
        }

        binding.rv.adapter = adapter
        // Each value from the flow is passed whole to setNewData, which replaces the list and does
        // not merge it with the old one.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }


}
