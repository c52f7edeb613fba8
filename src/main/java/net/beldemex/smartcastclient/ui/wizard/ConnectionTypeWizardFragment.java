/*
 * Lets the user pick one of three connection types with a radio group and stores the choice as the
 * type of the parent WizardDialogFragment's ConnectionItem. Each change of the checked button is
 * also reported to the parent, if it implements OnSelectionChangedListener, as whether any button
 * is checked. update() checks the button for the item's current type, which fires the same change
 * listener.
 */
package net.beldemex.smartcastclient.ui.wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.databinding.FragmentConnectionTypeBinding;
import net.beldemex.smartcastclient.model.ConnectionItem;

public class ConnectionTypeWizardFragment extends Fragment {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean hasSelection);
    }

    private FragmentConnectionTypeBinding binding;
    private OnSelectionChangedListener listener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener comes from the parent fragment, not the activity; without it, choices still
        // reach the item but are never reported.
        if (getParentFragment() instanceof OnSelectionChangedListener) {
            listener = (OnSelectionChangedListener) getParentFragment();
        }
    }

    public static ConnectionTypeWizardFragment newInstance() {
        return new ConnectionTypeWizardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate semplice del layout
        binding = FragmentConnectionTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            ConnectionItem item = ((WizardDialogFragment) getParentFragment()).getItem();
            // NO_ID means no button is checked. Only that case keeps swiping and Next disabled.
            boolean enable = checkedId != View.NO_ID;

            if (item != null) {
                // Any other id, including NO_ID, leaves the item's type as it was.
                if (checkedId == R.id.rbLocal) {
                    item.setType(ConnectionItem.ConnectionType.LOCAL);
                } else if (checkedId == R.id.rbRemote) {
                    item.setType(ConnectionItem.ConnectionType.RDP);
                } else if (checkedId == R.id.rbStreaming) {
                    item.setType(ConnectionItem.ConnectionType.SCREENCAST);
                }
            }

            if (listener != null) {
                listener.onSelectionChanged(enable);
            }
        });

        // Runs after the listener is set, so checking a saved type's button also reports the
        // selection to the parent.
        update();
    }

    public void update() {
        ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
        // A null item or type leaves the group unchecked, so nothing is reported and Next stays
        // disabled.
        if (item != null && item.getType() != null ) {
            switch (item.getType()) {
                case LOCAL:
                    binding.rbLocal.setChecked(true);
                    break;
                case RDP:
                    binding.rbRemote.setChecked(true);
                    break;
                case SCREENCAST:
                    binding.rbStreaming.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the checked button's label text rather than its type, or null if none is checked; it
     * reads the binding, so call it only while the view exists.
     */
    public String getSelectedOption() {
        int selectedId = binding.rgOptions.getCheckedRadioButtonId();
        if (selectedId != View.NO_ID) {
            RadioButton selectedRadio = binding.rgOptions.findViewById(selectedId);
            return selectedRadio.getText().toString();
        }
        return null;
    }
}
