// Stand-in for an ads service's value type.
package com.google.android.gms.internal.ads;

public class b0_2 {
}
