/*
 * Loads font store items for a category, caches them, and publishes category subsets to fonts.
 * loadCategory must complete before selectFamily has anything to filter; until then each selection
 * publishes an empty list. Filtering and loading run on the computation scheduler, and results
 * arrive on the UI scheduler. Pending work is cancelled when the view model is cleared.
 */
package app.valnelia

import com.base.extensions.addNeedClear
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI
import app.font.FontCategory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory

class ValneLiaViewModel : BindViewModel() {

    /**
     * Collects every subscription so onCleared can cancel loads and filters still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read and written from both worker and calling threads, so every access locks on the list
     * itself.
     */
    private val allFonts = ArrayList<FontStyleStoreUI.Item>()
    val fonts = ILiveData<List<FontStyleStoreUI.Item>>()
    /**
     * Holds either "stateMain" or "stateLoad" and starts at "stateMain".
     */
    val state = ILiveData("stateMain")
    val event = ILiveEvent<Unit>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun selectFamily(fontFamily: FontCategoryType) {
        when (fontFamily) {
            // ALL posts a copied snapshot at once on the calling thread, without switching state.
            FontCategoryType.ALL -> fonts.post(synchronized(allFonts) { allFonts.toList() })
            else -> {
                disposables.add(
                    Single.fromCallable {
                        synchronized(allFonts) { allFonts.filter { it.data.category == fontFamily.value } }
                    }
                        .subscribeOn(AppSchedulers.computationScheduler)
                        .observeOn(AppSchedulers.uiScheduler)
                        .doOnSubscribe { state.post("stateLoad") }
                        .doFinally { state.post("stateMain") }
                        .subscribe({
                            fonts.post(it)
                        }, {
                            // Errors are only printed, so fonts keeps its previous value.
                            it.printStackTrace()
                        })
                )
            }
        }
    }

    fun loadCategory(fontCategory: FontCategory) {
        disposables.add(
            ItemListFactory
                .fontStyleStoreItems(fontCategory)
                .doOnSuccess {
                    // The cache is filled before map runs, so the filter below reads the new
                    // items.
                    synchronized(allFonts) { allFonts.addNeedClear(it) }
                }
                // Cache the full list, then show only the default category
                .map {
                    // The first list shown always uses the fragment's default category, not any
                    // family picked earlier.
                    synchronized(allFonts) { allFonts.filter { it.data.category == ValneLiaFragment.getDefaultCategory().value } }
                }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    // event is posted before fonts, so observers learn that loading finished
                    // before the list arrives.
                    event.post()
                    fonts.post(it)
                }, { it.printStackTrace() })
        )
    }
}
