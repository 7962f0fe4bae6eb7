/*
 * Shows the guide screen: onCreate inflates the layout through data binding, installs its toolbar
 * as the action bar with an Up arrow, and makes the watch-video view invisible while still
 * attaching its click handler.
 */
package com.elrelin.stickermaker.ui.guide

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elrelin.stickermaker.databinding.ActivityGuideBinding
import com.personal.sticker.maker.wastickerapps.R

class GuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuideBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding has to be assigned before setupToolbar runs, because that method reads
        // binding.toolbar and reading the lateinit field earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        setupToolbar()

        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        binding.tvWatchVideo.visibility = View.INVISIBLE

        binding.tvWatchVideo.setOnClickListener {
            onGuideButtonClick(it)
        }
    }

    private fun onGuideButtonClick(view: View) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id of the Up arrow enabled in setupToolbar.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
