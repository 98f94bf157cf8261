package com.calnodor.art.dorreto.free.base.ui.store.background

import android.os.Looper
import app.background4.BackgroundViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackgroundStoreTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun storeListsTheCategoriesAndImagesOfTheLocalServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/get_background") { exchange ->
                val body = """[{"section":"Nature","data":[{"id":"7","image":"n/7.jpg","thumbnail":"n/7_t.jpg"}]},
                    {"section":"City","data":[]}]""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("base_url", "http://127.0.0.1:${server.address.port}/")
        try {
            val online = BackgroundViewModel().apply { load() }
            waitFor { online.state.value == "stateMain" }
            assertEquals(listOf("Nature", "City"), online.categories.value!!.map { it.section })

            val category = BGStoreDetailCategoryViewModel().apply { loadData(0) }
            waitFor { category.backgroundList.value != null }
            assertEquals(listOf("n/7.jpg"), category.backgroundList.value!!.map { it.image })
        } finally {
            server.stop(0)
        }
    }
}
