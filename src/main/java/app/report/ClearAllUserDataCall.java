/*
 * Carries no state and only returns a fixed descriptive string from toString.
 */
package app.report;

public final class ClearAllUserDataCall {
    public ClearAllUserDataCall(){
    }

    @Override
    public String toString() {
        return "ClearAllUserDataCall{\"userDataType\":\"null}";
    }
}
