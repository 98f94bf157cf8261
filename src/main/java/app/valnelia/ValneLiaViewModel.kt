package app.valnelia

import com.base.extensions.addNeedClear
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI
import fonts.FontCategory
import fonts.FontCategoryType
import Pa.p_2
import Sa.a_2
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory

class ValneLiaViewModel : BindViewModel() {

    private val disposables = a_2()
    private val allFonts = ArrayList<FontStyleStoreUI.Item>()
    val fonts = ILiveData<List<FontStyleStoreUI.Item>>()
    /**
     * Observers only ever see the strings "stateMain" and "stateLoad", which are posted around the
     * filtering in selectFamily.
     */
    val state = ILiveData("stateMain")
    val event = ILiveEvent<Unit>()

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }

    fun selectFamily(fontFamily: FontCategoryType) {
        when (fontFamily) {
            // ALL posts the cached list unfiltered, so it is empty until loadCategory has
            // delivered.
            FontCategoryType.ALL -> fonts.post(allFonts)
            else -> {
                disposables.a(
                    p_2.p {
                        // Matching uses fontFamily.value, the same key loadCategory uses for the
                        // default category.
                        allFonts.filter { it.data.category == fontFamily.value }
                    }
                        .A(AppSchedulers.computationScheduler)
                        .t(AppSchedulers.uiScheduler)
                        .j { state.post("stateLoad") }
                        .h { state.post("stateMain") }
                        .y({
                            fonts.post(it)
                        }, {
                            // On failure fonts is not posted, so the previous list stays on
                            // screen.
                            it.printStackTrace()
                        })
                )
            }
        }
    }

    fun loadCategory(fontCategory: FontCategory) {
        disposables.a(
            ItemListFactory
                .fontStyleStoreItems(fontCategory)
                .k {
                    // selectFamily filters this cache later, so it must hold every category, not
                    // just the default one.
                    allFonts.addNeedClear(it)
                }
                // Cache the full list, then show only the default category
                .s {
                    allFonts.filter { it.data.category == ValneLiaFragment.defaultCategory.value }
                }
                .A(AppSchedulers.computationScheduler)
                .t(AppSchedulers.uiScheduler)
                .y({
                    event.post()
                    fonts.post(it)
                }, { it.printStackTrace() })
        )
    }
}
