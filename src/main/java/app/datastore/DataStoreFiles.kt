/*
 * Builds the File for a given name inside the datastore folder under the application context's
 * files directory.
 */
@file:JvmName("DataStoreFiles")

package app.datastore

import android.content.Context
import java.io.File

fun Context.datastoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
