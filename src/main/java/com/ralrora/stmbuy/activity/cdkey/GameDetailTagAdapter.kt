/*
 * Inflates one TextView tag per string for a FlowLayout and shows an empty label for a null value.
 * The items list is stored, but getView reads only the value passed in.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class GameDetailTagAdapter(private val items: List<String>, data: List<String>) : TagAdapter<String>(data) {

  override fun getView(parent: FlowLayout?, position: Int, value: String?): View {
    val tagView = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_detail_tag_item, parent, false)
    val tv = tagView as TextView
    tv.text = value ?: ""
    return tagView
  }
}
