/*
 * Holds one collage piece's Gson-serialized state (an image path, an optional filter and a
 * nine-float array) and builds equality, hashing and text output from all three.
 */
package app.collage.state

import com.google.gson.annotations.SerializedName

class CollagePieceState(

    @SerializedName("imagePath")
    var imagePath: String = "",

    @SerializedName("collagePieceFilter")
    var filter: PieceFilter? = null,

    @SerializedName("matrixArray")
    private var matrixArray: FloatArray = FloatArray(9)

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollagePieceState

        if (imagePath != other.imagePath) return false
        if (filter != other.filter) return false
        // Arrays compare by identity under ==, so contentEquals here and contentHashCode below let
        // pieces with equal matrix values match; changing one without the other would break
        // hash-based lookups.
        if (!matrixArray.contentEquals(other.matrixArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imagePath.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + matrixArray.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CollagePieceState(imagePath=$imagePath, filter=$filter, matrixArray=${matrixArray.contentToString()})"
    }
}
