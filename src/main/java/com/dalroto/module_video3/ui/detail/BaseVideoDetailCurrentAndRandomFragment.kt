/*
 * Fills the detail RecyclerView from the VideoNetViewModel shared with the activity: each (index,
 * list) emission replaces the rows and marks the playing entry in red. With the indexAndRandom
 * style, the random keys read from the activity once at setup are added after the videos. Tapping
 * a video selects it through changeIndex, and tapping a key opens a new screen for that key.
 */
package com.dalroto.module_video3.ui.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.dalroto.module_video3.databinding.Video3FragmentDetailBinding
import com.dalroto.module_video3.databinding.Video3ItemDetailBinding
import com.dalroto.module_video3.model.entity.VideoEntity
import com.dalroto.module_video3.model.vm.VideoNetViewModel
import com.dalroto.module_video3.ui.PidVideo3Activity
import com.dalroto.module_video3.ui.PidVideoViewStyle
import com.dalroto.module_video3.ui.loadUrl
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

/**
 * Rows of the current list (VideoEntity), marked where playing, then for indexAndRandom the random
 * keys (String), each opening its own video screen.
 */
class BaseVideoDetailCurrentAndRandomFragment :
    BaseFragment<BaseViewModel, Video3FragmentDetailBinding>(Video3FragmentDetailBinding::inflate) {

    /**
     * activityViewModels shares one instance with the activity, so the activity's loads show up
     * here.
     */
    private val netViewModel by activityViewModels<VideoNetViewModel>()

    override fun initView() {
        val style = PidVideo3Activity.viewStyle
        // The random keys are read once per initView and capped at randomCount; later emissions
        // reuse the same keys.
        val random = (activity as PidVideo3Activity).requestRandom().take(PidVideo3Activity.randomCount)
        // current and videos are captured by the adapter and set by the flow callback before
        // setNewData, so onBind always sees the list being shown.
        var current: VideoEntity? = null
        var videos = emptyList<VideoEntity>()
        val adapter = object : BindingRvAdapter<Any, Video3ItemDetailBinding>() {
            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                Video3ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBind(holder: BaseBindingHolder<Video3ItemDetailBinding>, item: Any) {
                val b = holder.binding
                // Only video rows get thumbnails, and only in the thumbnail style; key rows show
                // just the title.
                val thumb = item is VideoEntity && style == PidVideoViewStyle.thumbnail
                b.iv.visibility = if (thumb) View.VISIBLE else View.GONE
                b.tvIndex.visibility = if (item is VideoEntity && !thumb) View.VISIBLE else View.GONE
                // Data-class equality compares every field, so an equal entity elsewhere in the
                // list is also shown in red; a String row never equals a VideoEntity.
                b.tvTitle.setTextColor(if (item == current) Color.RED else Color.DKGRAY)
                if (item is VideoEntity) {
                    // The number comes from indexOf in videos, so the item at position 2 reads
                    // 第3集; equal entities all show the first position.
                    b.tvIndex.text = "第${videos.indexOf(item) + 1}集"
                    b.tvTitle.text = item.title
                    if (thumb) b.iv.loadUrl(item.img_oss_id)
                } else {
                    // Any row that is not a VideoEntity is taken to be a key string.
                    b.tvTitle.text = item as String
                }
            }
        }
        adapter.setOnClickListener {
            // A video row only changes the selection; a key row starts PidVideo3Activity with that
            // key.
            if (it is VideoEntity) netViewModel.changeIndex(it, random) else PidVideo3Activity.start(context, it as String)
        }
        binding.root.adapter = adapter
        netViewModel.getCurrentDataFlow { (index, list) ->
            videos = list
            current = list.getOrNull(index)
            // For example, 3 videos and 2 keys make 5 rows, with keys at positions 3 and 4.
            adapter.setNewData(if (style == PidVideoViewStyle.indexAndRandom) list + random else list)
        }
    }
}
