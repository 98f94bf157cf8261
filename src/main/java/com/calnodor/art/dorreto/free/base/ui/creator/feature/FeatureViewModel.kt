/*
 * Empty view model that gives FeatureFragment its required view model type.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature

import com.base.ui.mvvm.BindViewModel

class FeatureViewModel : BindViewModel()
