/*
 * Converts an arbitrary object into a map from string keys to object values.
 */
package ui.dialog;

import java.util.Map;

public interface ParamsMapper {
    Map<String, Object> toMap(Object object);
}
