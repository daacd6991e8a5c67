/*
 * Feature gate whose check reports enabled every time.
 */
package app.resources;

public final class AlwaysEnabledGate implements FeatureGate {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
