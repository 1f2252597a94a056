// Stand-in for the Kuaishou ad SDK: base of its report records.
package com.kwad.sdk.commercial.c;

public class a_2 {
}
