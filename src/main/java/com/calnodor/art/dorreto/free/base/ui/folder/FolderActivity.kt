/*
 * Lists image entries from ImportViewModel and lets the user open one in a detail fragment, then
 * set it as wallpaper, share it, or delete or import it. onViewReady builds the progress dialog
 * and list, wires the LiveData observers, then checks storage permission: granted loads items,
 * denied posts the "stateError" state, whose tap retries. Tapping a row replaces fragmentView with
 * FolderItemFragment and shows frReplace, and the back callback undoes both. ItemActionCallback
 * routes the fragment's actions back here. Wallpaper progress goes through viewModel.resultEvent,
 * which drives progressDialog.
 */
package com.calnodor.art.dorreto.free.base.ui.folder

import io.reactivex.disposables.Disposable
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.mvvm.BindActivity as BaseActivity
import app.bitmap.BitmapLoader
import app.bitmap.WallpaperUtils
import app.crashreport.CrashReporter
import app.databinding.FolderActivityBinding
import app.dialog.SimpleDialog
import app.editor.render.AppSchedulers
import app.folderitem.FolderItemFragment
import app.listener.DialogActionListener
import app.listener.RecyclerLongClickListener
import app.permission.storagePermissions
import app.upload.ImportViewModel
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.extensions.gone
import com.base.extensions.visible
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.helper.ui.runDelay
import com.base.listener.OnItemRecyclerViewListener
import com.base.listener.StateListener
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.FragmentUtils
import com.base.utils.getStringResource
import com.base.utils.shareImage
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.UriItem
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI

