package app.ui.purchase

import androidx.lifecycle.MutableLiveData
import com.base.ui.mvvm.BindViewModel

/** The congratulation screen's state: whether the user is premium, which hides the remove-ads card. */
class ImageActionHandler : BindViewModel() {
    val isPremium = MutableLiveData<Boolean>()
}
