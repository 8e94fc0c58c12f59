package viewmodel;

import com.martin.pcea.data.local.CommunionRegistration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that flips the minister's stored sign on a communion registration. */
public final class ToggleMinisterSignBlock implements Function2 {

    private final MainViewModel viewModel;
    private final CommunionRegistration registration;

    /** Callers pass a null continuation; the launch supplies its own. */
    public ToggleMinisterSignBlock(MainViewModel viewModel, CommunionRegistration registration,
            Continuation continuation) {
        this.viewModel = viewModel;
        this.registration = registration;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.database.toggleMinisterSign(registration.id);
        return Unit.INSTANCE;
    }
}
