/*
 * Reacts to row actions from the connection list. Edit opens the wizard in edit mode on the chosen
 * item, a row click opens the QR scanner, and delete asks for confirmation first. The handler
 * shares the activity's connection list and adapter so it can refresh the display itself after a
 * removal.
 */
package net.beldemex.smartcastclient.ui.list;

import java.util.List;

import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.navigation.Navigator;
import net.beldemex.smartcastclient.ui.UiDialogService;

public class ConnectionListHandler implements ConnectionListAdapter.OnConnectionActionListener {

    private final Navigator navigator;
    private final ConnectionController connectionController;
    private final List<ConnectionItem> connections;
    private final ConnectionListAdapter adapter;
    private final UiDialogService dialogService;

    public ConnectionListHandler(
            Navigator navigator,
            ConnectionController connectionController,
            List<ConnectionItem> connections,
            ConnectionListAdapter adapter,
            UiDialogService dialogService) {

        this.navigator = navigator;
        this.connectionController = connectionController;
        this.connections = connections;
        this.adapter = adapter;
        this.dialogService = dialogService;
    }

    @Override
    public void onEdit(ConnectionItem item) {
        navigator.openWizard(true, item);
    }

    @Override
    public void onDelete(ConnectionItem item) {
        // On confirmation the store is changed first. The shared list is then refilled in place
        // from a fresh load and the adapter is notified. If the user cancels, nothing happens.
        dialogService.confirmDelete(item, () -> {
            connectionController.removeConnection(item);
            connections.clear();
            connections.addAll(connectionController.loadConnections());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onConnectionClick(ConnectionItem item) {
        navigator.openQrScanner();
    }
}
