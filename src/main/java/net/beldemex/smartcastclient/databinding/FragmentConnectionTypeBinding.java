/*
 * Inflates the connection-type page, whose root is a RadioGroup, and holds the three option
 * buttons plus the group rgOptions, each looked up by id. As in the other bindings, inflate
 * inflates with attachToRoot false, attaches by hand only when asked, and passes the found views
 * to the private constructor.
 */
package net.beldemex.smartcastclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import net.beldemex.smartcastclient.R;

/**
 * View binding of res/layout/fragment_connection_type.xml, in the form Android's view binding generates,
 * with the members the project calls.
 */
public final class FragmentConnectionTypeBinding {

    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton rbLocal;

    @NonNull
    public final RadioButton rbRemote;

    @NonNull
    public final RadioButton rbStreaming;

    @NonNull
    public final RadioGroup rgOptions;

    private FragmentConnectionTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbLocal, @NonNull RadioButton rbRemote, @NonNull RadioButton rbStreaming, @NonNull RadioGroup rgOptions) {
        this.rootView = rootView;
        this.rbLocal = rbLocal;
        this.rbRemote = rbRemote;
        this.rbStreaming = rbStreaming;
        this.rgOptions = rgOptions;
    }

    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectionTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // findViewById checks the view itself before its children, so if the root RadioGroup
        // carries the rgOptions id, rgOptions and rootView are the same object. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_connection_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentConnectionTypeBinding(
                (RadioGroup) root,
                root.findViewById(R.id.rbLocal),
                root.findViewById(R.id.rbRemote),
                root.findViewById(R.id.rbStreaming),
                root.findViewById(R.id.rgOptions));
    }
}
