package com.calnodor.art.dorreto.free.base.ui.creator

import androidx.appcompat.app.AppCompatActivity
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R

/**
 * The editor screen. So far only the text a new or blank text sticker shows; the screen itself
 * comes with the editor's issue.
 */
class CreatorActivity : AppCompatActivity() {
    companion object {
        fun getDefaultText(): String = getStringResource(R.string.creator_default_text)
    }
}
