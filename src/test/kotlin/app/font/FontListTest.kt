/*
 * Covers font listing. RemoteFontRepository, given an API that points at a closed local port, must
 * fall back to the bundled asset list, and must then prefer a cache file whose refresh time is
 * current. FontRepository must list imported font files by modification time, newest first. The
 * port is taken by opening a socket on port 0 and closing it at once, so the request fails to
 * connect.
 */
package app.font

import com.calnodor.art.dorreto.free.base.api.FontApi
import app.catalog.FontRepository
import app.data.ProjectFileManager
import com.base.helper.pref.SharePreferencesHelper
import com.base.helper.retrofit.RetrofitHelper
import com.calnodor.art.dorreto.free.base.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FontListTest {

    /** A loopback port with nothing listening: the font server is down. */
    private val downServer: FontApi = RetrofitHelper.create(
        "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/", FontApi::class.java)

    @Test
    fun listFallsBackToTheAssetWhenTheServerFailsAndReadsTheFreshCache() {
        // Removing the cache file sends the first fetch to the failing server, and from there to
        // the asset.
        ProjectFileManager.getFontDataFile().delete()
        val fromAsset = RemoteFontRepository(downServer).fetch().blockingGet().items
        assertEquals(listOf("Open Sans", "Dancing Script"), fromAsset.map { it.family })
        // The asset's first entry must keep its regular file link exactly as shipped.
        assertEquals("https://assets-storage.example/fonts/open_sans.ttf", fromAsset[0].files.regular)

        // The cache is written by hand in the same JSON shape as the items, with one serif family
        // named Cached.
        ProjectFileManager.getFontDataFile().writeText(
            """{"items":[{"category":"serif","family":"Cached","subsets":["latin"],"version":"v2","lastModified":"x","files":{"regular":"c.ttf"}}]}""")
        // Stamping the refresh time with the current millis, stored as a string, makes the cache
        // count as fresh. The second fetch then returns Cached without reaching the down server.
        SharePreferencesHelper["timeRefreshedFont"] = System.currentTimeMillis().toString()
        assertEquals(listOf("Cached"), RemoteFontRepository(downServer).fetch().blockingGet().items.map { it.family })
    }

    @Test
    fun importedFontsAreListedNewestFirst() {
        val dir = File(App.instance.filesDir, "fonts").apply { mkdirs() }
        // Both files are written in the same instant, so their modification times are set
        // explicitly. The one with 2,000,000 must come first.
        File(dir, "old.ttf").apply { writeText("a"); setLastModified(1_000_000) }
        File(dir, "new.ttf").apply { writeText("b"); setLastModified(2_000_000) }
        assertEquals(listOf("new.ttf", "old.ttf"),
            FontRepository.getFileItems(true).blockingGet().map { File(it.filePath).name })
    }
}
