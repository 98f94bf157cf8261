/*
 * Drives the collage screen from view-model events: each LiveData event becomes one call on
 * binding.collageView. Tapping a piece selects it in the view model and, unless a picker panel is
 * already in frameTwo, opens the collage panel there. The main feature fragment goes into
 * frameThree when Init arrives. Loading starts only after the collage view has been laid out,
 * because loadLayout needs its container size, and later size changes refit the canvas.
 */
package com.calnodor.art.dorreto.free.base.ui.collage

import android.os.Bundle
import android.view.View
import app.collage.main.CollageMainFragment
import app.databinding.CollageActivityBinding
import app.databinding.CollageLayoutBinding
import app.transition.SaveTransitionData
import collage.Collage
import collage.transition.PickerCallback
import collage.ui.CollageFragment
import com.base.ui.mvvm.BindActivity
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel.CollageEvent
import com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel.SaveResult
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity
import layouts.CollageLayout
import layouts.CollagePiece
import selectdata.SelectImagesData
import usecase.CollageLoadResult

/**
 * The collage screen: the images picked (SelectImagesData under "extrasImages") laid into the first
 * layout for their count, with the feature grid below; a tapped piece is selected and opens its panel,
 * panels open above the grid, save exports the collage and opens the save screen.
 */
class CollageActivity : BindActivity<CollageViewModel, CollageActivityBinding>(CollageViewModel::class.java) {

    override fun inflateViewBinding(): CollageActivityBinding = CollageLayoutBinding.inflate(layoutInflater) as CollageActivityBinding

    override fun getVisibleContentView(): View = binding.root

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Lets the layout's click bindings reach onSaveClick.
        binding.setActivity(this)
        val collageView = binding.collageView
        collageView.setSelectedListener(object : Collage.OnPieceSelectedListener {
            override fun onPieceSelected(piece: CollagePiece, position: Int) {
                viewModel.selectItem(piece)
                // If the panel in frameTwo is a PickerCallback, it stays open so it can act on the
                // tapped piece. Otherwise the collage panel replaces whatever is there.
                if (supportFragmentManager.findFragmentById(binding.frameTwo.id) !is PickerCallback) viewModel.openFragment(CollageFragment.getFragmentProvider())
            }
        })
        collageView.setUnSelectedListener(object : Collage.OnPieceUnSelectedListener {
            override fun onPieceUnSelected() = viewModel.selectItem(null)
        })
        // Init sets size, background and pieces, then adds the main fragment; Update only
        // refreshes the pieces. Any other event is shown as an image-processing error.
        viewModel.stateEvent.observe(this) { event ->
            when (event) {
                is CollageEvent.Init -> {
                    collageView.setCollageSize(event.size)
                    collageView.setCollageBackground(event.background)
                    showPieces(event.data)
                    supportFragmentManager.beginTransaction().replace(binding.frameThree.id, CollageMainFragment.newInstance()).commit()
                }
                is CollageEvent.Update -> showPieces(event.data)
                else -> showToast(getString(R.string.all_error_image_processing))
            }
        }
        // Adds one loaded image as a piece, together with its file path.
        viewModel.itemEvent.observe(this) { collageView.addPieceDrawable(it.drawable, it.imagePath) }
        // A layout equal to the current one is set without animation; a different one is animated.
        viewModel.layoutChangeEvent.observe(this) { (layout, same) -> collageView.setLayoutAnimated(layout, !same) }
        viewModel.backgroundEvent.observe(this) { collageView.setCollageBackground(it.drawable) }
        viewModel.canvasSizeEvent.observe(this) { collageView.setCollageSize(it) }
        viewModel.rotationEvent.observe(this) { collageView.setCollagePadding(it) }
        viewModel.brightnessEvent.observe(this) { collageView.setCollageRadius(it) }
        viewModel.opacityEvent.observe(this) { collageView.setResizePercent(it) }
        viewModel.spacingEvent.observe(this) { collageView.setCollageSpacing(it) }
        viewModel.clearEvent.observe(this) { collageView.finishCollage() }
        viewModel.resetEvent.observe(this) { collageView.resetCollage() }
        viewModel.openFragmentEvent.observe(this) {
            // Each panel goes on the back stack, so back closes it and shows the previous content
            // of frameTwo.
            supportFragmentManager.beginTransaction().replace(binding.frameTwo.id, it.fragmentProvider.createFragment()).addToBackStack(null).commit()
        }
        viewModel.saveResultEvent.observe(this) {
            // Only a successful save moves on: the exported path and mime type go to the save
            // screen.
            if (it is SaveResult.Success) SaveActivity.start(this, SaveTransitionData(it.imagePath, exportMimeType = it.mimeType))
        }
        // A panel opening or closing changes the canvas's space: the canvas is fitted into it again.
        collageView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) viewModel.fitCanvas(collageView.containerViewSize)
        }
        // With no picked images there is nothing to lay out, so the screen closes at once.
        val images = intent.getParcelableExtra<SelectImagesData>("extrasImages")?.images ?: return finish()
        // Posted so the view has been measured and containerViewSize holds its real size before a
        // layout is chosen.
        collageView.post { viewModel.loadLayout(images, collageView.containerViewSize) }
    }

    /** A result with a layout brings a new collage view for it; the images go into its pieces once it is laid out. */
    private fun showPieces(data: CollageLoadResult) {
        val collageView = binding.collageView
        val paths = data.pieces.map { it.imagePath }
        // Only a layout result replaces the collage view. Its layout and pieces are set after that
        // view's next layout pass, so they get its measured size. Other results refill the current
        // pieces.
        if (data is CollageLoadResult.LayoutCollageState) {
            val layout: CollageLayout = data.layout
            collageView.replaceCollageView(layout)
            collageView.runAfterLayout({ collageView.setLayout(layout) }, { collageView.setCollagePieces(data.drawables, paths) })
        } else {
            collageView.setCollagePieces(data.drawables, paths)
        }
    }

    fun onSaveClick() {
        // The view model exports the view; the outcome comes back on saveResultEvent.
        viewModel.saveCollageView(binding.collageView)
    }
}
