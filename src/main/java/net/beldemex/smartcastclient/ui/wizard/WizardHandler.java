/*
 * Receives the item published when the wizard finishes, saves it through the connection
 * controller, and then has MainActivity reload its list so the new or edited connection appears.
 */
package net.beldemex.smartcastclient.ui.wizard;

import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.ui.MainActivity;

public class WizardHandler {

    private final MainActivity mainActivity;
    private final ConnectionController connectionController;

    public WizardHandler(MainActivity mainActivity, ConnectionController connectionController) {
        this.mainActivity = mainActivity;
        this.connectionController = connectionController;
    }

    public void onWizardFinished(ConnectionItem item) {
        // Saving comes first so the reload that follows reads the stored change.
        connectionController.saveConnection(item);
        mainActivity.refreshConnections();
    }
}
