/*
 * Base activity that inflates a view binding through the given inflate function, sets its root as
 * the content and only then calls initView, so subclasses can use binding from initView onward.
 * The view model is created on the first read of model and is scoped to the activity. padStatusBar
 * is shared with the fragment base and adds the status bar's height to a view's top padding.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.ad.InformationFlowAd

/**
 * vmClass defaults to BaseViewModel's class, and ViewModelProvider then builds and keeps a
 * BaseViewModel for this activity.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : AppCompatActivity() {

    lateinit var binding: VB

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setContentView and initView read it; reading it earlier
        // throws UninitializedPropertyAccessException.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun setTopView(view: View) = padStatusBar(view)

    fun initInformationFlowAd(container: FrameLayout) = InformationFlowAd.show(container)
}

/** Pads the view's top by the status bar's height. */
internal fun padStatusBar(view: View) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the resource is not found, and then no padding is added. The
    // height is added to the existing top padding, so calling this twice on one view pads it
    // twice.
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
}
