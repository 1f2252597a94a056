// Stand-in for the Kuaishou ad SDK: marks a class its JSON tool serialises.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface KsJson {
}
