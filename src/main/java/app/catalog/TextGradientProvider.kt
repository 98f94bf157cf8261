/*
 * Supplies two catalogs for styling text: a fixed palette of multi-stop color gradients, and a
 * list of image entries found in the text_gradient asset folder. Each catalog is handed out
 * through an RxJava Single. Each catalog is filled once into a list held by the singleton and then
 * reused, so the first subscription pays the cost of parsing the colors or listing the assets, and
 * later ones get the same list object back. The public getters only wrap the private builders in
 * Single.fromCallable, so the builders run on the thread or scheduler the caller subscribes on,
 * and anything they throw reaches the subscriber as an error.
 */
package app.catalog

import app.bitmap.AssetUtils
import com.base.utils.toColor
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient
import io.reactivex.Single

/**
 * Being a Kotlin object, there is one instance, so both caches below are shared by every caller
 * and last as long as the class stays loaded.
 */
object TextGradientProvider {

    /**
     * Cache for buildGradients, where an empty list means the palette has not been built yet. Once
     * filled, this list itself is what callers receive, so every subscriber sees the same object.
     */
    private val gradients = mutableListOf<ColorGradient>()
    /**
     * Cache for loadAssetItems, following the same empty-means-not-loaded rule. Unlike the
     * gradient cache, it can still be empty after a load if the folder listing returns nothing.
     */
    private val assetItems = mutableListOf<AssetItem>()

