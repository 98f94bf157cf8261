/*
 * Holds a serializable record of each drawn stroke: six stroke kinds share a sealed base, and each
 * carries its brush settings plus the touched points. Each kind writes and reads itself by hand
 * through Android's Parcel. A stroke's fields go out in a fixed order (settings first, then a
 * point count, then each point), and its CREATOR reads them back in that same order. Top-level
 * extension functions read or replace the size and points of any kind through exhaustive `when`
 * branches. newBrush turns a stored record back into a live brush entity so it can be drawn again.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import app.brush.BloomBrush
import app.brush.BrushEntity
import app.brush.DashBrush
import app.brush.EraseBrush
import app.brush.LineColorBrush
import app.brush.LineImageBrush
import brush.NeonBrush
import app.path.BrushPath

/**
 * Sealed, so the `when` expressions below must cover every subclass; adding a kind without a
 * matching branch stops compilation at each of them.
 */
sealed class BrushData : Parcelable {
    /**
     * Stroke that erases along its points; it carries only a size, with no color or image.
     */
    data class Erase(
            var brushSize: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        /**
         * Layout is float size, then int count, then that many points; createFromParcel must read
         * exactly this order, so any new field needs the same position in both methods.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(brushSize)
            // The count goes before the points so the reader knows how many entries follow, e.g. 3
            // followed by three PointF entries.
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Parcel looks
         * up when rebuilding this class.
         */
        companion object CREATOR : Parcelable.Creator<Erase> {
            override fun createFromParcel(parcel: Parcel): Erase {
                val brushSize: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                // Capacity is presized from the stored count; a count of 0 gives an empty list and
                // the loop below doesn't run.
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    // The class loader is passed so PointF can be resolved; each call consumes one
                    // point written by writeToParcel.
                    points += parcel.readParcelable<PointF>(Erase::class.java.classLoader)
                }

                return Erase(brushSize, points)
            }

            override fun newArray(size: Int): Array<Erase?> = arrayOfNulls(size)
        }
    }

    data class LineColor(
            val brushColor: Int,
            var brushSize: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        /**
         * The color int goes first, ahead of the size; the creator reads the int before the float,
         * and reading them in the other order would misread both values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(brushColor)
            parcel.writeFloat(brushSize)
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<LineColor> {
            override fun createFromParcel(parcel: Parcel): LineColor {
                val brushColor: Int = parcel.readInt()
                val brushSize: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    points += parcel.readParcelable<PointF>(LineColor::class.java.classLoader)
                }

                return LineColor(brushColor, brushSize, points)
            }

            override fun newArray(size: Int): Array<LineColor?> = arrayOfNulls(size)
        }
    }

    data class LineImage(
            val imagePath: String,
            var brushSize: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imagePath)
            parcel.writeFloat(brushSize)
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<LineImage> {
            override fun createFromParcel(parcel: Parcel): LineImage {
                // `!!` throws if a null string comes back; writeToParcel writes the non-null
                // imagePath, so a record written by this class reads back non-null.
                val imagePath: String = parcel.readString()!!
                val brushSize: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    points += parcel.readParcelable<PointF>(LineImage::class.java.classLoader)
                }

                return LineImage(imagePath, brushSize, points)
            }

            override fun newArray(size: Int): Array<LineImage?> = arrayOfNulls(size)
        }
    }

    data class Neon(
            val brushColor: Int,
            var brushSize: Float,
            var blurRadius: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        /**
         * Two floats are written in a row, size then blur radius; because both are floats, reading
         * them swapped would not fail but would silently exchange the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(brushColor)
            parcel.writeFloat(brushSize)
            parcel.writeFloat(blurRadius)
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Neon> {
            override fun createFromParcel(parcel: Parcel): Neon {
                val brushColor: Int = parcel.readInt()
                val brushSize: Float = parcel.readFloat()
                val blurRadius: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    points += parcel.readParcelable<PointF>(Neon::class.java.classLoader)
                }

                return Neon(brushColor, brushSize, blurRadius, points)
            }

            override fun newArray(size: Int): Array<Neon?> = arrayOfNulls(size)
        }
    }

    data class Dash(
            val brushColor: Int,
            var brushSize: Float,
            var dashWidth: Float,
            var dashSpace: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        /**
         * Three floats follow the color: size, dash width and dash space, and the creator reads
         * them in that exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(brushColor)
            parcel.writeFloat(brushSize)
            parcel.writeFloat(dashWidth)
            parcel.writeFloat(dashSpace)
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Dash> {
            override fun createFromParcel(parcel: Parcel): Dash {
                val brushColor: Int = parcel.readInt()
                val brushSize: Float = parcel.readFloat()
                val dashWidth: Float = parcel.readFloat()
                val dashSpace: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    points += parcel.readParcelable<PointF>(Dash::class.java.classLoader)
                }

                return Dash(brushColor, brushSize, dashWidth, dashSpace, points)
            }

            override fun newArray(size: Int): Array<Dash?> = arrayOfNulls(size)
        }
    }

    /**
     * Image-based stroke with an extra space value; its layout is string, size, space, count, then
     * points.
     */
    data class Bloom(
            val imagePath: String,
            var brushSize: Float,
            var space: Float,
            var points: List<PointF> = listOf()
    ) : BrushData() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imagePath)
            parcel.writeFloat(brushSize)
            parcel.writeFloat(space)
            parcel.writeInt(points.size)
            points.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Bloom> {
            override fun createFromParcel(parcel: Parcel): Bloom {
                // Same null check as LineImage, on the first value of this layout.
                val imagePath: String = parcel.readString()!!
                val brushSize: Float = parcel.readFloat()
                val space: Float = parcel.readFloat()
                val pointsSize: Int = parcel.readInt()
                val points: ArrayList<PointF> = ArrayList(pointsSize)
                for (i in 0 until pointsSize) {
                    points += parcel.readParcelable<PointF>(Bloom::class.java.classLoader)
                }

                return Bloom(imagePath, brushSize, space, points)
            }

            override fun newArray(size: Int): Array<Bloom?> = arrayOfNulls(size)
        }
    }
}

