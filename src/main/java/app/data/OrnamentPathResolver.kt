/*
 * Maps each DecorationType to its relative folder under ornaments; the when has no else branch, so
 * any new enum value needs its own branch here to compile.
 */
package app.data

import com.calnodor.art.dorreto.free.base.entities.type.DecorationType

object OrnamentPathResolver {

    fun getCategoryPath(categoryType: DecorationType): String {
        return when (categoryType) {
            DecorationType.Border -> {
                "ornaments/border"
            }

            DecorationType.Line -> {
                "ornaments/line"
            }

            DecorationType.Typography -> {
                "ornaments/typography"
            }
        }
    }
}
