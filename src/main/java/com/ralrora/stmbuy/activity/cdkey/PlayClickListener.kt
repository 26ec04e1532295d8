/*
 * Forwards a click to the activity's playVideoOrPicture with the fixed pager position.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.view.View

internal class PlayClickListener(private val adapter: GameDetailActivity.ViewPagerAdapter, private val position: Int) :
    View.OnClickListener {

  override fun onClick(v: View) {
    adapter.activity.playVideoOrPicture(position)
  }
}
