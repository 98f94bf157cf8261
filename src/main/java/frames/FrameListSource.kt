/*
 * Configures LocalConfigSource with the name "frames", the resource R.raw.frames and a Gson
 * TypeToken for List<FramePack>.
 */
package frames

import app.config.LocalConfigSource
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.FramePack

class FrameListSource : LocalConfigSource<List<FramePack>>(
    "frames",
    R.raw.frames,
    object : TypeToken<List<FramePack>>() {}.type
) {
    companion object
}
