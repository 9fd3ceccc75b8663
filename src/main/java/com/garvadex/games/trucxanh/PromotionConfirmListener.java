/*
 * OK button of the promotion dialog, sharing its dialog and callback with PromotionCancelListener;
 * in MainMenuTest this true answer ends with the activity finishing and the high-score and
 * question-use files written.
 */
package com.garvadex.games.trucxanh;

import android.view.View;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class PromotionConfirmListener implements View.OnClickListener {
    final PromotionDialogRunnable parent;
    private final CustomDialog dialog;
    private final Callback callback;

    PromotionConfirmListener(PromotionDialogRunnable parent, CustomDialog dialog, Callback callback) {
        this.parent = parent;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Closes the dialog before reporting true, so the callback runs with the dialog already
        // dismissed.
        dialog.dismiss();
        callback.onResult(true);
    }
}
