/*
 * Base for location operations bound to LocationApis.API. A failed result is the Status itself, so
 * createFailedResult returns its argument.
 */
package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.a_2;

public abstract class RequestOperation extends a_2 {
    public RequestOperation(i3.e_2 googleApiClient) {
        super(LocationApis.API, googleApiClient);
    }

    @Override
    public final void a(Status status) {
        super.a(status);
    }

    @Override
    public final i3.i_2 createFailedResult(Status status) {
        return status;
    }
}
