package app.util.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's default lists. No location source is known, so the location list is empty.
 */
public final class DefaultListFactory {

    private DefaultListFactory() {
    }

    public static <T> List<T> defaultList() {
        return new ArrayList<>();
    }

    public static <T> List<T> getLocations() {
        return new ArrayList<>();
    }

    public static <T> T getFirstLocation(List<T> locations) {
        return locations.get(0);
    }
}
