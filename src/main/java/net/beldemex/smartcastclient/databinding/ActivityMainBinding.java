/*
 * Inflates the main screen layout and holds typed references to its root LinearLayout, the send
 * button and the connection list, so callers reach these views without lookups of their own. Only
 * inflate builds one; the private constructor just stores the views it is handed.
 */
package net.beldemex.smartcastclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.ui.list.ConnectionListView;

/**
 * View binding of res/layout/activity_main.xml, in the form Android's view binding generates,
 * with the members the project calls.
 */
public final class ActivityMainBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ConnectionListView listConnections;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend, @NonNull ConnectionListView listConnections) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.listConnections = listConnections;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params in the XML root are not resolved against a container, and
        // the root is cast to LinearLayout, which throws ClassCastException if the layout's root
        // tag changes.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding(
                (LinearLayout) root,
                root.findViewById(R.id.btnSend),
                root.findViewById(R.id.listConnections));
    }
}
