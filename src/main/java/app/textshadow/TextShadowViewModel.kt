/*
 * Holds the shadow colour list shown by TextShadowFragment, plus live data for offset and radius
 * progress. loadItems builds the shadow colour entries on the computation scheduler, posts them on
 * the UI scheduler, and onCleared disposes that subscription.
 */
package app.textshadow

import io.reactivex.disposables.Disposable
import app.color.ColorType
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI

class TextShadowViewModel : BindViewModel() {

	private val itemsLiveData = ILiveData<List<BaseEntity>>()
	private val offsetXLiveData = ILiveData<Int>()
	private val offsetYLiveData = ILiveData<Int>()
	private val blurRadiusLiveData = ILiveData<Int>()

	/**
	 * Holds the latest loadItems subscription so onCleared can stop it.
	 */
	private var disposable: Disposable? = null

	val items get() = itemsLiveData
	val offsetX get() = offsetXLiveData
	val offsetY get() = offsetYLiveData
	val blurRadius get() = blurRadiusLiveData

	fun loadItems() {
		disposable = ItemListFactory.colorItemsByType(ColorType.SHADOW)
				.subscribeOn(AppSchedulers.computationScheduler)
				.observeOn(AppSchedulers.uiScheduler)
			.subscribe({ itemsLiveData.post(it) }, {
				it.printStackTrace()
				// On failure the list falls back to a single None entry, which the fragment treats
				// as clearing the shadow.
				itemsLiveData.post(listOf(ColorUI.None))
			})
	}

	override fun onCleared() {
		disposable?.dispose()
		super.onCleared()
	}
}
