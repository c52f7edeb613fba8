package net.beldemex.smartcastclient.ui.wizard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The wizard's pages: the connection type first, then its parameters. They are created as children
 * of the given WizardDialogFragment.
 */
public class WizardAdapter extends FragmentStateAdapter {

    public WizardAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position == 0
                ? ConnectionTypeWizardFragment.newInstance()
                : ConnectionParametersWizardFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
