// Stand-in for the information-flow ad SDK: there is no ad network here, so the ad slot shows no ad.
package com.lansadex.ad

import android.view.View
import android.widget.FrameLayout

object InformationFlowAd {
    fun show(container: FrameLayout) {
        container.visibility = View.GONE
    }
}
