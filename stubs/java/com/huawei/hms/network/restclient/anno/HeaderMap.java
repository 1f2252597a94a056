/* Stand-in for the network kit's HeaderMap annotation: marks the parameter holding the request headers. */
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface HeaderMap {
}
