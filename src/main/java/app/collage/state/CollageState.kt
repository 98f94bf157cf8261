/*
 * Holds the whole collage setup that Gson writes and reads: aspect ratio, background, padding,
 * corner radius, the piece list and a resize percent, plus two @Transient layout fields that
 * serialization skips. equals, hashCode and toString cover every field, the transient ones
 * included, so two states with the same serialized values still differ when their layout fields
 * differ.
 */
package app.collage.state

import app.aspectratio.AspectRatio
import layouts.CollageLayout
import layouts.CollageLayoutInfo
import app.collage.state.CollageBackground as Background
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

class CollageState(
    @SerializedName("aspectRatio")
    var aspectRatio: AspectRatio = AspectRatio.ASPECT_INS_1_1,

    @SerializedName("background")
    var background: Background = Background.SolidColor(0),

    @SerializedName("padding")
    var padding: Float = 10f,

    @SerializedName("radius")
    var radius: Float = 5f,

    @SerializedName("pieces")
    var pieces: List<CollagePieceState> = emptyList(),

    @SerializedName("resizePercent")
    var resizePercent: Float = 0f,

    @Transient
    private var quoLayoutInfo: CollageLayoutInfo? = null,

    @Transient
    var quoLayout: CollageLayout? = null,

    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollageState) return false

        if (aspectRatio != other.aspectRatio) return false
        if (background != other.background) return false
        // compareTo rather than == keeps float checks in line with Float.hashCode: NaN equals NaN,
        // while 0f and -0f differ, so padding 0f against -0f gives unequal states with different
        // hashes.
        if (padding.compareTo(other.padding) != 0) return false
        if (radius.compareTo(other.radius) != 0) return false
        // List equality walks both piece lists in order and applies CollagePieceState.equals to
        // each pair, so the same pieces in another order make unequal states.
        if (pieces != other.pieces) return false
        if (resizePercent.compareTo(other.resizePercent) != 0) return false
        if (quoLayoutInfo != other.quoLayoutInfo) return false
        if (quoLayout != other.quoLayout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + pieces.hashCode()
        result = 31 * result + resizePercent.hashCode()
        result = 31 * result + (quoLayoutInfo?.hashCode() ?: 0)
        result = 31 * result + (quoLayout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CollageState(" +
                "aspectRatio=$aspectRatio, " +
                "background=$background, " +
                "padding=$padding, " +
                "radius=$radius, " +
                "pieces=$pieces, " +
                "resizePercent=$resizePercent, " +
                "quoLayoutInfo=$quoLayoutInfo, " +
                "quoLayout=$quoLayout" +
                ")"
    }

}
