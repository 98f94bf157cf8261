/*
 * Converts a state background into the creator's background type. Image backgrounds keep their
 * file path. A color background becomes Transparent when its color is 0 and Color with that value
 * otherwise.
 */
package app.state.mapper

import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground

object BackgroundMapper {
    fun toCreatorBackgroundType(stateBackground: StateBackground): CreatorBackgroundType = when (stateBackground) {
        is ImageBackground -> CreatorBackgroundType.Image(stateBackground.imageFilePath)
        is ColorBackground -> if (stateBackground.color == 0) CreatorBackgroundType.Transparent else CreatorBackgroundType.Color(stateBackground.color)
    }
}
