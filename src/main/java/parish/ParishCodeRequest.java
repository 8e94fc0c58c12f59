package parish;

/** The parish code a user typed in the connect-to-parish dialog. */
public final class ParishCodeRequest {

    public final String code;

    public ParishCodeRequest(String code) {
        this.code = code;
    }
}
