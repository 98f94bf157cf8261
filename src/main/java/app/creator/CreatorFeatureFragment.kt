/*
 * Shows a three-column grid of feature tiles fed by the view model's font items, and routes each
 * tap to one of three kinds of action. Some taps open a fragment through the shared
 * creatorViewModel, some post an event on it, and some start a child activity through one of four
 * result launchers. Picking an image chains into cropping: the picker result starts the crop
 * activity, and the crop result path goes to viewModel.loadProvider, whose outcome arrives on
 * providerLiveEvent. Hand drawing and text templates are turned into results by the view model,
 * and those results are forwarded to creatorViewModel events.
 */
package app.creator

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.background3.BackgroundFragment
import app.bitmap.ImagePicker
import app.bitmap.UriUtils
import app.data.ProjectFileManager
import app.databinding.RecyclerBinding
import app.decorator.CategoryFragment
import app.editor.render.CropIntentFactory
import app.sticker.ui.StickerFragment
import app.state.mapper.BackgroundMapper
import app.state.mapper.RotationMapper
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.MainFeature
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.TransitionData
import emoji.EmojiFragment
import app.crashreport.CrashReporter
import provider.FontData
import app.creator.source.CreatorSource
import text.styles.TextType

class CreatorFeatureFragment :
    BaseCreatorFragment<CreatorViewModel, RecyclerBinding>(CreatorViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object CreatorFeatureFragmentFactory {

        fun create(): CreatorFeatureFragment {
            return CreatorFeatureFragment()
        }
    }

    /**
     * Builds binding view holders for one layout resource; the cast to IViewHolder<R> is
     * unchecked, so its type is only as right as the creators map key it is registered under.
     */
    private class LayoutCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            @Suppress("UNCHECKED_CAST")
            return IBindingViewHolder<R>(parent.createBinding(layoutRes), listener) as IViewHolder<R>
        }
    }

    /**
     * Stays null until setupAdapter runs; a tap before then finds no feature and falls into the
     * else branch of onItemClick.
     */
    private var adapter: IAdapter<FeatureUI.Item>? = null

    /**
     * Launchers are created as property initializers because AndroidX requires result callers to
     * be registered before the fragment is started.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // A cancelled crop leaves the view model untouched; otherwise CropIntentFactory pulls the
        // output path out of the returned intent.
        viewModel.loadProvider(CropIntentFactory.getCropResultPath(result.data))
    }

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // A missing intent or missing uri drops the result silently, while an unsupported scheme
        // shows a toast instead.
        val data = result.data ?: return@registerForActivityResult
        val sourceUri = data.data ?: return@registerForActivityResult
        if (!UriUtils.hasScheme(sourceUri)) {
            showToast(getStringResource(R.string.error_unsupported_image))
            return@registerForActivityResult
        }
        ImagePicker.handleUri(data, context?.contentResolver, sourceUri)
        // The crop is asked to write into ProjectFileManager's processing image file, and its
        // result comes back through cropLauncher.
        CroppyActivity.newIntent(
            requireContext(), CropIntentFactory.buildCropRequest(sourceUri, Uri.fromFile(ProjectFileManager.getProcessingImageFile()))
        ).let { cropLauncher.launch(it) }
    }

    private val alnoZaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // Without a CreatorActivity host the drawing result is discarded, because its canvas size
        // is needed to draw it.
        val canvasSize = (activity as? CreatorActivity)?.getCanvasSize() ?: return@registerForActivityResult
        // The drawing arrives through a static field rather than the intent; clearing it after use
        // keeps a later result from reusing it.
        AlnoZaActivity.resultData?.let { resultData ->
            viewModel.drawAlnoZa(resultData, canvasSize)
            AlnoZaActivity.resultData = null
        }
    }

    private val addTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // A missing intent or extra becomes an empty string, so absent or blank text ends the flow
        // here.
        val extrasText = result.data?.getStringExtra("extrasText").orEmpty()
        if (extrasText.isBlank()) return@registerForActivityResult
        // Template text is rendered with fixed settings: seed 1, white, BLOCKS style, not inverted
        // and no extra line spacing.
        viewModel.renderTextBitmap(
            text = extrasText,
            seed = 1L,
            color = ColorText(Color.WHITE),
            type = TextType.BLOCKS,
            invert = false,
            lineSpace = 0f
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        return RecyclerBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter and observers are set up before loadFontItems, so the items it loads have
     * somewhere to appear.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeViewModel()
        viewModel.loadFontItems()
    }

    private fun observeViewModel() {
        viewModel.providerLiveEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CreatorViewModel.ProviderResult.Success -> {
                    // The loaded provider is posted before the default picker fragment is opened.
                    creatorViewModel.pickerEvent.post(result.provider)
                    creatorViewModel.openFragment(CreatorSource.defaultPicker())
                }

                is CreatorViewModel.ProviderResult.Failed -> {
                    CrashReporter.recordException(result.throwable)
                    // The failure is recorded with the crash reporter, and only a generic toast
                    // reaches the user.
                    showToast(getString(R.string.iap_error_billing_service_unavailable))
                }
            }
        }
        // Hand-drawn results are forwarded unchanged to the shared view model's transform event.
        viewModel.alnoZaLiveEvent.observe(viewLifecycleOwner) { creatorViewModel.transformEvent.post(it) }
        viewModel.textBitmapLiveEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CreatorViewModel.TextBitmapResult.Idle -> {
                    // An Idle result is treated as a failed render and only shows an error toast.
                    showToast(getString(R.string.text_system_error))
                }

                is CreatorViewModel.TextBitmapResult.Success -> {
                    // Copies the rendered result field by field, in the constructor's positional
                    // order, into FontData for the shared view model.
                    creatorViewModel.fontEvent.post(
                        FontData(
                            result.text,
                            result.seed,
                            result.color,
                            result.type,
                            result.invert,
                            result.lineSpace,
                            result.bitmap
                        )
                    )
                }
            }
        }
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 3))
            .addItemListener(this)
        // Registers item_feature as the layout for every FeatureUI.Item, keyed by class.
        builder.creators[FeatureUI.Item::class.java] = LayoutCreator(R.layout.item_feature)
        // The cast assumes the builder hands back an adapter of FeatureUI.Item, which matches the
        // single creator registered above.
        adapter = builder
            .addPreviewLiveData(viewModel.fontItemsLiveData)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<FeatureUI.Item>
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // An unknown position or feature reaches the else branch and does nothing.
        when (adapter?.getItemAtPosition(position)?.feature) {
            MainFeature.BACKGROUND -> openBackground()
            // ADD_TEXT posts a default text sticker directly, while TEXT_TEMPLATE opens
            // AddTextActivity.
            MainFeature.ADD_TEXT -> postAddTextEvent()
            MainFeature.ADD_IMAGE -> launchPickImage()
            MainFeature.DECORATOR -> openDecorator()
            MainFeature.STICKER -> openSticker()
            MainFeature.EMOJI -> openEmoji()
            MainFeature.HAND_DRAW -> launchAlnoZa()
            MainFeature.TEXT_TEMPLATE -> launchAddText()
            else -> Unit
        }
    }

    private fun launchAlnoZa() {
        // Hand drawing needs a current background; without one nothing is launched.
        val background = creatorViewModel.background.get() ?: return
        val rotation = RotationMapper.toRotation(creatorViewModel.rotation.get())
        val type = BackgroundMapper.toCreatorBackgroundType(background)

        // The background type and rotation reach AlnoZaActivity through a static field rather than
        // intent extras.
        AlnoZaActivity.transitionData = TransitionData.NewAlnoZa(type, rotation)

        // If the fragment has no context, transitionData is already set but no activity starts.
        Intent(context ?: return, AlnoZaActivity::class.java).let(alnoZaLauncher::launch)
    }

    private fun launchPickImage() {
        ImagePicker.pickImageFromFragment(this) { pickImageLauncher.launch(it) }
    }

    private fun openBackground() {
        creatorViewModel.openFragment(BackgroundFragment.getCreator())
    }

    private fun openDecorator() {
        creatorViewModel.openFragment(CategoryFragment.createProvider())
    }

    private fun openEmoji() {
        creatorViewModel.openFragment(EmojiFragment.createProvider())
    }

    private fun openSticker() {
        creatorViewModel.openFragment(StickerFragment.provideFragmentFactory())
    }

    private fun postAddTextEvent() {
        creatorViewModel.textTypeEvent.post(TextSticker.createDefault())
    }

    private fun launchAddText() {
        // Starts with an empty extrasText; addTextLauncher reads the same key back from the
        // result.
        Intent(context ?: return, AddTextActivity::class.java)
            .putExtra("extrasText", "")
            .let(addTextLauncher::launch)
    }
}
