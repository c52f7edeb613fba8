/*
 * Activity-scoped state shared by the wizard dialog and its pages. It holds the connection being
 * edited, whether the wizard is in edit mode, and a LiveData that carries the finished item to
 * observers.
 */
package net.beldemex.smartcastclient.ui.wizard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.beldemex.smartcastclient.model.ConnectionItem;

public class WizardViewModel extends ViewModel {

    private ConnectionItem connectionItem;
    private boolean isEdit;
    private final MutableLiveData<ConnectionItem> finishedItem = new MutableLiveData<>();

    public ConnectionItem getConnectionItem() {
        return connectionItem;
    }

    public void setConnectionItem(ConnectionItem connectionItem) {
        this.connectionItem = connectionItem;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public LiveData<ConnectionItem> getFinishedItem() {
        return finishedItem;
    }

    public void finishWizard() {
        // setValue must be called on the main thread. It hands the current connectionItem
        // reference to active observers.
        finishedItem.setValue(connectionItem);
    }
}
