/*
 * Abstract data-binding base that only holds one nullable BackgroundCategory.Item layout variable
 * for a subclass to bind. It declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;

public abstract class BackgroundItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected BackgroundCategory.Item item;

    protected BackgroundItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
