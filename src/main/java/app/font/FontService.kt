package app.font

import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Single

/** Where the font list comes from. */
interface FontService {
    fun fetch(): Single<FontResponse>
}
