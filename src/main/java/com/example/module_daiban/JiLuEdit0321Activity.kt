/*
 * Creates or edits a JiLuEntity. The entity is handed over through a static field set by start
 * before launching. A null entity means a new record is made. Saving either adds a record stamped
 * with the current time or updates a copy with the edited title and content, then shows a toast
 * and closes.
 */
package com.example.module_daiban

import android.content.Context
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_daiban.databinding.Activity0321JiLuEditBinding
import com.example.module_daiban.model.JiLuEntity
import com.example.module_daiban.model.JiLuViewModel

class JiLuEdit0321Activity : BaseActivity<JiLuViewModel, Activity0321JiLuEditBinding>(
    Activity0321JiLuEditBinding::inflate, JiLuViewModel::class.java
) {

    companion object {
        /**
         * This field holds one pending entity across activity instances, so a second start call
         * before the screen opens replaces the first.
         */
        private var mEntity: JiLuEntity? = null
        fun start(context: Context?, entity: JiLuEntity?) {
            mEntity = entity
            context?.goActivity(JiLuEdit0321Activity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the entity is not held after this screen closes; a rotation keeps it for the
        // recreated screen.
        if (isFinishing) mEntity = null
    }

    override fun initView() {
        initInformationFlowAd(binding.adFlow)

        // The entity is captured once here, so the save click uses the entity loaded into the
        // fields even if start later changes mEntity.
        val entity = mEntity
        entity?.let {
            binding.etvTitle.setText(it.title)
            binding.etvContent.setText(it.content)
        }

        binding.titleBar.setRightClick {
            val title = binding.etvTitle.text.toString()
            val content = binding.etvContent.text.toString()

            if (entity == null) {
                model.add(JiLuEntity(
                    date = System.currentTimeMillis(),
                    title = title,
                    content = content,
                ))
            } else {
                // copy keeps every other field of the original and replaces only title and
                // content.
                model.update(entity.copy(title = title, content = content))
            }
            // The toast and finish come straight after the model call, without waiting for any
            // result from it.
            showToast("保存成功")
            finish()
        }
    }
}
