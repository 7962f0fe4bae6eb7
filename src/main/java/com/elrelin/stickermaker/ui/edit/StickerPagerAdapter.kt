/*
 * Builds one ViewPager page per sticker category, each a six-column grid filled by its own
 * StickerIconAdapter. The inflated page view is also the key object: instantiateItem adds and
 * returns it, destroyItem removes it, and isViewFromObject matches a view to its key. Page count
 * and titles are read from the mutable categories list.
 */
package com.elrelin.stickermaker.ui.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.elrelin.stickermaker.model.StickerCategory
import com.elrelin.stickermaker.model.StickerIcon
import com.personal.sticker.maker.wastickerapps.R
import com.elrelin.stickermaker.common.OnItemClickListener

class StickerPagerAdapter(var categories: ArrayList<StickerCategory> = arrayListOf(), var itemListener: OnItemClickListener<StickerIcon>? = null) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(container.context).inflate(R.layout.item_list_sticker, container, false)
        layout.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // itemListener is read when the page is created, so a later change reaches only pages
            // created afterwards.
            adapter = StickerIconAdapter(itemListener).apply { submitList(categories[position].list) }
            layoutManager = GridLayoutManager(container.context, 6)
        }.also {
            // A PagerAdapter must add the page to the container itself before returning it.
            container.addView(layout)
        }

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = categories.size

    override fun getPageTitle(position: Int) = categories[position].name
}
