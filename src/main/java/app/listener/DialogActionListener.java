/*
 * Dialog callbacks for cancel, confirm and dismiss taps, with static helpers that forward two of
 * them to shared defaults.
 */
package app.listener;

import com.base.listener.OnDialogListener;

public interface DialogActionListener extends OnDialogListener {
    void onCancelTap();

    void onConfirmTap();

    void onDismissed();

    /**
     * Static forwarders for onCancelTap and onConfirmTap, which call DefaultImpls.onCancel and
     * onConfirm.
     */
    public static final class Defaults {
        public static void onCancelTap(DialogActionListener dialogActionListener) {
            DefaultImpls.onCancel(dialogActionListener);
        }

        public static void onConfirmTap(DialogActionListener dialogActionListener) {
            DefaultImpls.onConfirm(dialogActionListener);
        }
    }
}
