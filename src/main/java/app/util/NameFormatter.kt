/*
 * Turns an underscore-separated name into a capitalised label, or "Default" when nothing is left.
 */
package app.util

fun formatName(name: String): String {
    val first = name.indexOf("_")
    val last = name.lastIndexOf("_")
    // With two or more underscores, only the text between the first and last underscore is kept,
    // so "bg_ocean_blue_01" gives "Ocean blue". With fewer, every underscore becomes a space, so
    // "sky_1" gives "Sky 1".
    val str = if ((first == -1) || (first >= last)) {
        name.replace("_", " ")
    } else {
        name.substring(first + 1, last).replace("_", " ")
    }
    return str.trim().takeIf { it.isNotEmpty() }
        ?.let { it[0].uppercaseChar().plus(it.substring(1)) }
        ?: "Default"}
