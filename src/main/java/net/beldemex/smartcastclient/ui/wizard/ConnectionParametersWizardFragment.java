/*
 * Edits the name, user, password, host and port of the ConnectionItem held by the parent
 * WizardDialogFragment, reached by casting getParentFragment(), so this fragment only works nested
 * in that dialog. update() copies the item's values into the fields and shows only those its
 * connection type uses. One text watcher per field writes each edit straight back into the same
 * item. update() runs once before the watchers are registered and again on every resume, when its
 * setText calls fire them.
 */
package net.beldemex.smartcastclient.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.databinding.FragmentConnectionParametersBinding;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.util.SimpleTextWatcher;

public class ConnectionParametersWizardFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; update() dereferences it, so it may only
     * run while the view exists.
     */
    FragmentConnectionParametersBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance survives.
        binding = null;
    }

    public static ConnectionParametersWizardFragment newInstance() {
        return new ConnectionParametersWizardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConnectionParametersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This first fill happens before the watchers below exist, so it does not echo back into
        // the item.
        update();

        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The item is fetched on every keystroke rather than cached, so edits go to
                // whatever item the parent holds now; a null item makes the edit a no-op.
                ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
                if (item != null)
                    item.setName(s.toString());
            }
        });

        binding.etUser.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
                if (item != null)
                    item.setUser(s.toString());
            }
        });

        binding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
                if (item != null)
                    item.setPassword(s.toString());
            }
        });

        binding.etHost.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
                if (item != null)
                    item.setHost(s.toString());
            }
        });

        binding.etPort.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
                if (item != null) {
                    // Text that is not a plain int clears the port to null instead of keeping the
                    // last value: "" and "abc" both throw, as does "4000000000", which exceeds int
                    // range, while "3389" stores 3389.
                    try {
                        item.setPort(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException nfe) {
                        item.setPort(null);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The watchers are attached by now, so each setText in update() fires them and stores the
        // text just shown; a null name, user, password or host thus comes back as an empty string.
        update();
    }

    /**
     * The type decides the visible fields: LOCAL shows name, user and password, RDP adds host and
     * port, and SCREENCAST shows only the name. Hidden fields are neither cleared nor read, so
     * their old values stay in the item.
     */
    public void update() {
        ConnectionItem item = ((WizardDialogFragment)getParentFragment()).getItem();
        if (item != null) {
            switch (item.getType()) {
                case LOCAL:
                    binding.tvConnectionType.setText(R.string.local_phone);

                    binding.etName.setVisibility(View.VISIBLE);
                    binding.etName.setText(item.getName());
                    binding.etUser.setVisibility(View.VISIBLE);
                    binding.etUser.setText(item.getUser());
                    binding.etPassword.setVisibility(View.VISIBLE);
                    binding.etPassword.setText(item.getPassword());
                    binding.etHost.setVisibility(View.GONE);
                    binding.etPort.setVisibility(View.GONE);

                    break;
                case RDP:
                    binding.tvConnectionType.setText(R.string.remote_desktop);

                    binding.etName.setVisibility(View.VISIBLE);
                    binding.etName.setText(item.getName());
                    binding.etUser.setVisibility(View.VISIBLE);
                    binding.etUser.setText(item.getUser());
                    binding.etPassword.setVisibility(View.VISIBLE);
                    binding.etPassword.setText(item.getPassword());
                    binding.etHost.setVisibility(View.VISIBLE);
                    binding.etHost.setText(item.getHost());
                    binding.etPort.setVisibility(View.VISIBLE);
                    // With a null port the field is left untouched and keeps any text it already
                    // had.
                    if (item.getPort()!=null)
                        binding.etPort.setText(String.valueOf(item.getPort()));

                    break;
                case SCREENCAST:
                    binding.tvConnectionType.setText(R.string.screen_cast);

                    binding.etName.setVisibility(View.VISIBLE);
                    binding.etName.setText(item.getName());
                    binding.etUser.setVisibility(View.GONE);
                    binding.etPassword.setVisibility(View.GONE);
                    binding.etHost.setVisibility(View.GONE);
                    binding.etPort.setVisibility(View.GONE);

                    break;
            }
        }
    }
}
