/*
 * Saves the editor state as JSON in the app's files directory and loads it back. A shared Gson
 * with polymorphic adapters turns a StateWrapper into JSON and back. obtainStateWrapper builds a
 * StateWrapper from the editor values and stickers, startAutoSaveState writes one on a timer, and
 * restoreState returns one from the given JSON or from the file. lastStateData holds the last JSON
 * written, so unchanged state is not written again. migrateSaveDataIfNeed compares a version kept
 * in preferences with CURRENT_VERSION and, when they differ, runs an existing file through
 * MigrateFactory before storing the new version.
 */
package com.calnodor.art.dorreto.free.base.state

import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.base.utils.RuntimeTypeAdapterFactory
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.storage.AppStorageHelper
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

object SaveStateFactory {

    /**
     * Target version for migrations: when the stored preference differs and the save file has
     * content, the data is migrated from the stored version to this one.
     */
    private const val CURRENT_VERSION = 3

    private const val SAVE_STATE_NAME = "lastEditData.txt"
    private const val SAVE_STATE_VERSION = "saveStateVersion"

    /**
     * Shared by the auto-save timer and the migration callback, both on stateScheduler;
     * startAutoSaveState clears it so the first auto-save tick writes the file.
     */
    private var lastStateData = ""

    /**
     * Each RuntimeTypeAdapterFactory lets fields typed as the abstract base be written and read
     * back as their concrete subclass; only the subtypes registered here are handled for each
     * base.
     */
    val gson: Gson = GsonHelper.createGsonBuilder().apply {

        registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(StateBackground::class.java)
                .registerSubtype(ImageBackground::class.java)
                .registerSubtype(ColorBackground::class.java)
        )

        registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(StateTransform::class.java)
                .registerSubtype(StateFilter::class.java)
                .registerSubtype(StateBlur::class.java)
        )

        registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(StateTextColor::class.java)
                .registerSubtype(ColorText::class.java)
                .registerSubtype(ColorPaletteText::class.java)
                .registerSubtype(ColorGradientText::class.java)
        )

        registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(StateTextEffect::class.java)
                .registerSubtype(NoneEffect::class.java)
                .registerSubtype(ShadowTextEffect::class.java)
                .registerSubtype(NeonTextEffect::class.java)
        )
    }.create()

    /**
     * readTextFromSaveStateFile returns an empty string both for a missing file and an empty one,
     * so both cases throw here; restoreState relies on this to deliver an error to its subscriber.
     */
    internal fun restoreFromDisk(): StateWrapper {
        val json = readTextFromSaveStateFile()
        return if (json.isNotEmpty()) StateWrapper.fromJson(gson, json)
        else throw Exception("No data to restore !!!")
    }

    /**
     * Serializes on every call, but the comparison skips the write when the state is the same as
     * the last tick, which keeps the 7-second timer from rewriting identical data.
     */
    internal fun writeStateToDiskIfNeed(stateWrapper: StateWrapper) {
        val json = StateWrapper.toJson(gson, stateWrapper)
        // Only touch the disk when the serialized state changed
        if (lastStateData != json) {
            AppStorageHelper.writeTextToFile(App.instance.filesDir.absolutePath, SAVE_STATE_NAME, json)
            lastStateData = json
        }
    }

    /**
     * A missing file yields an empty string, which callers treat as no saved state.
     */
    private fun readTextFromSaveStateFile(): String {

        val storeDir = App.instance.filesDir
        val file = File(storeDir.absolutePath, SAVE_STATE_NAME)

        return if (file.exists()) AppStorageHelper.readText(FileInputStream(file)) else ""
    }

    /**
     * Stickers are split by interface into text and bitmap lists; any sticker implementing neither
     * is not saved.
     */
    fun obtainStateWrapper(
        background: StateBackground?,
        backgroundBlackWhite: StateBackgroundBlackWhite?,
        backgroundLayer: StateBackgroundLayer?,
        backgroundRotation: StateBackgroundRotation?,
        opacity: Int,
        transform: StateTransform?,
        stickers: List<Sticker>,
        backgroundPerspective: StateBackgroundPerspective?
    ): StateWrapper {
        return StateWrapper(
            stateBackground = background,
            stateBackgroundBlackWhite = backgroundBlackWhite,
            stateBackgroundLayer = backgroundLayer,
            stateBackgroundRotation = backgroundRotation,
            stateTransform = transform,
            backgroundAlpha = opacity,
            stateTextStickers = filterStateTextSticker(stickers),
            stateBitmapStickers = filterStateBitmapSticker(stickers),
            stateBackgroundPerspective = backgroundPerspective
        )
    }

    fun deleteAutoSaveState() {
        File(App.instance.filesDir, SAVE_STATE_NAME).also { if (it.exists()) it.delete() }
    }

    // Saves the provided state after 20 seconds and then every 7 seconds
    fun startAutoSaveState(stateWrapperProvider: () -> StateWrapper): Disposable {
        // Without this reset, a state equal to one written before the timer started would not be
        // written again.
        lastStateData = ""

        // The first emission comes after 20 seconds, then one every 7 seconds; observeOn moves the
        // provider call and the write onto stateScheduler, and an error is logged and ends the
        // timer.
        return Observable.interval(20, 7, TimeUnit.SECONDS)
            .observeOn(RxSchedulerHelper.stateScheduler)
            .map { writeStateToDiskIfNeed(stateWrapperProvider.invoke()) }
            .subscribe({}, { Crashlytics.logException(it) })
    }

    fun migrateSaveDataIfNeed(): Disposable? {
        // The version is stored as a string preference
        val saveVersion = (SharePreferencesHelper.pref.getString(SAVE_STATE_VERSION, 1.toString()) ?: "").toInt()

        if (saveVersion == CURRENT_VERSION) return null

        val stateData = readTextFromSaveStateFile()

        // With no saved content there is nothing to migrate, so the version is simply marked
        // current.
        if (stateData.isEmpty()) {
            val editor = SharePreferencesHelper.pref.edit()
            editor.putString(SAVE_STATE_VERSION, CURRENT_VERSION.toString())
            editor.apply()
            return null
        }

        // The preference is updated only after a successful write, so after a migration error the
        // stored version stays old and the next call tries again.
        return MigrateFactory.startMigrate(saveVersion, CURRENT_VERSION, stateData, gson)
            .subscribeOn(RxSchedulerHelper.stateScheduler)
            .observeOn(RxSchedulerHelper.stateScheduler)
            .subscribe({
                writeStateToDiskIfNeed(it)
                val editor = SharePreferencesHelper.pref.edit()
                editor.putString(SAVE_STATE_VERSION, CURRENT_VERSION.toString())
                editor.apply()
            },
                {
                    logSimpleEvent("migration_error")
                    Crashlytics.logException(it)
                })
    }

    /**
     * A null or empty argument falls back to the file; because the work runs inside fromCallable
     * on subscription, a missing file or a parse failure reaches onError instead of throwing here.
     */
    fun restoreState(json: String? = null): Observable<StateWrapper> {
        return Observable.fromCallable {
            if (json.isNullOrEmpty()) restoreFromDisk()
            else StateWrapper.fromJson(gson, json!!)
        }
    }

    /**
     * Checks only that the file exists, not that it holds readable state.
     */
    fun isAvailableState() = File(App.instance.filesDir, SAVE_STATE_NAME).exists()

    /**
     * Each sticker gets its index in the whole list, not in the filtered one, e.g. stickers [text,
     * bitmap, text] give text indices 0 and 2.
     */
    private fun filterStateTextSticker(stickers: List<Sticker>): List<StateTextSticker> {
        return mutableListOf<StateTextSticker>().apply {

            stickers.forEachIndexed { index, sticker ->
                if (sticker is ITextSticker) add(sticker.applyStateLayer(index))
            }
        }
    }

    /**
     * Uses the same indexing as filterStateTextSticker, so bitmap and text indices share one
     * numbering, e.g. [text, bitmap, text] gives bitmap index 1.
     */
    private fun filterStateBitmapSticker(stickers: List<Sticker>): List<StateBitmapSticker> {
        return mutableListOf<StateBitmapSticker>().apply {

            stickers.forEachIndexed { index, sticker ->
                if (sticker is IBitmapSticker) add(sticker.snapshotState(index))
            }
        }
    }

}
