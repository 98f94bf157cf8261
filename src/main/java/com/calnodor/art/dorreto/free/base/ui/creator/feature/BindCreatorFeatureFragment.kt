/*
 * Base class for creator feature screens that also need the CreatorViewModel shared across the
 * host activity.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel

abstract class BindCreatorFeatureFragment<VM : BindViewModel> constructor(
    layoutId: Int, classOfViewModel: Class<VM>
) : IBindingFragment<VM>(layoutId, classOfViewModel) {
    lateinit var creatorViewModel: CreatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate, before any view exists, so subclasses can use creatorViewModel in
        // their view callbacks; the activity scope gives each fragment of that activity the same
        // instance.
        creatorViewModel = ViewModelProviders.of(requireActivity()).get(CreatorViewModel::class.java)
    }
}
