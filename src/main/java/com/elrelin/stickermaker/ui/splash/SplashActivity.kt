/*
 * Shows the splash layout until SplashViewModel reports ready, then replaces itself with
 * MainActivity.
 */
package com.elrelin.stickermaker.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elrelin.stickermaker.databinding.ActivitySplashBinding
import com.elrelin.stickermaker.ui.main.MainActivity
import com.personal.sticker.maker.wastickerapps.R

/**
 * First screen: the app's icon and name while the view model prepares the packs.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        val viewModel = ViewModelProvider(this, SplashViewModelFactory(application))[SplashViewModel::class.java]
        // A false value keeps the splash on screen. finish() takes it off the back stack, so Back
        // from the main screen does not return here.
        viewModel.readyState.observe(this) { ready ->
            if (ready) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
