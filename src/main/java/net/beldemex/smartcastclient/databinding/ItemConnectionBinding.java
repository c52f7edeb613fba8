/*
 * Inflates one connection row and holds its icon, its name and status texts and its edit and
 * remove buttons. Each call of inflate produces a new row view and a new binding, and the private
 * constructor only stores what it is given; the tests find these same views by id inside the
 * children of the connection list.
 */
package net.beldemex.smartcastclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.beldemex.smartcastclient.R;

/**
 * View binding of res/layout/item_connection.xml, in the form Android's view binding generates,
 * with the members the project calls.
 */
public final class ItemConnectionBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit, @NonNull Button btnRemove, @NonNull ImageView imgIcon, @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnRemove = btnRemove;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When the parent is an AdapterView such as a ListView, attachToParent must stay false,
        // because AdapterView.addView throws UnsupportedOperationException. The root is cast to
        // LinearLayout below.
        View root = inflater.inflate(R.layout.item_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemConnectionBinding(
                (LinearLayout) root,
                root.findViewById(R.id.btnEdit),
                root.findViewById(R.id.btnRemove),
                root.findViewById(R.id.imgIcon),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvStatus));
    }
}
