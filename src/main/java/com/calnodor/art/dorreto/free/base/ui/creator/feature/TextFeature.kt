/*
 * Empty interface with no members declared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature

interface TextFeature {

}
