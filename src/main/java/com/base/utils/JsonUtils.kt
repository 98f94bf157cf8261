/*
 * Reports whether org.json can parse the text as a JSON object or, failing that, as an array;
 * empty text is rejected.
 */
package com.base.utils

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonUtils {
    companion object {
        fun isJSONValid(jsonText: String): Boolean {
            if (TextUtils.isEmpty(jsonText)) return false
            try {
                JSONObject(jsonText)
            } catch (ex: JSONException) {
                //edge cases like "1", "true", "\"10\"" treat as not valid JSON object
                try {
                    // Reached only after the object parse failed; for example "[1,2]" passes here.
                    JSONArray(jsonText)
                } catch (arrayEx: JSONException) {
                    return false
                }
            }
            return true
        }
    }
}
