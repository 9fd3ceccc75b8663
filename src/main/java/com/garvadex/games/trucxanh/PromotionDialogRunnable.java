/*
 * Builds, shows and wires the promotion dialog in one run on the activity's context, so each run
 * creates a new dialog whose two buttons report true or false to the one callback given to the
 * constructor.
 */
package com.garvadex.games.trucxanh;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class PromotionDialogRunnable implements Runnable {
    final MainActivity activity;
    private final Callback callback;

    PromotionDialogRunnable(MainActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Shows the dialog first, then attaches its button listeners, which share the dialog and
        // the callback.
        final CustomDialog dialog = new CustomDialog(activity.context);
        dialog.show();
        dialog.setCancelListener(new PromotionCancelListener(this, dialog, callback));
        dialog.setOkListener(new PromotionConfirmListener(this, dialog, callback));
    }
}
