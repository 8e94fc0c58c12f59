package viewmodel;

import hub.ParishHubServer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import parish.ParishCodeRequest;

import prefs.SettingsStore;

/** Coroutine body that looks a parish code up at the hub and, when found, connects to that parish. */
public final class ConnectParishBlock implements Function2 {

    private final MainViewModel viewModel;
    private final ParishCodeRequest request;

    /** Callers pass a null continuation; the launch supplies its own. */
    public ConnectParishBlock(MainViewModel viewModel, ParishCodeRequest request, Continuation continuation) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String name = ParishHubServer.find(request.code);
        if (name == null) {
            viewModel.showMessage("No parish has the code " + request.code);
            return Unit.INSTANCE;
        }
        SettingsStore store = viewModel.settingsStore;
        store.prefs.edit().putString("connected_parish_code", request.code)
                .putString("connected_parish_name", name).apply();
        store.publish();
        viewModel.showMessage("Connected to " + name);
        return Unit.INSTANCE;
    }
}
