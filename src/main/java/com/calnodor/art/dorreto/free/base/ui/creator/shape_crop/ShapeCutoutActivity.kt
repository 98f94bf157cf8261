/*
 * Screen that lets the user pick a shape from a list and cut the preview image to it, then returns
 * the saved file's path to the caller. It reads a TransitionData.NewEdit extra and hands it to
 * ShapeCutoutViewModel, which loads the items and decodes the selected shape; shapeEvent then
 * pushes that bitmap into shapeView. Item clicks request a new shape, and saveCutout runs
 * ShapeProcessor off the UI thread and finishes with a TransitionData.Result on success.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.shape_crop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.mvvm.BindActivity as BindingActivity
import app.bitmap.MinDurationTransformer
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI
import app.editor.render.AppSchedulers
import app.databinding.ShapeCutoutBaseBinding
import app.dialog.SimpleDialog
import app.image.shape.ShapeImageProcessor
import app.image.shape.ShapeProcessor
import app.util.waitForLayout

class ShapeCutoutActivity : BindingActivity<ShapeCutoutViewModel, ShapeCutoutBaseBinding>(ShapeCutoutViewModel::class.java),
    OnItemRecyclerViewListener {

    private var selectionAdapter: ISelectionAdapter<ShapeCutoutUI.Item>? = null
    private val loadingDialog: SimpleDialog by lazy {
        SimpleDialog(this)
    }
    private val processor: ShapeProcessor by lazy {
        ShapeImageProcessor()
    }

    companion object {
        /**
         * Returns null when the fragment has no context; otherwise the intent carries the NewEdit
         * under the same key the activity reads back.
         */
        fun createIntent(target: Fragment, transition: TransitionData.NewEdit) = target
            .context?.let { context ->
                Intent(context, ShapeCutoutActivity::class.java)
                    .putExtra("extrasTransitionData", transition)
            }
    }

    override fun inflateViewBinding() = ShapeCutoutBaseBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter and observers are set up before the transition is read, so the item list and
        // the first shape posted by loadTransition already have consumers.
        setupAdapter()
        observeViewModel()
        readTransitionExtra()
    }

    private fun readTransitionExtra() {
        // A missing extra leaves nothing to edit, so the screen closes at once.
        intent.getParcelableExtra<TransitionData.NewEdit>("extrasTransitionData")?.let {
            viewModel.loadTransition(it)
        } ?: finish()
    }

    private fun observeViewModel() {
        viewModel.shapeEvent.observe(this) {
            binding.shapeView.setShape(it.bitmap)
        }
        viewModel.loadingEvent.observe(this) {
            // Dismissing first means a repeated true never stacks dialogs, and false simply hides
            // it.
            loadingDialog.dismissIfShowing()

            if (it) {
                loadingDialog.show()
            }
        }
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(this, 0))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        // Layout resource of a single shape item
        val itemLayoutId = R.layout.item_shape_cutout
        builder.creators[ShapeCutoutUI.Item::class.java] = object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder<R>(group.createBinding(itemLayoutId), listener)
            }
        }
        selectionAdapter = builder.addPreviewLiveData(viewModel.shapeItems)
            .attachTo(this, binding.recyclerView) as ISelectionAdapter<ShapeCutoutUI.Item>
        // Marks the first item selected to match loadTransition, which prepares the first item's
        // shape.
        selectionAdapter?.changeSelect(0, false)
    }

    fun saveCutout() {
        val drawableSize = binding.previewImage.waitForLayout()
        val size = Size(binding.shapeView.width, binding.shapeView.height)
        // Without a loaded preview drawable or a chosen shape, saving silently does nothing.
        val drawableBitmap = binding.previewImage.drawable?.toBitmap() ?: return
        val shapeItem = binding.shapeView.getShapeItem() ?: return

        // andThen starts processing only after the waitForLayout source completes; the whole chain
        // runs on the IO scheduler and delivers on the UI one.
        val disposable = drawableSize
            .andThen(processor.process(size, drawableBitmap, shapeItem))
            .compose(MinDurationTransformer(500L))
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe {
                viewModel.loadingEvent.post(true)
            }
            .doOnSuccess {
                viewModel.loadingEvent.post(false)
            }
            .doOnError {
                viewModel.loadingEvent.post(false)
            }
            .subscribe({
                // Processor failures arrive as a Result.Error shown in a toast rather than as a
                // stream error; only thrown errors reach printStackTrace.
                when (it) {
                    is ShapeProcessor.Result.Error -> showToast(it.message)
                    is ShapeProcessor.Result.Success -> finishWithResult(it)
                }
            }, Throwable::printStackTrace)

        // Handing the disposable to the view model ties its cancellation to onCleared.
        viewModel.addDisposable(disposable)
    }

    private fun finishWithResult(result: ShapeProcessor.Result.Success) {
        // Guards against setting a result and finishing again while the activity is already
        // closing.
        if (isFinishing) return

        val intent = Intent()
        intent.putExtra("extrasTransitionData", TransitionData.Result(result.file.absolutePath))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getVisibleContentView(): View {
        return binding.rootLayout
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Tapping the item that is already selected is ignored, so its shape is not decoded again.
        if (selectionAdapter?.isSelected(position) == true) return
        selectionAdapter?.getItemAtPosition(position)?.let {
            selectionAdapter?.changeSelect(position)
            viewModel.prepareShape(it.data.assetFilePath)
        }
    }
}
