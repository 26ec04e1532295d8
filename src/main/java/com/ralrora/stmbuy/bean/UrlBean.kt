/*
 * Holds a URL with an optional title and video URL, flagged as video or not.
 */
package com.ralrora.stmbuy.bean

class UrlBean(val isVideo: Boolean,
              val url: String,
              val title:String?,
              val videoUrl:String?)
