/*
 * List adapter that renders each connection as a row with name, status, type icon and edit/remove
 * buttons. It reuses row views through the view binding stored as their tag. Clicks go to one
 * OnConnectionActionListener: edit and remove call onEdit and onDelete, while the icon, name and
 * status all call onConnectionClick. The adapter reads the list it was given directly, so callers
 * that mutate that list must call notifyDataSetChanged.
 */
package net.beldemex.smartcastclient.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.databinding.ItemConnectionBinding;
import net.beldemex.smartcastclient.model.ConnectionItem;

public class ConnectionListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied; setConnections swaps the reference and refreshes the view.
     */
    private List<ConnectionItem> connections;
    private OnConnectionActionListener listener;

    public ConnectionListAdapter(Context context, List<ConnectionItem> connections) {
        this.context = context;
        this.connections = connections;
    }

    public void setConnections(List<ConnectionItem> connections) {
        this.connections = connections;
        notifyDataSetChanged();
    }

    public void setOnConnectionActionListener(OnConnectionActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows as empty. The list widget only asks for positions below this count, so
        // getItem and getView are never reached in that case.
        return connections != null ? connections.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return connections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever an earlier item is removed or
        // inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemConnectionBinding binding;
        View cv;

        // A new row stores its binding in the tag. Recycled rows take it back from there instead
        // of looking up their views again.
        if (convertView == null) {
            binding = ItemConnectionBinding.inflate(LayoutInflater.from(context), parent, false);
            cv = binding.getRoot();
            cv.setTag(binding);
        } else {
            cv = convertView;
            binding = (ItemConnectionBinding) convertView.getTag();
        }

        ConnectionItem item = connections.get(position);

        binding.tvName.setText(item.getName());
        String status = item.getStatus();
        // A null or empty status falls back to the localized disconnected text.
        binding.tvStatus.setText(
                status == null || status.length() == 0
                        ? context.getString(R.string.disconnected)
                        : status
        );

        // When a type has no entry in the icon map, the row keeps whatever image the layout or the
        // recycled row already shows.
        Integer iconRes = ConnectionItem.connectionIcon.get(item.getType());
        if (iconRes != null) {
            binding.imgIcon.setImageResource(iconRes);
        }

        // Listeners are rebound on every call so a recycled row reports its current item. listener
        // is read at click time, so setting it after the rows are bound still works.
        binding.btnEdit.setOnClickListener(v -> {
            if (listener != null) listener.onEdit(item);
        });

        binding.btnRemove.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(item);
        });

        View.OnClickListener clickListener = v -> {
            if (listener != null) listener.onConnectionClick(item);
        };

        binding.imgIcon.setOnClickListener(clickListener);
        binding.tvName.setOnClickListener(clickListener);
        binding.tvStatus.setOnClickListener(clickListener);

        return cv;
    }

    public interface OnConnectionActionListener {
        void onEdit(ConnectionItem item);
        void onDelete(ConnectionItem item);
        void onConnectionClick(ConnectionItem item);
    }
}
