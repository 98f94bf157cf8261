/*
 * Bundles the color, gallery, image and project lists that together make up one set of background
 * template choices.
 */
package com.calnodor.art.dorreto.free.base.entities.dto

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI

data class BackgroundTemplateDTO(
  val colors: List<BackgroundTemplateUI.Color>,
  val gallery: List<BaseEntity>,
  val images: List<BaseEntity>,
  val projects: List<BackgroundTemplateUI.Project>
)
