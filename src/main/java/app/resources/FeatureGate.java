package app.resources;

/**
 * A yes-or-no check, answered by each implementation, of whether a feature is on.
 */
public interface FeatureGate {
    boolean isEnabled();
}
