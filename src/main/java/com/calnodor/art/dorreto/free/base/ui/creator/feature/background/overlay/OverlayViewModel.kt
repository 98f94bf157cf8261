/*
 * Loads the filter list for an image path off the main thread and publishes it with a leading None
 * entry. It clears the loading flag whether the load succeeds or fails.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.base.utils.log
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.Filter
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class OverlayViewModel : BindViewModel() {

  /**
   * Holds the last subscription so onCleared can dispose it.
   */
  private var disposable: Disposable? = null

  val listData = ILiveData<List<BaseEntity>?>(null)

  val isLoadingData = ILiveData(true)

  fun loadData(background: String) {
    // Each call replaces the stored disposable without disposing the previous one.
    disposable = App.dataResponse.getListFilter(background)
      .subscribeOn(RxSchedulerHelper.ioScheduler)
      .observeOn(RxSchedulerHelper.uiScheduler)
      .map { listFilter: List<Filter> ->
        mutableListOf<BaseEntity>().apply {
          // None always comes first, so Filter positions in the list are shifted by one.
          add(None())
          addAll(listFilter)
        }
      }
      .subscribe({ list ->
        listData.post(list)
        // On failure the error is logged, listData stays null and isLoadingData becomes
        // false.
        isLoadingData.post(false)
      }, { error ->
        log("ERRROR: $error")
        isLoadingData.post(false)
      })
  }

  override fun onCleared() {
    // Stops a pending load from posting after the view model is gone.
    disposable?.dispose()
    super.onCleared()
  }

}
