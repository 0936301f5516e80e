/*
 * Shows the view model's ShiXiangEntity list in a RecyclerView, one row per item with its start
 * and end timestamps split into day and year/month. The add button opens ShiXiang0321Activity with
 * null, and tapping a row opens it with that row's item. Long-pressing a row asks for
 * confirmation, then removes the item's calendar event when it has one and deletes the item
 * through the model. The adapter is built once in initView, and every list the model delivers
 * through getDataFlow replaces its contents.
 */
package com.example.module_daiban

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.listener.DialogOkButtonListener
import com.example.module_daiban.databinding.Fragment0321HomeDaiBanPagerShiXiangBinding
import com.example.module_daiban.databinding.Item0321ShiXiangBinding
import com.example.module_daiban.model.ShiXiangEntity
import com.example.module_daiban.model.ShiXiangViewModel

class HomeDaiBanPagerShiXiang0321Fragment : BaseFragment<ShiXiangViewModel, Fragment0321HomeDaiBanPagerShiXiangBinding>(
    Fragment0321HomeDaiBanPagerShiXiangBinding::inflate, ShiXiangViewModel::class.java
) {
    override fun initView() {
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.ivAdd.setOnClickListener {
            ShiXiang0321Activity.start(context, null)
        }
    }

    private fun initRvAdapter() {
        val rvAdapter = object : BindingRvAdapter<ShiXiangEntity, Item0321ShiXiangBinding>() {
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return Item0321ShiXiangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<Item0321ShiXiangBinding>, item: ShiXiangEntity) {
                // Each timestamp fills two views: "dd" gives the day of the month, and "yyyy/MM"
                // gives the year and month beneath it.
                holder.binding.tvFromDay.text = DateTimeUtils.toDateTime(item.start,"dd")
                holder.binding.tvFromYearMonth.text = DateTimeUtils.toDateTime(item.start,"yyyy/MM")
                holder.binding.tvToDay.text = DateTimeUtils.toDateTime(item.end,"dd")
                holder.binding.tvToYearMonth.text = DateTimeUtils.toDateTime(item.end,"yyyy/MM")
                holder.binding.tvDesc.text = item.content

                // The listener is set again on every bind, so it always captures the item now
                // shown in this row. Recycled holders do not keep a stale item.
                holder.binding.root.setOnLongClickListener {
                    DialogBuilder(requireContext())
                        .createTipDialogBuilder()
                        .isSingleButton(false)
                        .setTitleText("提示")
                        .setMessageText("删除后不可恢复\n是否确认删除？")
                        .setOkButtonText("删除")
                        .setCancelButtonText("取消")
                        .setOkButtonClickListener(object : DialogOkButtonListener {
                            override fun onClick() {
                                // Only items with a non-null eventId touch the device calendar.
                                // The others are only deleted from the model.
                                item.eventId?.let {
                                    CalendarUtils.deleteEventFromCalendar(requireContext(),it)
                                }
                                // This runs whether or not a calendar event was removed.
                                model.delete(item)
                            }
                        })
                        .show(childFragmentManager)

                    // Returning true consumes the long press.
                    true
                }
            }
        }

        rvAdapter.setEmptyView(R.layout.item_0321_ji_lu_empty)
        rvAdapter.setOnClickListener(OnItemClickListener<ShiXiangEntity> {
            ShiXiang0321Activity.start(context, it)
        })

        binding.rv.adapter = rvAdapter

        // Each emission is passed whole to setNewData rather than merged, so the adapter always
        // mirrors the latest list.
        model.getDataFlow { listData ->
            rvAdapter.setNewData(listData)
        }
    }
}
