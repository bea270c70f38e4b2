package unnamed;

/**
 * A class that serves the component that injects it (Hilt's GeneratedComponentManager role).
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
