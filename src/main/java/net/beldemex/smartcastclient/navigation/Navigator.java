/*
 * Abstracts the three navigation actions used by the connection list and the main screen.
 */
package net.beldemex.smartcastclient.navigation;

import net.beldemex.smartcastclient.model.ConnectionItem;

public interface Navigator {
    void openWizard(boolean editMode, ConnectionItem item);
    void openQrScanner();
    void goBack();
}
