package com.dalroto.module_video3.ui.detail

import com.dalroto.module_video3.databinding.Video3FragmentAdBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

/** Shown for a one-video list: just the ad slot. */
class BaseVideoDetailJustAdFragment :
    BaseFragment<BaseViewModel, Video3FragmentAdBinding>(Video3FragmentAdBinding::inflate) {

    override fun initView() {
        initInformationFlowAd(binding.root)
    }
}
