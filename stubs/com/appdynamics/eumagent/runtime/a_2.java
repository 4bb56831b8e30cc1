// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here, so its flags stay off and nothing is reported.
package com.appdynamics.eumagent.runtime;

import android.view.View;

/**
 * The agent's state: k is the running agent's view reporter, o and p switch on the correlation
 * and traceparent headers.
 */
public final class a_2 {
    public static a_2 k;
    public static boolean o;
    public static boolean p;

    public void a(View decorView) {
    }
}
