/*
 * Inflates the wizard dialog layout and gives typed access to its title, its Back and Next buttons
 * and the ViewPager2 that hosts the wizard pages. inflate inflates against the parent, adds the
 * root to the parent only when asked, and gathers the children by id into the private constructor;
 * getRoot returns the root LinearLayout.
 */
package net.beldemex.smartcastclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import net.beldemex.smartcastclient.R;

/**
 * View binding of res/layout/fragment_wizard_dialog.xml, in the form Android's view binding generates,
 * with the members the project calls.
 */
public final class FragmentWizardDialogBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPagerWizard;

    private FragmentWizardDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnNext, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPagerWizard) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.tvTitle = tvTitle;
        this.viewPagerWizard = viewPagerWizard;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWizardDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated LinearLayout, which the cast
        // below needs; with true the inflater would return the parent instead. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fragment_wizard_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWizardDialogBinding(
                (LinearLayout) root,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnNext),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.viewPagerWizard));
    }
}
