/*
 * Main screen that loads saved connections from private shared preferences, shows them in a list,
 * and wires up the list actions and the connection wizard. One mutable list is shared by the
 * adapter and the list handler, so refreshes must change its contents rather than replace it. When
 * the wizard finishes, its view model publishes the item. WizardHandler then saves it and calls
 * refreshConnections to reload the list.
 */
package net.beldemex.smartcastclient.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.databinding.ActivityMainBinding;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.navigation.AppNavigator;
import net.beldemex.smartcastclient.navigation.Navigator;
import net.beldemex.smartcastclient.ui.list.ConnectionListAdapter;
import net.beldemex.smartcastclient.ui.list.ConnectionListHandler;
import net.beldemex.smartcastclient.ui.wizard.WizardHandler;
import net.beldemex.smartcastclient.ui.wizard.WizardViewModel;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private ConnectionController connectionController;
    private Navigator navigator;
    private ConnectionListAdapter connectionListAdapter;
    private List<ConnectionItem> connections;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view hierarchy is not kept reachable from this field.
        binding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        long startTime = System.currentTimeMillis();
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // installSplashScreen comes before super.onCreate, as the splash library requires. The
        // condition is polled, keeping the splash visible until 500 ms have passed since onCreate
        // began.
        splashScreen.setKeepOnScreenCondition(() -> (System.currentTimeMillis() - startTime < 500));

        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // navigator is only read when the button is clicked, and it is assigned a few lines below,
        // before any click can arrive.
        binding.btnSend.setOnClickListener(v -> navigator.openWizard(false, new ConnectionItem()));

        connectionController = new ConnectionController(
                getSharedPreferences("smartcast_connections", MODE_PRIVATE)
        );

        navigator = new AppNavigator(this);

        // This single list instance is handed to both the adapter and the handler. Reassigning the
        // field later would leave them holding the old list.
        connections = connectionController.loadConnections();     // inizializza connections
        connectionListAdapter = new ConnectionListAdapter(this, connections);
        binding.listConnections.setAdapter(connectionListAdapter);

        UiDialogService dialogService = new AppDialogService(this);

        ConnectionListHandler listHandler = new ConnectionListHandler(
                navigator,
                connectionController,
                connections,
                connectionListAdapter,
                dialogService
        );

        connectionListAdapter.setOnConnectionActionListener(listHandler);

        // The view model is scoped to this activity, so WizardDialogFragment gets the same
        // instance through requireActivity(). That is how its finishWizard result reaches this
        // observer.
        WizardViewModel wizardViewModel = new ViewModelProvider(this).get(WizardViewModel.class);
        WizardHandler wizardHandler = new WizardHandler(this, connectionController);

        wizardViewModel.getFinishedItem().observe(this, wizardHandler::onWizardFinished);
    }

    public void refreshConnections() {
        List<ConnectionItem> updatedConnections = connectionController.loadConnections();
        // Clears and refills the shared list in place, so the adapter and ConnectionListHandler,
        // which hold the same reference, both see the reloaded data.
        connections.clear();
        connections.addAll(updatedConnections);

        connectionListAdapter.notifyDataSetChanged();
    }

}
