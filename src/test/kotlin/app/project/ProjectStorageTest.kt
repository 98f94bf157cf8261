/*
 * Exercises project persistence both on disk and in the database. ProjectSaver writes a folder
 * under filesDir/"Photo Project" and a row. ProjectCopier and ProjectRenamer then act on both, and
 * deleteProject removes both. save feeds the saver a real serialized empty StateWrapper and a 4×4
 * PNG preview from cacheDir. Because the database outlives a test, names filters to this test's
 * projects, and the quota test first deletes every project.
 */
package app.project

import android.graphics.Bitmap
import app.catalog.PhotoProjectRepository
import app.project.error.ProjectAlreadyExistsException
import app.project.storage.ProjectCopier
import app.project.storage.ProjectQuotaChecker
import app.project.storage.ProjectRenamer
import app.project.storage.ProjectSaver
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import export.ImageFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProjectStorageTest {

    private fun dir(name: String) = File(App.instance.filesDir, "Photo Project/$name")

    /** This test's projects (the database outlives a test). */
    private fun names() = PhotoProjectRepository.observeProjects().blockingGet().map { it.projectName }
        .filter { it in setOf("Trip", "Trip copy", "Holiday") }.sorted()

    private fun save(name: String) {
        // The input files are rewritten in cacheDir on every call, so saving the same name twice
        // reuses the same paths.
        val state = File(App.instance.cacheDir, "state_in").apply { StateSerializer.saveStateToFile(StateWrapper(), this, false) }
        val preview = File(App.instance.cacheDir, "preview.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // blockingAwait rethrows the Completable's error, which is how the duplicate save's
        // exception reaches assertThrows.
        ProjectSaver.save(name, state.absolutePath, preview.absolutePath, ImageFormat.PNG, false).blockingAwait()
    }

    @Test
    fun projectSavesDuplicatesRenamesAndDeletesOnDiskAndInTheDatabase() {
        save("Trip")
        // The saved folder holds its own state_wrapper and thumb_preview files, not the cacheDir
        // inputs.
        assertTrue(File(dir("Trip"), "state_wrapper").exists() && File(dir("Trip"), "thumb_preview").exists())
        assertThrows(ProjectAlreadyExistsException::class.java) { save("Trip") }

        // The copy runs before the rename, so both Trip copy and Holiday must exist afterwards.
        ProjectCopier().copy("Trip", "Trip copy").blockingAwait()
        ProjectRenamer().rename("Trip", "Holiday").blockingAwait()
        assertEquals(listOf("Holiday", "Trip copy"), names())
        assertFalse(dir("Trip").exists())
        val holiday = PhotoProjectRepository.findProject("Holiday").blockingGet()
        // The rename has to update the stored state path to point into the new folder as well as
        // moving the folder.
        assertEquals(File(dir("Holiday"), "state_wrapper").absolutePath, holiday.stateWrapperFilePath)

        PhotoProjectRepository.deleteProject(holiday).blockingAwait()
        assertEquals(listOf("Trip copy"), names())
        // Deleting the row must also remove its folder on disk.
        assertFalse(dir("Holiday").exists())
    }

    @Test
    fun freeQuotaRefusesTheNextSaveOfAnUnpaidUser() {
        PhotoProjectRepository.observeProjects().blockingGet().forEach { PhotoProjectRepository.deleteProject(it).blockingAwait() }
        // Six projects are saved directly, skipping ProjectSaver, so only the row count feeds the
        // check.
        repeat(6) { PhotoProjectRepository.saveProject(PhotoProject(0, "p$it", "", "", 0, 0, 11)).blockingAwait() }
        assertTrue(ProjectQuotaChecker.checkQuota().blockingGet())
        PhotoProjectRepository.saveProject(PhotoProject(0, "p6", "", "", 0, 0, 11)).blockingAwait()
        // A seventh project turns the check to false, so six still pass for this user and seven do
        // not.
        assertFalse(ProjectQuotaChecker.checkQuota().blockingGet())
    }
}