    /**
     * Fills the gradient cache on the first call and returns it on later calls. Entries are
     * appended in source order, so the list index follows the order below: 0 through 69 for the 70
     * entries. Inserting, removing or moving an entry shifts the index of every entry after it.
     * Each ColorGradient receives an Int and a list of two to four colors parsed from hex strings
     * by toColor.
     */
    private fun buildGradients(): List<ColorGradient> {
        // The emptiness check doubles as the built flag. The else branch always appends entries,
        // so a second call takes this first branch and nothing is added twice.
        return if (gradients.isNotEmpty()) {
            gradients
        } else {
            // The Int first argument is not unique across entries. The values 0, 1, 2 and 3 each
            // recur; for example, 0 is used here and again in the fourth entry. It therefore
            // cannot pick out a single gradient.
            gradients.add(
                ColorGradient(0, listOf("#F0F0F0".toColor(), "#8E8E8E".toColor()))
            )

            gradients.add(ColorGradient(1, listOf("#000000".toColor(), "#434343".toColor())))

            gradients.add(
                ColorGradient(2, listOf("#FF9A9E".toColor(), "#FAD0C4".toColor()))
            )

            gradients.add(
                ColorGradient(0, listOf("#D4FC79".toColor(), "#96E6A1".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#FFD1FF".toColor(), "#FAD0C4".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#FFECD2".toColor(), "#FCB69F".toColor()))
            )
            // First entry with more than two stops. Color lists here hold two, three or four
            // colors, so code reading a ColorGradient must not assume exactly two.
            gradients.add(
                ColorGradient(
                    3,
                    listOf(
                        "#FF8177".toColor(),
                        "#FF8C7F".toColor(),
                        "#CF556C".toColor(),
                        "#B12A5B".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(1, listOf("#5EE7DF".toColor(), "#B490CA".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#E5B2CA".toColor(), "#7028E4".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#FFF35B".toColor(), "#EE9F4D".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#BAC8E0".toColor(), "#6A85B6".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#FF0844".toColor(), "#FFB199".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#24D292".toColor(), "#D558C8".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#F9D423".toColor(), "#FF4E50".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#FECFEF".toColor(), "#FF989C".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#F7CE68".toColor(), "#FBAB7E".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#A1C4FD".toColor(), "#C2E9FB".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#FBC2EB".toColor(), "#A18CD1".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#84FAB0".toColor(), "#8FD3F4".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#E2EBF0".toColor(), "#CFD9DF".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#A6C0FE".toColor(), "#F68084".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#F093FB".toColor(), "#F5576C".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#A8EDEA".toColor(), "#FED6E3".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#FA709A".toColor(), "#FEE140".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#30CFD0".toColor(), "#330867".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#43E97B".toColor(), "#38F9D7".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#46AEF7".toColor(), "#16D9E3".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#667EEA".toColor(), "#764BA2".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#89F7FE".toColor(), "#66A6FF".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#2AF598".toColor(), "#009EFD".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#B465DA".toColor(), "#EE609C".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#D1FDFF".toColor(), "#FDDB92".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#6A11CB".toColor(), "#2575FC".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#3CBA92".toColor(), "#0BA360".toColor()))
            )
            gradients.add(
                ColorGradient(2, listOf("#13547A".toColor(), "#80D0C7".toColor()))
            )
            gradients.add(
                ColorGradient(2, listOf("#5B247A".toColor(), "#1BCEDF".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#F6F3FF".toColor(), "#CD9CF2".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#00B7FF".toColor(), "#FFFFC7".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#622774".toColor(), "#C53364".toColor()))
            )
            gradients.add(
                ColorGradient(3, listOf("#65799B".toColor(), "#5E2563".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#453A94".toColor(), "#F43B47".toColor()))
            )
            gradients.add(
                ColorGradient(1, listOf("#DEECDD".toColor(), "#C1DFC4".toColor()))
            )
            // The first color is repeated as the last stop, so a color list may contain duplicate
            // values; a later three-stop entry does the same.
            gradients.add(
                ColorGradient(
                    1,
                    listOf("#FF758E".toColor(), "#F9F474".toColor(), "#FF758E".toColor())
                )
            )
            gradients.add(
                ColorGradient(1, listOf("#D43F8D".toColor(), "#0250C5".toColor()))
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#F7C978".toColor(),
                        "#F18271".toColor(),
                        "#7B5FAC".toColor(),
                        "#3F51B1".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#2CD8D5".toColor(),
                        "#C5C1FF".toColor(),
                        "#FFBAC3".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#FFF800".toColor(),
                        "#FF1361".toColor(),
                        "#44107A".toColor(),
                        "#231557".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(1, listOf("#57CA85".toColor(), "#184E68".toColor()))
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#1EECFF".toColor(),
                        "#6297DB".toColor(),
                        "#77FFD2".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#65379B".toColor(),
                        "#886AEA".toColor(),
                        "#6457C6".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#D4FFEC".toColor(),
                        "#57F2CC".toColor(),
                        "#4596FB".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#7742B2".toColor(),
                        "#F180FF".toColor(),
                        "#8BDBFD".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#FF3CAC".toColor(),
                        "#562B7C".toColor(),
                        "#2B86C5".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#4CC3FF".toColor(),
                        "#7C64D5".toColor(),
                        "#FF057C".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#69EACB".toColor(),
                        "#EACCF8".toColor(),
                        "#6654F1".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FFE682".toColor(),
                        "#1CCDAA".toColor(),
                        "#33A6F4".toColor()
                    )
                )
            )
            // Four-stop entries like this one and the two-stop ones are stored in the same list,
            // so readers of this palette cannot tell entries apart by list length alone.
            gradients.add(
                ColorGradient(
                    2,
                    listOf(
                        "#3D3393".toColor(),
                        "#2B76B9".toColor(),
                        "#2CACD1".toColor(),
                        "#35EB93".toColor()
                    )
                )
            )

            gradients.add(
                ColorGradient(3, listOf("#92FE9D".toColor(), "#00C9FF".toColor()))
            )
            gradients.add(
                ColorGradient(0, listOf("#21D4FD".toColor(), "#B721FF".toColor()))
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#6713D2".toColor(),
                        "#CC208E".toColor(),
                        "#ACD7FF".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(3, listOf("#00DBDE".toColor(), "#FC00FF".toColor()))
            )
            gradients.add(
                ColorGradient(
                    0,
                    listOf(
                        "#5D9FFF".toColor(),
                        "#D1E8FF".toColor(),
                        "#5D9FFF".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(2, listOf("#E8198B".toColor(), "#C7EAFD".toColor()))
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#321575".toColor(),
                        "#8D0B93".toColor(),
                        "#FF057C".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#4801FF".toColor(),
                        "#29B7BA".toColor(),
                        "#AC32E4".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FFFFB8".toColor(),
                        "#7FF2C6".toColor(),
                        "#50CCFF".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FBFBD5".toColor(),
                        "#EF4AE1".toColor(),
                        "#6608A4".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FCAD44".toColor(),
                        "#FD2C20".toColor(),
                        "#5939B2".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FF7D4C".toColor(),
                        "#86B2FE".toColor(),
                        "#DF26DB".toColor()
                    )
                )
            )
            gradients.add(
                ColorGradient(
                    1,
                    listOf(
                        "#FF7BC5".toColor(),
                        "#B2EC8D".toColor(),
                        "#54A6FB".toColor()
                    )
                )
            )

            // Returns the now-filled cache itself, the same object that the first branch returns
            // on every later call.
            gradients
        }
    }

    /**
     * Lists the text_gradient asset folder once and turns each returned name into an AssetItem
     * holding an Android asset URI. The order of the items follows the order in which listAssets
     * returns the names.
     */
    private fun loadAssetItems(): List<AssetItem> {
        // If the folder listing comes back empty, the cache stays empty and every later call lists
        // the folder again. A non-empty result is kept and is never refreshed afterwards.
        return if (assetItems.isNotEmpty()) {
            assetItems
        } else {
            // Only the folder name is passed in, and each string that comes back is treated as a
            // file name relative to that folder on the next line.
            val fileNames: List<String> = AssetUtils.listAssets("text_gradient")
            assetItems.addAll(fileNames.map { AssetItem("file:///android_asset/text_gradient/$it") })
            assetItems
        }
    }

    /**
     * The palette is built only inside the lambda given to Single.fromCallable, not when this method is entered.
     */
    fun getColorGradients(): Single<List<ColorGradient>> {
        // Each subscription runs the callable again. After the first run, buildGradients only
        // returns the cache, so only the first subscriber parses the hex strings. An exception
        // thrown by toColor is delivered to the subscriber through onError rather than thrown at
        // the call site.
        return Single.fromCallable {
            // The returned list is never null, so fromCallable always emits a success value here
            // unless the building itself throws.
            buildGradients()
        }
    }

    /**
     * The asset folder is listed only inside the lambda given to Single.fromCallable, not when this method is
     * entered.
     */
    fun getAssetItems(): Single<List<AssetItem>> {
        // Same per-subscription behavior as getColorGradients: an exception from listAssets
        // arrives through onError. Because loadAssetItems always returns a list, an empty folder
        // makes the Single emit an empty list rather than fail.
        return Single.fromCallable { loadAssetItems() }
    }
}
