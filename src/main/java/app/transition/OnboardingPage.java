/*
 * Fragment base whose framework onCreateView forwards to a two-argument overload, so pages
 * override that overload instead; by default it returns null, meaning the fragment shows no view.
 * The final helpers expose the host activity and context, intent launching, inflater creation and
 * host lookup under fixed names pages can call.
 */
package app.transition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment base whose pages build their view in the two-argument onCreateView.
 */
public abstract class OnboardingPage extends Fragment {
    /** Inflater made once by createLayoutInflater and reused by the page. */
    public LayoutInflater cachedLayoutInflater;

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The saved state bundle is not passed on; pages needing it must read it in another
        // callback.
        return onCreateView(inflater, container);
    }

    public final FragmentActivity hostActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return requireActivity();
    }

    public final Context hostContext() {
        // requireContext likewise throws IllegalStateException when the fragment has no context.
        return requireContext();
    }

    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public final LayoutInflater createLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Returns the inflater without storing it; filling cachedLayoutInflater is up to the
        // caller.
        return onGetLayoutInflater(savedInstanceState);
    }

    /** The host while attached, null once detached. */
    @Nullable
    public final Object getFragmentHost() {
        return getHost();
    }
}
