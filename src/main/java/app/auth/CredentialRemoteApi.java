/*
 * Declares two REST calls, one POST and one GET, each returning a Submit for the request.
 */
package app.auth;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface CredentialRemoteApi {
    @POST
    Submit submitCredential();

    @GET
    Submit fetchCredential();
}
