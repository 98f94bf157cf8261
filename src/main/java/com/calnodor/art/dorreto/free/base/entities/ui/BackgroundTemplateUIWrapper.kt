/*
 * Bundles four lists of background template entries, colors, gallery, images and projects, into
 * one value.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity

data class BackgroundTemplateUIWrapper(
  val colors: List<BackgroundTemplateUI.Color>,
  val gallery: List<BaseEntity>,
  val images: List<BaseEntity>,
  val projects: List<BackgroundTemplateUI.Project>
)
