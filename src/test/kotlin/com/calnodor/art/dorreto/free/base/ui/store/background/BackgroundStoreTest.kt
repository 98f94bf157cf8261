package com.calnodor.art.dorreto.free.base.ui.store.background

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.databinding.ToolOptionsBinding
import app.preview.EditorViewModel
import app.background4.BackgroundViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun previewOffersTheDownloadOnceTheImageShowsAndARetryWhenItFails() {
        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.fragment_background_store_detail, null) as ViewGroup
        val preview = EditorViewModel().apply { setPreviewSource("http://127.0.0.1/n/7.jpg", false) }
        val binding = ToolOptionsBinding(object : DataBindingComponent {}, root).apply { setVariable(BR.vm, preview) }
        fun show(loadFailed: Boolean) {
            preview.loadError.post(loadFailed)
            shadowOf(Looper.getMainLooper()).idle()
            binding.invalidateAll()
            binding.executePendingBindings()
        }
        show(false)
        assertEquals(View.VISIBLE, root.getChildAt(3).visibility)
        assertEquals(View.INVISIBLE, binding.card.visibility)
        show(true)
        assertEquals(View.GONE, root.getChildAt(3).visibility)
        assertEquals(View.VISIBLE, binding.card.visibility)
    }
}
