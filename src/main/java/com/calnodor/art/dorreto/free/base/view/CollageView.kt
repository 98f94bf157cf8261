/*
 * Shows a collage over a background image and lets callers swap between a touch-based and a
 * grid-based collage, chosen by the layout's type. replaceCollageView builds and styles the new
 * child. Its callbacks relay piece events through the listener fields here, so listeners set
 * before or after a swap both reach callers. Most public methods forward to the current child and
 * quietly do nothing while the frame is empty. An animated layout change snapshots the current
 * pieces, swaps the child, then posts the layout and the restore onto the child so both run later
 * on the main thread.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import collage.Collage
import collage.Collage.OnCollageCancelListener
import collage.Collage.OnPieceSelectedListener
import collage.Collage.OnPieceUnSelectedListener
import layouts.CollageLayout
import layouts.CollagePiece
import collageview.GridCollageView
import collageview.TouchCollageView
import com.base.extensions.load
import com.base.utils.getColorResource
import com.base.utils.getDimenPixelOffsetResource
import com.telvivo.grid.GridCollageLayout
import com.calnodor.art.dorreto.free.base.R
import app.databinding.ImageItemBinding
import app.image.DefaultCollageLayout
import app.util.setSize
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Hosts at most one collage view, touch or grid, as the only child of binding.frame, drawn over
 * binding.image. Piece events are forwarded to the listeners set on this view.
 */
class CollageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this view; frame
     * and image come from it.
     */
    private var binding: ImageItemBinding =
        ImageItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept here rather than on the child, so a replaced child does not lose them; the relays read
     * these fields at the moment an event fires.
     */
    private var selectedListener: OnPieceSelectedListener? = null
    private var unSelectedListener: OnPieceUnSelectedListener? = null
    private var cancelListener: OnCollageCancelListener? = null

    /**
     * Starts at 0 by 0, so a child created before setCollageSize gets zero-sized layout params
     * until setCollageSize resizes it.
     */
    private var collageSize: Size = Size(0, 0)

    init {
        // A click reaching this view itself clears any selection and reports it as an unselection.
        setOnClickListener { onCollageClicked(it) }
    }

    private fun onCollageClicked(view: View) {
        resetSelection()
        unSelectedListener?.onPieceUnSelected()
    }

    /**
     * Only the first frame child is checked; the result is null when the frame is empty or that
     * child is not a Collage.
     */
    private val activeCollage: Collage?
        get() {
            return if (binding.frame.childCount > 0) {
                val frameView = binding.frame.getChildAt(0)
                if (frameView is Collage) frameView else null
            } else null
        }

    private val activeCollageView: View?
        get() {
            return if (binding.frame.childCount > 0) {
                binding.frame.getChildAt(0)
            } else null
        }

    /**
     * Swaps the child only when the layout calls for the other kind. An empty frame takes a touch
     * view for DefaultCollageLayout or a grid view for GridCollageLayout. A touch child is
     * replaced only for GridCollageLayout, and a grid child only for DefaultCollageLayout. Every
     * other case returns with the current child kept, so a touch child given a
     * DefaultCollageLayout keeps its pieces.
     */
    fun replaceCollageView(collageLayout: CollageLayout) {
        val collageView = when (val activeView = activeCollageView) {
            null -> when (collageLayout) {
                is DefaultCollageLayout -> TouchCollageView(context).configureTouchCollage()
                is GridCollageLayout -> GridCollageView(context).configureGridCollage()
                else -> return
            }
            is TouchCollageView -> when (collageLayout) {
                is GridCollageLayout -> GridCollageView(context).configureGridCollage()
                else -> return
            }
            is GridCollageView -> when (collageLayout) {
                is DefaultCollageLayout -> TouchCollageView(context).configureTouchCollage()
                else -> return
            }
            else -> return
        }

        // Clearing first keeps a single child in the frame, which the accessors above rely on by
        // reading index 0.
        binding.frame.removeAllViews()
        binding.frame.addView(
            collageView, FrameLayout.LayoutParams(
                collageSize.width, collageSize.height, Gravity.CENTER
            )
        )
    }

    /**
     * Both configurators apply the same styling values, so switching between the touch and grid
     * views keeps the same look.
     */
    private fun TouchCollageView.configureTouchCollage(): TouchCollageView {
        setTouchEnable(true)
        setNeedDrawLine(false)
        setNeedDrawOuterLine(false)
        setLineSize(getDimenPixelOffsetResource(R.dimen.default_0_1x).toFloat())
        setCollagePadding(10f)
        setCollageRadius(5f)
        setLineColor(getColorResource(R.color.colorWhiteSmoke))
        setSelectedLineColor(getColorResource(R.color.colorAccent))
        setHandleBarColor(getColorResource(R.color.colorAccent))
        setAnimateDuration(300)
        setSelectedListener(object : OnPieceSelectedListener {
            override fun onPieceSelected(piece: CollagePiece, position: Int) {
                this@CollageView.selectedListener?.onPieceSelected(piece, position)
            }
        })
        setUnSelectedListener(object : OnPieceUnSelectedListener {
            override fun onPieceUnSelected() {
                this@CollageView.unSelectedListener?.onPieceUnSelected()
            }
        })
        setCancelListener(object : OnCollageCancelListener {
            override fun onCancel() {
                this@CollageView.cancelListener?.onCancel()
            }
        })
        return this
    }

    private fun GridCollageView.configureGridCollage(): GridCollageView {
        setTouchEnable(true)
        setNeedDrawLine(false)
        setNeedDrawOuterLine(false)
        setLineSize(getDimenPixelOffsetResource(R.dimen.default_0_1x).toFloat())
        setCollagePadding(10f)
        setCollageRadius(5f)
        setLineColor(getColorResource(R.color.colorWhiteSmoke))
        setSelectedLineColor(getColorResource(R.color.colorAccent))
        setHandleBarColor(getColorResource(R.color.colorAccent))
        setAnimateDuration(300)
        setOnSelectedListener(object : OnPieceSelectedListener {
            override fun onPieceSelected(piece: CollagePiece, position: Int) {
                this@CollageView.selectedListener?.onPieceSelected(piece, position)
            }
        })
        setUnSelectedListener(object : OnPieceUnSelectedListener {
            override fun onPieceUnSelected() {
                this@CollageView.unSelectedListener?.onPieceUnSelected()
            }
        })
        setOnCancelListener(object : OnCollageCancelListener {
            override fun onCancel() {
                this@CollageView.cancelListener?.onCancel()
            }
        })
        return this
    }

    /**
     * A null snapshot means no collage existed when it was taken, so the child is left as it is.
     * Contents are set before padding and radius.
     */
    private fun restoreCollage(data: RetrieveData?) {
        data ?: return
        setCollageContents(data.drawables, data.paths, data.matrix)
        setCollagePadding(data.padding)
        setCollageRadius(data.radius)
    }

    /**
     * Pieces with no drawable, or whose drawable's class is exactly ShapeDrawable, are skipped.
     * Each kept piece adds one entry to every list, so the lists stay index-aligned. For example,
     * three pieces where the second holds a ShapeDrawable give lists of two, for the first and
     * third pieces. Returns null when there is no collage child.
     */
    private fun collectCollageData(): RetrieveData? {
        val collageView = activeCollage ?: return null
        val drawables = mutableListOf<Drawable>()
        val paths = mutableListOf<String>()
        val matrix = mutableListOf<Matrix>()
        val padding = collageView.collagePadding
        val radius = collageView.collageRadius
        collageView.collageGrids.forEach { piece ->
            val drawable = piece.drawable ?: return@forEach
            // The class check is exact, so subclasses of ShapeDrawable are still kept.
            if (drawable::class.java == ShapeDrawable::class.java) return@forEach
            drawables += drawable
            paths += piece.path
            matrix += piece.matrix
        }
        return RetrieveData(drawables, paths, matrix, padding, radius)
    }

    /**
     * Snapshot of a collage's content, where entry i of drawables, paths and matrix belongs to the
     * same piece.
     */
    data class RetrieveData(
        val drawables: List<Drawable>,
        val paths: List<String>,
        val matrix: List<Matrix>,
        val padding: Float,
        val radius: Float
    )

    fun setSelectedListener(onPieceSelectedListener: OnPieceSelectedListener) {
        selectedListener = onPieceSelectedListener
    }

    fun setUnSelectedListener(onPieceUnSelectedListener: OnPieceUnSelectedListener) {
        unSelectedListener = onPieceUnSelectedListener
    }

    fun setCancelListener(onCancelListener: OnCollageCancelListener) {
        cancelListener = onCancelListener
    }

    /**
     * The stored size is also used for any child that replaceCollageView adds later.
     */
    fun setCollageSize(size: Size) {
        collageSize = size
        binding.image.setSize(size.width, size.height)
        activeCollageView?.setSize(size.width, size.height)
    }

    /**
     * Measured size of this view, which is 0 by 0 before its first measure pass.
     */
    val containerViewSize: Size
        get() = Size(measuredWidth, measuredHeight)

    /**
     * Laid-out size of the collage child, or 0 by 0 when there is no child or it has not been laid
     * out yet.
     */
    val currentSize: Size
        get() {
            return activeCollageView?.let {
                Size(it.width, it.height)
            } ?: Size(0, 0)
        }

    fun setCollagePadding(padding: Float) {
        activeCollage?.setCollagePadding(padding)
    }

    fun setCollageRadius(radius: Float) {
        activeCollage?.setCollageRadius(radius)
    }

    fun setCollageSpacing(spacing: Float) {
        activeCollage?.spacing = spacing
    }

    fun setSelectedPiece(selectedPiece: CollagePiece?) {
        activeCollage?.selectedPiece = selectedPiece
    }

    fun setPrevHandlingQueShotGrid(handlingGrid: CollagePiece?) {
        activeCollage?.prevHandlingQueShotGrid = handlingGrid
    }

    fun resetSelection() {
        setSelectedPiece(null)
        setPrevHandlingQueShotGrid(null)
        // Invalidating redraws the child so the cleared highlight disappears.
        activeCollageView?.invalidate()
    }

    /**
     * Needs a laid-out child, because currentSize feeds Bitmap.createBitmap, which rejects a zero
     * width or height. Returns null when the frame holds no collage.
     */
    fun captureBitmap(): Bitmap? {
        val collageView = activeCollage ?: return null

        val containerSize = currentSize
        // Clearing the selection first keeps the highlight out of the captured image; the
        // selection stays cleared afterwards.
        collageView.selectedPiece = null
        collageView.prevHandlingQueShotGrid = null

        val bitmap = Bitmap.createBitmap(
            containerSize.width, containerSize.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The background is drawn first and the collage on top of it, both from the canvas origin.
        binding.image.draw(canvas)
        collageView.draw(canvas)

        return bitmap
    }

    fun setCollageBackground(drawable: Drawable?) {
        // A pattern (a bitmap that repeats) is given the whole view, so it tiles; anything else is cropped to fill it.
        binding.image.scaleType = if ((drawable as? BitmapDrawable)?.tileModeX != null) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
        if (drawable != null) {
            binding.image.load(drawable)
        } else {
            // Resource id 0 clears the image.
            binding.image.setImageResource(0)
        }
    }

    fun setLayout(layout: CollageLayout) {
        activeCollage?.setLayout(layout)
    }

    /**
     * With animated false, the child's own setLayoutAnimated handles the change. With animated
     * true, the content is snapshotted and the child may be replaced. If replaceCollageView keeps
     * the current child, the layout and the snapshot are still applied to it.
     */
    fun setLayoutAnimated(layout: CollageLayout, animated: Boolean) {
        if (!animated) {
            activeCollage?.setLayoutAnimated(layout)
        } else {
            // Retrieve old data
            val data = collectCollageData()

            // Update new layout
            replaceCollageView(layout)

            // Apply layout then set old content
            runAfterLayout({
                applyLayout(layout)
            }, {
                // Posted after the layout task on the same queue, so the old contents go into the
                // pieces of the new layout rather than the previous one.
                restoreCollage(data)
            })
        }
    }

    private fun applyLayout(layout: CollageLayout) {
        setLayout(layout)
    }

    fun resetCollage() {
        activeCollage?.reset()
    }

    fun finishCollage() {
        activeCollage?.finish()
    }

    /**
     * Padding is the given percent of the child's shorter side, applied on all four sides of every
     * frame child; with no child nothing changes.
     */
    fun setResizePercent(percent: Float) {
        val frameView = activeCollageView
        frameView ?: return

        val resizeWidth = min(frameView.width, frameView.height)
        // For an 800 by 600 child and percent 5, 600 / 100 × 5 = 30, giving 30 px of padding on
        // each side.
        val resizePadding = (resizeWidth / 100f * percent).roundToInt()

        forEachChild { view -> view.applyPadding(resizePadding) }
    }

    fun addPieceDrawable(drawable: Drawable, path: String) {
        activeCollage?.addPieceDrawable(drawable, path)
    }

    fun setCollagePieces(drawables: List<Drawable>, paths: List<String>) {
        activeCollage?.setPieces(drawables, paths)
    }

    fun setCollageContents(drawables: List<Drawable>, paths: List<String>, matrix: List<Matrix>) {
        activeCollage?.setContents(drawables, paths, matrix)
    }

    private fun View.applyPadding(padding: Int) {
        setPadding(padding, padding, padding, padding)
        // requestLayout makes the new padding take effect in the next measure and layout pass.
        requestLayout()
    }

    private fun forEachChild(callback: (View) -> Unit) {
        for (i in 0 until binding.frame.childCount) callback(binding.frame.getChildAt(i))
    }

    /**
     * Each task is posted to the child present when the loop reaches it, so the tasks run later on
     * the main thread in the given order. With no child they are dropped.
     */
    fun runAfterLayout(vararg tasks: () -> Unit) {
        tasks.forEach { task ->
            activeCollageView?.post {
                runTask(task)
            }
        }
    }

    private fun runTask(task: (() -> Unit)) {
        task()
    }
}
