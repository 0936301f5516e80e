/*
 * start is the entry point: it puts the title and url extras that initView reads. initView uses
 * them to set the title bar text and to load the page with JavaScript enabled.
 */
package com.lansadex.lib_base

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebViewClient
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityWebViewBinding
import com.lansadex.lib_base.recycler.goActivity

/** Shows a page under a title bar; links open inside it, back goes back in its history first. */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setTopView(binding.titleBar)
        // A missing extra becomes an empty string through orEmpty, so the title is cleared rather
        // than set to null.
        binding.titleBar.setTitle(intent.getStringExtra("title").orEmpty())
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun start(context: Context?, title: String, url: String) {
            // A null context skips the launch without any error. The extra keys must stay equal to
            // those read in initView.
            context?.goActivity<WebViewActivity> {
                putExtra("title", title)
                putExtra("url", url)
            }
        }
    }
}
