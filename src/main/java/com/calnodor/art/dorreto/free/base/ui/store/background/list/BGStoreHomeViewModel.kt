/*
 * Empty view model that gives BGStoreHomeFragment its required type.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list

import com.base.ui.mvvm.BindViewModel

class BGStoreHomeViewModel : BindViewModel()
