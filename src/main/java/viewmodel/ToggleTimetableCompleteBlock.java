package viewmodel;

import com.martin.pcea.data.local.TimetableEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that stores the opposite of the given event's completed flag. */
public final class ToggleTimetableCompleteBlock implements Function2 {

    private final MainViewModel viewModel;
    private final TimetableEvent event;

    /** Callers pass a null continuation; the launch supplies its own. */
    public ToggleTimetableCompleteBlock(MainViewModel viewModel, TimetableEvent event, Continuation continuation) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.database.setEventCompleted(event.id, !event.completed);
        return Unit.INSTANCE;
    }
}
