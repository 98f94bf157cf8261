/*
 * Turns a CollageLayoutInfo into a concrete CollageLayout by dispatching on its runtime type to
 * one of three builders. Area infos become a DefaultCollageLayout subclass that adds one piece per
 * area entry, each with an optional SVG mask. QueShotInfo and GridCollageLayout.Info become
 * anonymous straight or slant grid layouts whose buildLines replays the stored line steps. The
 * GridCollageLayout.Info path also sets outer bounds, runs layout, then overwrites each line's
 * endpoints from saved coordinates before rebuilding areas, and that order of calls matters.
 */
package com.telvivo.grid

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.image.DefaultCollageLayout
import arealayout.PieceTransform
import app.image.SvgDrawables
import layouts.CollageLayout
import layouts.CollageLayoutInfo
import com.telvivo.grid.lineInfo.QueShotInfo
import com.telvivo.layer.slant.SlantCollageLayout
import com.telvivo.layer.straight.StraightCollageLayout
import lines.CrossLineInfo
import lines.CutAreaEqualDirectionPartLineInfo
import lines.CutAreaEqualPartLineInfo
import lines.CutAreaLineInfo
import lines.SlantLineInfo
import lines.StraightLineInfo

/**
 * Parser collage layout info to [CollageLayout].
 */
object CollageLayoutParser {
    /**
     * Create [CollageLayout] from [CollageLayoutInfo].
     *
     * @param context    The context which be used to create collage layout.
     * @param info The layout info which be parsed to collage layout.
     */
    fun createLayout(context: Context, info: CollageLayoutInfo): CollageLayout? {
        // Types are tested in the order shown and the first match wins; an info of any other type
        // produces null, which callers must handle.
        return when (info) {
            is GridCollageLayout.Info -> {
                createQueLayout(context, info)
            }
            is DefaultCollageLayout.Info -> {
                createAreaLayout(context, info)
            }
            is QueShotInfo -> {
                createShotLayout(context, info)
            }
            else -> null
        }
    }

    private fun createAreaLayout(context: Context, info: DefaultCollageLayout.Info): CollageLayout {
        // Only the ratio is set here; the pieces come from AreaInfoCollageLayout.layout, not from
        // this method.
        val layout: DefaultCollageLayout = AreaInfoCollageLayout(info, context)
        layout.setRatio(info.ratio)
        return layout
    }

    private fun createShotLayout(context: Context, info: QueShotInfo): CollageLayout {
        // Only SLANT selects a slant layout; every other layoutType value falls through to the
        // straight branch.
        val layout: GridCollageLayout = when (info.layoutType) {
            QueShotInfo.LayoutType.SLANT -> {
                object : SlantCollageLayout() {
                    override fun buildLines() {
                        // Line infos are applied in list order, and entries of a type not matched
                        // by this if-else chain are ignored.
                        for (lineInfo in info.areaInfo) {
                            if (lineInfo is CrossLineInfo) {
                                // Slant crosses take four ratios, where the straight variant below
                                // takes only two.
                                addCross(
                                    lineInfo.position,
                                    lineInfo.firstRatio,
                                    lineInfo.secondRatio,
                                    lineInfo.thirdRatio,
                                    lineInfo.fourthRatio
                                )
                            } else if (lineInfo is CutAreaLineInfo) {
                                // In the slant branch the equal cut is driven by CutAreaLineInfo,
                                // while the straight branch matches CutAreaEqualPartLineInfo
                                // instead.
                                cutAreaEqualPart(lineInfo.position, lineInfo.horizontalSize, lineInfo.verticalSize)
                            } else if (lineInfo is SlantLineInfo) {
                                // Slant lines receive separate start and end ratios, whereas
                                // straight lines use a single ratio.
                                addLine(
                                    lineInfo.position,
                                    lineInfo.direction,
                                    lineInfo.startRatio,
                                    lineInfo.endRatio
                                )
                            } else if (lineInfo is StraightLineInfo) {
                                // A StraightLineInfo inside a slant layout goes through
                                // addStraightLine rather than addLine.
                                addStraightLine(
                                    lineInfo.position,
                                    lineInfo.direction,
                                    lineInfo.ratio
                                )
                            }
                        }
                    }

                    /**
                     * The id comes straight from the info, so layouts built from the same info
                     * report equal ids.
                     */
                    override fun getId(): String {
                        return info.id
                    }
                }
            }
            else -> {
                object : StraightCollageLayout() {
                    override fun buildLines() {
                        for (lineInfo in info.areaInfo) {
                            if (lineInfo is CrossLineInfo) {
                                addCross(
                                    lineInfo.position,
                                    lineInfo.firstRatio,
                                    lineInfo.secondRatio
                                )
                            } else if (lineInfo is StraightLineInfo) {
                                addLine(
                                    lineInfo.position,
                                    lineInfo.direction,
                                    lineInfo.ratio
                                )
                            } else if (lineInfo is CutAreaEqualPartLineInfo) {
                                cutAreaEqualPart(
                                    lineInfo.position,
                                    lineInfo.horizontalSize,
                                    lineInfo.verticalSize
                                )
                            } else if (lineInfo is CutAreaEqualDirectionPartLineInfo) {
                                cutAreaEqualPartInDirection(
                                    lineInfo.position,
                                    lineInfo.part,
                                    lineInfo.direction
                                )
                            }
                        }
                    }

                    override fun getId(): String {
                        return info.id
                    }
                }
            }
        }
        // For QueShotInfo only the color is applied; unlike createQueLayout, no bounds, padding,
        // radian or saved line points are set here.
        layout.setColor(info.color)
        return layout
    }

