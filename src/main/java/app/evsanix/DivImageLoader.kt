/*
 * Wraps a given ImageLoader and rewrites each url through a chain of asset resolvers before
 * loading it, for both image and byte requests.
 */
package app.evsanix

import app.imageloader.ImageCall
import app.imageloader.ImageCallback
import app.imageloader.ImageLoader
import app.imageloader.ImageLoaderWrapper

class DivImageLoader(providedImageLoader: ImageLoader) : ImageLoader {

    private val loader = ImageLoaderWrapper(providedImageLoader)

    private val resolvers: List<AssetResolver> = listOf(EvsanixAssetResolver())

    override fun loadImage(imageUrl: String, callback: ImageCallback): ImageCall {
        return loader.loadImage(applyResolvers(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): ImageCall {
        return loader.loadImageBytes(applyResolvers(imageUrl), callback)
    }

    private fun applyResolvers(url: String): String {
        // Resolvers run in list order, each getting the previous result; a url that no resolver
        // matches comes back unchanged.
        return resolvers.fold(url) { current, resolver -> resolver.resolve(current) }
    }

}
