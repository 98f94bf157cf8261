/*
 * Periodically saves the editor state as JSON to the last-edit data file and, when restoring,
 * upgrades older saved formats before reading the state back. startAutoSave clears the last saved
 * JSON, then polls the provider on a single scheduler and writes only when the JSON has changed.
 * After each successful write, saveIfChanged stores STATE_VERSION in preferences.
 * restoreStateAsync runs migrateStateVersion first and then reads the file, so the read always
 * sees the current format. stateFile and fileHelper are lazy, so ProjectFileManager is consulted
 * only on first use.
 */
package app.state.migration

import android.util.Log
import app.crashreport.CrashReporter
import app.data.ProjectFileManager
import app.editor.render.AppSchedulers
import app.editor.render.BackupFileWriter
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object StateAutoSaver {

    /**
     * Delay in seconds before the first auto-save tick.
     */
    private const val initialSaveDelay = 10L
    /**
     * Seconds between later ticks: with a 10 s delay, saves are attempted at 10 s, 17 s, 24 s and
     * so on.
     */
    private const val saveInterval = 7L
    /**
     * Current saved-format version; it is the migration target and the value written to
     * preferences after each save.
     */
    private const val STATE_VERSION = 11
    /**
     * Version assumed for data that exists on disk but was saved before any version was recorded.
     */
    private const val initVersion = 1

    private val stateFile: File by lazy { createStateFile() }
    private val fileHelper: BackupFileWriter by lazy { createFileHelper() }

    /**
     * JSON of the last successful write; the empty string makes the first comparison always
     * differ.
     */
    private var lastSavedState = ""

    fun saveIfChanged(stateWrapper: StateWrapper) {
        val newState = StateSerializer.toJson2(stateWrapper)

        // A failed write leaves lastSavedState unchanged, so the next tick tries again with the
        // same state.
        if (lastSavedState != newState && StateSerializer.saveStateToFile(stateWrapper, stateFile, true)) {
            lastSavedState = newState
            // The file now holds this version's format, so restoring it migrates nothing.
            SharePreferencesHelper.pref.edit().putString("saveStateVersion", STATE_VERSION.toString()).apply()
        }
    }

    private fun createFileHelper() = BackupFileWriter(stateFile)

    private fun createStateFile() = ProjectFileManager.getLastEditDataFile()

    private fun readSavedState(): StateWrapper {
        // A missing or blank file loads as null; the exception then reaches subscribers of
        // restoreStateAsync as onError.
        return StateSerializer.loadStateFromFile(stateFile, true) ?: throw Exception("No data to restore !!!")
    }

    private fun migrateStateVersion() {
        // An absent preference defaults to "-1", which is handled as "never recorded" below.
        val currentVersion = (SharePreferencesHelper.pref.getString("saveStateVersion", "-1") ?: "").toInt()
        val saved = StateSerializer.readFile(stateFile, true)
        // -1 means no version was stored yet: with no saved data there is nothing to migrate
        when (val fixedCurrentVersion = if (currentVersion == -1) {
            if (saved.isEmpty()) {
                SharePreferencesHelper.pref.edit().putString("saveStateVersion", STATE_VERSION.toString()).apply()
                return
            } else {
                initVersion
            }
        } else {
            currentVersion
        }) {
            // Already in the current format, so the file is read as it is.
            STATE_VERSION -> {
                // do nothing
            }
            else -> {
                // saveIfChanged records the new version only after the migrated state has been saved.
                val newData = StateMigrations.loadState(fixedCurrentVersion, STATE_VERSION, saved).blockingGet()
                saveIfChanged(newData)
            }
        }
    }

    private fun restoreSavedState(): StateWrapper {
        // Migration may rewrite the file, so it must run before readSavedState.
        migrateStateVersion()
        return readSavedState()
    }

    private fun handleSaveError(throwable: Throwable) {
        CrashReporter.recordException(throwable)
        Log.e("StateAutoSaver", throwable.message.orEmpty())
    }

    fun stopAutoSave() {
        fileHelper.deleteFiles()
    }

    fun hasPendingSave() = fileHelper.exists2()

    fun restoreStateAsync(): Observable<StateWrapper> {
        // fromCallable runs the restore only on subscription, on whatever scheduler the caller
        // supplies.
        return Observable.fromCallable { restoreSavedState() }
    }

    fun startAutoSave(stateWrapperProvider: () -> StateWrapper): Disposable {
        // Forces the first tick to write even if the state equals what an earlier session saved.
        lastSavedState = ""
        return Observable.interval(initialSaveDelay, saveInterval, TimeUnit.SECONDS)
            .observeOn(AppSchedulers.singleScheduler)
            .map { saveIfChanged(stateWrapperProvider()) }
            .subscribe({ }, { handleSaveError(it) })
    }
}
