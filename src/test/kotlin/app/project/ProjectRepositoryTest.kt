package app.project

import app.catalog.PhotoProjectRepository
import app.data.ProjectFileManager
import app.project.storage.ProjectQuotaChecker
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProjectRepositoryTest {

    private fun project(name: String) = PhotoProject(0, name, "", "", 1, 1, 11)

    @Test
    fun projectIsStoredFoundAndDeletedWithItsFolder() {
        PhotoProjectRepository.saveProject(project("Trip")).blockingAwait()
        File(ProjectFileManager.getProjectDir("Trip"), "state_wrapper").writeText("{}")
        assertTrue(PhotoProjectRepository.hasProject("Trip").blockingGet())

        val stored = PhotoProjectRepository.findProject("Trip").blockingGet()
        stored.updateTime = 2
        PhotoProjectRepository.saveProject(stored).blockingAwait()
        assertEquals(listOf(stored), PhotoProjectRepository.observeProjects().blockingGet().filter { it.projectName == "Trip" })

        PhotoProjectRepository.deleteProject(stored).blockingAwait()
        assertFalse(PhotoProjectRepository.hasProject("Trip").blockingGet())
        assertEquals(PhotoProject.NO_PROJECT, PhotoProjectRepository.findProject("Trip").blockingGet())
        assertFalse(File(App.instance.filesDir, "Photo Project/Trip").exists())
    }

    @Test
    fun freeQuotaRefusesTheNextSaveOfAnUnpaidUser() {
        PhotoProjectRepository.observeProjects().blockingGet().forEach { PhotoProjectRepository.deleteProject(it).blockingAwait() }
        repeat(6) { PhotoProjectRepository.saveProject(project("p$it")).blockingAwait() }
        assertTrue(ProjectQuotaChecker.checkQuota().blockingGet())
        PhotoProjectRepository.saveProject(project("p6")).blockingAwait()
        assertFalse(ProjectQuotaChecker.checkQuota().blockingGet())
    }
}
