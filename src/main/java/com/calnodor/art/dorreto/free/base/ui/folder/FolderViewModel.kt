/*
 * Loads the created images, groups them under day titles and exposes them to the screen through
 * observable fields. loadData builds the grouped list on the io scheduler, then on the main thread
 * posts the image count, the list and a state string: stateLoad, stateMain, stateEmpty or
 * stateError. state starts as stateLoad before any call.
 */
package com.calnodor.art.dorreto.free.base.ui.folder

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.IMutableLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.utils.DateFormatter
import com.calnodor.art.dorreto.free.base.entities.Image
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FolderViewModel : BindViewModel() {
    val state = ILiveData<String>("stateLoad")
    val listData = IMutableLiveData<List<BaseEntity>>()
    /**
     * Counts images only; the day titles that makeList inserts are not included.
     */
    val count = ILiveData<Int>(0)

    private val uiSchedulers: Scheduler = AndroidSchedulers.mainThread()
    private val scheduler: Scheduler = Schedulers.io()


    /**
     * Holds the subscription from the latest loadData call; each call overwrites it.
     */
    var disposable: Disposable? = null

    // Sorts images newest first and puts a day title before each new day
    private fun makeList(list: List<Image.Created>): List<BaseEntity> {
        val result = mutableListOf<BaseEntity>()
        if (list.isEmpty()) return result

        var dateTitle: String = ""
        // Example: day A images at 10:00 and 08:00 and an earlier day B image at 09:00 come out as
        // Title(A), A 10:00, A 08:00, Title(B), B 09:00, since a title is added only when the
        // formatted day differs from the previous image's.
        list.sortedByDescending { it.time }
            .forEach {
                val unique = DateFormatter.formatDay(it.time)
                if (unique != dateTitle) {
                    dateTitle = unique
                    result.add(Image.Title(unique))
                }
                result.add(it)
            }
        return result
    }

    fun loadData(refreshing: Boolean) {
        // With refreshing true, state is not pushed back to stateLoad on each emission;
        // subscribeOn runs makeList on the io scheduler and observeOn delivers results on the main
        // thread.
        disposable = App.dataResponse.getListImageCreated()
            .doOnNext { if (!refreshing) this.state.post("stateLoad") }
            .flatMap { list -> Observable.just(Pair(list.size, makeList(list))) }
            .subscribeOn(scheduler)
            .observeOn(uiSchedulers)
            .subscribe({ pair ->
                count.post(pair.first)
                // An empty result leaves listData at its previous value and only switches state.
                if (pair.second.isEmpty()) {
                    state.post("stateEmpty")
                } else {
                    listData.post(pair.second)
                    state.post("stateMain")
                }
            }, {
                state.post("stateError")
            })
    }

    val isShowDialog = ILiveData<Boolean>(false)
}
