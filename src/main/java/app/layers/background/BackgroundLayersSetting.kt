/*
 * Declares a LocalConfigSource of LayerPack lists under key "background_layers", with a bundled
 * raw resource and a Gson TypeToken for the generic type.
 */
package app.layers.background

import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.LayerPack
import app.config.LocalConfigSource

class BackgroundLayersSetting : LocalConfigSource<List<LayerPack>>(
    remoteConfigKey = "background_layers",
    rawResId = R.raw.background_layers,
    type = object : TypeToken<List<LayerPack>>() {}.type,
) {

    companion object
}
