/*
 * Runs one video screen whose settings sit in static companion fields, which a start() overload or
 * routed launch extras fill before the activity opens. initView() copies any routed extras into
 * those fields and logs the saved watch history. initView2() seeds VideoNetViewModel from
 * whichever of specialList, pid or videoEntity is set, then observes its (position, list) stream.
 * Each emitted current entry resolves to a play URL according to vidStyle, is saved through the DB
 * view model and starts playing.
 */
package com.dalroto.module_video3.ui

import android.content.Context
import androidx.activity.viewModels
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.dalroto.module_video3.model.entity.VideoEntity
import com.dalroto.module_video3.model.vm.VideoDBViewModel
import com.dalroto.module_video3.model.vm.VideoNetViewModel
import com.dalroto.module_video3.ui.detail.BaseVideoDetailCurrentAndRandomFragment
import com.dalroto.module_video3.ui.detail.BaseVideoDetailJustAdFragment

class PidVideo3Activity : BaseVideo3Activity<VideoDBViewModel>(VideoDBViewModel::class.java) {

	override fun initView() {
		// Routed launches carry their settings as extras rather than going through start(). Each
		// style extra must match a constant name exactly, since valueOf throws otherwise.
		if (intent.getBooleanExtra("isRoute", false)) {
			// orEmpty() keeps pid non-null, so initView2() still calls getVideoList for it.
			pid = intent.getStringExtra("pid").orEmpty()
			videoEntity = null
			specialList = null
			if (pid.isNullOrEmpty()) {
				showToast("参数异常").also {
					finish()
				}
			}
			index = intent.getIntExtra("index", 0)
			random = intent.getStringArrayListExtra("random")?.toList() ?: emptyList()
			randomCount = intent.getIntExtra("randomCount", 20)
			viewStyle = PidVideoViewStyle.valueOf(intent.getStringExtra("viewStyle") ?: "index")
			pidStyle = PidVideoPidStyle.valueOf(intent.getStringExtra("pidStyle") ?: "getVideos")
			vidStyle = PidVideoVidStyle.valueOf(intent.getStringExtra("vidStyle") ?: "requestVid")
		}

		// The companion fields are written before super.initView(), so anything it reads sees this
		// launch's values.
		super.initView()

		// Logs (vid, formatted history date) pairs. historyDate!! throws on any entity without a
		// history date.
		model.getDataFlow { entities ->
			entities.map { entity ->
				entity.vid to DateTimeUtils.toDateTime(entity.historyDate!!, "yyyy-MM-dd_HH:mm:ss")
			}.apply {
				LoggerUtils.d(this)
			}
		}

	}


	private val netViewModel by viewModels<VideoNetViewModel>()

	/**
	 * Returns the random list stored by the most recent launch.
	 */
	fun requestRandom() = random

	override fun initView2() {
		supportFragmentManager.replaceFragment(
			binding.fragmentContainer.id,
			BaseVideoDetailCurrentAndRandomFragment(),
			null
		)

		// Each start() overload and the routed launch leave only one of specialList, pid and
		// videoEntity non-null.
		specialList?.let {
			netViewModel.setSpecialVideoList(it)
		}
		pid?.let {
			netViewModel.getVideoList(pidStyle to it, random, index)
		}
		videoEntity?.let {
			netViewModel.changeIndex(it, random)
		}

		// Emits (position, list). For example, (0, [a]) plays a, then swaps in the ad-only
		// fragment because the list has one entry.
		netViewModel.getCurrentDataFlow {
			if (it.second.isNotEmpty()) {
				initVideoEntity(it.second[it.first])
			}
			if (it.second.size == 1) {
				supportFragmentManager.replaceFragment(
					binding.fragmentContainer.id,
					BaseVideoDetailJustAdFragment(),
					null
				)
				updateVideoOrientation()
			}
		}
	}

	/**
	 * Loads the cover, then picks the play URL by vidStyle; desc falls back to title.
	 */
	private fun initVideoEntity(currentEntity: VideoEntity) {
		binding.video.loadCoverByUrl(currentEntity.img_oss_id)
		val desc = currentEntity.desc ?: currentEntity.title
		when (vidStyle) {
			PidVideoVidStyle.none -> videoPlay(currentEntity, currentEntity.url, desc)
			PidVideoVidStyle.merge -> videoPlay(
				currentEntity,
				if (currentEntity.url.startsWith("http")) currentEntity.url else "http://media.example/" + currentEntity.url,
				desc
			)

			// This branch plays asynchronously, only once the URL request calls back.
			PidVideoVidStyle.requestVid -> netViewModel.getVideoUrl(
				"http://video-api.example/api/v1/getVideoUrl",
				currentEntity.vid
			) {
				videoPlay(currentEntity, it, desc)
			}
		}

	}

