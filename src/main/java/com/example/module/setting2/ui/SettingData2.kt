package com.example.module.setting2.ui

/** One row of the settings list. */
data class SettingData2(val type: SettingItemType, val leftIcon: Int, val leftString: String, val englishString: String)

enum class SettingItemType { YinSiZhengCe, YiJianFankui, QingLiHuanCun, GuanYuWoMen }
