/*
 * BaseComponent subclass that adds no members beyond passing its context on.
 */
package app.analytics;

public final class ServiceWrapper extends BaseComponent {
    public ServiceWrapper(ComponentContext componentContext) {
        super(componentContext);
    }
}
