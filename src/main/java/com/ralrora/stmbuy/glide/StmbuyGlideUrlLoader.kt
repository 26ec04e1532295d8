/*
 * Glide model loader that turns every string model into a URL and leaves the download to Glide's
 * own GlideUrl loader. Factory wraps the GlideUrl-to-InputStream loader taken from the
 * multi-factory. getUrl maps each model through ImageUtils, and BaseGlideUrlLoader then wraps the
 * returned string in a GlideUrl before fetching.
 */
package com.ralrora.stmbuy.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.ralrora.stmbuy.utils.ImageUtils

import java.io.InputStream

class StmbuyGlideUrlLoader : BaseGlideUrlLoader<String> {

  constructor(concreteLoader: ModelLoader<GlideUrl, InputStream>) : super(concreteLoader)

  /**
   * With a ModelCache, BaseGlideUrlLoader can reuse the GlideUrl already built for the same model
   * and size instead of calling getUrl again.
   */
  constructor(concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<String, GlideUrl>) : super(concreteLoader, modelCache)

  /**
   * The string model is rewritten by ImageUtils before loading, and width, height and options do
   * not change the result.
   */
  override fun getUrl(model: String?, width: Int, height: Int, options: Options?): String {
    val imageUrl = ImageUtils.getImageUrl(model)
    return imageUrl
  }
  /**
   * 所有字符串模型都交由此加载器处理
   */
  override fun handles(model: String): Boolean {
    // Returning true for every string means no later string loader registered with Glide is ever
    // consulted.
    return true
  }

  class Factory : ModelLoaderFactory<String, InputStream> {

    /**
     * Uses the constructor without a ModelCache, so every load goes through getUrl afresh.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
      // The actual network fetch is delegated to Glide's GlideUrl loader; this class only maps the
      // string to a URL.
      return StmbuyGlideUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))
    }

    /**
     * Nothing is held by the factory, so there is nothing to release.
     */
    override fun teardown() {
    }
  }
}
