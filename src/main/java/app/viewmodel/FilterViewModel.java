/*
 * Holds an observable title and progress for binding, plus a plain Filter.Adjust reference that
 * callers set and read directly.
 */
package app.viewmodel;

import com.base.livedata.ILiveData;
import com.base.ui.mvvm.BindViewModel;
import com.calnodor.art.dorreto.free.base.entities.data.Filter;

public final class FilterViewModel extends BindViewModel {
    private final ILiveData<String> title = new ILiveData<>();
    private final ILiveData<Integer> progress = new ILiveData<>();
    /**
     * Null until setAdjust is called, and not observable, so changes to it notify no one.
     */
    private Filter.Adjust adjust;

    public final Filter.Adjust getAdjust() {
        return adjust;
    }

    public final void setAdjust(Filter.Adjust adjust) {
        this.adjust = adjust;
    }

    public final ILiveData<String> getTitle() {
        return title;
    }

    public final ILiveData<Integer> getProgress() {
        return progress;
    }
}
