/*
 * Cancel button of the promotion dialog built by PromotionDialogRunnable; it shares that dialog
 * and callback with PromotionConfirmListener and differs from it only in reporting false.
 */
package com.garvadex.games.trucxanh;

import android.view.View;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class PromotionCancelListener implements View.OnClickListener {
    final PromotionDialogRunnable parent;
    private final CustomDialog dialog;
    private final Callback callback;

    PromotionCancelListener(PromotionDialogRunnable parent, CustomDialog dialog, Callback callback) {
        this.parent = parent;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Closes the dialog before reporting false, so the game opens its own exit dialog.
        dialog.dismiss();
        callback.onResult(false);
    }
}
