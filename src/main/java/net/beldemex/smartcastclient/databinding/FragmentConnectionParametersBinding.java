/*
 * Inflates the connection-parameters page and exposes its root, five text fields and the type
 * label as public final fields. inflate inflates against the parent, adds the root to the parent
 * only when asked, then looks up each child by id and passes them all to the private constructor,
 * which only stores them. getRoot returns the LinearLayout at the top of the layout.
 */
package net.beldemex.smartcastclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.beldemex.smartcastclient.R;

/**
 * View binding of res/layout/fragment_connection_parameters.xml, in the form Android's view binding generates,
 * with the members the project calls.
 */
public final class FragmentConnectionParametersBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etHost;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPort;

    @NonNull
    public final EditText etUser;

    @NonNull
    public final TextView tvConnectionType;

    private FragmentConnectionParametersBinding(@NonNull LinearLayout rootView, @NonNull EditText etHost, @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etPort, @NonNull EditText etUser, @NonNull TextView tvConnectionType) {
        this.rootView = rootView;
        this.etHost = etHost;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPort = etPort;
        this.etUser = etUser;
        this.tvConnectionType = tvConnectionType;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectionParametersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated LinearLayout itself; with
        // true it would return the parent, and the cast below would fail. The parent is still
        // passed so the root's layout params are resolved for it.
        View root = inflater.inflate(R.layout.fragment_connection_parameters, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentConnectionParametersBinding(
                (LinearLayout) root,
                root.findViewById(R.id.etHost),
                root.findViewById(R.id.etName),
                root.findViewById(R.id.etPassword),
                root.findViewById(R.id.etPort),
                root.findViewById(R.id.etUser),
                root.findViewById(R.id.tvConnectionType));
    }
}
