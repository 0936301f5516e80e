/*
 * Edits an existing reminder or creates a new one, and saves it both to the system calendar and to
 * the view model. `start` puts the item into the companion's `mEntity` before it launches the
 * screen. `initBaseData` then fills the fields from that item, or from the current time and the
 * first menu entries. `initEvent` captures the same item to choose between add and update. The
 * text shown in the start, end, repeat and advance fields is the only form state. On save it is
 * parsed back, so labels and `datePattern` must round-trip exactly.
 */
package com.example.module_daiban

import android.content.Context
import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.CalendarRepeatType
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.mapTextToCalendarRepeatType
import com.lansadex.lib_base.utils.toCalendarRepeatType
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.menu.MenuItem
import com.lansadex.lib_dialog.dialog.listener.DialogMenuSelectedListener
import com.example.module_daiban.databinding.Activity0321ShiXiangEditBinding
import com.example.module_daiban.databinding.DialogDateTimePickerBinding
import com.example.module_daiban.model.ShiXiangEntity
import com.example.module_daiban.model.ShiXiangViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ShiXiang0321Activity :
    BaseActivity<ShiXiangViewModel, Activity0321ShiXiangEditBinding>(
        Activity0321ShiXiangEditBinding::inflate,
        ShiXiangViewModel::class.java
    ) {

    companion object {
        /**
         * Null means create mode and non-null means edit mode; it is read by the new screen's
         * `initView`, not passed through the intent.
         */
        private var mEntity: ShiXiangEntity? = null
        /**
         * The entity is stored before navigation so the launched screen finds it when `initView`
         * runs.
         */
        fun start(context: Context?, entity: ShiXiangEntity?) {
            mEntity = entity
            context?.goActivity(ShiXiang0321Activity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared once the screen closes for good, so a later create opens empty instead of reusing
        // the last edited item; a rotation keeps it for the recreated screen.
        if (isFinishing) mEntity = null
    }

    /**
     * Shared by display, parsing on save and the picker; it has minute precision, so a stored
     * 10:30:45 is shown as 10:30 and saved back without its seconds.
     */
    private val datePattern = "yyyy-MM-dd HH:mm"

    /**
     * Pairs a menu label with minutes before start, e.g. "1天前" is 60*24*1 = 1440. Labels double as
     * lookup keys in both directions, so they must stay unique. The first entry is the default for
     * new items.
     */
    private val minuteData = listOf(
        "准时" to 0,
        "5分钟前" to 5,
        "15分钟前" to 15,
        "30分钟前" to 30,
        "1小时前" to 60,
        "2小时前" to 120,
        "3小时前" to 180,
        "1天前" to 60 * 24 * 1,
        "2天前" to 60 * 24 * 2,
        "3天前" to 60 * 24 * 3,
    )

    /**
     * Fields are filled before listeners are attached, and both read `mEntity` as set by `start`.
     */
    override fun initView() {
        initInformationFlowAd(binding.adFlow)
        initBaseData()
        initEvent()
    }

    private fun initBaseData() {
        mEntity?.let {
            binding.etvContent.setText(it.content)
            binding.tvStart.setRightString(
                DateTimeUtils.toDateTime(
                    it.start,
                    datePattern
                )
            )
            binding.tvEnd.setRightString(
                DateTimeUtils.toDateTime(
                    it.end,
                    datePattern
                )
            )
            binding.tvRepeat.setRightString(it.repeat.toCalendarRepeatType().mapText())
            // `first` throws `NoSuchElementException` if the stored `advanceMinute` matches no
            // entry, e.g. 10.
            binding.tvAdvance.setRightString(minuteData.first { pair -> pair.second == it.advanceMinute }.first)
        } ?: kotlin.run {
            // Start and end get the same minute, which passes the save check because only start >
            // end is rejected.
            val currentTime = System.currentTimeMillis()
            binding.tvStart.setRightString(
                DateTimeUtils.toDateTime(
                    currentTime,
                    datePattern
                )
            )
            binding.tvEnd.setRightString(
                DateTimeUtils.toDateTime(
                    currentTime,
                    datePattern
                )
            )
            binding.tvRepeat.setRightString(CalendarRepeatType.None.mapText())
            binding.tvAdvance.setRightString(minuteData.first().first)
        }
    }

    private fun initEvent() {
        // Captured once, so the save callback adds when it is null and otherwise updates it and
        // passes its `eventId` to the calendar call.
        val existing = mEntity
        binding.titleBar.setRightClick {
            val start = DateTimeUtils.toTimestamp(binding.tvStart.getRightString(), datePattern)
            val end = DateTimeUtils.toTimestamp(binding.tvEnd.getRightString(), datePattern)
            // Both values come from the same minute-precision pattern, so equal start and end are
            // accepted.
            if (start > end) {
                showToast("开始时间不应大于结束时间")
                return@setRightClick
            }
            val content = binding.etvContent.getText().toString()
            // Only a zero-length text is rejected; a text of spaces passes `isEmpty`.
            if (content.isEmpty()) {
                showToast("请输入提醒内容")
                return@setRightClick
            }

            // The label was set from `mapText()` of one entry, either here or in `initBaseData`,
            // and is turned back into that entry.
            val repeatType = binding.tvRepeat.getRightString().mapTextToCalendarRepeatType()
            // The label always comes from `minuteData`, via the menu or `initBaseData`, so `first`
            // finds it.
            val advance =
                minuteData.first { it.first == binding.tvAdvance.getRightString() }.second

            // Storing, the toast and `finish` all happen only inside this callback, after the
            // calendar step has handed back an event id.
            CalendarUtils.addEventToCalendar(
                activity = this,
                title = "提醒",
                content = content,
                start = start,
                end = end,
                advanceMinute = advance,
                repeatType = repeatType,
                existingEventId = existing?.eventId
            ) { eventId ->
                if (existing == null) {
                    // Repeat is stored by enum `name`, which `initBaseData` reads back with
                    // `toCalendarRepeatType`.
                    model.add(
                        ShiXiangEntity(
                            content = content,
                            start = start,
                            end = end,
                            repeat = repeatType.name,
                            advanceMinute = advance,
                            eventId = eventId
                        )
                    )
                } else {
                    // `copy` keeps every field of the edited item not listed here, and it takes
                    // the event id returned by the calendar step.
                    model.update(
                        existing.copy(
                            content = content,
                            start = start,
                            end = end,
                            repeat = repeatType.name,
                            advanceMinute = advance,
                            eventId = eventId
                        )
                    )
                }
                showToast("保存成功")
                // Finishing lets `onDestroy` clear `mEntity`.
                finish()
            }
        }

        binding.tvStart.setOnClickListener {
            // The picker opens on the field's current value, and only a confirmed choice replaces
            // it.
            showDateTimePicker(binding.tvStart.getRightString()) {
                binding.tvStart.setRightString(it)
            }
        }

        binding.tvEnd.setOnClickListener {
            showDateTimePicker(binding.tvEnd.getRightString()) {
                binding.tvEnd.setRightString(it)
            }
        }

        binding.tvRepeat.setOnClickListener {
            // "取消" is put first as a dismiss entry and is filtered out on selection, so choosing
            // it leaves the field unchanged.
            val list = listOf("取消") + CalendarRepeatType.entries.map { it.mapText() }
            DialogBuilder(this)
                .createMenuDialogBuilder()
                .setTitleText("请选择")
                .setTitleIsBold(false)
                .setTitleTextSize(14f)
                .setTitleTextColor(Color.argb(127, 39, 39, 39))
                .setTextItems(list)
                .setItemSelectedListener(object : DialogMenuSelectedListener {
                    override fun onSelected(value: MenuItem) {
                        val select = value.getText()
                        if (select != "取消") {
                            binding.tvRepeat.setRightString(select)
                        }
                    }

                }).show(supportFragmentManager)
        }

        binding.tvAdvance.setOnClickListener {
            // Same menu pattern as repeat, with the `minuteData` labels in list order.
            val list = listOf("取消") + minuteData.map { it.first }
            DialogBuilder(this)
                .createMenuDialogBuilder()
                .setTitleText("请选择")
                .setTitleIsBold(false)
                .setTitleTextSize(14f)
                .setTitleTextColor(Color.argb(127, 39, 39, 39))
                .setTextItems(list)
                .setItemSelectedListener(object : DialogMenuSelectedListener {
                    override fun onSelected(value: MenuItem) {
                        val select = value.getText()
                        if (select != "取消") {
                            binding.tvAdvance.setRightString(select)
                        }
                    }

                }).show(supportFragmentManager)
        }
    }

    /**
     * The dialog parses `date` with `datePattern`, seeds the wheels from it, and on confirm hands
     * back a string in `datePattern`. Cancel closes the dialog without calling `callBack`.
     */
    private fun showDateTimePicker(
        date: String,
        callBack: (String) -> Unit
    ) {
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
        cal.timeInMillis = dateFormat.parse(date)?.time ?: 0L
        val year = cal.get(Calendar.YEAR)
        // The month wheel and the "yyyy-M" pattern on confirm both use 1 to 12.
        val month = cal.get(Calendar.MONTH) + 1  // 月份从0开始
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        // The dialog is not cancelable and uses a semi-transparent mask, so only the cancel and OK
        // buttons close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_date_time_picker) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding = DialogDateTimePickerBinding.bind(view)
                // 设置年份范围并选中当前
                binding.wheelYear.setYearFrame(1970, year + 1000)
                // The position counts from the frame's start of 1970, e.g. year 2024 selects
                // position 54.
                binding.wheelYear.setSelectedItemPosition(year - 1970, false)

                binding.wheelMonth.setSelectedMonth(month)

                // The day wheel gets year and month so its day count fits, e.g. 28 or 29 for
                // February.
                binding.wheelDay.setYearAndMonth(year, month)
                binding.wheelDay.setSelectedDay(day)

                // 年份或月份变化时更新日期
                binding.wheelYear.setOnItemSelectedListener { _, item, _ ->
                    binding.wheelDay.setYear(item as Int)
                }

                binding.wheelMonth.setOnItemSelectedListener { _, item, _ ->
                    binding.wheelDay.setMonth(item as Int)
                }

                // 初始化小时和分钟
                binding.wheelHour.setData((0..23).map { String.format(Locale.getDefault(), "%02d", it) })
                // Items are two-digit strings, so the default values below must use the same
                // `%02d` form, e.g. "09", to match an item.
                binding.wheelMinute.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
                binding.wheelHour.setDefaultValue(String.format(Locale.getDefault(), "%02d", hour))
                binding.wheelMinute.setDefaultValue(String.format(Locale.getDefault(), "%02d", minute))

                // 按钮点击事件
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                binding.tvOk.setOnClickListener {
                    // The wheels give unpadded numbers such as "2024-3-5 9:7", so this looser
                    // pattern parses them. The result is then reformatted to datePattern as
                    // "2024-03-05 09:07".
                    val wheelFormat = SimpleDateFormat("yyyy-M-d H:m", Locale.getDefault())
                    // `toInt()` strips the padding, e.g. "09" becomes 9, matching the unpadded
                    // parts from the other wheels.
                    val timeString =
                        "${binding.wheelYear.getCurrentYear()}-${binding.wheelMonth.getCurrentMonth()}-${binding.wheelDay.getCurrentDay()} ${binding.wheelHour.getCurrentItem<String>().toInt()}:${binding.wheelMinute.getCurrentItem<String>().toInt()}"
                    val target = wheelFormat.parse(timeString)?.time
                    val format = SimpleDateFormat(datePattern, Locale.getDefault())
                    val string = format.format(Date(target ?: 0L))
                    // The caller receives a `datePattern` string, which it puts straight into its
                    // field for the save step to parse.
                    callBack.invoke(string)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)

    }
}
