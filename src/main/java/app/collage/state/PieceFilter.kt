/*
 * Sealed filter type whose only case stores a filter id and an adjust progress defaulting to 70.
 */
package app.collage.state

import com.google.gson.annotations.SerializedName

sealed class PieceFilter {
    data class Filter(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("adjustProgress")
        var adjustProgress: Int = 70,
    ) : PieceFilter()
}
