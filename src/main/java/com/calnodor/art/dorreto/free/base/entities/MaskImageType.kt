/*
 * Enumerates five mask image choices: NONE, or one of four sides.
 */
package com.calnodor.art.dorreto.free.base.entities

enum class MaskImageType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
