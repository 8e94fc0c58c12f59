package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that deletes the stored timetable event with the given id. */
public final class DeleteTimetableEventBlock implements Function2 {

    private final MainViewModel viewModel;
    private final String eventId;

    /** Callers pass a null continuation; the launch supplies its own. */
    public DeleteTimetableEventBlock(MainViewModel viewModel, String eventId, Continuation continuation) {
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.database.deleteEvent(eventId);
        return Unit.INSTANCE;
    }
}
