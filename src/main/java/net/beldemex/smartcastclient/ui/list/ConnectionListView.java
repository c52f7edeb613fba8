/*
 * A ListView that, when built, loads saved connections from a private shared-preferences file
 * through a ConnectionController and shows them through a ConnectionListAdapter. Tapping a row
 * shows a toast, passes the item to the optional click listener and then opens the wizard for that
 * item. addConnection and removeConnection change the loaded list and then ask the adapter to
 * refresh.
 */
package net.beldemex.smartcastclient.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.navigation.AppNavigator;

public class ConnectionListView extends ListView {


    /**
     * Filled once in init; add, remove and getConnections all work on this same list object.
     */
    private List<ConnectionItem> connections;
    private ConnectionListAdapter adapter;
    private OnConnectionClickListener listener;
    ConnectionController controller;


    public ConnectionListView(Context context) {
        super(context);
        init(context);
    }

    public ConnectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public interface OnConnectionClickListener {
        void onConnectionClick(ConnectionItem item);
    }

    public void setOnConnectionClickListener(OnConnectionClickListener listener) {
        this.listener = listener;
    }

    public ConnectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Every constructor calls this, so the preferences are read once for each view instance.
     */
    private void init(Context context) {

        controller = new ConnectionController(getContext().getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE));
        connections = controller.loadConnections();

        // 创建适配器并设置
        adapter = new ConnectionListAdapter(context,connections);
        setAdapter(adapter);

        // 设置点击事件
        setOnItemClickListener((parent, view, position, id) -> {
            // The item of the adapter the list shows, which may be one set from outside.
            ConnectionItem item = (ConnectionItem) parent.getItemAtPosition(position);
            //show a Toast
            Toast.makeText(context, "Connecting " + item.getName(), Toast.LENGTH_SHORT).show();
            // The listener is optional and runs before the wizard opens, so on each tap both
            // happen.
            if (listener != null) {
                listener.onConnectionClick(item);
            }
            //open a dialog
            // The view's context must be an AppCompatActivity; any other context makes this cast
            // throw.
            new AppNavigator((AppCompatActivity) getContext()).openWizard(false, item);
        });
}

    /**
     * 添加新连接
     */
    public void addConnection(ConnectionItem item) {
        connections.add(item);
        // Tells the adapter its data changed so the list can redraw with the new row.
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除连接
     */
    public void removeConnection(int position) {
        // Positions outside the list, such as -1 or size(), are ignored with no refresh.
        if (position >= 0 && position < connections.size()) {
            connections.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取所有连接
     */
    public List<ConnectionItem> getConnections() {
        // Returns the list itself, so changes made by callers skip notifyDataSetChanged.
        return connections;
    }



}
