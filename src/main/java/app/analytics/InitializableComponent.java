/*
 * Base for components with one-time setup. Each construction raises the parent's component count,
 * and initialize runs initializeImpl at most once, then raises the parent's initialized count.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;


    public InitializableComponent(ComponentContext componentContext) {
        super(componentContext);
        parent.componentCount++;
    }

    public abstract void initializeImpl();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // This runs before the count and flag change, so if it throws, neither is updated and
        // initialize may be called again.
        initializeImpl();
        parent.initializedCount++;
        this.initialized = true;
    }
}
