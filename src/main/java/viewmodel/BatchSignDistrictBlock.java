package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that signs every unsigned registration of a service in one district. */
public final class BatchSignDistrictBlock implements Function2 {

    private final MainViewModel viewModel;
    private final String serviceId;
    private final String district;

    /** Callers pass a null continuation; the launch supplies its own. */
    public BatchSignDistrictBlock(MainViewModel viewModel, String serviceId, String district,
            Continuation continuation) {
        this.viewModel = viewModel;
        this.serviceId = serviceId;
        this.district = district;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int signed = viewModel.database.signDistrict(serviceId, district);
        viewModel.showMessage("Signed " + signed + " registrations in " + district);
        return Unit.INSTANCE;
    }
}
