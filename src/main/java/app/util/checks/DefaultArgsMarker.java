package app.util.checks;

/**
 * Marks a call that fills in default arguments.
 */
public final class DefaultArgsMarker {
}
