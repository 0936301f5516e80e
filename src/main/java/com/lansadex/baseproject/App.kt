package com.lansadex.baseproject

import android.app.Application
import android.content.Context
import com.kongzue.dialogx.DialogX

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        DialogX.init(this)
    }

    companion object {
        /** The application context that the databases are opened with. */
        lateinit var context: Context
    }
}
