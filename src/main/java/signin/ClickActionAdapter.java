/*
 * Adds nothing to SignInCallbacksStub, so it handles transactions exactly as that class does.
 */
package signin;

public class ClickActionAdapter extends SignInCallbacksStub {
}