class FolderActivity : BaseActivity<ImportViewModel, FolderActivityBinding>(ImportViewModel::class.java),
  StateListener {

  /**
   * Assigned in initRecyclerView; the click listeners read rows from it by adapter position.
   */
  private lateinit var adapter: IAdapter<BaseEntity>
  /**
   * Assigned in initProgressDialog from onViewReady and used by updateProgressDialog and
   * onDestroy.
   */
  private lateinit var progressDialog: SimpleDialog
  /**
   * Holds the subscription of the most recent saveImage call, so onDestroy can cancel it.
   */
  private var disposable: Disposable? = null
  /**
   * Registered as a property initializer so registration happens before the activity is started,
   * as the Activity Result API requires.
   */
  private val deleteLauncher: ActivityResultLauncher<IntentSenderRequest> =
      registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        onDeleteResult(this, result)
      }


  override fun inflateViewBinding(): FolderActivityBinding {
    return FolderActivityBinding.inflate(layoutInflater)
  }

  override fun getVisibleContentView(): View? {
    return binding.rootLayout
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The first back press while the detail overlay is visible only hides it and removes the
    // fragment. Otherwise the activity's default back handling runs.
    onBackPressedDispatcher.addCallback(this) {
      if (binding.frReplace.visibility == View.VISIBLE) {
        binding.frReplace.gone(true)
        supportFragmentManager.findFragmentById(R.id.fragmentView)?.let { fragment ->
          supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

      } else {
        // Disabling first stops the re-dispatched press from reaching this callback again, which
        // would loop.
        this.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  override fun onDestroy() {
    // Disposing cancels an unfinished save. doFinally still runs on dispose and posts false to
    // resultEvent.
    disposable?.dispose()
    progressDialog.dismissIfShowing()
    super.onDestroy()
  }

  override fun onStateClicked(v: View, state: String) {
    // Only the error state retries. PermissionCallback.onDenied posts this same string.
    if (state == "stateError") {
      requestPermissionIfNeeded()
    }
  }

  /**
   * initProgressDialog must run before observeViewModel, because the resultEvent observer
   * dereferences progressDialog.
   */
  override fun onViewReady(savedInstanceState: Bundle?) {
    initProgressDialog()
    initRecyclerView()

    observeViewModel()

    requestPermissionIfNeeded()
  }

  /**
   * Decoding and setting the wallpaper run on the io scheduler and the result on the UI thread.
   * The progress dialog follows resultEvent: true on subscribe, false in doFinally on success,
   * error or dispose. Errors are reported and show the failure toast.
   */
  private fun saveImage(uriString: String) {
    disposable = WallpaperUtils.setWallpaper { decodeBitmap(uriString) }
      .subscribeOn(AppSchedulers.ioScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .doOnSubscribe { disposable -> onSaveStarted(this, disposable) }
      .doFinally { onSaveFinished(this) }
      .subscribe(
        { res -> showSaveResultToast(res) },
        { error ->
          error.printStackTrace()
          CrashReporter.recordException(error)
          showSaveResultToast(false)
        }
      )
  }

  private fun initProgressDialog() {
    progressDialog = SimpleDialog(this)
  }

  private fun initRecyclerView() {
    val builder = IAdapterBuilder()
        .setModeSelection(ModeSelection.SINGLE)
        .addLayoutManager(IManagerHelper.linear(this))
    // View-holder factories keyed by entity class: Item rows and Title rows each get their own
    // layout.
    builder.creators[FolderUI.Item::class.java] = ItemCreator(R.layout.item_folder_file)
    builder.creators[FolderUI.Title::class.java] = TitleCreator(R.layout.item_folder_title)
    adapter = builder
        .addItemListener(object : RecyclerLongClickListener {
          override fun onItemClick(holder: RecyclerView.ViewHolder, pos: Int) {

            // A Title row, or an Item whose data is null, is ignored by the safe cast and the
            // early return.
            val data = (adapter.getItemAtPosition(pos) as? FolderUI.Item)
              ?.data ?: return

            FragmentUtils
              .replace(
                this@FolderActivity, R.id.fragmentView, false,
                FolderItemFragment.newInstance(
                  data,
                  ItemActionCallback(
                    this@FolderActivity,
                    data
                  )
                )
              )

            // The back callback checks this visibility to decide whether a press closes the
            // overlay or leaves the screen.
            binding.frReplace.visible(true)

          }

          // A long press shares the image directly without opening the detail view.
          override fun onHolderLongClick(holder: RecyclerView.ViewHolder, pos: Int) {

            val item = adapter.getItemAtPosition(pos) as? FolderUI.Item
              ?: return

            item.data?.let {
              shareImage(this@FolderActivity, Uri.parse(it.uriString)) { error -> logError(error) }
            }
          }

          private fun logError(it: Exception) {
            CrashReporter.recordException(it)
          }
        })
        .addPreviewLiveData(viewModel.items)
        .attachTo(this, binding.recyclerView) as IAdapter<BaseEntity>

    // Spacing of _3sdp, including edges, is added around Item rows only.
    binding.recyclerView
      .addItemDecoration(
        SpaceItemDecoration(this)
          .withEdge(true)
          .addItemViewType(FolderUI.Item::class.java, R.dimen._3sdp)
      )
  }

  private fun observeViewModel() {
    viewModel.resultEvent.observe(this) { isDialogShowing ->
      updateProgressDialog(
        this,
        isDialogShowing
      )
    }
    // The count includes only Item entries, so titles are excluded. For example, [Title, Item,
    // Item, Title, Item] posts 3.
    viewModel.items.observe(this) { items -> updateItemCount(this, items) }
    // completeEvent is posted after a confirmed delete. The back press then closes the detail
    // overlay.
    viewModel.completeEvent.observe(this) { navigateBack(this, it) }

    binding.stateView.setStateClickListener(this)

  }

  private fun requestPermissionIfNeeded() {
    // With permission already held, items load at once. Otherwise the system request is shown
    // after a 1000 ms delay.
    if (Permissions.has(storagePermissions())) {
      viewModel.loadItems(false)

    } else {
      runDelay({ requestPermission(this) }, 1000)
    }
  }

  inner class PermissionCallback(private val activity: FolderActivity) : RequestPermissionActivity.CallBack {
    override fun onGranted() {
      activity.viewModel.loadItems(false)
    }

    override fun onDenied(deniedPermissions: List<String>) {
      activity.viewModel.state.post("stateError")
    }
  }

  inner class ItemActionCallback(
    private val activity: FolderActivity,
    private val item: UriItem
  ) : DialogActionListener {
    /**
     * The save runs asynchronously, so the overlay closes before the wallpaper is applied. The
     * dialog and toast still follow through resultEvent.
     */
    override fun onDismissed() {
      saveImage(item.uriString)
      activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onCancelTap() {
      val uri = Uri.parse(item.uriString)
      // On API levels above Q, MediaStore.createDeleteRequest asks the user to confirm through a
      // system dialog. Its result reaches onDeleteResult through deleteLauncher. Older versions
      // hand the URI to importFile.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val intent = MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri))
        try {
          val request = IntentSenderRequest.Builder(intent.intentSender).setFillInIntent(null).build()
          activity.deleteLauncher.launch(request)
        } catch (e: IntentSender.SendIntentException) {
          // ignored
        }
      } else {
        activity.viewModel.importFile(uri)
      }
    }

    /**
     * Sharing starts, then the back press hides the detail overlay.
     */
    override fun onConfirmTap() {
      shareImage(activity, Uri.parse(item.uriString)) { error -> logError(error) }
      activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun logError(it: Exception) {
      CrashReporter.recordException(it)
    }
  }

  /**
   * TitleCreator and ItemCreator differ only in the layout passed to them. Each inflates that
   * layout into a binding view holder.
   */
  class TitleCreator(@LayoutRes private val layoutRes: Int) : ICreator {
    override fun <R> create(
      group: ViewGroup,
      listener: OnItemRecyclerViewListener?
    ): IViewHolder<R> = IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
  }

  class ItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
    override fun <R> create(
      group: ViewGroup,
      listener: OnItemRecyclerViewListener?
    ): IViewHolder<R> = IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
  }

  companion object {

    fun start(context: Context) {
      context.startActivity(Intent(context, FolderActivity::class.java))
    }

    private fun requestPermission(activity: FolderActivity) {
      Permissions.request(storagePermissions(), activity.PermissionCallback(activity))
    }

    private fun updateItemCount(activity: FolderActivity, items: List<*>) {
      activity.viewModel.count.post(items.filterIsInstance(FolderUI.Item::class.java).size)
    }

    private fun showSaveResultToast(res: Boolean) {
      showToast(getStringResource(if (res) R.string.save_success else R.string.save_failed))
    }

    private fun updateProgressDialog(activity: FolderActivity, isDialogShowing: Boolean) {

      // Skips show or dismiss while the activity is finishing, so the dialog is never touched on a
      // closing window.
      if (activity.isFinishing) return

      if (isDialogShowing) {
        activity.progressDialog.show()
      } else {
        activity.progressDialog.dismiss()
      }
    }

    private fun onSaveStarted(
      activity: FolderActivity,
      disposable: Disposable
    ) {
      // Fired in doOnSubscribe, so the dialog appears before any decoding begins.
      activity.viewModel.resultEvent.post(true)
    }

    private fun onSaveFinished(activity: FolderActivity) {
      activity.viewModel.resultEvent.post(false)
    }

    /**
     * Only RESULT_OK reloads the list with loadItems(true) and posts completeEvent. A cancelled
     * system dialog leaves everything unchanged.
     */
    private fun onDeleteResult(activity: FolderActivity, result: ActivityResult) {
      if (result.resultCode == Activity.RESULT_OK) {
        activity.viewModel.loadItems(true)
        activity.viewModel.completeEvent.post()
      }
    }

    private fun navigateBack(activity: FolderActivity, it: Unit) {
      activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * blockingFirst blocks the calling thread until the first bitmap arrives. It throws if the
     * source errors or completes empty, and saveImage's error handler receives that failure.
     */
    private fun decodeBitmap(it: String): Bitmap = BitmapLoader.loadSingle(it).blockingFirst()
  }
}
