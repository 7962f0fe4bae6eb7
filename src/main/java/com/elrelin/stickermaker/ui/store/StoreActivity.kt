/*
 * Lists the online store's packs. StoreViewModel supplies the packs and a load state. Each list
 * emission replaces the adapter's list and redraws every row, and the state drives the progress
 * bar and an error toast. A tap opens StickerDetailActivity with the pack's identifier and the
 * pack object itself.
 */
package com.elrelin.stickermaker.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrelin.stickermaker.common.LoadState
import com.elrelin.stickermaker.common.OnItemClickListener
import com.elrelin.stickermaker.databinding.StoreBinding
import com.elrelin.stickermaker.ui.detail.StickerDetailActivity
import com.elrelin.stickermaker.ui.detail.packIdKey
import com.elrelin.stickermaker.ui.detail.packKey
import com.personal.sticker.maker.wastickerapps.R

/**
 * The online store: the catalogue's packs, each marked once it is downloaded.
 */
class StoreActivity : AppCompatActivity() {

    private val adapter = StorePackAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<StoreBinding>(this, R.layout.activity_store)
        setSupportActionBar(binding.toolbar)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.listener = object : OnItemClickListener<StorePack> {
            override fun onItemClick(view: View, position: Int, item: StorePack) {
                // Both the identifier and the StorePack are sent; putExtra accepts the pack only
                // because StorePack is Parcelable or Serializable.
                startActivity(Intent(this@StoreActivity, StickerDetailActivity::class.java)
                    .putExtra(packIdKey, item.identifier)
                    .putExtra(packKey, item))
            }
        }
        // ViewModelProvider returns the same instance after recreation, so its LiveData hands the
        // last packs and state straight to the new observers.
        val viewModel = ViewModelProvider(this)[StoreViewModel::class.java]
        viewModel.packs.observe(this) {
            // The whole list is swapped and every row redrawn, with no diffing.
            adapter.packs = it
            adapter.notifyDataSetChanged()
        }
        viewModel.state.observe(this) {
            // Every state other than LOADING hides the bar; FAIL also shows the error toast.
            binding.progressBar.visibility = if (it == LoadState.LOADING) View.VISIBLE else View.GONE
            if (it == LoadState.FAIL) Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // a pack downloaded on its detail screen now shows its badge
        adapter.notifyDataSetChanged()
    }
}
