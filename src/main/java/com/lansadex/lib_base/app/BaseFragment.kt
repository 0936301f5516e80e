/*
 * Base fragment that inflates its view binding in onCreateView and calls initView once the view
 * exists, so subclasses can use binding from initView onward. The view model is created on the
 * first read of model and is scoped to this fragment, not to its activity. It shares the status
 * bar padding helper with the activity base.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.ad.InformationFlowAd

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : Fragment() {

    lateinit var binding: VB

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated unattached because the fragment manager adds the returned root to
        // the container itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after onCreateView has set binding.
        initView()
    }

    abstract fun initView()

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when the toast
     * is shown.
     */
    fun showToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    fun setTopView(view: View) = padStatusBar(view)

    fun initInformationFlowAd(container: FrameLayout) = InformationFlowAd.show(container)
}