    private fun createQueLayout(context: Context, info: GridCollageLayout.Info): CollageLayout {
        // type 0 selects a straight layout; any other value, not only 1, selects slant.
        val layout: GridCollageLayout = if (info.type == 0) {
            /**
             * Straight collage layout.
             */
            object : StraightCollageLayout() {
                override fun buildLines() {
                    // photoMaskIndex is the sum of lineCount over earlier steps, so with
                    // lineCounts 1, 2, 1 the steps read info.lines at indexes 0, 1 and 3.
                    var photoMaskIndex = 0
                    val size = info.steps.size
                    for (i in 0 until size) {
                        val layoutItem = info.steps[i]
                        // 0 adds one line, 1 a cross, 2 an equal cut, 3 a directional equal cut
                        // and 4 a spiral; any other type adds nothing but still advances the
                        // index.
                        when (layoutItem.type) {
                            0 -> {
                                // Only startRatio is read here; the slant branch also reads
                                // endRatio from the same entry.
                                addLine(
                                    layoutItem.position,
                                    layoutItem.lineDirection(),
                                    info.lines[photoMaskIndex].startRatio()
                                )
                            }
                            1 -> {
                                addCross(layoutItem.position, layoutItem.horizontalRatio, layoutItem.verticalRatio)
                            }
                            2 -> {
                                cutAreaEqualPart(layoutItem.position, layoutItem.horizontalSize, layoutItem.verticalSize)
                            }
                            3 -> {
                                cutAreaEqualPartInDirection(layoutItem.position, layoutItem.part, layoutItem.lineDirection())
                            }
                            4 -> {
                                cutSpiral(layoutItem.position)
                            }
                        }
                        // The index advances for every step type, including steps that read no
                        // entry of info.lines.
                        photoMaskIndex += layoutItem.lineCount
                    }
                }

                override fun getId(): String {
                    return info.id
                }
            }
        } else {
            /**
             * Slant collage layout.
             */
            object : SlantCollageLayout() {
                override fun buildLines() {
                    // Here info.lines is indexed by the accumulated lineCount of earlier steps, so
                    // a type 0 step reads the first line it contributes.
                    var photoMaskIndex = 0
                    val size = info.steps.size
                    for (i in 0 until size) {
                        val layoutItem = info.steps[i]
                        // Only types 0 to 2 are handled here, so steps of type 3 or 4, which the
                        // straight branch supports, add nothing to a slant layout.
                        when (layoutItem.type) {
                            0 -> {
                                addLine(
                                    layoutItem.position,
                                    layoutItem.lineDirection(),
                                    info.lines[photoMaskIndex].startRatio(),
                                    info.lines[photoMaskIndex].endRatio()
                                )
                            }
                            1 -> {
                                // The step's ratios are not used; every slant cross from this info
                                // splits each arm at 0.5.
                                addCross(layoutItem.position, 0.5f, 0.5f, 0.5f, 0.5f)
                            }
                            2 -> {
                                cutAreaEqualPart(layoutItem.position, layoutItem.horizontalSize, layoutItem.verticalSize)
                            }
                        }
                        photoMaskIndex += layoutItem.lineCount
                    }
                }

                override fun getId(): String {
                    return info.id
                }
            }
        }
        layout.setColor(info.color)
        layout.setOuterBounds(RectF(info.left, info.top, info.right, info.bottom))
        layout.layout(context)
        layout.setPadding(info.padding)
        layout.setRadian(info.radian)
        layout.setBackgroundColor(info.backgroundColor)
        // info.lineInfos[i] is paired with getLines()[i] by position, so both must list lines in
        // the same order; a longer lineInfos list throws on the index, and a line that is not a
        // QueShotLine throws ClassCastException.
        val size = info.lineInfos.size
        for (i in 0 until size) {
            val cornerList = info.lineInfos[i]
            val lineInfo = layout.getLines()[i] as QueShotLine
            lineInfo.getFirstPoint().x = cornerList.startX
            lineInfo.getFirstPoint().y = cornerList.startY
            lineInfo.getSecondPoint().x = cornerList.endX
            lineInfo.getSecondPoint().y = cornerList.endY
        }
        // rebuildAreas and update run only after every endpoint is restored, so they see the saved
        // positions rather than the ones layout computed.
        layout.rebuildAreas()
        layout.update()
        return layout
    }

    /**
     * The context stored here, not the one passed to layout, is what loadMaskDrawable uses for SVG
     * rendering.
     */
    private class AreaInfoCollageLayout(private val info: DefaultCollageLayout.Info, private val context: Context) : DefaultCollageLayout() {
        override fun layout(context: Context) {
            // Each area entry yields one piece in list order; PieceTransform parses the shape
            // string against the current bounds to give its area, transform and clip.
            for (areaInfo in info.areaInfo) {
                val maskInfo = loadMaskDrawable(bounds, areaInfo.maskPath)
                val transform =
                    PieceTransform(
                        bounds
                    )
                        .parse(areaInfo.shape)
                        .build()
                addPiece(transform.getArea(), transform.getTransform(), transform.getClip(), maskInfo.first, maskInfo.second)
            }
        }

        override fun getId(): String {
            return info.id
        }

        /**
         * An empty assetFile yields a null drawable while the path is still returned as the second
         * element, so addPiece receives an empty string as the mask path.
         */
        private fun loadMaskDrawable(bounds: RectF, assetFile: String): Pair<Drawable?, String> {
            var maskDrawable: Drawable? = null
            if (assetFile.isNotEmpty()) {
                maskDrawable = SvgDrawables.renderSvgDrawable(context, bounds, assetFile)
            }
            return Pair(maskDrawable, assetFile)
        }
    }
}
