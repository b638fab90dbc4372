/*
 * Reacts to the outcome of a remote call made from WinnersFragment, choosing what to do by a mode
 * fixed at construction. On success it opens MainGameActivity (modes 0 and 1), fetches free dice
 * (2), shows the stored "prize" (3), starts a once-per-second lock countdown (4), or closes the
 * fragment's progress dialog (other modes). On failure it shows a connection toast for modes 0 and
 * 1, does nothing for 2 to 4, and otherwise closes the progress dialog with a "data not found"
 * toast. Mode 1 hands a new instance in mode 0 to its reset call. Local state is read through a
 * new ObjectHolder(context, 21) each time.
 */
package app.userdata;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;

import app.defaults.DefaultCallback;
import app.ui2.ObjectHolder;
import app.binding.ListItemBinding;

public final class ChoosePlayerFlowCallback implements app.callbacks.RewardCallback {
    /**
     * Selects the branch in both onSuccess and onFailure; values above 4 fall to the default
     * branches, which deal only with progressDialog.
     */
    public final int mode;
    public final WinnersFragment owner;

    public ChoosePlayerFlowCallback(WinnersFragment winnersFragment, int mode) {
        this.mode = mode;
        this.owner = winnersFragment;
    }

    @Override
    public final void onFailure() {
        int mode = this.mode;
        WinnersFragment winnersFragment = this.owner;
        // A fragment detached before the failure arrives has no context, and shows no toast.
        Context context = winnersFragment.getContext();
        switch (mode) {
            case 0:
                if (context != null) Toast.makeText(context, "Check Internet Connection:", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                if (context != null) Toast.makeText(context, "Check Internet Connection:", Toast.LENGTH_SHORT).show();
                return;
            case 2:
            case 3:
            case 4:
                return;
            default:
                // Clearing the field after dismiss makes a repeated failure or success skip the
                // dialog; with no dialog open, no toast is shown either.
                Dialog dialog = winnersFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    winnersFragment.progressDialog = null;
                    if (context != null) Toast.makeText(context, "data not found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess() {
        int mode = this.mode;
        WinnersFragment winnersFragment = this.owner;
        switch (mode) {
            case 0:
                // This branch has no isAdded check, so requireContext throws IllegalStateException
                // if the fragment is already detached.
                winnersFragment.startActivity(new Intent(winnersFragment.requireContext(), MainGameActivity.class));
                return;
            case 1:
                // isAdded() and getActivity() guard every UI step; when either check fails, the
                // success is dropped.
                if (winnersFragment.isAdded() && winnersFragment.getActivity() != null) {
                    // Only when completed equals the allowance exactly: completed is reset to 0
                    // through saveOneDayDiceCompleted, and the game opens later via mode 0's success. Otherwise the
                    // game opens now.
                    if (new ObjectHolder(winnersFragment.requireContext(), 21).getOneDayDiceCount() == new ObjectHolder(winnersFragment.requireContext(), 21).getOneDayUserDiceCompleted()) {
                        // A failed reset comes back through mode 0's failure path, which shows the
                        // connection toast.
                        com.bumptech.glide.d_2.saveOneDayDiceCompleted(com.bumptech.glide.d_2.getAndroidId(winnersFragment.requireContext()), 0L, winnersFragment.requireContext(), new ChoosePlayerFlowCallback(winnersFragment, 0));
                        // With "free_dice_earned" set, the stored "daily_free_dice_count" (0 if
                        // absent) goes to saveUserFreeDiceCount with a callback that ignores the outcome.
                        if (((SharedPreferences) new ObjectHolder(winnersFragment.requireContext(), 21).primary).getBoolean("free_dice_earned", false)) {
                            com.bumptech.glide.d_2.saveUserFreeDiceCount(com.bumptech.glide.d_2.getAndroidId(winnersFragment.requireContext()), ((SharedPreferences) new ObjectHolder(winnersFragment.requireContext(), 21).primary).getLong("daily_free_dice_count", 0L), winnersFragment.requireContext(), new DefaultCallback());
                            return;
                        }
                        return;
                    }
                    winnersFragment.startActivity(new Intent(winnersFragment.requireContext(), MainGameActivity.class));
                    return;
                }
                return;
            case 2:
                // Calls fetchFreeDice only while "free_dice_earned" is false, the same rule as
                // ChoosePlayerResultCallback mode 0.
                if (winnersFragment.isAdded() && winnersFragment.getActivity() != null && !((SharedPreferences) new ObjectHolder(winnersFragment.requireContext(), 21).primary).getBoolean("free_dice_earned", false)) {
                    String androidId = com.bumptech.glide.d_2.getAndroidId(winnersFragment.requireContext());
                    com.bumptech.glide.d_2.fetchFreeDice(winnersFragment.requireContext(), androidId);
                    return;
                }
                return;
            case 3:
                // Unlike modes 1, 2 and 4, this branch checks neither isAdded nor getActivity; a
                // missing "prize" shows an empty string.
                ListItemBinding binding = winnersFragment.getBinding();
                binding.descriptionText.setText(String.valueOf(((SharedPreferences) new ObjectHolder(winnersFragment.requireContext(), 21).primary).getString("prize", "")));
                return;
            case 4:
                if (winnersFragment.isAdded() && winnersFragment.getActivity() != null) {
                    // A missing day_end_time reads as 0, so the end falls a day after the epoch;
                    // the runnable then finds no time left and re-enables contentLayout on its
                    // first run.
                    long dayEndTime = ((SharedPreferences) new ObjectHolder(winnersFragment.requireContext(), 21).primary).getLong("day_end_time", 0L);
                    // Content is disabled and the header hidden before the first run; that run
                    // shows the header again while time remains.
                    winnersFragment.getBinding().contentLayout.setEnabled(false);
                    winnersFragment.getBinding().headerLayout.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    // The runnable gets this same Handler so it can repost itself every second
                    // until time runs out or the fragment stops being resumed.
                    handler.post(new CountdownRunnable(dayEndTime, winnersFragment, handler));
                    return;
                }
                return;
            default:
                // Default success closes the progress dialog without a toast.
                Dialog dialog = winnersFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    winnersFragment.progressDialog = null;
                    return;
                }
                return;
        }
    }
}