/**
 * Concatenates every stroke's points in list order, e.g. strokes with 2 and 3 points give a
 * 5-point list; an empty list gives an empty result.
 */
fun List<BrushData>.getAllPoints(): List<PointF> = ArrayList<PointF>().also { points ->
    forEach {
        points.addAll(it.getPoints())
    }
}

/**
 * Each branch reads the same-named field because the subclasses share no base property for it.
 */
fun BrushData.getBrushSize(): Float = when (this) {
    is BrushData.LineColor -> brushSize
    is BrushData.LineImage -> brushSize
    is BrushData.Dash -> brushSize
    is BrushData.Neon -> brushSize
    is BrushData.Bloom -> brushSize
    is BrushData.Erase -> brushSize
}

/**
 * Largest size among the strokes, e.g. sizes 4, 12 and 8 give 12; an empty list gives 0f through
 * the elvis fallback.
 */
fun List<BrushData>.getMaxBrushSize(): Float = map { it.getBrushSize() }.maxOrNull() ?: 0f

fun BrushData.getPoints(): List<PointF> = when (this) {
    is BrushData.LineColor -> points
    is BrushData.LineImage -> points
    is BrushData.Dash -> points
    is BrushData.Neon -> points
    is BrushData.Bloom -> points
    is BrushData.Erase -> points
}

/**
 * Builds a drawable brush from the stored settings; every kind but Bloom wraps its points in
 * BrushPath.create, while Bloom hands its point list to its factory as is.
 */
fun BrushData.newBrush(): BrushEntity = when (this) {
        is BrushData.LineColor -> LineColorBrush.FACTORY.create(brushColor, brushSize, BrushPath.create(points))
        is BrushData.LineImage -> LineImageBrush.FACTORY.create(imagePath, brushSize, BrushPath.create(points))
        is BrushData.Dash -> DashBrush.FACTORY.create(brushColor, brushSize, dashWidth, dashSpace, BrushPath.create(points))
        is BrushData.Neon -> NeonBrush.FACTORY.create(brushColor, brushSize, blurRadius, BrushPath.create(points))
        is BrushData.Bloom -> BloomBrush.FACTORY.create(imagePath, brushSize, space, points)
        is BrushData.Erase -> EraseBrush.FACTORY.create(brushSize, BrushPath.create(points))
    }

/**
 * Replaces the points reference on whichever kind this is, storing the given list rather than a
 * copy. Since points is a constructor property, the data class's equals and hashCode change with
 * it, which matters if the record sits in a hash-based set or map.
 */
fun BrushData.setPoints(points: List<PointF>) {
    when (this) {
        is BrushData.LineColor -> this.points = points
        is BrushData.LineImage -> this.points = points
        is BrushData.Dash -> this.points = points
        is BrushData.Neon -> this.points = points
        is BrushData.Bloom -> this.points = points
        is BrushData.Erase -> this.points = points
    }
}
