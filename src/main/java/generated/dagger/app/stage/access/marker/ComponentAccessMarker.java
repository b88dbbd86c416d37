package generated.dagger.app.stage.access.marker;

/**
 * Marks the constructors that only the generated component calls; it carries no value.
 */
public final class ComponentAccessMarker {

    /**
     * Private, so no instance exists and parameters of this type can only receive null.
     */
    private ComponentAccessMarker() {
    }
}