	private fun videoPlay(entity: VideoEntity, url: String, title: String?) {
		// The entity is saved before playback, so it is stored even if playback fails to start.
		model.save(entity)
		binding.video.setUp(
			url,
			false,
			null,
			null,
			title
		)
		binding.video.startPlayLogic()
	}

	/**
	 * These fields are static: they outlive the activity and are shared by every instance, so a
	 * launch uses whatever the last start() or routed extras left.
	 */
	companion object {

		/**
		 *  PID
		 */
		private var pid: String? = null

		/**
		 * 视频实体类
		 */
		private var videoEntity: VideoEntity? = null

		/**
		 * 输入视频实体类对应列表
		 */
		private var specialList: List<VideoEntity>? = null

		/**
		 * 如果使用PID请求，现在在该pid列表中位置
		 */
		private var index: Int = 0

		/**
		 * 如果使用PID请求，输入随机数
		 */
		private var random: List<String> = emptyList()

		/**
		 * 如果使用PID请求，输入随机数最大项
		 */
		var randomCount: Int = 20

		/**
		 * 显示模式
		 */
		var viewStyle: PidVideoViewStyle = PidVideoViewStyle.thumbnail

		private var pidStyle: PidVideoPidStyle = PidVideoPidStyle.getBsyVideos

		/**
		 * vid实际请求模式
		 */
		private var vidStyle: PidVideoVidStyle = PidVideoVidStyle.requestVid

		/**
		 * PID请求 VID
		 */
		fun start(
			context: Context?,
			pid: String,
			index: Int = 0,
			random: List<String> = emptyList(),
			randomCount: Int = 20,
			viewStyle: PidVideoViewStyle = PidVideoViewStyle.index,
			pidStyle: PidVideoPidStyle = PidVideoPidStyle.getBsyVideos,
			vidStyle: PidVideoVidStyle = PidVideoVidStyle.merge,
			playStyle: PidVideoPlayMangerStyle = PidVideoPlayMangerStyle.system
		) {
			// A null context or empty pid returns without changing any field.
			if (context == null || pid.isEmpty()) return
			this.pidStyle = pidStyle
			this.pid = pid
			this.videoEntity = null
			this.specialList = null
			this.index = index
			this.random = random
			this.randomCount = randomCount
			this.viewStyle = viewStyle
			this.vidStyle = vidStyle
			// The player manager is switched before the activity opens.
			setPlayManager(playStyle)
			context.goActivity(PidVideo3Activity::class.java)
		}

		/**
		 * Entity请求 VID
		 */
		fun start(
			context: Context?,
			videoEntity: VideoEntity,
			random: List<String> = emptyList(),
			randomCount: Int = 20,
			viewStyle: PidVideoViewStyle = PidVideoViewStyle.thumbnail,
			vidStyle: PidVideoVidStyle = PidVideoVidStyle.merge,
			playStyle: PidVideoPlayMangerStyle = PidVideoPlayMangerStyle.system
		) {
			// Leaves index and pidStyle as the previous launch set them.
			if (context == null) return
			this.pid = null
			this.videoEntity = videoEntity
			this.specialList = null
			this.random = random
			this.randomCount = randomCount
			this.viewStyle = viewStyle
			this.vidStyle = vidStyle
			setPlayManager(playStyle)
			context.goActivity(PidVideo3Activity::class.java)
		}

		/**
		 * List<Entity>请求 VID
		 */
		fun start(
			context: Context?,
			specialList: List<VideoEntity>,
			viewStyle: PidVideoViewStyle = PidVideoViewStyle.thumbnail,
			pidStyle: PidVideoPidStyle = PidVideoPidStyle.getBsyVideos,
			vidStyle: PidVideoVidStyle = PidVideoVidStyle.none,
			playStyle: PidVideoPlayMangerStyle = PidVideoPlayMangerStyle.system
		) {
			// Leaves index, random and randomCount from the previous launch.
			if (context == null) return
			this.pidStyle = pidStyle
			this.pid = null
			this.videoEntity = null
			this.specialList = specialList
			this.viewStyle = viewStyle
			this.vidStyle = vidStyle
			setPlayManager(playStyle)
			context.goActivity(PidVideo3Activity::class.java)
		}

		/**
		 * Replaces the global PlayerFactory manager only when its class differs from the requested
		 * one.
		 */
		fun setPlayManager(style: PidVideoPlayMangerStyle) {
			when (style) {
				PidVideoPlayMangerStyle.system -> {
					if (PlayerFactory.getPlayManager().javaClass != SystemPlayerManager::class.java) {
						PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
					}
				}

				PidVideoPlayMangerStyle.ijk -> {
					if (PlayerFactory.getPlayManager().javaClass != IjkPlayerManager::class.java) {
						PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
					}
				}
			}
		}
	}
}
