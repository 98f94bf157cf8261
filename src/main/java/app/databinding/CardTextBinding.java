/*
 * Binding for the dialog_tip_use_new_color_list layout, exposing two cards and a title text view.
 * It also holds a bindable variable named mViewModel but typed as ColorListNoticeDialog. inflate
 * returns the view detached, so the dialog must install the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;

import app.dialog.ColorListNoticeDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ITextView titleText;

  /**
   * No setter is declared here, so layout expressions see this variable as null until something
   * outside this class assigns it.
   */
  @Bindable
  protected ColorListNoticeDialog mViewModel;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, ITextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleText = titleText;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload lets the caller pass an explicit binding component instead of the
    // default one.
    return ViewDataBinding.<CardTextBinding>inflateInternal(inflater, R.layout.dialog_tip_use_new_color_list, null, false, component);
  }
}
