package net.beldemex.smartcastclient.ui;

import net.beldemex.smartcastclient.model.ConnectionItem;

/**
 * Dialogs the list handler needs. onConfirm is meant to run only after the user agrees.
 */
public interface UiDialogService {
    void confirmDelete(ConnectionItem item, Runnable onConfirm);
}
